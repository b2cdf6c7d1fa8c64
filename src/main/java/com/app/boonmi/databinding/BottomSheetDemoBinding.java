/*
 * Gives the demo screen typed access to its bottom sheet: the root LinearLayout and three
 * TextViews, stored once by the constructor. The inflate overloads create the view tree from this
 * layout, and bind wraps an existing one. Overloads without a component supply DataBindingUtil's
 * default and forward to the overload that hands the layout id to ViewDataBinding.
 */
package com.app.boonmi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.boonmi.R;

/**
 * Binding for R.layout.bottom_sheet_demo, the demo detail screen's bottom sheet (root bottomSheet,
 * with the BottomSheetBehavior). No variables.
 */
public abstract class BottomSheetDemoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvHostMsg;

  @NonNull
  public final TextView tvHostName;

  /**
   * The three TextViews share a type, so the subclass must pass them in this order (address, host
   * message, host name). Otherwise the fields silently point at the wrong views.
   */
  protected BottomSheetDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheet, TextView tvAddress, TextView tvHostMsg, TextView tvHostName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.tvAddress = tvAddress;
    this.tvHostMsg = tvHostMsg;
    this.tvHostName = tvHostName;
  }

  @NonNull
  public static BottomSheetDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the sheet is added to root; with false it comes back detached, with
    // root only providing layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates bottom_sheet_demo and returns the binding created for it.
    return ViewDataBinding.<BottomSheetDemoBinding>inflateInternal(inflater, R.layout.bottom_sheet_demo, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no parent-derived layout parameters apply.
    return ViewDataBinding.<BottomSheetDemoBinding>inflateInternal(inflater, R.layout.bottom_sheet_demo, null, false, component);
  }

  public static BottomSheetDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDemoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from bottom_sheet_demo, whose id picks the binding
    // class.
    return (BottomSheetDemoBinding)bind(component, view, R.layout.bottom_sheet_demo);
  }
}
