/*
 * Gives the crop screen typed access to its two views, a button and an image, so callers never
 * look them up by id. Every inflate overload ends in inflateInternal with R.layout.activity_crop.
 * bind instead wraps a root that was inflated elsewhere. Both paths return the concrete subclass,
 * which locates the views and passes them to the protected constructor.
 */
package com.app.boonmi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.app.boonmi.R;

/**
 * Binding for R.layout.activity_crop: the picture to crop and the crop button. No variables.
 */
public abstract class ActivityCropBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCrop;

  @NonNull
  public final ImageView imgCrop;

  /**
   * The subclass calls this after it has found both views. _localFieldCount is the number of
   * observable fields the base class should track.
   */
  protected ActivityCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCrop, ImageView imgCrop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCrop = btnCrop;
    this.imgCrop = imgCrop;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true and a non-null root, the new tree is
    // added to root. Otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCropBinding>inflateInternal(inflater, R.layout.activity_crop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout parameters until it is added to a parent.
    return ViewDataBinding.<ActivityCropBinding>inflateInternal(inflater, R.layout.activity_crop, null, false, component);
  }

  public static ActivityCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_crop layout.
    return (ActivityCropBinding)bind(component, view, R.layout.activity_crop);
  }
}
