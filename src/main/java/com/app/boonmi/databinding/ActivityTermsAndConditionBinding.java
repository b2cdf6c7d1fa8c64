/*
 * Gives typed access to the single WebView of the terms-and-conditions layout and creates the
 * binding that holds it. inflate builds the view tree from R.layout.activity_terms_and_condition
 * through inflateInternal, while bind attaches to a tree that already exists. In both cases a
 * concrete subclass finds the WebView and passes it to the protected constructor. The overloads
 * without a component delegate to the deprecated ones using DataBindingUtil.getDefaultComponent().
 */
package com.app.boonmi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.app.boonmi.R;

public abstract class ActivityTermsAndConditionBinding extends ViewDataBinding {

    @NonNull
    public final WebView webview;

    protected ActivityTermsAndConditionBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned once and final, so webview always refers to the same WebView instance for the
        // binding's lifetime.
        this.webview = webview;
    }

    @NonNull
    public static ActivityTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false supplies only layout parameters for the inflated
        // view and does not become its parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_terms_and_condition, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root element's layout_* attributes have no container to be
        // resolved against.
        return inflateInternal(inflater, R.layout.activity_terms_and_condition, null, false, component);
    }

    public static ActivityTermsAndConditionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTermsAndConditionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTermsAndConditionBinding)bind(component, view, R.layout.activity_terms_and_condition);
    }
}
