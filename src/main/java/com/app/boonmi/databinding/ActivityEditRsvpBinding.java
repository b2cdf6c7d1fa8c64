/*
 * Declares the typed handle for the activity_edit_rsvp layout, which has a ConstraintLayout, a
 * TabLayout and a ViewPager, and the static factories that produce one. The inflate overloads
 * inflate the layout, and the bind overloads attach to a view that is already inflated. Both
 * return an instance whose three view fields the subclass constructor fills. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.app.boonmi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.boonmi.R;

public abstract class ActivityEditRsvpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cvTab;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Receives views that the subclass has already located; _localFieldCount sizes the parent's set
   * of observed-field listeners.
   */
  protected ActivityEditRsvpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cvTab, TabLayout tabs, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTab = cvTab;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityEditRsvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, the parent that the inflated
    // view is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditRsvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditRsvpBinding>inflateInternal(inflater, R.layout.activity_edit_rsvp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditRsvpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditRsvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back detached, with no
    // parent-derived layout params.
    return ViewDataBinding.<ActivityEditRsvpBinding>inflateInternal(inflater, R.layout.activity_edit_rsvp, null, false, component);
  }

  public static ActivityEditRsvpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditRsvpBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the layout up by this id; the cast holds only if view was inflated from
    // activity_edit_rsvp.
    return (ActivityEditRsvpBinding)bind(component, view, R.layout.activity_edit_rsvp);
  }
}
