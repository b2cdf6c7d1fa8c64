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
import com.app.boonmi.model.InviteItem;

/**
 * Row binding for R.layout.invite_row. Its one bindable variable, contact, drives the guest's name
 * and phone texts; InviteListAdapter sets the initials, the checkbox and the head count itself.
 */
public abstract class InviteRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox chkContact;

  @NonNull
  public final TextView tvFlName;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * The InviteItem last passed to setContact. It is null until set, and getContact returns it
   * unchanged.
   */
  @Bindable
  protected InviteItem mContact;

  protected InviteRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox chkContact, TextView tvFlName, TextView tvInvite, TextView tvName,
      TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkContact = chkContact;
    this.tvFlName = tvFlName;
    this.tvInvite = tvInvite;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  /**
   * Implementations store the invitation, mark it dirty and schedule a rebind. Null is accepted and
   * leaves both texts empty.
   */
  public abstract void setContact(@Nullable InviteItem contact);

  @Nullable
  public InviteItem getContact() {
    return mContact;
  }

  @NonNull
  public static InviteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InviteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InviteRowBinding>inflateInternal(inflater, R.layout.invite_row, root, attachToRoot, component);
  }

  @NonNull
  public static InviteRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InviteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InviteRowBinding>inflateInternal(inflater, R.layout.invite_row, null, false, component);
  }

  public static InviteRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InviteRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated invite_row layout for the cast to hold.
    return (InviteRowBinding)bind(component, view, R.layout.invite_row);
  }
}
