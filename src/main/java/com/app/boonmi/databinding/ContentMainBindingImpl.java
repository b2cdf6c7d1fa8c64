/*
 * Connects the content_main views to the ContentMainBinding fields. The static table maps each
 * view id to a slot, mapBindings fills an array by that table, and the private constructor casts
 * the slots into the superclass in its own parameter order. With no variables or observed fields,
 * a binding pass touches no view. The only mutable state is mDirtyFlags, guarded by this:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.app.boonmi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.app.boonmi.R;

/**
 * Binds content_main. Every view is found by id; there are no expressions.
 */
public class ContentMainBindingImpl extends ContentMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout pulls in no other layout through an include tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, found by its tag. The other views are found by id.
        sViewsWithIds.put(R.id.tvEventTitle, 1);
        sViewsWithIds.put(R.id.tvDateTime, 2);
        sViewsWithIds.put(R.id.cvData, 3);
        sViewsWithIds.put(R.id.stickerView, 4);
        sViewsWithIds.put(R.id.imgFlyer, 5);
        sViewsWithIds.put(R.id.imgGalleryPhoto, 6);
        sViewsWithIds.put(R.id.layoutSurfaceView, 7);
        sViewsWithIds.put(R.id.videoView, 8);
        sViewsWithIds.put(R.id.iconVideoPlay, 9);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ContentMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 plus the nine ids, whose highest slot is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ContentMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (cvData) goes first and slot 9 (iconVideoPlay) second; each cast must match the
        // view class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.xiaopo.flying.sticker.StickerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.VideoView) bindings[8]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones once super returned; this lowers it to
        // 0x1 and asks for a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, then false until the next
            // invalidateAll.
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
        // The read and reset share the lock with invalidateAll, so a request that arrives after
        // the reset stays set for the next pass.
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
