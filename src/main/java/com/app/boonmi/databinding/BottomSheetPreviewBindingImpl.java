/*
 * Concrete binding for bottom_sheet_preview. The public constructor has mapBindings walk the root
 * view into an array of 18 slots. Slot 0 holds the root, and slots 1 to 17 hold the views whose
 * ids are registered in sViewsWithIds. The private constructor then casts those slots into the
 * parent's fields. The layout has no variables or expressions, so setVariable, onFieldChange and
 * executeBindings store and draw nothing. The single bit 0x1 that invalidateAll sets is what
 * hasPendingBindings reports, and every access to mDirtyFlags is made under the object's lock.
 */
package com.app.boonmi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.app.boonmi.R;

public class BottomSheetPreviewBindingImpl extends BottomSheetPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is paired with its slot in the array that mapBindings fills. The private
        // constructor reads slots by these numbers, so any change here must be matched in its
        // casts. Slot 0 is kept for the root, which needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvDetail, 1);
        sViewsWithIds.put(R.id.viewLine, 2);
        sViewsWithIds.put(R.id.imgUpArrow, 3);
        sViewsWithIds.put(R.id.tvEventTitle, 4);
        sViewsWithIds.put(R.id.tvHostName, 5);
        sViewsWithIds.put(R.id.tvHostMsg1, 6);
        sViewsWithIds.put(R.id.cvMsg, 7);
        sViewsWithIds.put(R.id.tvHostMsg, 8);
        sViewsWithIds.put(R.id.tvPlace, 9);
        sViewsWithIds.put(R.id.tvPlaceName, 10);
        sViewsWithIds.put(R.id.cvCalender, 11);
        sViewsWithIds.put(R.id.tvDateTime, 12);
        sViewsWithIds.put(R.id.cvLocation, 13);
        sViewsWithIds.put(R.id.tvAddress, 14);
        sViewsWithIds.put(R.id.cvContact, 15);
        sViewsWithIds.put(R.id.tvContact, 16);
        sViewsWithIds.put(R.id.tvDraft, 17);
    }

    public BottomSheetPreviewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: slot 0 for the root plus slots 1 through 17 from the table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BottomSheetPreviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because the layout observes no fields. bindings[0], the root,
        // becomes bottomSheet, and the other slots follow the argument order the parent
        // constructor expects.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.support.v7.widget.CardView) bindings[11]
            , (android.support.v7.widget.CardView) bindings[15]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.support.v7.widget.CardView) bindings[13]
            , (android.support.v7.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[2]
            );
        // Clears the plain tag the root carried into mapping; setRootTag then records this binding
        // on the root so later lookups on that view find it.
        this.bottomSheet.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x1 and schedules a rebind, so
        // hasPendingBindings reports true until that rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not OR: any earlier bits are dropped and 0x1, the
                // only bit this class defines, is set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a value written on another thread is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so nothing is stored and the result is true for
            // any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, since 0 was passed to the parent, so there is no case and
        // every change is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a bit set while binding runs is
        // kept for the next pass. No view update follows, because the layout has no expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
