/*
 * Declares typed view handles for the greeting-message layout and static entry points that inflate
 * or bind it. It declares no data variable: the fields only give callers direct access to the
 * layout's views, each assigned once in the constructor. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.select_greeting_msg_layout, and bind wraps a view
 * that is already inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.app.boonmi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.boonmi.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public abstract class SelectGreetingMsgLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final EditText edtMsg;
    @NonNull
    public final android.support.constraint.ConstraintLayout image;
    @NonNull
    public final ImageView imgCamera;
    @NonNull
    public final PorterShapeImageView imgGreetingPhoto;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final android.support.constraint.ConstraintLayout llMsg;
    @NonNull
    public final ProgressBar progressSelectPhoto;

    /**
     * The view arguments must follow the declared field order. The two ConstraintLayouts and the
     * two ImageViews share types, so swapping either pair would compile but point the handles at
     * the wrong views.
     */
    protected SelectGreetingMsgLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnOk
        , EditText edtMsg
        , android.support.constraint.ConstraintLayout image
        , ImageView imgCamera
        , PorterShapeImageView imgGreetingPhoto
        , ImageView ivClose
        , android.support.constraint.ConstraintLayout llMsg
        , ProgressBar progressSelectPhoto
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.edtMsg = edtMsg;
        this.image = image;
        this.imgCamera = imgCamera;
        this.imgGreetingPhoto = imgGreetingPhoto;
        this.ivClose = ivClose;
        this.llMsg = llMsg;
        this.progressSelectPhoto = progressSelectPhoto;
    }
    @NonNull
    public static SelectGreetingMsgLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SelectGreetingMsgLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.select_greeting_msg_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SelectGreetingMsgLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SelectGreetingMsgLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.select_greeting_msg_layout, null, false, bindingComponent);
    }
    /**
     * Takes a view already inflated from select_greeting_msg_layout and returns the binding for
     * it.
     */
    public static SelectGreetingMsgLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SelectGreetingMsgLayoutBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (SelectGreetingMsgLayoutBinding)bind(bindingComponent, view, R.layout.select_greeting_msg_layout);
    }
}
