/*
 * Holds final references to twenty views of new_demo_custom_rsvp_reply plus the binding of its
 * included select_greeting_msg_layout, and offers static inflate and bind entry points. Subclasses
 * pull the views out of the mapped tree, cast them and pass them to the constructor in
 * alphabetical parameter order. The constructor stores each one and registers the include as a
 * contained binding. Overloads without a component use DataBindingUtil's default component and
 * delegate to the deprecated ones that take it.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.boonmi.R;
import com.app.boonmi.dynamicviewpager.DynamicViewPager;
import com.makeramen.roundedimageview.RoundedImageView;

import me.relex.circleindicator.CircleIndicator;

/**
 * Binding for R.layout.new_demo_custom_rsvp_reply, GreetingDialogFragment's RSVP form. scrollview
 * holds the form: yes or no, the adult and child counters (inside lvAttending), the greeting
 * templates pager, the chosen greeting (llGreeting), the message and submit. selectGreeting is the
 * binding of the included select_greeting_msg_layout, the overlay shown over the form when a
 * template is tapped.
 */
public abstract class NewDemoCustomRsvpReplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final DynamicViewPager dynamicviewpager;

  @NonNull
  public final EditText edtMsg;

  @NonNull
  public final RoundedImageView imgGreetingPhoto;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ConstraintLayout llGreeting;

  @NonNull
  public final TextView lvAdultAdd;

  @NonNull
  public final TextView lvAdultMinus;

  @NonNull
  public final LinearLayout lvAttending;

  @NonNull
  public final TextView lvChildMinus;

  @NonNull
  public final TextView lvchildAdd;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ScrollView scrollview;

  /**
   * Typed as the include's own binding rather than a view, so the included layout's views are
   * reached through this object.
   */
  @NonNull
  public final SelectGreetingMsgLayoutBinding selectGreeting;

  @NonNull
  public final TextView tvAdult;

  @NonNull
  public final TextView tvChild;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  /**
   * _localFieldCount is the number of observed fields the subclass watches; each view arrives
   * already cast from its mapped slot, and all fields are final, so they stay fixed for the
   * binding's life.
   */
  protected NewDemoCustomRsvpReplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSubmit, DynamicViewPager dynamicviewpager, EditText edtMsg,
      RoundedImageView imgGreetingPhoto, CircleIndicator indicator, ImageView ivCamera,
      ImageView ivClose, ImageView ivEdit, ConstraintLayout llGreeting, TextView lvAdultAdd,
      TextView lvAdultMinus, LinearLayout lvAttending, TextView lvChildMinus, TextView lvchildAdd,
      ProgressBar progress, ScrollView scrollview, SelectGreetingMsgLayoutBinding selectGreeting,
      TextView tvAdult, TextView tvChild, TextView tvNo, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.dynamicviewpager = dynamicviewpager;
    this.edtMsg = edtMsg;
    this.imgGreetingPhoto = imgGreetingPhoto;
    this.indicator = indicator;
    this.ivCamera = ivCamera;
    this.ivClose = ivClose;
    this.ivEdit = ivEdit;
    this.llGreeting = llGreeting;
    this.lvAdultAdd = lvAdultAdd;
    this.lvAdultMinus = lvAdultMinus;
    this.lvAttending = lvAttending;
    this.lvChildMinus = lvChildMinus;
    this.lvchildAdd = lvchildAdd;
    this.progress = progress;
    this.scrollview = scrollview;
    // The include must be assigned before setContainedBinding, which reads the field on the next
    // line.
    this.selectGreeting = selectGreeting;
    // Registers the included binding as a child, so its pending work runs with this one.
    setContainedBinding(this.selectGreeting);
    this.tvAdult = tvAdult;
    this.tvChild = tvChild;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @NonNull
  public static NewDemoCustomRsvpReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated form is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewDemoCustomRsvpReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and has the library build the concrete binding for
    // it, returned here as the abstract type.
    return ViewDataBinding.<NewDemoCustomRsvpReplyBinding>inflateInternal(inflater, R.layout.new_demo_custom_rsvp_reply, root, attachToRoot, component);
  }

  @NonNull
  public static NewDemoCustomRsvpReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewDemoCustomRsvpReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view group itself.
    return ViewDataBinding.<NewDemoCustomRsvpReplyBinding>inflateInternal(inflater, R.layout.new_demo_custom_rsvp_reply, null, false, component);
  }

  public static NewDemoCustomRsvpReplyBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component; the view must be the root of an inflated
    // new_demo_custom_rsvp_reply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewDemoCustomRsvpReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast assumes the
    // view came from this layout.
    return (NewDemoCustomRsvpReplyBinding)bind(component, view, R.layout.new_demo_custom_rsvp_reply);
  }
}
