/*
 * Holds the demo screen's RecyclerView and the SwipyRefreshLayout around it as public final
 * fields, which the subclass constructor fills once. Callers get an instance from an inflate
 * overload, which inflates R.layout.activity_demo, or from bind on a root already inflated from
 * that layout. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.app.boonmi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.boonmi.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Binding for R.layout.activity_demo: the flyer grid inside a refresh layout that pulls from
 * both ends.
 */
public abstract class ActivityDemoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipyRefreshLayout swipyLayout;

  /**
   * The caller has already found both views. _localFieldCount tells the base class how many
   * observable fields it watches.
   */
  protected ActivityDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipyRefreshLayout swipyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipyLayout = swipyLayout;
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the tree is added to root. With false, root only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed on unchanged and may be null.
    return ViewDataBinding.<ActivityDemoBinding>inflateInternal(inflater, R.layout.activity_demo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root unattached and without parent
    // layout parameters.
    return ViewDataBinding.<ActivityDemoBinding>inflateInternal(inflater, R.layout.activity_demo, null, false, component);
  }

  public static ActivityDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDemoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an activity_demo layout.
    return (ActivityDemoBinding)bind(component, view, R.layout.activity_demo);
  }
}
