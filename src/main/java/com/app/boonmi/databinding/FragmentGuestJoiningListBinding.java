/*
 * Gives typed access to the four views of fragment_guest_joining_list that have ids: a Button
 * named btnSend, a ConstraintLayout named cvData, an empty-state layout and a recycler view. The
 * inflate overloads create the tree, and bind wraps one that exists. Every path ends in
 * ViewDataBinding with this layout id. The subclass fills the final fields once, in the
 * constructor, so the references never change for the life of the binding.
 */
package com.app.boonmi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.app.boonmi.R;

/**
 * View references for R.layout.fragment_guest_joining_list, shared by the pending, joining and
 * declined tabs. It has no variables.
 */
public abstract class FragmentGuestJoiningListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final ConstraintLayout cvData;

  @NonNull
  public final LinearLayout lvNoData;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameters run in alphabetical order (btnSend, cvData, lvNoData, recyclerView), and the
   * subclass's casts must follow that order.
   */
  protected FragmentGuestJoiningListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend, ConstraintLayout cvData, LinearLayout lvNoData, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.cvData = cvData;
    this.lvNoData = lvNoData;
    this.recyclerView = recyclerView;
  }

  /**
   * Inflates with the default component, which is null when none has been set.
   */
  @NonNull
  public static FragmentGuestJoiningListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it takes an explicit component. The three-argument overload above funnels
   * into this one.
   */
  @Deprecated
  @NonNull
  public static FragmentGuestJoiningListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuestJoiningListBinding>inflateInternal(inflater, R.layout.fragment_guest_joining_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuestJoiningListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuestJoiningListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGuestJoiningListBinding>inflateInternal(inflater, R.layout.fragment_guest_joining_list, null, false, component);
  }

  /**
   * Passes the default component on; no inflation happens.
   */
  public static FragmentGuestJoiningListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuestJoiningListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_guest_joining_list layout.
    return (FragmentGuestJoiningListBinding)bind(component, view, R.layout.fragment_guest_joining_list);
  }
}
