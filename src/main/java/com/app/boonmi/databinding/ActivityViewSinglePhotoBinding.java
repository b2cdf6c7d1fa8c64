/*
 * Gives typed access to a ViewPager and a TextView in the single-photo layout and creates the
 * binding that holds them. inflate builds the view tree from R.layout.activity_view_single_photo
 * through inflateInternal, while bind attaches to a tree that already exists. Either way a
 * concrete subclass locates both views and passes them to the protected constructor, which is the
 * only place the fields are set. The overloads without a component delegate to the deprecated ones
 * using DataBindingUtil.getDefaultComponent().
 */
package com.app.boonmi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.boonmi.R;

public abstract class ActivityViewSinglePhotoBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TextView tvTotalImg;

    /**
     * pager and tvTotalImg are matched by position; both parameters have different types, so
     * swapping them would fail to compile.
     */
    protected ActivityViewSinglePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager pager, TextView tvTotalImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.tvTotalImg = tvTotalImg;
    }

    @NonNull
    public static ActivityViewSinglePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false supplies only layout parameters for the inflated
        // view and does not become its parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityViewSinglePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_view_single_photo, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityViewSinglePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityViewSinglePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the root element's layout_* attributes without a container to be
        // resolved against.
        return inflateInternal(inflater, R.layout.activity_view_single_photo, null, false, component);
    }

    public static ActivityViewSinglePhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityViewSinglePhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view passed in must come from
        // R.layout.activity_view_single_photo.
        return (ActivityViewSinglePhotoBinding)bind(component, view, R.layout.activity_view_single_photo);
    }
}
