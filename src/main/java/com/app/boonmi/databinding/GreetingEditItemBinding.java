/*
 * Exposes the single ImageView of the greeting_edit_item layout and the ways to get a binding for
 * it. inflate creates the view and its binding together through ViewDataBinding.inflateInternal,
 * and bind attaches a binding to a view that already exists. The overloads without a component
 * forward to the component versions using DataBindingUtil's default component.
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

import com.app.boonmi.R;

/**
 * Binding for R.layout.greeting_edit_item: one greeting template cell of a DynamicPagerAdapter
 * page, a single ImageView (image). No variables.
 */
public abstract class GreetingEditItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * The image is the layout's root, so GreetingEditItemBindingImpl passes slot 0 here and a local
   * field count of 0.
   */
  protected GreetingEditItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static GreetingEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GreetingEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library creates while inflating R.layout.greeting_edit_item;
    // attachToRoot decides whether root becomes the parent.
    return ViewDataBinding.<GreetingEditItemBinding>inflateInternal(inflater, R.layout.greeting_edit_item, root, attachToRoot, component);
  }

  @NonNull
  public static GreetingEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GreetingEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<GreetingEditItemBinding>inflateInternal(inflater, R.layout.greeting_edit_item, null, false, component);
  }

  public static GreetingEditItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GreetingEditItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding made for R.layout.greeting_edit_item.
    return (GreetingEditItemBinding)bind(component, view, R.layout.greeting_edit_item);
  }
}
