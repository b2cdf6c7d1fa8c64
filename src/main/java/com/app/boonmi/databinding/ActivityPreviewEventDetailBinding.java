/*
 * Gives code a typed handle on the preview-event-detail layout: six final view fields set once by
 * the constructor, plus static factories that either inflate the layout or wrap a view already
 * inflated from it. Each overload without a component argument fetches DataBindingUtil's default
 * component and forwards to its twin, which passes this layout's id to ViewDataBinding. A subclass
 * such as ActivityPreviewEventDetailBindingImpl then builds the instance and supplies the views.
 */
package com.app.boonmi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.boonmi.R;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Binding for R.layout.activity_preview_event_detail: the flyer background (imgFlyer) inside the
 * sticker view that the title and time stickers are drawn on, and the save button. No variables.
 */
public abstract class ActivityPreviewEventDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView imgEvent;

  @NonNull
  public final ImageView imgFlyer;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Stores the views exactly as passed. The subclass must hand them over in this parameter order,
   * since imgEvent and imgFlyer are both ImageViews and a swap would still compile.
   */
  protected ActivityPreviewEventDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, ImageView imgEvent, ImageView imgFlyer,
      StickerView stickerView, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.imgEvent = imgEvent;
    this.imgFlyer = imgFlyer;
    this.stickerView = stickerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityPreviewEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only lends layout
    // parameters and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_preview_event_detail and returns the binding created for
    // it.
    return ViewDataBinding.<ActivityPreviewEventDetailBinding>inflateInternal(inflater, R.layout.activity_preview_event_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the view gets no parent-derived layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<ActivityPreviewEventDetailBinding>inflateInternal(inflater, R.layout.activity_preview_event_detail, null, false, component);
  }

  public static ActivityPreviewEventDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewEventDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding class by this layout id and builds it over view, so the cast holds
    // only for a view inflated from activity_preview_event_detail.
    return (ActivityPreviewEventDetailBinding)bind(component, view, R.layout.activity_preview_event_detail);
  }
}
