/*
 * Wraps the layout_createcontact layout, whose one view is a Button, in a binding that exposes
 * that button as a typed field. Inflate creates the tree from the layout, and bind attaches to a
 * view already inflated from it. The overloads without a component argument supply
 * DataBindingUtil's default component and forward to the ones that take it, which hand
 * R.layout.layout_createcontact to inflateInternal or the base bind.
 */
package com.app.boonmi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.app.boonmi.R;

/**
 * View reference for R.layout.layout_createcontact. The root itself is the btnCreate button.
 */
public abstract class LayoutCreatecontactBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreate;

  /**
   * The concrete binding passes the button it found in the tree; being final, the field cannot be
   * pointed at another view later.
   */
  protected LayoutCreatecontactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
  }

  @NonNull
  public static LayoutCreatecontactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; no other work happens here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCreatecontactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the button is added to root, which must then be non-null; with false,
    // root only lends layout parameters.
    return ViewDataBinding.<LayoutCreatecontactBinding>inflateInternal(inflater, R.layout.layout_createcontact, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCreatecontactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCreatecontactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the button is returned detached and without parent layout parameters.
    return ViewDataBinding.<LayoutCreatecontactBinding>inflateInternal(inflater, R.layout.layout_createcontact, null, false, component);
  }

  public static LayoutCreatecontactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCreatecontactBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_createcontact layout.
    return (LayoutCreatecontactBinding)bind(component, view, R.layout.layout_createcontact);
  }
}
