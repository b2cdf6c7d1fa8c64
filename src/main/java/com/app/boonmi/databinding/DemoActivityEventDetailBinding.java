/*
 * Exposes the views of the demo_activity_event_detail layout as public final fields, along with
 * the EventItem that the layout is bound to. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, so the caller gets
 * whichever concrete subclass the binding machinery maps to the layout. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). Two fields, detailView and
 * mainView, are bindings of included layouts and are registered as contained bindings in the
 * constructor.
 */
package com.app.boonmi.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.boonmi.R;
import com.app.boonmi.model.EventItem;

public abstract class DemoActivityEventDetailBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout detail;
  @NonNull
  public final CoordinatorLayout detail1;
  @NonNull
  public final BottomSheetDemoBinding detailView;
  @NonNull
  public final ImageView imgClose;
  @NonNull
  public final ContentMainBinding mainView;
  @NonNull
  public final TextView tvRsvp;
  @Bindable
  protected EventItem mData;

  protected DemoActivityEventDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout detail, CoordinatorLayout detail1, BottomSheetDemoBinding detailView,
      ImageView imgClose, ContentMainBinding mainView, TextView tvRsvp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detail = detail;
    this.detail1 = detail1;
    this.detailView = detailView;
    // Registers the included bottom-sheet binding with this binding as its container, so the
    // included layout is handled as part of this screen.
    setContainedBinding(this.detailView);
    this.imgClose = imgClose;
    this.mainView = mainView;
    setContainedBinding(this.mainView);
    this.tvRsvp = tvRsvp;
  }

  public abstract void setData(@Nullable EventItem Data);

  @Nullable
  public EventItem getData() {
    return mData;
  }

  @NonNull
  public static DemoActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DemoActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DemoActivityEventDetailBinding>inflateInternal(inflater, R.layout.demo_activity_event_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DemoActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DemoActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add it to a container itself.
    return ViewDataBinding.<DemoActivityEventDetailBinding>inflateInternal(inflater, R.layout.demo_activity_event_detail, null, false, component);
  }

  public static DemoActivityEventDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DemoActivityEventDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's root was inflated from demo_activity_event_detail,
    // because bind picks the binding class by that layout id.
    return (DemoActivityEventDetailBinding)bind(component, view, R.layout.demo_activity_event_detail);
  }
}
