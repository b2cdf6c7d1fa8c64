/*
 * Wraps the showcase text layout in a binding that has no view fields, so callers reach only the
 * root through the base class. Every inflate overload resolves to ViewDataBinding.inflateInternal
 * with R.layout.custom_layout_onetimepopup. The forms without a component argument supply
 * DataBindingUtil.getDefaultComponent(). bind attaches to a view already inflated from that
 * layout, and both bind forms cast the base-class result to this type.
 */
package com.app.boonmi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.boonmi.R;

/**
 * Binding for R.layout.custom_layout_onetimepopup, the text of the first-launch showcase. It has
 * no views with ids.
 */
public abstract class CustomLayoutOnetimepopupBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout has no views with ids; the subclass passes 0
   * observed fields.
   */
  protected CustomLayoutOnetimepopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomLayoutOnetimepopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomLayoutOnetimepopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomLayoutOnetimepopupBinding>inflateInternal(inflater, R.layout.custom_layout_onetimepopup, root, attachToRoot, component);
  }

  @NonNull
  public static CustomLayoutOnetimepopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomLayoutOnetimepopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root comes back detached, so the caller has to place it.
    return ViewDataBinding.<CustomLayoutOnetimepopupBinding>inflateInternal(inflater, R.layout.custom_layout_onetimepopup, null, false, component);
  }

  public static CustomLayoutOnetimepopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomLayoutOnetimepopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomLayoutOnetimepopupBinding)bind(component, view, R.layout.custom_layout_onetimepopup);
  }
}
