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
import android.widget.TextView;

import com.app.boonmi.R;
import com.app.boonmi.model.EventPhoto;

/**
 * Cell binding for R.layout.image_rowlayout. It holds the photo, the selection overlay and the
 * bound EventPhoto; PhotosAdapter loads the image and toggles the overlay itself.
 */
public abstract class ImageRowlayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cvSelect;

  @NonNull
  public final ImageView image;

  /**
   * The EventPhoto last passed to setData. It is null until set, and getData returns it unchanged.
   */
  @Bindable
  protected EventPhoto mData;

  protected ImageRowlayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cvSelect, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSelect = cvSelect;
    this.image = image;
  }

  public abstract void setData(@Nullable EventPhoto data);

  @Nullable
  public EventPhoto getData() {
    return mData;
  }

  @NonNull
  public static ImageRowlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageRowlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageRowlayoutBinding>inflateInternal(inflater, R.layout.image_rowlayout, root, attachToRoot, component);
  }

  @NonNull
  public static ImageRowlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageRowlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImageRowlayoutBinding>inflateInternal(inflater, R.layout.image_rowlayout, null, false, component);
  }

  public static ImageRowlayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageRowlayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated image_rowlayout layout.
    return (ImageRowlayoutBinding)bind(component, view, R.layout.image_rowlayout);
  }
}
