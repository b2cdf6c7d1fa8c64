/*
 * Abstract guest-list binding that exposes a single RecyclerView as a public final field. The
 * constructor stores that field for the generated subclass. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_more_guest_list. The inflate and bind
 * overloads without a component forward DataBindingUtil's default component to their deprecated
 * counterparts.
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

import com.app.boonmi.R;

/**
 * View references for R.layout.activity_more_guest_list. It has no variables.
 */
public abstract class ActivityMoreGuestListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewGuest;

  /**
   * _localFieldCount passes straight to ViewDataBinding; the subclass uses 0 because nothing here
   * is observed.
   */
  protected ActivityMoreGuestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewGuest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewGuest = recyclerViewGuest;
  }

  @NonNull
  public static ActivityMoreGuestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreGuestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only shapes the layout parameters, and the caller must add
    // getRoot() to it.
    return ViewDataBinding.<ActivityMoreGuestListBinding>inflateInternal(inflater, R.layout.activity_more_guest_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreGuestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreGuestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no parent-derived layout
    // parameters yet.
    return ViewDataBinding.<ActivityMoreGuestListBinding>inflateInternal(inflater, R.layout.activity_more_guest_list, null, false, component);
  }

  public static ActivityMoreGuestListBinding bind(@NonNull View view) {
    // Uses whatever component DataBindingUtil holds as its default, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreGuestListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_more_guest_list layout.
    return (ActivityMoreGuestListBinding)bind(component, view, R.layout.activity_more_guest_list);
  }
}
