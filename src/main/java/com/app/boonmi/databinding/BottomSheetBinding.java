/*
 * Exposes the bottom sheet's sixteen views as final fields for the event screens, filled once by
 * the constructor from the views a subclass maps. Callers get an instance through the inflate
 * overloads, which pass this layout's id to ViewDataBinding, or through bind, which wraps a view
 * already inflated from the layout. Each overload without a component looks up DataBindingUtil's
 * default component and forwards to the overload that takes one.
 */
package com.app.boonmi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.boonmi.R;

/**
 * Binding for R.layout.bottom_sheet, the event detail screens' bottom sheet. The root, bottomSheet,
 * carries the BottomSheetBehavior. It shows the event's details, the host's actions (lvHostAction)
 * and the greetings list. No variables.
 */
public abstract class BottomSheetBinding extends ViewDataBinding {
  /**
   * The same view as the binding's root; the subclass fills it from slot 0 of the mapped views.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnEditDetail;

  @NonNull
  public final Button btnEditTheme;

  @NonNull
  public final Button btnGuestList;

  @NonNull
  public final Button btnInvite;

  @NonNull
  public final ImageView imgUpArrow;

  @NonNull
  public final LinearLayout lvHostAction;

  @NonNull
  public final RecyclerView recyclerViewGreetings;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvGreetings;

  @NonNull
  public final TextView tvHostMsg;

  @NonNull
  public final TextView tvHostName;

  @NonNull
  public final TextView tvPlaceName;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Arguments follow alphabetical field order, not layout order. Five Buttons, six TextViews and
   * two LinearLayouts share types, so a misordered call still compiles.
   */
  protected BottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheet, Button btnDelete, Button btnEditDetail, Button btnEditTheme,
      Button btnGuestList, Button btnInvite, ImageView imgUpArrow, LinearLayout lvHostAction,
      RecyclerView recyclerViewGreetings, TextView tvAddress, TextView tvContact,
      TextView tvGreetings, TextView tvHostMsg, TextView tvHostName, TextView tvPlaceName,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.btnDelete = btnDelete;
    this.btnEditDetail = btnEditDetail;
    this.btnEditTheme = btnEditTheme;
    this.btnGuestList = btnGuestList;
    this.btnInvite = btnInvite;
    this.imgUpArrow = imgUpArrow;
    this.lvHostAction = lvHostAction;
    this.recyclerViewGreetings = recyclerViewGreetings;
    this.tvAddress = tvAddress;
    this.tvContact = tvContact;
    this.tvGreetings = tvGreetings;
    this.tvHostMsg = tvHostMsg;
    this.tvHostName = tvHostName;
    this.tvPlaceName = tvPlaceName;
    this.viewLine = viewLine;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the sheet comes back detached and only borrows layout parameters
    // from root; with true it is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates bottom_sheet and returns the binding created for it.
    return ViewDataBinding.<BottomSheetBinding>inflateInternal(inflater, R.layout.bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the sheet's root gets no parent-derived layout parameters.
    return ViewDataBinding.<BottomSheetBinding>inflateInternal(inflater, R.layout.bottom_sheet, null, false, component);
  }

  public static BottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // bind chooses the binding class by the bottom_sheet id, so the cast holds only for a view
    // inflated from that layout.
    return (BottomSheetBinding)bind(component, view, R.layout.bottom_sheet);
  }
}
