/*
 * Holds references to the eight views with ids in one greeting_layout row, four ImageViews and
 * four TextViews, plus a Greetings variable stored in mData. setData is abstract, so the
 * implementing class decides what storing the value does, and getData returns whatever was stored.
 * The inflate overloads create the row view and its binding together, and the bind overloads wrap
 * an existing row view. Overloads without a component use DataBindingUtil's default component.
 */
package com.app.boonmi.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.boonmi.R;
import com.app.boonmi.model.Greetings;

/**
 * Row binding for R.layout.greeting_layout: one greeting of an event. Variable data is the
 * Greetings row; GreetingAdapter fills the views itself.
 */
public abstract class GreetingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivGreeting;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMesg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView txtLikes;

  /**
   * The Greetings last passed to setData. It is null until set.
   */
  @Bindable
  protected Greetings mData;

  /**
   * Each view is assigned once; mData is not touched here and so starts null.
   */
  protected GreetingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLike, ImageView ivEdit, ImageView ivGreeting, ImageView ivUser, TextView tvDate,
      TextView tvMesg, TextView tvName, TextView txtLikes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLike = imgLike;
    this.ivEdit = ivEdit;
    this.ivGreeting = ivGreeting;
    this.ivUser = ivUser;
    this.tvDate = tvDate;
    this.tvMesg = tvMesg;
    this.tvName = tvName;
    this.txtLikes = txtLikes;
  }

  /**
   * Implementations only store the row. Null is accepted.
   */
  public abstract void setData(@Nullable Greetings data);

  /**
   * Returns the field as is, without reading any view.
   */
  @Nullable
  public Greetings getData() {
    return mData;
  }

  @NonNull
  public static GreetingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GreetingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated row is either attached to root right away or, with attachToRoot false, left for
    // the caller's container to add.
    return ViewDataBinding.<GreetingLayoutBinding>inflateInternal(inflater, R.layout.greeting_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GreetingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GreetingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's layout_ attributes apply only once a container adds the view.
    return ViewDataBinding.<GreetingLayoutBinding>inflateInternal(inflater, R.layout.greeting_layout, null, false, component);
  }

  public static GreetingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GreetingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding made for R.layout.greeting_layout.
    return (GreetingLayoutBinding)bind(component, view, R.layout.greeting_layout);
  }
}
