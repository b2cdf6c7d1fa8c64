/*
 * Declares the public view handles for content_main_preview and the static ways to obtain them.
 * The inflate overloads build a new view tree, the bind overloads wrap one that already exists,
 * and both hand the layout id to the ViewDataBinding base class. The fields are final and assigned
 * once, by a constructor that ContentMainPreviewBindingImpl calls with views it located by id.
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
import android.widget.VideoView;

import com.app.boonmi.R;
import com.xiaopo.flying.sticker.StickerView;

/**
 * View references for R.layout.content_main_preview, the flyer, photo or video area of the preview
 * step. previewlayout includes it as mainView. It has no variables.
 */
public abstract class ContentMainPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cvData;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView iconVideoPlay;

  @NonNull
  public final ImageView imgFlyer;

  @NonNull
  public final ImageView imgGalleryPhoto;

  @NonNull
  public final RelativeLayout layoutSurfaceView;

  /**
   * Found under the layout id sticker_view; the type comes from the com.xiaopo.flying.sticker
   * library.
   */
  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final VideoView videoView;

  /**
   * _localFieldCount is how many observable fields the subclass tracks;
   * ContentMainPreviewBindingImpl passes 0.
   */
  protected ContentMainPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cvData, ImageView icBack, ImageView iconVideoPlay, ImageView imgFlyer,
      ImageView imgGalleryPhoto, RelativeLayout layoutSurfaceView, StickerView stickerView,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvData = cvData;
    this.icBack = icBack;
    this.iconVideoPlay = iconVideoPlay;
    this.imgFlyer = imgFlyer;
    this.imgGalleryPhoto = imgGalleryPhoto;
    this.layoutSurfaceView = layoutSurfaceView;
    this.stickerView = stickerView;
    this.videoView = videoView;
  }

  @NonNull
  public static ContentMainPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component the app registered with DataBindingUtil, or
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentMainPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the new view is left
    // unattached.
    return ViewDataBinding.<ContentMainPreviewBinding>inflateInternal(inflater, R.layout.content_main_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ContentMainPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentMainPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout_ attributes have no container to resolve against.
    return ViewDataBinding.<ContentMainPreviewBinding>inflateInternal(inflater, R.layout.content_main_preview, null, false, component);
  }

  public static ContentMainPreviewBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentMainPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a content_main_preview layout.
    return (ContentMainPreviewBinding)bind(component, view, R.layout.content_main_preview);
  }
}
