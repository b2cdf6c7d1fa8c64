/*
 * Declares typed view handles and a data slot for the upcoming-event row layout, plus static entry
 * points that produce a binding for it. Each public final field holds one view of
 * R.layout.row_upcoming_event_layout and is set once in the constructor from references a subclass
 * passes in. mData holds the bound EventItem: the abstract setData must store it there, and
 * getData reads it back. The inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal, while bind attaches to a view that is already inflated.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.app.boonmi.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.boonmi.R;
import com.app.boonmi.model.EventItem;

public abstract class RowUpcomingEventLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.CardView card;
    @NonNull
    public final android.support.constraint.ConstraintLayout cvDateTime;
    @NonNull
    public final android.support.constraint.ConstraintLayout cvDeclineRsvp;
    @NonNull
    public final android.support.constraint.ConstraintLayout cvDetail;
    @NonNull
    public final android.support.constraint.ConstraintLayout cvEvent;
    @NonNull
    public final android.support.constraint.ConstraintLayout cvMain;
    @NonNull
    public final android.support.constraint.ConstraintLayout cvRsvp;
    @NonNull
    public final android.support.constraint.ConstraintLayout cvTotalRsvp;
    @NonNull
    public final android.support.constraint.ConstraintLayout cvWaitingRsvp;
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
    // values
    @Bindable
    protected EventItem mData;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass tracks.
     * Callers must pass the views in declared order. Eight ConstraintLayouts sit next to each
     * other, so a swap would still compile but bind the wrong view.
     */
    protected RowUpcomingEventLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.CardView card
        , android.support.constraint.ConstraintLayout cvDateTime
        , android.support.constraint.ConstraintLayout cvDeclineRsvp
        , android.support.constraint.ConstraintLayout cvDetail
        , android.support.constraint.ConstraintLayout cvEvent
        , android.support.constraint.ConstraintLayout cvMain
        , android.support.constraint.ConstraintLayout cvRsvp
        , android.support.constraint.ConstraintLayout cvTotalRsvp
        , android.support.constraint.ConstraintLayout cvWaitingRsvp
        , ImageView imgDateTime
        , ImageView imgEditEvent
        , ImageView imgPhoto
        , ImageView imgplayIcon
        , ImageView ivEdit
        , TextView tvDateTime
        , TextView tvHost
        , TextView tvHostName
        , TextView tvName
        , TextView tvRsvpAR
        , TextView tvStatus
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.cvDateTime = cvDateTime;
        this.cvDeclineRsvp = cvDeclineRsvp;
        this.cvDetail = cvDetail;
        this.cvEvent = cvEvent;
        this.cvMain = cvMain;
        this.cvRsvp = cvRsvp;
        this.cvTotalRsvp = cvTotalRsvp;
        this.cvWaitingRsvp = cvWaitingRsvp;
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
     * Implementations must store the item in mData and schedule a rebind. Null is allowed and
     * leaves the views to be bound with defaults.
     */
    public abstract void setData(@Nullable EventItem Data);
    @Nullable
    public EventItem getData() {
        return mData;
    }
    @NonNull
    public static RowUpcomingEventLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowUpcomingEventLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // R.layout.row_upcoming_event_layout fixes which layout is inflated. The result is typed
        // as this binding class.
        return android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.row_upcoming_event_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowUpcomingEventLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the returned view is attached to nothing and the caller
        // must add it.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowUpcomingEventLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.row_upcoming_event_layout, null, false, bindingComponent);
    }
    /**
     * Use this for a view already inflated from row_upcoming_event_layout rather than inflating a
     * new one.
     */
    public static RowUpcomingEventLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowUpcomingEventLayoutBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (RowUpcomingEventLayoutBinding)bind(bindingComponent, view, R.layout.row_upcoming_event_layout);
    }
}
