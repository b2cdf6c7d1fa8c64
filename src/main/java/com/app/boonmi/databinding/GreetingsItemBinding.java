/*
 * Exposes the ImageView at the root of the greetings_item layout and the factory methods that
 * produce its binding. inflate builds the view and its binding together through
 * ViewDataBinding.inflateInternal, and bind wraps a view created elsewhere. The overloads that
 * take no component delegate to the ones that do, passing DataBindingUtil.getDefaultComponent().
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
 * Row binding for R.layout.greetings_item: one greeting template, a single ImageView (image), in
 * GreetingEditAdapter. No variables.
 */
public abstract class GreetingsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * GreetingsItemBindingImpl passes slot 0, the root, as image and 0 local fields, since nothing
   * is observed.
   */
  protected GreetingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static GreetingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GreetingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated ImageView to root; false only uses root for layout
    // params.
    return ViewDataBinding.<GreetingsItemBinding>inflateInternal(inflater, R.layout.greetings_item, root, attachToRoot, component);
  }

  @NonNull
  public static GreetingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GreetingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent and no attach leaves adding the returned view to a container to the
    // caller.
    return ViewDataBinding.<GreetingsItemBinding>inflateInternal(inflater, R.layout.greetings_item, null, false, component);
  }

  public static GreetingsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GreetingsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding made for R.layout.greetings_item.
    return (GreetingsItemBinding)bind(component, view, R.layout.greetings_item);
  }
}
