/*
 * Exposes the views of notification_test as public fields: the root ConstraintLayout, two
 * TextViews and a plain View, all set once by the protected constructor. Every inflate and bind
 * overload resolves to R.layout.notification_test, and those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.app.boonmi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.boonmi.R;

public abstract class NotificationTestBinding extends ViewDataBinding {
  /**
   * Unlike the other fields, this is the layout's root view, the same object that getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout cvMain;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final View view;

  /**
   * Views are matched only by position; tvDateTime and tvMsg share a type, so a subclass's call
   * must keep this order.
   */
  protected NotificationTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cvMain, TextView tvDateTime, TextView tvMsg, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMain = cvMain;
    this.tvDateTime = tvDateTime;
    this.tvMsg = tvMsg;
    this.view = view;
  }

  @NonNull
  public static NotificationTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates notification_test and binds it with component; attachToRoot decides
    // whether the tree is added to root.
    return ViewDataBinding.<NotificationTestBinding>inflateInternal(inflater, R.layout.notification_test, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationTestBinding>inflateInternal(inflater, R.layout.notification_test, null, false, component);
  }

  public static NotificationTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationTestBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated notification_test; the cast narrows the ViewDataBinding
    // result.
    return (NotificationTestBinding)bind(component, view, R.layout.notification_test);
  }
}
