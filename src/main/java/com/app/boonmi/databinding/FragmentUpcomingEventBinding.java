/*
 * Gives typed access to four views of the fragment_upcoming_event layout, together with the
 * factory methods that create the binding. The inflate overloads build the view tree and its
 * binding in one step through ViewDataBinding.inflateInternal, and the bind overloads wrap a tree
 * inflated elsewhere. Each overload without a component argument forwards to its sibling with
 * DataBindingUtil.getDefaultComponent(), so the two styles end in the same library call.
 * FragmentUpcomingEventBindingImpl supplies the view references to the constructor.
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
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * View references for R.layout.fragment_upcoming_event: the refreshable event list, its empty view
 * and the button that creates an event. It has no variables.
 */
public abstract class FragmentUpcomingEventBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout lvNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipyRefreshLayout swipyLayout;

  /**
   * The fields are final and set only here; the subclass passes _localFieldCount 0 because it
   * tracks no observable.
   */
  protected FragmentUpcomingEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, LinearLayout lvNoData, RecyclerView recyclerView,
      SwipyRefreshLayout swipyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.lvNoData = lvNoData;
    this.recyclerView = recyclerView;
    this.swipyLayout = swipyLayout;
  }

  @NonNull
  public static FragmentUpcomingEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpcomingEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentUpcomingEventBinding>inflateInternal(inflater, R.layout.fragment_upcoming_event, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpcomingEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpcomingEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false inflate the layout with no parent, so layout_ attributes on the root take
    // effect only once a container adds the view.
    return ViewDataBinding.<FragmentUpcomingEventBinding>inflateInternal(inflater, R.layout.fragment_upcoming_event, null, false, component);
  }

  public static FragmentUpcomingEventBinding bind(@NonNull View view) {
    // Wraps a view already inflated, such as one returned by an inflater or set as content.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpcomingEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_upcoming_event layout.
    return (FragmentUpcomingEventBinding)bind(component, view, R.layout.fragment_upcoming_event);
  }
}
