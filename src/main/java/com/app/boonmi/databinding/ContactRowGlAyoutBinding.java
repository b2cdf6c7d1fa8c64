/*
 * Holds the four views of the contact_row_gl_ayout layout and the ContactListItem variable mData.
 * getData returns whatever setData last stored; setData is left to the subclass. The inflate and
 * bind overloads produce an instance for R.layout.contact_row_gl_ayout. Those without a component
 * argument forward DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
import com.app.boonmi.model.ContactListItem;

public abstract class ContactRowGlAyoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox chkContact;

  @NonNull
  public final TextView tvFlName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Written only through setData, which ContactRowGlAyoutBindingImpl implements; it stays null
   * until that is called.
   */
  @Bindable
  protected ContactListItem mData;

  /**
   * chkContact and tvFlName are the views found by id. tvName and tvNumber receive the item's
   * contact name and formatted phone number in ContactRowGlAyoutBindingImpl.
   */
  protected ContactRowGlAyoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox chkContact, TextView tvFlName, TextView tvName, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkContact = chkContact;
    this.tvFlName = tvFlName;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  /**
   * Implementations store the item and schedule a rebind rather than updating the views at once.
   */
  public abstract void setData(@Nullable ContactListItem data);

  @Nullable
  public ContactListItem getData() {
    // Returns the field as last stored. The result is null if setData has not run or was passed
    // null.
    return mData;
  }

  @NonNull
  public static ContactRowGlAyoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactRowGlAyoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.contact_row_gl_ayout. attachToRoot decides whether the row is added to
    // root or root only supplies layout parameters.
    return ViewDataBinding.<ContactRowGlAyoutBinding>inflateInternal(inflater, R.layout.contact_row_gl_ayout, root, attachToRoot, component);
  }

  @NonNull
  public static ContactRowGlAyoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactRowGlAyoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the row detached until a caller adds it.
    return ViewDataBinding.<ContactRowGlAyoutBinding>inflateInternal(inflater, R.layout.contact_row_gl_ayout, null, false, component);
  }

  public static ContactRowGlAyoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactRowGlAyoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated contact_row_gl_ayout layout for this cast to hold.
    return (ContactRowGlAyoutBinding)bind(component, view, R.layout.contact_row_gl_ayout);
  }
}
