/*
 * Holds final references to twelve views of theme_layout and offers static inflate and bind entry
 * points. The views are two ConstraintLayout containers, one for an image and one for a video; the
 * image, video, play icon and close views; a RecyclerView; a pull-to-refresh container; and two
 * labels. Subclasses cast the mapped views and pass them to the constructor in alphabetical
 * parameter order. Overloads without a component use DataBindingUtil's default component and
 * delegate to the deprecated ones that take it.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.app.boonmi.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * View references for R.layout.theme_layout, the theme step of the create-event wizard: the
 * template grid, and the picked photo or video with their close buttons. It has no variables.
 */
public abstract class ThemeLayoutBinding extends ViewDataBinding {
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
  public final ImageView imgGalleryPhoto;

  @NonNull
  public final RelativeLayout layoutSurfaceView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A pull-to-refresh container from the swipyrefreshlayout library; the binding only holds it,
   * and any refresh listener must be set by the caller.
   */
  @NonNull
  public final SwipyRefreshLayout swipyLayout;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvVideo;

  /**
   * The binding only references this VideoView; nothing here sets a source or starts playback.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Stores each view as given; the fields are final, so they stay fixed for the binding's life,
   * and a new view with an id would need a new parameter here.
   */
  protected ThemeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cvImage, ConstraintLayout cvVideo, ImageView iconVideoPlay,
      ImageView imgClosePhoto, ImageView imgCloseVideo, ImageView imgGalleryPhoto,
      RelativeLayout layoutSurfaceView, RecyclerView recyclerView, SwipyRefreshLayout swipyLayout,
      TextView tvPhoto, TextView tvVideo, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImage = cvImage;
    this.cvVideo = cvVideo;
    this.iconVideoPlay = iconVideoPlay;
    this.imgClosePhoto = imgClosePhoto;
    this.imgCloseVideo = imgCloseVideo;
    this.imgGalleryPhoto = imgGalleryPhoto;
    this.layoutSurfaceView = layoutSurfaceView;
    this.recyclerView = recyclerView;
    this.swipyLayout = swipyLayout;
    this.tvPhoto = tvPhoto;
    this.tvVideo = tvVideo;
    this.videoView = videoView;
  }

  @NonNull
  public static ThemeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThemeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and has the library build the concrete binding for
    // it, returned here as the abstract type.
    return ViewDataBinding.<ThemeLayoutBinding>inflateInternal(inflater, R.layout.theme_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ThemeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThemeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view group itself.
    return ViewDataBinding.<ThemeLayoutBinding>inflateInternal(inflater, R.layout.theme_layout, null, false, component);
  }

  public static ThemeLayoutBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component and delegates to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThemeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a theme_layout layout.
    return (ThemeLayoutBinding)bind(component, view, R.layout.theme_layout);
  }
}
