/*
 * Gives typed access to the send button, the empty-state layout and the grid of
 * activity_add_photo. Static factories either inflate the layout or wrap an inflated root. The
 * overloads without a component forward to the ones that take one, passing DataBindingUtil's
 * default component. The inflating overloads pass R.layout.activity_add_photo to inflateInternal,
 * and bind casts the base class result for that layout.
 */
package com.app.boonmi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.app.boonmi.R;

/**
 * View references for R.layout.activity_add_photo, the photo grid of an event. It has no variables.
 */
public abstract class ActivityAddPhotoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final LinearLayout lvNoData;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives views already located in the layout; the constructor only stores them in the final
   * fields.
   */
  protected ActivityAddPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend, LinearLayout lvNoData, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.lvNoData = lvNoData;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies the layout parameters; attachToRoot decides whether the result is
    // also added to it.
    return ViewDataBinding.<ActivityAddPhotoBinding>inflateInternal(inflater, R.layout.activity_add_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityAddPhotoBinding>inflateInternal(inflater, R.layout.activity_add_photo, null, false, component);
  }

  public static ActivityAddPhotoBinding bind(@NonNull View view) {
    // Uses the default component, just as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_add_photo layout.
    return (ActivityAddPhotoBinding)bind(component, view, R.layout.activity_add_photo);
  }
}
