/*
 * Declares the handle for the activity_event_draft_detail layout, with an app bar, two coordinator
 * layouts, nested bindings for the included content and bottom-sheet layouts, and an EventItem
 * variable. Unlike the event-detail handle, it has no close image or RSVP text view. The
 * constructor stores the views and links both nested bindings to this one. Static inflate and bind
 * overloads produce instances for this layout, and those without a component use DataBindingUtil's
 * default.
 */
package com.app.boonmi.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.boonmi.R;
import com.app.boonmi.model.EventItem;

public abstract class ActivityEventDraftDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout barLayout;

  @NonNull
  public final CoordinatorLayout detail;

  @NonNull
  public final CoordinatorLayout detail1;

  @NonNull
  public final BottomSheetBinding detailView;

  @NonNull
  public final ContentMainBinding mainView;

  @Bindable
  protected EventItem mData;

  /**
   * The parameter order must match the subclass's super call: barLayout, detail, detail1,
   * detailView, mainView.
   */
  protected ActivityEventDraftDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout barLayout, CoordinatorLayout detail,
      CoordinatorLayout detail1, BottomSheetBinding detailView, ContentMainBinding mainView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barLayout = barLayout;
    this.detail = detail;
    this.detail1 = detail1;
    this.detailView = detailView;
    // Registers detailView as contained in this binding so its rebind requests go through this
    // one; mainView is linked the same way below.
    setContainedBinding(this.detailView);
    this.mainView = mainView;
    setContainedBinding(this.mainView);
  }

  public abstract void setData(@Nullable EventItem data);

  @Nullable
  public EventItem getData() {
    // Null until an item is set.
    return mData;
  }

  @NonNull
  public static ActivityEventDraftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, the parent the view is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEventDraftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the library pick the implementation class for
    // activity_event_draft_detail.
    return ViewDataBinding.<ActivityEventDraftDetailBinding>inflateInternal(inflater, R.layout.activity_event_draft_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventDraftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEventDraftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent and nothing is attached.
    return ViewDataBinding.<ActivityEventDraftDetailBinding>inflateInternal(inflater, R.layout.activity_event_draft_detail, null, false, component);
  }

  public static ActivityEventDraftDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventDraftDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_event_draft_detail.
    return (ActivityEventDraftDetailBinding)bind(component, view, R.layout.activity_event_draft_detail);
  }
}
