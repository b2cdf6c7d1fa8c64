/*
 * Abstract notification-screen binding holding two views as public final fields: the RecyclerView
 * and the LinearLayout named lvNoData. The protected constructor sets both fields. The inflate
 * overloads call ViewDataBinding.inflateInternal with R.layout.activity_notification, and bind
 * calls ViewDataBinding.bind with the same id. The overloads without a component argument first
 * fetch DataBindingUtil's default component.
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
import android.widget.LinearLayout;

import com.app.boonmi.R;

/**
 * Binding for R.layout.activity_notification: the list, and the view shown when it is empty.
 */
public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lvNoData;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Views come sorted by name, so lvNoData precedes recyclerView even though it holds the later
   * slot in the subclass.
   */
  protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lvNoData, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvNoData = lvNoData;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the layout joins root at once; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach getRoot() to a container.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  public static ActivityNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so view must be the root of an activity_notification layout for the
    // mapper to return this type.
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}
