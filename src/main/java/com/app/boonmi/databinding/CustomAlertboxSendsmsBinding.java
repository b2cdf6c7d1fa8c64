/*
 * Gives code the two views of custom_alertbox_sendsms, an EditText and an OK button. The inflate
 * overloads create the layout and the bind overloads wrap an existing root. Both pass
 * R.layout.custom_alertbox_sendsms to the ViewDataBinding base class, and
 * CustomAlertboxSendsmsBindingImpl fills the constructor.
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
 * View references for R.layout.custom_alertbox_sendsms, the dialog that asks for the SMS text. It
 * has no variables.
 */
public abstract class CustomAlertboxSendsmsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  /**
   * Found under the id edtSms, which takes slot 1 in the implementation's table.
   */
  @NonNull
  public final EditText edtSms;

  /**
   * The subclass passes 0 for _localFieldCount; both views are set once and never changed.
   */
  protected CustomAlertboxSendsmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, EditText edtSms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.edtSms = edtSms;
  }

  @NonNull
  public static CustomAlertboxSendsmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomAlertboxSendsmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout params; the view joins it only when attachToRoot is true.
    return ViewDataBinding.<CustomAlertboxSendsmsBinding>inflateInternal(inflater, R.layout.custom_alertbox_sendsms, root, attachToRoot, component);
  }

  @NonNull
  public static CustomAlertboxSendsmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomAlertboxSendsmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent resolves the root's layout_ attributes.
    return ViewDataBinding.<CustomAlertboxSendsmsBinding>inflateInternal(inflater, R.layout.custom_alertbox_sendsms, null, false, component);
  }

  public static CustomAlertboxSendsmsBinding bind(@NonNull View view) {
    // Uses the same default component as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomAlertboxSendsmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated custom_alertbox_sendsms layout.
    return (CustomAlertboxSendsmsBinding)bind(component, view, R.layout.custom_alertbox_sendsms);
  }
}
