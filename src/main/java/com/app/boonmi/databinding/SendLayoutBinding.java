/*
 * Declares typed view handles for the send screen layout: a search box, two lists, a bell icon and
 * a badge text. It also declares static entry points that inflate or bind that layout. It holds no
 * data variable, so callers use the fields to fill the lists and react to input themselves. Each
 * field is set once in the constructor. The inflate overloads use ViewDataBinding.inflateInternal
 * with R.layout.send_layout, bind wraps an existing view, and overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.app.boonmi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.boonmi.R;

public abstract class SendLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cvSearch;
    @NonNull
    public final AppCompatEditText edtSearch;
    @NonNull
    public final ImageView hotlistBell;
    @NonNull
    public final ImageView imgSearch;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerViewGuest;
    @NonNull
    public final RelativeLayout rvSend;
    @NonNull
    public final TextView txtBadge;

    /**
     * Views must be passed in declared order. recyclerView and recyclerViewGuest share a type, so
     * swapping them would compile but fill the wrong list.
     */
    protected SendLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout cvSearch
        , AppCompatEditText edtSearch
        , ImageView hotlistBell
        , ImageView imgSearch
        , RecyclerView recyclerView
        , RecyclerView recyclerViewGuest
        , RelativeLayout rvSend
        , TextView txtBadge
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvSearch = cvSearch;
        this.edtSearch = edtSearch;
        this.hotlistBell = hotlistBell;
        this.imgSearch = imgSearch;
        this.recyclerView = recyclerView;
        this.recyclerViewGuest = recyclerViewGuest;
        this.rvSend = rvSend;
        this.txtBadge = txtBadge;
    }
    @NonNull
    public static SendLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SendLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.send_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SendLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SendLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.send_layout, null, false, bindingComponent);
    }
    /**
     * Use this for a view already inflated from send_layout.
     */
    public static SendLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SendLayoutBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (SendLayoutBinding)bind(bindingComponent, view, R.layout.send_layout);
    }
}
