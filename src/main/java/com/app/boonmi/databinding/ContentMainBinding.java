/*
 * Holds typed references to the nine views of the event-detail header, each final and set once by
 * the constructor from the views a subclass maps. Instances come from the inflate overloads, which
 * give ViewDataBinding the content_main id, or from bind over a view already inflated from that
 * layout. Overloads without a component look up DataBindingUtil's default component and forward to
 * the overload that takes one.
 */
package com.app.boonmi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.app.boonmi.R;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Binding for R.layout.content_main, the top part of the event detail screens: the event's title
 * and time over cvData, which holds the flyer (imgFlyer inside stickerView), a photo
 * (imgGalleryPhoto) or a video (videoView and iconVideoPlay inside layoutSurfaceView). No
 * variables; the screen sets the views itself.
 */
public abstract class ContentMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cvData;

  @NonNull
  public final ImageView iconVideoPlay;

  @NonNull
  public final ImageView imgFlyer;

  @NonNull
  public final ImageView imgGalleryPhoto;

  @NonNull
  public final RelativeLayout layoutSurfaceView;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvEventTitle;

  /**
   * A VideoView, so playback is driven through its own methods such as setVideoURI and start.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Arguments follow alphabetical field order. Three ImageViews and two TextViews share types, so
   * a wrong order still compiles and binds the wrong views.
   */
  protected ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cvData, ImageView iconVideoPlay, ImageView imgFlyer,
      ImageView imgGalleryPhoto, RelativeLayout layoutSurfaceView, StickerView stickerView,
      TextView tvDateTime, TextView tvEventTitle, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvData = cvData;
    this.iconVideoPlay = iconVideoPlay;
    this.imgFlyer = imgFlyer;
    this.imgGalleryPhoto = imgGalleryPhoto;
    this.layoutSurfaceView = layoutSurfaceView;
    this.stickerView = stickerView;
    this.tvDateTime = tvDateTime;
    this.tvEventTitle = tvEventTitle;
    this.videoView = videoView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the header is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates content_main and returns the binding created for it.
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, root, attachToRoot, component);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view comes back detached, with no parent-derived layout parameters.
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, null, false, component);
  }

  public static ContentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // bind picks the binding class by the content_main id, so the cast holds only for a view
    // inflated from that layout.
    return (ContentMainBinding)bind(component, view, R.layout.content_main);
  }
}
