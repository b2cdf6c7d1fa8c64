/*
 * Declares the image views and the bound FlyerItem for the row_flyer_layout layout, plus static
 * factories that inflate the layout or bind an existing view. A concrete subclass decides what
 * setData does. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the matching overload that takes one.
 */
package com.app.boonmi.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.boonmi.R;
import com.app.boonmi.model.FlyerItem;

public abstract class RowFlyerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgPhoto;
    @NonNull
    public final ImageView imgSelect;
    /**
     * Holds whatever the subclass's setData last stored. It is null until then, and getData
     * returns it.
     */
    @Bindable
    protected FlyerItem mData;

    /**
     * The two image views are stored as final fields for the life of the binding.
     */
    protected RowFlyerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgPhoto,
            ImageView imgSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPhoto = imgPhoto;
        this.imgSelect = imgSelect;
    }

    public abstract void setData(@Nullable FlyerItem data);

    @Nullable
    public FlyerItem getData() {
        return mData;
    }

    @NonNull
    public static RowFlyerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowFlyerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates row_flyer_layout with the given parent and attach flag.
        return ViewDataBinding.<RowFlyerLayoutBinding>inflateInternal(inflater, R.layout.row_flyer_layout, root, attachToRoot, component);
    }
    @NonNull
    public static RowFlyerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowFlyerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false returns a detached row, which the caller adds to a
        // container.
        return ViewDataBinding.<RowFlyerLayoutBinding>inflateInternal(inflater, R.layout.row_flyer_layout, null, false, component);
    }
    /**
     * For a view already inflated from row_flyer_layout. Uses the default component.
     */
    public static RowFlyerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowFlyerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowFlyerLayoutBinding)bind(component, view, R.layout.row_flyer_layout);
    }
}
