/*
 * Declares the handle for the activity_event_detail layout, with its views and an EventItem
 * variable. The views are an app bar, two coordinator layouts, a close image and an RSVP text
 * view, plus two nested bindings for the included content and bottom-sheet layouts. The
 * constructor stores the views and registers each nested binding with this one, so the subclass
 * can invalidate, query and run them together with its own state. setData is left to the subclass,
 * and getData returns whatever was last stored. Static inflate and bind overloads produce
 * instances for R.layout.activity_event_detail, and those without a component use
 * DataBindingUtil's default.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.app.boonmi.R;
import com.app.boonmi.model.EventItem;

public abstract class ActivityEventDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout barLayout;

  @NonNull
  public final CoordinatorLayout detail;

  @NonNull
  public final CoordinatorLayout detail1;

  @NonNull
  public final BottomSheetBinding detailView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ContentMainBinding mainView;

  @NonNull
  public final TextView tvRsvp;

  @Bindable
  protected EventItem mData;

  /**
   * The parameter order must match the subclass's super call: barLayout, detail, detail1,
   * detailView, imgClose, mainView, tvRsvp.
   */
  protected ActivityEventDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout barLayout, CoordinatorLayout detail, CoordinatorLayout detail1,
      BottomSheetBinding detailView, ImageView imgClose, ContentMainBinding mainView,
      TextView tvRsvp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barLayout = barLayout;
    this.detail = detail;
    this.detail1 = detail1;
    this.detailView = detailView;
    // Links detailView to this binding as its container, so its rebind requests are routed through
    // this one.
    setContainedBinding(this.detailView);
    this.imgClose = imgClose;
    this.mainView = mainView;
    // The same container link for the included content binding.
    setContainedBinding(this.mainView);
    this.tvRsvp = tvRsvp;
  }

  public abstract void setData(@Nullable EventItem data);

  @Nullable
  public EventItem getData() {
    // Null until setData or setVariable with BR.data stores an item.
    return mData;
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, the parent the view is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the library pick the matching implementation class for
    // activity_event_detail.
    return ViewDataBinding.<ActivityEventDetailBinding>inflateInternal(inflater, R.layout.activity_event_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the view comes back detached.
    return ViewDataBinding.<ActivityEventDetailBinding>inflateInternal(inflater, R.layout.activity_event_detail, null, false, component);
  }

  public static ActivityEventDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_event_detail.
    return (ActivityEventDetailBinding)bind(component, view, R.layout.activity_event_detail);
  }
}
