/*
 * Declares the typed view references and the bound EventItem for the row_archived_event_layout
 * layout, plus static factories that inflate that layout or attach to an already inflated view. A
 * concrete subclass supplies setData and the binding logic. The views are passed to the
 * constructor in a fixed order and stored in final fields, so they stay fixed for the life of the
 * binding. Factory overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes one.
 */
package com.app.boonmi.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.boonmi.R;
import com.app.boonmi.model.EventItem;

public abstract class RowArchivedEventLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cvDateTime;
    @NonNull
    public final ConstraintLayout cvDetail;
    @NonNull
    public final ConstraintLayout cvEvent;
    @NonNull
    public final ConstraintLayout cvLocation;
    @NonNull
    public final ConstraintLayout cvMain;
    @NonNull
    public final ConstraintLayout cvRsvp;
    @NonNull
    public final ImageView imgDateTime;
    @NonNull
    public final ImageView imgEditEvent;
    @NonNull
    public final ImageView imgPhoto;
    @NonNull
    public final ImageView imgplayIcon;
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final TextView tvDateTime;
    @NonNull
    public final TextView tvHost;
    @NonNull
    public final TextView tvHostName;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRsvpAR;
    @NonNull
    public final TextView tvStatus;
    @Bindable
    protected EventItem mData;

    /**
     * _localFieldCount is how many observable objects the subclass watches. Each view argument is
     * stored in the field of the same name, so the argument order must match the order the
     * subclass passes them in.
     */
    protected RowArchivedEventLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout cvDateTime, ConstraintLayout cvDetail, ConstraintLayout cvEvent,
            ConstraintLayout cvLocation, ConstraintLayout cvMain, ConstraintLayout cvRsvp, ImageView imgDateTime,
            ImageView imgEditEvent, ImageView imgPhoto, ImageView imgplayIcon, ImageView ivEdit, TextView tvDateTime,
            TextView tvHost, TextView tvHostName, TextView tvName, TextView tvRsvpAR, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvDateTime = cvDateTime;
        this.cvDetail = cvDetail;
        this.cvEvent = cvEvent;
        this.cvLocation = cvLocation;
        this.cvMain = cvMain;
        this.cvRsvp = cvRsvp;
        this.imgDateTime = imgDateTime;
        this.imgEditEvent = imgEditEvent;
        this.imgPhoto = imgPhoto;
        this.imgplayIcon = imgplayIcon;
        this.ivEdit = ivEdit;
        this.tvDateTime = tvDateTime;
        this.tvHost = tvHost;
        this.tvHostName = tvHostName;
        this.tvName = tvName;
        this.tvRsvpAR = tvRsvpAR;
        this.tvStatus = tvStatus;
    }

    /**
     * Implemented by the subclass, which registers the item for change events and schedules a
     * rebind.
     */
    public abstract void setData(@Nullable EventItem data);

    @Nullable
    public EventItem getData() {
        return mData;
    }

    @NonNull
    public static RowArchivedEventLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowArchivedEventLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates row_archived_event_layout with the given parent and attach flag and returns the
        // typed binding for it.
        return ViewDataBinding.<RowArchivedEventLayoutBinding>inflateInternal(inflater, R.layout.row_archived_event_layout, root, attachToRoot, component);
    }
    @NonNull
    public static RowArchivedEventLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowArchivedEventLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned row is not attached to any container.
        // The caller has to add it to a parent.
        return ViewDataBinding.<RowArchivedEventLayoutBinding>inflateInternal(inflater, R.layout.row_archived_event_layout, null, false, component);
    }
    /**
     * For a view that was already inflated from row_archived_event_layout, for example a recycled
     * row. Uses the default component.
     */
    public static RowArchivedEventLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowArchivedEventLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding lookup which layout the view came from. The result is
        // cast to this type.
        return (RowArchivedEventLayoutBinding)bind(component, view, R.layout.row_archived_event_layout);
    }
}
