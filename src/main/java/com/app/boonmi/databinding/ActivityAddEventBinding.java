/*
 * Holds typed references to the views of activity_add_event and offers static factories that
 * either inflate that layout or wrap an already inflated root. Every factory without a component
 * argument forwards to the overload that takes one, passing DataBindingUtil's default component.
 * The inflating overloads hand the layout id to inflateInternal, and bind casts what the base
 * class returns for that layout. The fields are final and are set once by the constructor.
 */
package com.app.boonmi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.app.boonmi.R;

/**
 * View references for R.layout.activity_add_event: the pager of the four wizard steps and the
 * bottom bar. The toolbar has no field; the activity finds it by id. It has no variables.
 */
public abstract class ActivityAddEventBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDraft;

  @NonNull
  public final ConstraintLayout cvBottom;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A subclass passes the views it has already found in the inflated layout. _localFieldCount is
   * the number of observed fields the base class tracks.
   */
  protected ActivityAddEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDraft, ConstraintLayout cvBottom, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDraft = btnDraft;
    this.cvBottom = cvBottom;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new layout is added to root. Either way, root supplies the
    // layout parameters.
    return ViewDataBinding.<ActivityAddEventBinding>inflateInternal(inflater, R.layout.activity_add_event, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout is not attached and gets no layout parameters from one.
    return ViewDataBinding.<ActivityAddEventBinding>inflateInternal(inflater, R.layout.activity_add_event, null, false, component);
  }

  public static ActivityAddEventBinding bind(@NonNull View view) {
    // Wraps an existing view, so nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_add_event layout.
    return (ActivityAddEventBinding)bind(component, view, R.layout.activity_add_event);
  }
}
