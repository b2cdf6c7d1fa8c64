/*
 * Gives typed access to the three password fields and the submit button of
 * activity_change_password. Static factories either inflate the layout or wrap an existing root.
 * Each overload without a component forwards to its counterpart with DataBindingUtil's default
 * component. The inflating counterparts pass the layout id to inflateInternal, and bind casts the
 * base class result for R.layout.activity_change_password.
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
import android.widget.EditText;

import com.app.boonmi.R;

/**
 * Binding for R.layout.activity_change_password: current, new and confirmed password, and the
 * submit button.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtConfirmPwd;

  @NonNull
  public final EditText edtNewPwd;

  @NonNull
  public final EditText edtOldPwd;

  /**
   * Views arrive in the order btnSubmit, edtConfirmPwd, edtNewPwd, edtOldPwd, and are stored once
   * in the final fields.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText edtConfirmPwd, EditText edtNewPwd, EditText edtOldPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtConfirmPwd = edtConfirmPwd;
    this.edtNewPwd = edtNewPwd;
    this.edtOldPwd = edtOldPwd;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, it lends its layout parameters, and attachToRoot chooses whether the
    // view is added to it.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is unattached.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_change_password layout, or the cast fails.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
