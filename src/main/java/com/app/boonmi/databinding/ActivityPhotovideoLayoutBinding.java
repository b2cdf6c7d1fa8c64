/*
 * Abstract binding for activity_photovideo_layout that exposes fifteen views as public final
 * fields. Among them are a StickerView, a SwipyRefreshLayout, a RecyclerView, two
 * ConstraintLayouts, five ImageViews and a VideoView. The protected constructor receives these
 * views in name order from the generated subclass. The inflate overloads go to
 * ViewDataBinding.inflateInternal with this layout id and bind goes to ViewDataBinding.bind; the
 * versions without a component supply DataBindingUtil's default component.
 */
package com.app.boonmi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.app.boonmi.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.xiaopo.flying.sticker.StickerView;

/**
 * View references for R.layout.activity_photovideo_layout, the screen that changes an event's
 * theme. Besides the theme_layout views it holds a hidden sticker view where a template is drawn.
 * The toolbar has no field; the activity finds it by id. It has no variables.
 */
public abstract class ActivityPhotovideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout cvImage;

  @NonNull
  public final ConstraintLayout cvVideo;

  @NonNull
  public final ImageView iconVideoPlay;

  @NonNull
  public final ImageView imgClosePhoto;

  @NonNull
  public final ImageView imgCloseVideo;

  @NonNull
  public final ImageView imgFlyerSelect;

  @NonNull
  public final ImageView imgGalleryPhoto;

  /**
   * Named after the id layout_surface_view: snake-case ids become camel-case fields, as video_view
   * and icon_video_play become videoView and iconVideoPlay.
   */
  @NonNull
  public final RelativeLayout layoutSurfaceView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Type from the com.xiaopo.flying.sticker library; the subclass casts the mapped view to it, so
   * the layout must declare this same class under stickerViewSelect.
   */
  @NonNull
  public final StickerView stickerViewSelect;

  /**
   * Typed as SwipyRefreshLayout from the com.omadahealth.github library, matching the cast the
   * subclass applies to slot 5.
   */
  @NonNull
  public final SwipyRefreshLayout swipyLayout;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final VideoView videoView;

  /**
   * Fifteen views in alphabetical order of field name, from btnNext to videoView; a subclass must
   * pass them in this order, not in layout order.
   */
  protected ActivityPhotovideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, ConstraintLayout cvImage, ConstraintLayout cvVideo, ImageView iconVideoPlay,
      ImageView imgClosePhoto, ImageView imgCloseVideo, ImageView imgFlyerSelect,
      ImageView imgGalleryPhoto, RelativeLayout layoutSurfaceView, RecyclerView recyclerView,
      StickerView stickerViewSelect, SwipyRefreshLayout swipyLayout, TextView tvPhoto,
      TextView tvVideo, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cvImage = cvImage;
    this.cvVideo = cvVideo;
    this.iconVideoPlay = iconVideoPlay;
    this.imgClosePhoto = imgClosePhoto;
    this.imgCloseVideo = imgCloseVideo;
    this.imgFlyerSelect = imgFlyerSelect;
    this.imgGalleryPhoto = imgGalleryPhoto;
    this.layoutSurfaceView = layoutSurfaceView;
    this.recyclerView = recyclerView;
    this.stickerViewSelect = stickerViewSelect;
    this.swipyLayout = swipyLayout;
    this.tvPhoto = tvPhoto;
    this.tvVideo = tvVideo;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityPhotovideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotovideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller adds getRoot() to root; with true it is attached during
    // inflation.
    return ViewDataBinding.<ActivityPhotovideoLayoutBinding>inflateInternal(inflater, R.layout.activity_photovideo_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotovideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotovideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view tree stays detached until the caller adds it.
    return ViewDataBinding.<ActivityPhotovideoLayoutBinding>inflateInternal(inflater, R.layout.activity_photovideo_layout, null, false, component);
  }

  public static ActivityPhotovideoLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotovideoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_photovideo_layout layout.
    return (ActivityPhotovideoLayoutBinding)bind(component, view, R.layout.activity_photovideo_layout);
  }
}
