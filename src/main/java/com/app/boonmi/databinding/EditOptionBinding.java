/*
 * Holds the two TextViews of the edit_option layout, tvOpt1 and tvOpt2, plus the static methods
 * that create a binding for that layout or attach one to an existing view. The inflate overloads
 * end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, with
 * DataBindingUtil.getDefaultComponent() filled in when no component is given.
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

public abstract class EditOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOpt1;
  @NonNull
  public final TextView tvOpt2;

  /**
   * The subclass supplies both views from its mapped slots and passes 0 observed fields.
   */
  protected EditOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOpt1, TextView tvOpt2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOpt1 = tvOpt1;
    this.tvOpt2 = tvOpt2;
  }

  @NonNull
  public static EditOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return ViewDataBinding.<EditOptionBinding>inflateInternal(inflater, R.layout.edit_option, root, attachToRoot, component);
  }

  @NonNull
  public static EditOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditOptionBinding>inflateInternal(inflater, R.layout.edit_option, null, false, component);
  }

  public static EditOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an edit_option layout.
    return (EditOptionBinding)bind(component, view, R.layout.edit_option);
  }
}
