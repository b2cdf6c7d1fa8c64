/*
 * Gives code the two buttons of custom_layout_ask_guest_list, cvAdd and cvUpdate. The inflate
 * overloads create the layout and the bind overloads wrap an existing root. Both hand
 * R.layout.custom_layout_ask_guest_list to the ViewDataBinding base class, and
 * CustomLayoutAskGuestListBindingImpl supplies the buttons.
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

import com.app.boonmi.R;

/**
 * View references for R.layout.custom_layout_ask_guest_list, the add-or-update dialog. It has no
 * variables.
 */
public abstract class CustomLayoutAskGuestListBinding extends ViewDataBinding {
  @NonNull
  public final Button cvAdd;

  @NonNull
  public final Button cvUpdate;

  /**
   * The subclass passes 0 for _localFieldCount, since nothing is observed.
   */
  protected CustomLayoutAskGuestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cvAdd, Button cvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAdd = cvAdd;
    this.cvUpdate = cvUpdate;
  }

  @NonNull
  public static CustomLayoutAskGuestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomLayoutAskGuestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout params; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<CustomLayoutAskGuestListBinding>inflateInternal(inflater, R.layout.custom_layout_ask_guest_list, root, attachToRoot, component);
  }

  @NonNull
  public static CustomLayoutAskGuestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomLayoutAskGuestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the result is detached and its root layout_ attributes go
    // unresolved.
    return ViewDataBinding.<CustomLayoutAskGuestListBinding>inflateInternal(inflater, R.layout.custom_layout_ask_guest_list, null, false, component);
  }

  public static CustomLayoutAskGuestListBinding bind(@NonNull View view) {
    // Uses the same default component as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomLayoutAskGuestListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated custom_layout_ask_guest_list layout.
    return (CustomLayoutAskGuestListBinding)bind(component, view, R.layout.custom_layout_ask_guest_list);
  }
}
