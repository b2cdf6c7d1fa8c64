/*
 * Exposes the onboarding screen's ViewPager, its CircleIndicator and the two text buttons as
 * public final fields. The subclass constructor fills these after finding the views. Callers
 * obtain an instance from an inflate overload, each of which ends in inflateInternal with
 * R.layout.activity_get_started, or from bind on an existing root. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.app.boonmi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.boonmi.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * Binding for R.layout.activity_get_started: the onboarding pager, its page indicator and the
 * two buttons.
 */
public abstract class ActivityGetStartedBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvStarted;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameters are in alphabetical field order, and the subclass picks its array slots to
   * match.
   */
  protected ActivityGetStartedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator indicator, TextView tvLogin, TextView tvStarted, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.tvLogin = tvLogin;
    this.tvStarted = tvStarted;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true with a non-null root adds the tree to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGetStartedBinding>inflateInternal(inflater, R.layout.activity_get_started, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent and nothing is attached.
    return ViewDataBinding.<ActivityGetStartedBinding>inflateInternal(inflater, R.layout.activity_get_started, null, false, component);
  }

  public static ActivityGetStartedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGetStartedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_get_started layout.
    return (ActivityGetStartedBinding)bind(component, view, R.layout.activity_get_started);
  }
}
