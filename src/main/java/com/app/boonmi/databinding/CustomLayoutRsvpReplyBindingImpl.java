/*
 * Concrete binding for the RSVP reply layout, with eight slots: the ConstraintLayout root at 0 and
 * seven views found by id at 1 to 7. The private constructor casts each slot to its view type and
 * passes them to the superclass in its parameter order. It then clears the root's lookup tag,
 * stores itself on the root and calls invalidateAll. The layout has no variables, so setVariable
 * accepts any id without storing it, onFieldChange handles nothing, and the binding pass only
 * clears mDirtyFlags.
 */
package com.app.boonmi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.app.boonmi.R;

/**
 * Binds custom_layout_rsvp_reply. There are no expressions.
 */
public class CustomLayoutRsvpReplyBindingImpl extends CustomLayoutRsvpReplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, found by its tag. The other views are found by id.
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.tvAttend, 2);
        sViewsWithIds.put(R.id.tvYes, 3);
        sViewsWithIds.put(R.id.tvNo, 4);
        sViewsWithIds.put(R.id.spinner, 5);
        sViewsWithIds.put(R.id.spinnerChild, 6);
        sViewsWithIds.put(R.id.tvSubmit, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public CustomLayoutRsvpReplyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 must equal the root slot plus the seven entries of sViewsWithIds, because the
        // constructor reads up to bindings[7].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CustomLayoutRsvpReplyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // mboundView0 is kept only so its tag can be cleared; nothing here reads it again.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x1, the one flag this layout has; requestRebind then schedules
                // executeBindings instead of running it at once.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Field initialization sets every bit before the constructor body runs, so
        // hasPendingBindings is already true before invalidateAll replaces the value with 0x1.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout has no expressions. The pass only clears the flags.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
