/*
 * Holds typed references to the three views of fragment_all_guest_list that have ids: a floating
 * action button, an empty-state layout and a recycler view. The subclass constructor fills them
 * once. Callers get the binding through the inflate overloads, which create the view tree, or
 * through bind, which wraps a tree that already exists. Each overload ends in a ViewDataBinding
 * helper that is given this layout id.
 */
package com.app.boonmi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.boonmi.R;

/**
 * View references for R.layout.fragment_all_guest_list, the "All" tab of an event's guests. It has
 * no variables.
 */
public abstract class FragmentAllGuestListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout lvNoData;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view arguments arrive in alphabetical field order, starting with fab, whatever position
   * the views take in the layout.
   */
  protected FragmentAllGuestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, LinearLayout lvNoData, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.lvNoData = lvNoData;
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot true, the new tree is added to root at once; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentAllGuestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it takes an explicit component in place of the default one.
   */
  @Deprecated
  @NonNull
  public static FragmentAllGuestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllGuestListBinding>inflateInternal(inflater, R.layout.fragment_all_guest_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllGuestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllGuestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAllGuestListBinding>inflateInternal(inflater, R.layout.fragment_all_guest_list, null, false, component);
  }

  public static FragmentAllGuestListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllGuestListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_all_guest_list layout.
    return (FragmentAllGuestListBinding)bind(component, view, R.layout.fragment_all_guest_list);
  }
}
