/*
 * Exposes each view of the new_demo_custom_rsvp_reply_old layout as a public final field, plus the
 * binding of the included select_greeting_msg_layout, so callers reach views without looking them
 * up. Views enter only through the protected constructor, which a concrete subclass calls after it
 * has located them in the inflated tree. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id, so each returned object belongs
 * to this layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and then follow the same path.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.boonmi.R;
import com.app.boonmi.dynamicviewpager.DynamicViewPager;
import com.makeramen.roundedimageview.RoundedImageView;

import me.relex.circleindicator.CircleIndicator;

public abstract class NewDemoCustomRsvpReplyOldBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bt;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final RelativeLayout close;

  @NonNull
  public final DynamicViewPager dynamicviewpager;

  @NonNull
  public final EditText edtMsg;

  @NonNull
  public final RoundedImageView imgGreetingPhoto;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final RelativeLayout ivCE;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ConstraintLayout llGreeting;

  @NonNull
  public final LinearLayout lvAdultAdd;

  @NonNull
  public final LinearLayout lvAdultMinus;

  @NonNull
  public final LinearLayout lvAttending;

  @NonNull
  public final LinearLayout lvChildMinus;

  @NonNull
  public final LinearLayout lvchildAdd;

  @NonNull
  public final LinearLayout mainll;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout r1;

  @NonNull
  public final LinearLayout scrollview;

  /**
   * Held as a child binding rather than a view; the constructor registers it with
   * setContainedBinding, so rebind requests from the child are forwarded to this binding.
   */
  @NonNull
  public final SelectGreetingMsgLayoutBinding selectGreeting;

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
  public final TextView tvYes;

  @NonNull
  public final TextView tvpv;

  /**
   * The parameter order is the contract with subclasses. Every view after _localFieldCount is
   * matched only by position, and many share a type, such as the ten LinearLayout slots. A swapped
   * argument still compiles but puts the wrong view in a field. _localFieldCount is the number of
   * observed slots the superclass allocates.
   */
  protected NewDemoCustomRsvpReplyOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bt, TextView btnSubmit, RelativeLayout close,
      DynamicViewPager dynamicviewpager, EditText edtMsg, RoundedImageView imgGreetingPhoto,
      CircleIndicator indicator, RelativeLayout ivCE, ImageView ivCamera, ImageView ivClose,
      ImageView ivEdit, ConstraintLayout llGreeting, LinearLayout lvAdultAdd,
      LinearLayout lvAdultMinus, LinearLayout lvAttending, LinearLayout lvChildMinus,
      LinearLayout lvchildAdd, LinearLayout mainll, ProgressBar progress, RelativeLayout r1,
      LinearLayout scrollview, SelectGreetingMsgLayoutBinding selectGreeting, TextView tvAdult,
      TextView tvAttend, TextView tvAwesome, TextView tvChild, TextView tvNo, TextView tvYes,
      TextView tvpv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bt = bt;
    this.btnSubmit = btnSubmit;
    this.close = close;
    this.dynamicviewpager = dynamicviewpager;
    this.edtMsg = edtMsg;
    this.imgGreetingPhoto = imgGreetingPhoto;
    this.indicator = indicator;
    this.ivCE = ivCE;
    this.ivCamera = ivCamera;
    this.ivClose = ivClose;
    this.ivEdit = ivEdit;
    this.llGreeting = llGreeting;
    this.lvAdultAdd = lvAdultAdd;
    this.lvAdultMinus = lvAdultMinus;
    this.lvAttending = lvAttending;
    this.lvChildMinus = lvChildMinus;
    this.lvchildAdd = lvchildAdd;
    this.mainll = mainll;
    this.progress = progress;
    this.r1 = r1;
    this.scrollview = scrollview;
    this.selectGreeting = selectGreeting;
    // Registers the include right after the field is set, so that a rebind the child requests is
    // routed through this binding rather than scheduled by the child alone.
    setContainedBinding(this.selectGreeting);
    this.tvAdult = tvAdult;
    this.tvAttend = tvAttend;
    this.tvAwesome = tvAwesome;
    this.tvChild = tvChild;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
    this.tvpv = tvpv;
  }

  /**
   * Inflates the layout under root: with attachToRoot true the tree is added to root, otherwise
   * root only supplies layout parameters. Delegates to the four-argument overload with the default
   * component.
   */
  @NonNull
  public static NewDemoCustomRsvpReplyOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewDemoCustomRsvpReplyOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and creates its binding with component; the explicit
    // type argument fixes the return type, so no cast is needed.
    return ViewDataBinding.<NewDemoCustomRsvpReplyOldBinding>inflateInternal(inflater, R.layout.new_demo_custom_rsvp_reply_old, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with a null parent and attachToRoot false, using the default
   * component, so the root view gets no layout parameters from a parent.
   */
  @NonNull
  public static NewDemoCustomRsvpReplyOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewDemoCustomRsvpReplyOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the view is never attached here, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<NewDemoCustomRsvpReplyOldBinding>inflateInternal(inflater, R.layout.new_demo_custom_rsvp_reply_old, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of new_demo_custom_rsvp_reply_old
   * because the lookup is keyed on that layout id.
   */
  public static NewDemoCustomRsvpReplyOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewDemoCustomRsvpReplyOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns a ViewDataBinding, so the cast narrows it to this type.
    return (NewDemoCustomRsvpReplyOldBinding)bind(component, view, R.layout.new_demo_custom_rsvp_reply_old);
  }
}
