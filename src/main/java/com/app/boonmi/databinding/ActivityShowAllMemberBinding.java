/*
 * Gives typed access to the two views of the show-all-member layout and creates the binding that
 * holds them. The inflate overloads build the view tree from R.layout.activity_show_all_member
 * through inflateInternal, while bind wraps a tree that already exists; in both cases a concrete
 * subclass locates the views and passes them to the protected constructor. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which
 * are the only ones that do the work.
 */
package com.app.boonmi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.boonmi.R;

public abstract class ActivityShowAllMemberBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText edtCreateGroup;
    @NonNull
    public final RecyclerView recyclerViewGuest;

    /**
     * The view fields are assigned only here and are final, so each one refers to the same view
     * for as long as the binding lives.
     */
    protected ActivityShowAllMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText edtCreateGroup, RecyclerView recyclerViewGuest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtCreateGroup = edtCreateGroup;
        this.recyclerViewGuest = recyclerViewGuest;
    }

    @NonNull
    public static ActivityShowAllMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false and root is non-null, root only supplies layout parameters
        // for the inflated view and does not become its parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShowAllMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_show_all_member, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShowAllMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShowAllMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the layout_* attributes on the layout's root element have no
        // container to be resolved against.
        return inflateInternal(inflater, R.layout.activity_show_all_member, null, false, component);
    }

    public static ActivityShowAllMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShowAllMemberBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityShowAllMemberBinding)bind(component, view, R.layout.activity_show_all_member);
    }
}
