/*
 * Holds typed handles to the views of the edit-greeting layout and offers static ways to create or
 * attach a binding for it. The constructor stores views in the order a subclass passes them. The
 * inflate overloads create a new tree from R.layout.activity_edit_greeting through
 * ViewDataBinding.inflateInternal, while bind wraps a tree that already exists. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and call the
 * deprecated overloads that take one.
 */
package com.app.boonmi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.app.boonmi.R;
import com.app.boonmi.dynamicviewpager.DynamicViewPager;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public abstract class ActivityEditGreetingBinding extends ViewDataBinding {
    @NonNull
    public final Button btnOk;

    @NonNull
    public final DynamicViewPager dynamicviewpager;

    @NonNull
    public final EditText edtMsg;

    @NonNull
    public final android.support.constraint.ConstraintLayout image;

    @NonNull
    public final android.support.constraint.ConstraintLayout imageMain;

    @NonNull
    public final ImageView imgCamera;

    @NonNull
    public final PorterShapeImageView imgGreetingPhoto;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RelativeLayout r1;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * After the base-class arguments, the views arrive in field declaration order. Both
     * ConstraintLayouts and both ImageViews sit next to each other, so swapping either pair would
     * still compile but would give the wrong view to each field.
     */
    protected ActivityEditGreetingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnOk
        , DynamicViewPager dynamicviewpager
        , EditText edtMsg
        , android.support.constraint.ConstraintLayout image
        , android.support.constraint.ConstraintLayout imageMain
        , ImageView imgCamera
        , PorterShapeImageView imgGreetingPhoto
        , ImageView ivClose
        , RelativeLayout r1
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.dynamicviewpager = dynamicviewpager;
        this.edtMsg = edtMsg;
        this.image = image;
        this.imageMain = imageMain;
        this.imgCamera = imgCamera;
        this.imgGreetingPhoto = imgGreetingPhoto;
        this.ivClose = ivClose;
        this.r1 = r1;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityEditGreetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This assumes that the layout id maps to this binding class.
     */
    @Deprecated
    @NonNull
    public static ActivityEditGreetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The component is passed through unchanged and may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_greeting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditGreetingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityEditGreetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_greeting, null, false, bindingComponent);
    }
    /**
     * Binds a tree that is already inflated instead of creating a new one, using the default
     * component.
     */
    public static ActivityEditGreetingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditGreetingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast narrows the base-class result and holds only when the view's layout produces
        // this binding.
        return (ActivityEditGreetingBinding)bind(bindingComponent, view, R.layout.activity_edit_greeting);
    }

}
