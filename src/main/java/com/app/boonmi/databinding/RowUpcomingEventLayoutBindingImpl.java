/*
 * Binds an EventItem to the upcoming-event row and tracks which of its properties changed, so a
 * rebind touches only the affected views. mapBindings fills a 20-slot array: slots 0 to 11 are
 * views reached through layout binding tags, and slots 12 to 19 are views found by the ids in
 * sViewsWithIds. setData and the property notifications routed through onFieldChange set bits in
 * mDirtyFlags. executeBindings takes and clears those bits, reads only the properties whose bit or
 * the whole-object bit is set, and passes the values to BindingAdapter methods.
 */
package com.app.boonmi.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.app.boonmi.BR;
import com.app.boonmi.R;
import com.app.boonmi.model.EventItem;

public class RowUpcomingEventLayoutBindingImpl extends RowUpcomingEventLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These ids fill slots 12 to 19 and only back view handles. None of those views is touched
        // in executeBindings.
        sViewsWithIds.put(R.id.cvMain, 12);
        sViewsWithIds.put(R.id.cvDetail, 13);
        sViewsWithIds.put(R.id.tvHost, 14);
        sViewsWithIds.put(R.id.tvHostName, 15);
        sViewsWithIds.put(R.id.cvRsvp, 16);
        sViewsWithIds.put(R.id.cvDateTime, 17);
        sViewsWithIds.put(R.id.imgDateTime, 18);
        sViewsWithIds.put(R.id.cvEvent, 19);
    }

    public RowUpcomingEventLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count: twelve tagged views, including the root card, plus eight views
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private RowUpcomingEventLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order. For example,
        // cvDateTime comes from slot 17 and cvDeclineRsvp from slot 8.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.CardView) bindings[0]
            , (android.support.constraint.ConstraintLayout) bindings[17]
            , (android.support.constraint.ConstraintLayout) bindings[8]
            , (android.support.constraint.ConstraintLayout) bindings[13]
            , (android.support.constraint.ConstraintLayout) bindings[19]
            , (android.support.constraint.ConstraintLayout) bindings[12]
            , (android.support.constraint.ConstraintLayout) bindings[16]
            , (android.support.constraint.ConstraintLayout) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the binding tags on the twelve views located by tag, so they no longer carry
        // internal markers.
        this.card.setTag(null);
        this.cvDeclineRsvp.setTag(null);
        this.cvTotalRsvp.setTag(null);
        this.cvWaitingRsvp.setTag(null);
        this.imgEditEvent.setTag(null);
        this.imgPhoto.setTag(null);
        this.imgplayIcon.setTag(null);
        this.ivEdit.setTag(null);
        this.tvDateTime.setTag(null);
        this.tvName.setTag(null);
        this.tvRsvpAR.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the null flag. It falls inside every mask used in executeBindings (0x1f,
                // 0x15, 0x13, 0x19 and 0x11), so a full invalidation runs every binding.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((EventItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable EventItem Data) {
        // Makes the item observed field 0, so its themeUrlType, eventTitle and eventDatetime
        // notifications reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((EventItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(EventItem Data, int fieldId) {
        // Each observed property owns one bit: BR._all sets 0x1, themeUrlType 0x2, eventTitle 0x4
        // and eventDatetime 0x8. Other properties return false and request no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.themeUrlType) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.eventTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.eventDatetime) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change made during this pass
        // schedules another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataEventTitle = null;
        int dataThemeUrlType = 0;
        String dataEventDatetime = null;
        EventItem data = mData;

        // 0x1f is the union of all five flags. It guards the property reads below.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x15 is data, eventTitle and null. For example, an eventTitle notification sets 0x4.
            // Then 0x4 & 0x15 is nonzero, so the title is read again, while 0x4 & 0x13 and 0x4 &
            // 0x19 are zero, so the theme type and date are neither read nor rebound.
            if ((dirtyFlags & 0x15L) != 0) {
                if (data != null) {
                    // read data.eventTitle
                    dataEventTitle = data.getEventTitle();
                }
            }
            // 0x13 is data, themeUrlType and null. With null data, the type stays 0.
            if ((dirtyFlags & 0x13L) != 0) {
                if (data != null) {
                    // read data.themeUrlType
                    dataThemeUrlType = data.getThemeUrlType();
                }
            }
            // 0x19 is data, eventDatetime and null. With null data, the date stays null.
            if ((dirtyFlags & 0x19L) != 0) {
                if (data != null) {
                    // read data.eventDatetime
                    dataEventDatetime = data.getEventDatetime();
                }
            }
        }
        // 0x11 is data and null only. These adapters take the whole item, so a single property
        // notification never re-runs them. They run again only after setData, a BR._all
        // notification or invalidateAll, and they receive null when no item is set.
        if ((dirtyFlags & 0x11L) != 0) {

            com.app.boonmi.utils.BindingAdapter.declineView(this.cvDeclineRsvp, data);
            com.app.boonmi.utils.BindingAdapter.rsvpView(this.cvTotalRsvp, data);
            com.app.boonmi.utils.BindingAdapter.waitingView(this.cvWaitingRsvp, data);
            com.app.boonmi.utils.BindingAdapter.chnageEventImage(this.imgEditEvent, data);
            com.app.boonmi.utils.BindingAdapter.checkThumb(this.imgPhoto, data);
            com.app.boonmi.utils.BindingAdapter.checkVisibilityEditEvent(this.ivEdit, data);
            com.app.boonmi.utils.BindingAdapter.rsvpcountView(this.tvRsvpAR, data);
            com.app.boonmi.utils.BindingAdapter.chnageEventType(this.tvStatus, data);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Receives 0 when data is null or the type was not read on this pass.
            com.app.boonmi.utils.BindingAdapter.checkVisibility(this.imgplayIcon, dataThemeUrlType);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives null when data is null.
            com.app.boonmi.utils.BindingAdapter.setDate(this.tvDateTime, dataEventDatetime);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Receives null when data is null.
            com.app.boonmi.utils.BindingAdapter.setMsg(this.tvName, dataEventTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.themeUrlType
        flag 2 (0x4L): data.eventTitle
        flag 3 (0x8L): data.eventDatetime
        flag 4 (0x10L): null
    flag mapping end*/
}
