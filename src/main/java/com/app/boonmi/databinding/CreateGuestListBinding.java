/*
 * Holds the view handles for create_guest_list: two text fields and a RecyclerView. The inflate
 * overloads build the layout and the bind overloads wrap an existing root. Both go through the
 * ViewDataBinding base class with R.layout.create_guest_list, and CreateGuestListBindingImpl
 * supplies the views to the constructor.
 */
package com.app.boonmi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.boonmi.R;

/**
 * View references for R.layout.create_guest_list. It has no variables.
 */
public abstract class CreateGuestListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtCreateGroup;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * CreateGuestListBindingImpl passes 0 for _localFieldCount, since it watches no observable
   * fields.
   */
  protected CreateGuestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtCreateGroup, AppCompatEditText edtSearch, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCreateGroup = edtCreateGroup;
    this.edtSearch = edtSearch;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CreateGuestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateGuestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, provides layout params; the view is added to it only if attachToRoot is
    // true.
    return ViewDataBinding.<CreateGuestListBinding>inflateInternal(inflater, R.layout.create_guest_list, root, attachToRoot, component);
  }

  @NonNull
  public static CreateGuestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateGuestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation without a parent: the result is detached and its root layout_ attributes are not
    // resolved.
    return ViewDataBinding.<CreateGuestListBinding>inflateInternal(inflater, R.layout.create_guest_list, null, false, component);
  }

  public static CreateGuestListBinding bind(@NonNull View view) {
    // Uses the same default component as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateGuestListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated create_guest_list layout.
    return (CreateGuestListBinding)bind(component, view, R.layout.create_guest_list);
  }
}
