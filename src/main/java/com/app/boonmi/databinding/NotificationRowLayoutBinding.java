/*
 * Exposes the three identified views of notification_row_layout, two TextViews and a plain View,
 * as public fields that the protected constructor sets once. Every static inflate and bind
 * overload resolves to that layout id; those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.app.boonmi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.boonmi.R;

public abstract class NotificationRowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final View view;

  /**
   * tvDateTime and tvMsg are both TextView, so a subclass passing them in the wrong order still
   * compiles; this parameter order is the contract.
   */
  protected NotificationRowLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDateTime, TextView tvMsg, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDateTime = tvDateTime;
    this.tvMsg = tvMsg;
    this.view = view;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies the row's
   * layout parameters.
   */
  @NonNull
  public static NotificationRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationRowLayoutBinding>inflateInternal(inflater, R.layout.notification_row_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the row gets no parent layout parameters and is not attached.
    return ViewDataBinding.<NotificationRowLayoutBinding>inflateInternal(inflater, R.layout.notification_row_layout, null, false, component);
  }

  /**
   * view must be the root of an inflated notification_row_layout.
   */
  public static NotificationRowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationRowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotificationRowLayoutBinding)bind(component, view, R.layout.notification_row_layout);
  }
}
