/*
 * Exposes the three views of the code dialog as final fields: a PinEntryEditText for the code,
 * plus cancel and OK buttons. The concrete subclass finds those views and passes them to the
 * constructor, so callers can use them straight after inflation without looking them up. The
 * inflate overloads all call ViewDataBinding.inflateInternal with R.layout.custom_layout_otp,
 * filling in the default component when none is given. bind wraps a view already inflated from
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
import android.widget.Button;

import com.app.boonmi.R;
import com.alimuzaffar.lib.pin.PinEntryEditText;

/**
 * Binding for the code dialog R.layout.custom_layout_otp.
 */
public abstract class CustomLayoutOtpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final PinEntryEditText pinEntry;

  /**
   * Parameters follow the field names alphabetically, not the layout order; the subclass therefore
   * passes slots 2, 3 and 1 in that order.
   */
  protected CustomLayoutOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk, PinEntryEditText pinEntry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.pinEntry = pinEntry;
  }

  @NonNull
  public static CustomLayoutOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomLayoutOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomLayoutOtpBinding>inflateInternal(inflater, R.layout.custom_layout_otp, root, attachToRoot, component);
  }

  @NonNull
  public static CustomLayoutOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomLayoutOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned without a parent, so it can be set as content wherever the caller needs
    // it.
    return ViewDataBinding.<CustomLayoutOtpBinding>inflateInternal(inflater, R.layout.custom_layout_otp, null, false, component);
  }

  public static CustomLayoutOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomLayoutOtpBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomLayoutOtpBinding)bind(component, view, R.layout.custom_layout_otp);
  }
}
