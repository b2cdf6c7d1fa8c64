/*
 * Exposes the GridView at the root of the grid layout and the ways to get its binding. inflate
 * builds the view and its binding in one call through ViewDataBinding.inflateInternal, and bind
 * wraps a view inflated elsewhere. Overloads without a component argument forward to the component
 * versions with DataBindingUtil's default component.
 */
package com.app.boonmi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.app.boonmi.R;

/**
 * Binding for R.layout.grid: one DynamicPagerAdapter page, a GridView (grid) of greeting_edit_item
 * cells. No variables.
 */
public abstract class GridBinding extends ViewDataBinding {
  @NonNull
  public final GridView grid;

  /**
   * GridBindingImpl passes the root view, slot 0, as grid and 0 observed fields.
   */
  protected GridBinding(Object _bindingComponent, View _root, int _localFieldCount, GridView grid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grid = grid;
  }

  @NonNull
  public static GridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the GridView is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<GridBinding>inflateInternal(inflater, R.layout.grid, root, attachToRoot, component);
  }

  @NonNull
  public static GridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the returned GridView to a container.
    return ViewDataBinding.<GridBinding>inflateInternal(inflater, R.layout.grid, null, false, component);
  }

  public static GridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding made for R.layout.grid.
    return (GridBinding)bind(component, view, R.layout.grid);
  }
}
