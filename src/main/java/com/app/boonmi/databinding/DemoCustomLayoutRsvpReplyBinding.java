/*
 * Holds typed references to the views of the demo_custom_layout_rsvp_reply layout: six
 * ConstraintLayout containers, two Spinners, one ImageView and nine TextViews, all public final
 * and set once in the constructor. No bindable variable is declared, so the class only saves view
 * lookups and offers the standard ways to create or attach a binding. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind. The overloads without a component argument supply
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
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.boonmi.R;

public abstract class DemoCustomLayoutRsvpReplyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cvAdultplus;
  @NonNull
  public final ConstraintLayout cvInvit;
  @NonNull
  public final ConstraintLayout cvInvite;
  @NonNull
  public final ConstraintLayout cvNumberInvite;
  @NonNull
  public final ConstraintLayout cvSpinner;
  @NonNull
  public final ConstraintLayout cvSpinnerChild;
  /**
   * Typed as TextView despite its name, so it exposes text methods and not ImageView ones.
   */
  @NonNull
  public final TextView img;
  @NonNull
  public final ImageView imgClose;
  @NonNull
  public final Spinner spinner;
  @NonNull
  public final Spinner spinnerChild;
  @NonNull
  public final TextView tvAdult;
  @NonNull
  public final TextView tvAttend;
  @NonNull
  public final TextView tvAwesome;
  @NonNull
  public final TextView tvChild;
  @NonNull
  public final TextView tvNo;
  @NonNull
  public final TextView tvNotAttend;
  @NonNull
  public final TextView tvSubmit;
  @NonNull
  public final TextView tvYes;

  /**
   * The parameter order differs from the slot order in the layout map. The subclass picks each
   * argument from its own slot, so both sides must be kept in step when views are added or
   * removed.
   */
  protected DemoCustomLayoutRsvpReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cvAdultplus,
      ConstraintLayout cvInvit,
      ConstraintLayout cvInvite,
      ConstraintLayout cvNumberInvite,
      ConstraintLayout cvSpinner,
      ConstraintLayout cvSpinnerChild, TextView img,
      ImageView imgClose, Spinner spinner, Spinner spinnerChild, TextView tvAdult,
      TextView tvAttend, TextView tvAwesome, TextView tvChild, TextView tvNo,
      TextView tvNotAttend, TextView tvSubmit, TextView tvYes) {
    // _localFieldCount sizes the base class's table of observed fields. The subclass passes 0,
    // because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAdultplus = cvAdultplus;
    this.cvInvit = cvInvit;
    this.cvInvite = cvInvite;
    this.cvNumberInvite = cvNumberInvite;
    this.cvSpinner = cvSpinner;
    this.cvSpinnerChild = cvSpinnerChild;
    this.img = img;
    this.imgClose = imgClose;
    this.spinner = spinner;
    this.spinnerChild = spinnerChild;
    this.tvAdult = tvAdult;
    this.tvAttend = tvAttend;
    this.tvAwesome = tvAwesome;
    this.tvChild = tvChild;
    this.tvNo = tvNo;
    this.tvNotAttend = tvNotAttend;
    this.tvSubmit = tvSubmit;
    this.tvYes = tvYes;
  }

  @NonNull
  public static DemoCustomLayoutRsvpReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component, the path taken when no custom DataBindingComponent
    // has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DemoCustomLayoutRsvpReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DemoCustomLayoutRsvpReplyBinding>inflateInternal(inflater, R.layout.demo_custom_layout_rsvp_reply, root, attachToRoot, component);
  }

  @NonNull
  public static DemoCustomLayoutRsvpReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DemoCustomLayoutRsvpReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not applied until the caller
    // adds the view to a container.
    return ViewDataBinding.<DemoCustomLayoutRsvpReplyBinding>inflateInternal(inflater, R.layout.demo_custom_layout_rsvp_reply, null, false, component);
  }

  public static DemoCustomLayoutRsvpReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DemoCustomLayoutRsvpReplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's root came from demo_custom_layout_rsvp_reply, since bind
    // chooses the binding class by that layout id.
    return (DemoCustomLayoutRsvpReplyBinding)bind(component, view, R.layout.demo_custom_layout_rsvp_reply);
  }
}
