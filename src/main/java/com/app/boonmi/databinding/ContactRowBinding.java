/*
 * Holds the four views of the contact_row layout and the PhoneContact variable mContact.
 * getContact returns whatever setContact last stored; setContact is left to the subclass. The
 * inflate and bind overloads produce an instance for R.layout.contact_row. Those without a
 * component argument forward DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.app.boonmi.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.boonmi.R;
import com.app.boonmi.model.PhoneContact;

public abstract class ContactRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox chkContact;

  @NonNull
  public final TextView tvFlName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Written only through setContact, which ContactRowBindingImpl implements; it stays null until
   * that is called.
   */
  @Bindable
  protected PhoneContact mContact;

  /**
   * chkContact and tvFlName are the views found by id. tvName and tvNumber are the two views whose
   * text ContactRowBindingImpl sets from the contact.
   */
  protected ContactRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox chkContact, TextView tvFlName, TextView tvName, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkContact = chkContact;
    this.tvFlName = tvFlName;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  /**
   * Implementations store the contact and schedule a rebind. ContactRowBindingImpl then writes the
   * contact's fname and number into tvName and tvNumber.
   */
  public abstract void setContact(@Nullable PhoneContact contact);

  @Nullable
  public PhoneContact getContact() {
    // Returns the field as last stored, with no rebinding. The result is null if setContact has
    // not run or was passed null.
    return mContact;
  }

  @NonNull
  public static ContactRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.contact_row. attachToRoot decides whether the row is added to root or root
    // only supplies layout parameters.
    return ViewDataBinding.<ContactRowBinding>inflateInternal(inflater, R.layout.contact_row, root, attachToRoot, component);
  }

  @NonNull
  public static ContactRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the row has no parent until a list or container adds it.
    return ViewDataBinding.<ContactRowBinding>inflateInternal(inflater, R.layout.contact_row, null, false, component);
  }

  public static ContactRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactRowBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated contact_row layout for this cast to hold.
    return (ContactRowBinding)bind(component, view, R.layout.contact_row);
  }
}
