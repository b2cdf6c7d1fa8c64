/*
 * Gives the fragment_event screen four typed view fields: a RadioGroup named tabs, two
 * RadioButtons and a ViewPager. The static inflate overloads build the view tree from the layout,
 * while bind wraps a tree that already exists. Each resolves to a ViewDataBinding helper with this
 * layout id, and the concrete subclass passes the views it finds to the protected constructor.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.app.boonmi.R;

/**
 * View references for R.layout.fragment_event: the two radio tabs and the pager they switch. It has
 * no variables.
 */
public abstract class FragmentEventBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rd1;

  @NonNull
  public final RadioButton rd2;

  @NonNull
  public final RadioGroup tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * rd1 and rd2 come before tabs because the parameters follow field name order, not position in
   * the layout.
   */
  protected FragmentEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rd1, RadioButton rd2, RadioGroup tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rd1 = rd1;
    this.rd2 = rd2;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot false, root only supplies layout params to the new tree.
   */
  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventBinding>inflateInternal(inflater, R.layout.fragment_event, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload without a parent, but the caller chooses the component; marked
   * deprecated.
   */
  @Deprecated
  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEventBinding>inflateInternal(inflater, R.layout.fragment_event, null, false, component);
  }

  /**
   * Binds to a tree that already exists, without inflating anything.
   */
  public static FragmentEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_event layout.
    return (FragmentEventBinding)bind(component, view, R.layout.fragment_event);
  }
}
