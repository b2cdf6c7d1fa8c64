/*
 * Holds the four views of the contact_row_group_new layout and the GroupItem variable mData.
 * getData returns whatever setData last stored; setData is left to a subclass. The inflate and
 * bind overloads produce an instance for R.layout.contact_row_group_new. Those without a component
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
import com.app.boonmi.model.GroupItem;

public abstract class ContactRowGroupNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox chkContact;

  @NonNull
  public final TextView tvFlName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @Bindable
  protected GroupItem mData;

  /**
   * _localFieldCount and the four views come from the subclass. They are stored once, so the
   * fields never change after construction.
   */
  protected ContactRowGroupNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox chkContact, TextView tvFlName, TextView tvName, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkContact = chkContact;
    this.tvFlName = tvFlName;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  /**
   * A subclass decides how a stored GroupItem reaches the views; this class only keeps the field.
   */
  public abstract void setData(@Nullable GroupItem data);

  @Nullable
  public GroupItem getData() {
    // Returns the field as last stored. The result is null if setData has not run or was passed
    // null.
    return mData;
  }

  @NonNull
  public static ContactRowGroupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactRowGroupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.contact_row_group_new. attachToRoot decides whether the row is added to
    // root or root only supplies layout parameters.
    return ViewDataBinding.<ContactRowGroupNewBinding>inflateInternal(inflater, R.layout.contact_row_group_new, root, attachToRoot, component);
  }

  @NonNull
  public static ContactRowGroupNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactRowGroupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the row detached until a caller adds it.
    return ViewDataBinding.<ContactRowGroupNewBinding>inflateInternal(inflater, R.layout.contact_row_group_new, null, false, component);
  }

  public static ContactRowGroupNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactRowGroupNewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated contact_row_group_new layout for this cast to hold.
    return (ContactRowGroupNewBinding)bind(component, view, R.layout.contact_row_group_new);
  }
}
