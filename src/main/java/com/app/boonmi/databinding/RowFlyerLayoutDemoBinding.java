/*
 * Declares the views for the row_flyer_layout_demo layout, which are two image views and a
 * StickerView, together with the bound item and static factories. The item type is
 * com.app.boonmi.model.theme.FlyerItem, a different class from the FlyerItem used by
 * RowFlyerLayoutBinding. A concrete subclass supplies setData. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the matching overload that takes one.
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
import com.app.boonmi.model.theme.FlyerItem;
import com.xiaopo.flying.sticker.StickerView;

public abstract class RowFlyerLayoutDemoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgPhoto;
    @NonNull
    public final ImageView imgSelect;
    /**
     * The StickerView from the demo layout. It is stored like the image views and exposed as a
     * final field.
     */
    @NonNull
    public final StickerView stickerView;
    /**
     * Holds the theme FlyerItem stored by the subclass's setData. It is null until set.
     */
    @Bindable
    protected FlyerItem mData;

    /**
     * Views are stored in argument order: imgPhoto, imgSelect, then stickerView.
     */
    protected RowFlyerLayoutDemoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgPhoto,
            ImageView imgSelect, StickerView stickerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPhoto = imgPhoto;
        this.imgSelect = imgSelect;
        this.stickerView = stickerView;
    }

    public abstract void setData(@Nullable FlyerItem data);

    @Nullable
    public FlyerItem getData() {
        return mData;
    }

    @NonNull
    public static RowFlyerLayoutDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowFlyerLayoutDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates row_flyer_layout_demo with the given parent and attach flag.
        return ViewDataBinding.<RowFlyerLayoutDemoBinding>inflateInternal(inflater, R.layout.row_flyer_layout_demo, root, attachToRoot, component);
    }
    @NonNull
    public static RowFlyerLayoutDemoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowFlyerLayoutDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false returns a detached row that the caller must add to a
        // container.
        return ViewDataBinding.<RowFlyerLayoutDemoBinding>inflateInternal(inflater, R.layout.row_flyer_layout_demo, null, false, component);
    }
    /**
     * For a view already inflated from row_flyer_layout_demo. Uses the default component.
     */
    public static RowFlyerLayoutDemoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowFlyerLayoutDemoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class the lookup creates. The result is cast to this
        // type.
        return (RowFlyerLayoutDemoBinding)bind(component, view, R.layout.row_flyer_layout_demo);
    }
}
