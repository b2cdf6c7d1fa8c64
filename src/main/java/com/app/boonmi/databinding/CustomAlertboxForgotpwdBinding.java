/*
 * Exposes the views of the custom_alertbox_forgotpwd dialog layout to code: two LinearLayout
 * groups, e-mail and phone fields with a country picker, a PIN entry, two buttons and a text view.
 * The inflate overloads create the layout and the bind overloads wrap an existing root. Each hands
 * R.layout.custom_alertbox_forgotpwd to the ViewDataBinding base class.
 * CustomAlertboxForgotpwdBindingImpl fills the constructor with views it finds by id.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.boonmi.R;
import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.hbb20.CountryCodePicker;

/**
 * Binding for the "Forgot password?" dialog, R.layout.custom_alertbox_forgotpwd. lvForgot takes an
 * e-mail or a phone number; lvOtp, hidden at first, checks the code sent to that phone.
 */
public abstract class CustomAlertboxForgotpwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnVerify;

  /**
   * CountryCodePicker from the com.hbb20 library, found under the id ccp.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtNumber;

  @NonNull
  public final LinearLayout lvForgot;

  @NonNull
  public final LinearLayout lvOtp;

  /**
   * PinEntryEditText from the com.alimuzaffar.lib.pin library; its layout id is pin_entry, not
   * pinEntry.
   */
  @NonNull
  public final PinEntryEditText pinEntry;

  @NonNull
  public final TextView tvNotRecv;

  /**
   * Parameters arrive in alphabetical order, and the subclass passes 0 for _localFieldCount.
   */
  protected CustomAlertboxForgotpwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, Button btnVerify, CountryCodePicker ccp, EditText edtEmail,
      EditText edtNumber, LinearLayout lvForgot, LinearLayout lvOtp, PinEntryEditText pinEntry,
      TextView tvNotRecv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.btnVerify = btnVerify;
    this.ccp = ccp;
    this.edtEmail = edtEmail;
    this.edtNumber = edtNumber;
    this.lvForgot = lvForgot;
    this.lvOtp = lvOtp;
    this.pinEntry = pinEntry;
    this.tvNotRecv = tvNotRecv;
  }

  @NonNull
  public static CustomAlertboxForgotpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomAlertboxForgotpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the dialog content stays
    // unattached.
    return ViewDataBinding.<CustomAlertboxForgotpwdBinding>inflateInternal(inflater, R.layout.custom_alertbox_forgotpwd, root, attachToRoot, component);
  }

  @NonNull
  public static CustomAlertboxForgotpwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomAlertboxForgotpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied against a container.
    return ViewDataBinding.<CustomAlertboxForgotpwdBinding>inflateInternal(inflater, R.layout.custom_alertbox_forgotpwd, null, false, component);
  }

  public static CustomAlertboxForgotpwdBinding bind(@NonNull View view) {
    // The view must be the root of a custom_alertbox_forgotpwd layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomAlertboxForgotpwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomAlertboxForgotpwdBinding)bind(component, view, R.layout.custom_alertbox_forgotpwd);
  }
}
