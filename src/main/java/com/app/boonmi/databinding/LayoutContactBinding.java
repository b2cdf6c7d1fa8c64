/*
 * Wraps the layout_contact layout, whose single view is a TextView, in a typed binding with one
 * field for it. The inflate overloads build the view tree from the layout, and the bind overloads
 * attach to a view already inflated from it. Overloads without a component fill in
 * DataBindingUtil's default component and delegate, so all creation runs through inflateInternal
 * or the base bind with R.layout.layout_contact.
 */
package com.app.boonmi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.boonmi.R;

/**
 * View reference for R.layout.layout_contact, a section title row. The root itself is tvContact.
 */
public abstract class LayoutContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContact;

  /**
   * Called by the concrete binding once the view has been located. The field is final, so it names
   * the same view from then on.
   */
  protected LayoutContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContact = tvContact;
  }

  @NonNull
  public static LayoutContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the TextView is added to root; otherwise root, if not null, only
    // supplies its layout parameters.
    return ViewDataBinding.<LayoutContactBinding>inflateInternal(inflater, R.layout.layout_contact, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the TextView comes back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<LayoutContactBinding>inflateInternal(inflater, R.layout.layout_contact, null, false, component);
  }

  public static LayoutContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_contact layout.
    return (LayoutContactBinding)bind(component, view, R.layout.layout_contact);
  }
}
