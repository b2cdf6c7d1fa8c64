/*
 * Wraps the layout_edit_dialog layout in a binding that exposes its two text views as typed
 * fields. Inflate overloads build the tree from the layout, and bind overloads attach to a view
 * already inflated from it. Every overload without a component argument fills in DataBindingUtil's
 * default component and delegates, so all creation reaches inflateInternal or the base bind with
 * R.layout.layout_edit_dialog.
 */
package com.app.boonmi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.boonmi.R;

/**
 * Binding for R.layout.layout_edit_dialog: the options offered on a greeting's edit icon, edit
 * (tvEdit) and delete (tvDelete). No variables.
 */
public abstract class LayoutEditDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  /**
   * The concrete binding supplies both views once mapBindings has found them; the final fields
   * keep those references for the life of the binding.
   */
  protected LayoutEditDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDelete, TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  @NonNull
  public static LayoutEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated layout is added to root; otherwise root, when given,
    // only lends layout parameters.
    return ViewDataBinding.<LayoutEditDialogBinding>inflateInternal(inflater, R.layout.layout_edit_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout has no parent layout parameters until it is placed,
    // for example as a dialog's content.
    return ViewDataBinding.<LayoutEditDialogBinding>inflateInternal(inflater, R.layout.layout_edit_dialog, null, false, component);
  }

  public static LayoutEditDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEditDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated layout_edit_dialog layout.
    return (LayoutEditDialogBinding)bind(component, view, R.layout.layout_edit_dialog);
  }
}
