/*
 * Exposes the views of the bottom_sheet_preview layout as final typed fields, each set once by the
 * constructor from views a subclass has already found in the inflated tree. The static inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and the bind overloads
 * attach to a view that was already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. The class
 * declares no bindable variables, so callers work with the views directly through the fields.
 */
package com.app.boonmi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.boonmi.R;

public abstract class BottomSheetPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final CardView cvCalender;

  @NonNull
  public final CardView cvContact;

  @NonNull
  public final ConstraintLayout cvDetail;

  @NonNull
  public final CardView cvLocation;

  @NonNull
  public final CardView cvMsg;

  @NonNull
  public final ImageView imgUpArrow;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDraft;

  @NonNull
  public final TextView tvEventTitle;

  @NonNull
  public final TextView tvHostMsg;

  @NonNull
  public final TextView tvHostMsg1;

  @NonNull
  public final TextView tvHostName;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvPlaceName;

  @NonNull
  public final View viewLine;

  /**
   * Receives the found views in a fixed order and stores each in its field. A subclass must pass
   * them in exactly this order: two ConstraintLayouts, four CardViews and many TextViews share
   * types, so a swap would still compile but put the wrong view in a field.
   */
  protected BottomSheetPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheet, CardView cvCalender, CardView cvContact,
      ConstraintLayout cvDetail, CardView cvLocation, CardView cvMsg, ImageView imgUpArrow,
      TextView tvAddress, TextView tvContact, TextView tvDateTime, TextView tvDraft,
      TextView tvEventTitle, TextView tvHostMsg, TextView tvHostMsg1, TextView tvHostName,
      TextView tvPlace, TextView tvPlaceName, View viewLine) {
    // _localFieldCount is the number of observable fields the subclass watches;
    // BottomSheetPreviewBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.cvCalender = cvCalender;
    this.cvContact = cvContact;
    this.cvDetail = cvDetail;
    this.cvLocation = cvLocation;
    this.cvMsg = cvMsg;
    this.imgUpArrow = imgUpArrow;
    this.tvAddress = tvAddress;
    this.tvContact = tvContact;
    this.tvDateTime = tvDateTime;
    this.tvDraft = tvDraft;
    this.tvEventTitle = tvEventTitle;
    this.tvHostMsg = tvHostMsg;
    this.tvHostMsg1 = tvHostMsg1;
    this.tvHostName = tvHostName;
    this.tvPlace = tvPlace;
    this.tvPlaceName = tvPlaceName;
    this.viewLine = viewLine;
  }

  @NonNull
  public static BottomSheetPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.bottom_sheet_preview. With attachToRoot true the new view is added to
    // root; with false, root only supplies layout parameters.
    return ViewDataBinding.<BottomSheetPreviewBinding>inflateInternal(inflater, R.layout.bottom_sheet_preview, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root has no parent until a caller adds it
    // somewhere.
    return ViewDataBinding.<BottomSheetPreviewBinding>inflateInternal(inflater, R.layout.bottom_sheet_preview, null, false, component);
  }

  public static BottomSheetPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id, so view must be the root of an inflated
    // bottom_sheet_preview layout for the cast to hold.
    return (BottomSheetPreviewBinding)bind(component, view, R.layout.bottom_sheet_preview);
  }
}
