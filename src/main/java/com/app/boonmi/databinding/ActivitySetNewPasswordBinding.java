/*
 * Types the set-new-password layout as a binding holding its two password fields, set once by the
 * constructor. The inflate and bind overloads without a component fill in DataBindingUtil's
 * default component and delegate to the overloads that give ViewDataBinding this layout's id. The
 * subclass ActivitySetNewPasswordBindingImpl then finds the views and passes them in.
 */
package com.app.boonmi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.app.boonmi.R;

/**
 * Binding for R.layout.activity_set_new_password: the new password and its confirmation.
 */
public abstract class ActivitySetNewPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtConfirmPwd;

  @NonNull
  public final EditText edtNewPwd;

  /**
   * Both views are EditTexts, so nothing in the types stops the two from being swapped. Callers
   * must pass the confirmation field first and the new password second.
   */
  protected ActivitySetNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtConfirmPwd, EditText edtNewPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtConfirmPwd = edtConfirmPwd;
    this.edtNewPwd = edtNewPwd;
  }

  @NonNull
  public static ActivitySetNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false it stays detached and
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_set_new_password and returns the binding created for it.
    return ViewDataBinding.<ActivitySetNewPasswordBinding>inflateInternal(inflater, R.layout.activity_set_new_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no parent-derived layout parameters.
    return ViewDataBinding.<ActivitySetNewPasswordBinding>inflateInternal(inflater, R.layout.activity_set_new_password, null, false, component);
  }

  public static ActivitySetNewPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetNewPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_set_new_password, the id handed to
    // bind.
    return (ActivitySetNewPasswordBinding)bind(component, view, R.layout.activity_set_new_password);
  }
}
