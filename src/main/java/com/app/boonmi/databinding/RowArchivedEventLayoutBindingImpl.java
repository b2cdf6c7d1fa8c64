/*
 * Binds an archived event row to an EventItem. Views are located once in the constructor, and the
 * item is watched as observable field 0. Property changes reported by the item become dirty bits:
 * 0x1 for a replaced item or BR._all, 0x2 for themeUrlType, 0x4 for eventTitle, 0x8 for
 * eventDatetime, and 0x10 for invalidateAll. executeBindings reads only the properties whose bits
 * are set and pushes values through static BindingAdapter methods. Only the views affected by a
 * change are refreshed.
 */
package com.app.boonmi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.boonmi.BR;
import com.app.boonmi.R;
import com.app.boonmi.model.EventItem;
import com.app.boonmi.utils.BindingAdapter;

public class RowArchivedEventLayoutBindingImpl extends RowArchivedEventLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have an id but no expression to slots 10 through 17.
        // Expression-bound views fill slots 1 through 9 and the root card fills slot 0, giving 18
        // slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvMain, 10);
        sViewsWithIds.put(R.id.cvDetail, 11);
        sViewsWithIds.put(R.id.cvLocation, 12);
        sViewsWithIds.put(R.id.tvHost, 13);
        sViewsWithIds.put(R.id.tvHostName, 14);
        sViewsWithIds.put(R.id.cvDateTime, 15);
        sViewsWithIds.put(R.id.imgDateTime, 16);
        sViewsWithIds.put(R.id.cvEvent, 17);
    }
    @NonNull
    private final CardView rootCard;
    private  long mDirtyFlags = -1L;

    public RowArchivedEventLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RowArchivedEventLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the single watched EventItem. Each slot index here decides
        // which base-class field receives which view; for example slot 3 becomes tvName and slot 9
        // becomes tvRsvpAR.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[16]
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            );
        // Clears the tag on every view in slots 0 through 9, then marks the root, before the first
        // invalidation.
        this.cvRsvp.setTag(null);
        this.imgEditEvent.setTag(null);
        this.imgPhoto.setTag(null);
        this.imgplayIcon.setTag(null);
        this.ivEdit.setTag(null);
        this.rootCard =  (CardView) bindings[0];
        this.rootCard.setTag(null);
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
                // 0x10 lies above all four property bits and is part of every mask in
                // executeBindings (0x1f, 0x11, 0x13, 0x15, 0x19), so a full invalidation refreshes
                // every bound view.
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
        // Only BR.data is accepted, the same id setData notifies. Any other id returns false and
        // changes nothing.
        if (BR.data == variableId) {
            // The cast expects an EventItem or null. A value of another type with this id throws
            // ClassCastException.
            setData((EventItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable EventItem Data) {
        // Ties observable field 0 to the new item, so that item's later property changes reach
        // onFieldChange with local id 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so replacing the item refreshes all bound views on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of BR.data first, then schedules executeBindings.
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
        // Each recognised property sets only its own bit. Any other property id returns false and
        // leaves the flags untouched.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.themeUrlType: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.eventTitle: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.eventDatetime: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the adapters when the item is null or the property was not reread:
        // 0 for the theme type and null for both strings.
        int dataThemeUrlType = 0;
        String dataEventDatetime = null;
        EventItem data = mData;
        String dataEventTitle = null;

        // 0x1f is the union of all five bits. Nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x15 combines the item bit 0x1, eventTitle 0x4 and full invalidation 0x10.
                if ((dirtyFlags & 0x15L) != 0 && data != null) {
                    // read data.eventTitle
                    dataEventTitle = data.getEventTitle();
                }
                // 0x13 combines 0x1, themeUrlType 0x2 and 0x10.
                if ((dirtyFlags & 0x13L) != 0 && data != null) {
                    // read data.themeUrlType
                    dataThemeUrlType = data.getThemeUrlType();
                }
                // 0x19 combines 0x1, eventDatetime 0x8 and 0x10.
                if ((dirtyFlags & 0x19L) != 0 && data != null) {
                    // read data.eventDatetime
                    dataEventDatetime = data.getEventDatetime();
                }
        }
        // 0x11 matches only a replaced item or a full invalidation. These six adapters receive the
        // whole item, which may be null, so they are not rerun for single-property changes.
        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdapter.rsvpView(this.cvRsvp, data);
            BindingAdapter.setArchivedStatusImage(this.imgEditEvent, data);
            BindingAdapter.checkThumb(this.imgPhoto, data);
            BindingAdapter.checkVisibilityOptionArchived(this.ivEdit, data);
            BindingAdapter.rsvpcountView(this.tvRsvpAR, data);
            BindingAdapter.setStatus(this.tvStatus, data);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            BindingAdapter.checkVisibility(this.imgplayIcon, dataThemeUrlType);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapter.setDate(this.tvDateTime, dataEventDatetime);
        }
        // Example: an eventTitle change alone sets 0x4. Then 0x4 & 0x15 is non-zero, so the title
        // is reread and applied here. The tests against 0x11, 0x13 and 0x19 all give zero, so no
        // other view is touched.
        if ((dirtyFlags & 0x15L) != 0) {
            BindingAdapter.setMsg(this.tvName, dataEventTitle);
        }
    }
}
