/*
 * Holds typed handles to the views of the photo and video preview layout and offers static ways to
 * create or attach a binding for it. The constructor stores the views a subclass casts from the
 * inflated tree. The inflate overloads create a new tree from
 * R.layout.activity_edit_photo_video_preview through ViewDataBinding.inflateInternal, while bind
 * wraps a tree that already exists. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads that accept one.
 */
package com.app.boonmi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.app.boonmi.R;
import com.xiaopo.flying.sticker.StickerView;

public abstract class ActivityEditPhotoVideoPreviewBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSave;

    @NonNull
    public final android.support.constraint.ConstraintLayout cvMain;

    @NonNull
    public final ImageView iconVideoPlay;

    @NonNull
    public final ImageView imgFlyer;

    @NonNull
    public final ImageView imgGalleryPhoto;

    @NonNull
    public final RelativeLayout layoutSurfaceView;

    /**
     * Its type comes from an outside sticker library, so that class must be present for the
     * subclass's cast to succeed.
     */
    @NonNull
    public final StickerView stickerView;

    @NonNull
    public final VideoView videoView;

    /**
     * After the base-class arguments, the views come in field declaration order. The three
     * ImageViews are adjacent, so a subclass that mixes up iconVideoPlay, imgFlyer and
     * imgGalleryPhoto would still compile.
     */
    protected ActivityEditPhotoVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSave
        , android.support.constraint.ConstraintLayout cvMain
        , ImageView iconVideoPlay
        , ImageView imgFlyer
        , ImageView imgGalleryPhoto
        , RelativeLayout layoutSurfaceView
        , StickerView stickerView
        , VideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.cvMain = cvMain;
        this.iconVideoPlay = iconVideoPlay;
        this.imgFlyer = imgFlyer;
        this.imgGalleryPhoto = imgGalleryPhoto;
        this.layoutSurfaceView = layoutSurfaceView;
        this.stickerView = stickerView;
        this.videoView = videoView;
    }

    @NonNull
    public static ActivityEditPhotoVideoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This assumes that R.layout.activity_edit_photo_video_preview maps to this binding type.
     */
    @Deprecated
    @NonNull
    public static ActivityEditPhotoVideoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The component is forwarded unchanged and may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_photo_video_preview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditPhotoVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityEditPhotoVideoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_photo_video_preview, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated tree with the default component instead of inflating a new one.
     */
    public static ActivityEditPhotoVideoPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditPhotoVideoPreviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast narrows the base-class result and holds only when the view's layout produces
        // this binding.
        return (ActivityEditPhotoVideoPreviewBinding)bind(bindingComponent, view, R.layout.activity_edit_photo_video_preview);
    }

}
