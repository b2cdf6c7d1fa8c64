/*
 * Gives the contact picker screen typed access to its search field, contact list, empty-state
 * container and send button. The static inflate overloads all lead to inflateInternal with
 * R.layout.activity_get_all_contact. bind wraps a root that was inflated elsewhere. Each path
 * returns the subclass that performed the view lookup. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.Button;
import android.widget.LinearLayout;

import com.app.boonmi.R;

/**
 * View references for R.layout.activity_get_all_contact: a search field, the contacts list, the
 * send button and the empty view. It has no variables.
 */
public abstract class ActivityGetAllContactBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final LinearLayout lvNoData;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The four views arrive in alphabetical field order, not slot order. The subclass picks its
   * array slots to fit this order.
   */
  protected ActivityGetAllContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend, AppCompatEditText edtSearch, LinearLayout lvNoData,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.edtSearch = edtSearch;
    this.lvNoData = lvNoData;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityGetAllContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root. Otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGetAllContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGetAllContactBinding>inflateInternal(inflater, R.layout.activity_get_all_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetAllContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGetAllContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityGetAllContactBinding>inflateInternal(inflater, R.layout.activity_get_all_contact, null, false, component);
  }

  public static ActivityGetAllContactBinding bind(@NonNull View view) {
    // Falls back to the default component before the deprecated overload does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGetAllContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_get_all_contact layout.
    return (ActivityGetAllContactBinding)bind(component, view, R.layout.activity_get_all_contact);
  }
}
