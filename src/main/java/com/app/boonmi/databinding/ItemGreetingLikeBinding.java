/*
 * Gives code typed access to the avatar image and the name text of the item_greeting_like row,
 * created either by inflating that layout or by attaching to a view already inflated from it. Each
 * inflate or bind overload without a component argument passes DataBindingUtil's default component
 * to the overload that takes one. Only those component-taking overloads reach ViewDataBinding, and
 * every one of them names R.layout.item_greeting_like, so the binding they return always matches
 * that layout.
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
import android.widget.TextView;

import com.app.boonmi.R;

/**
 * Row binding for R.layout.item_greeting_like: one user who liked a greeting. No variables;
 * GreetingLikeAdapter fills both views.
 */
public abstract class ItemGreetingLikeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView tvName;

  /**
   * Called by the concrete binding with views already located in the inflated tree. The fields are
   * final, so they point at the same views for the life of the binding.
   */
  protected ItemGreetingLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUser, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUser = ivUser;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemGreetingLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGreetingLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is true the inflated row is added to root; otherwise
    // root, if given, only supplies layout parameters and the row comes back unattached.
    return ViewDataBinding.<ItemGreetingLikeBinding>inflateInternal(inflater, R.layout.item_greeting_like, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGreetingLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGreetingLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the row has no parent layout parameters until
    // something adds it to a parent.
    return ViewDataBinding.<ItemGreetingLikeBinding>inflateInternal(inflater, R.layout.item_greeting_like, null, false, component);
  }

  public static ItemGreetingLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGreetingLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated item_greeting_like layout.
    return (ItemGreetingLikeBinding)bind(component, view, R.layout.item_greeting_like);
  }
}
