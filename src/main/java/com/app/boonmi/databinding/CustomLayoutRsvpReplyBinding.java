/*
 * Holds the seven views with ids in the RSVP reply layout as final fields: the close icon, the
 * attend label, the yes and no texts, the two count spinners and the submit text. They are set
 * once by the constructor, which the concrete subclass calls after locating them, so callers can
 * reach them without searching the tree. All inflate forms go to ViewDataBinding.inflateInternal
 * with R.layout.custom_layout_rsvp_reply, using DataBindingUtil.getDefaultComponent() when no
 * component is given. bind wraps a view inflated earlier from that layout.
 */
package com.app.boonmi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.boonmi.R;

/**
 * Binding for R.layout.custom_layout_rsvp_reply: a plain RSVP reply, yes or no, the adults
 * (spinner) and children (spinnerChild) coming, and submit. No variables.
 */
public abstract class CustomLayoutRsvpReplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Spinner spinnerChild;

  @NonNull
  public final TextView tvAttend;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvYes;

  /**
   * Parameters come in alphabetical order of the field names, which differs from the layout order;
   * the subclass reorders its slots to fit, so for example spinner receives slot 5 and tvAttend
   * slot 2.
   */
  protected CustomLayoutRsvpReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, Spinner spinner, Spinner spinnerChild, TextView tvAttend, TextView tvNo,
      TextView tvSubmit, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.spinner = spinner;
    this.spinnerChild = spinnerChild;
    this.tvAttend = tvAttend;
    this.tvNo = tvNo;
    this.tvSubmit = tvSubmit;
    this.tvYes = tvYes;
  }

  @NonNull
  public static CustomLayoutRsvpReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomLayoutRsvpReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomLayoutRsvpReplyBinding>inflateInternal(inflater, R.layout.custom_layout_rsvp_reply, root, attachToRoot, component);
  }

  @NonNull
  public static CustomLayoutRsvpReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomLayoutRsvpReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned without a parent, and attaching it is left to the caller.
    return ViewDataBinding.<CustomLayoutRsvpReplyBinding>inflateInternal(inflater, R.layout.custom_layout_rsvp_reply, null, false, component);
  }

  public static CustomLayoutRsvpReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomLayoutRsvpReplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomLayoutRsvpReplyBinding)bind(component, view, R.layout.custom_layout_rsvp_reply);
  }
}
