/*
 * Finds the content_main_preview views by id and passes them to ContentMainPreviewBinding. A
 * static id-to-slot table drives mapBindings, and the private constructor casts each slot into the
 * superclass. It then clears the root's layout tag and registers itself on the root. mDirtyFlags,
 * read and written under this, is the only mutable state: the constructor and invalidateAll set it
 * to 0x1, executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package com.app.boonmi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.app.boonmi.R;

/**
 * Concrete binding for content_main_preview. The layout has no variables, so a binding pass sets no
 * view.
 */
public class ContentMainPreviewBindingImpl extends ContentMainPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include tags.
        sIncludes = null;
        // Slot 0 is the root. The views with ids take slots 1 to 8 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvData, 1);
        sViewsWithIds.put(R.id.sticker_view, 2);
        sViewsWithIds.put(R.id.imgFlyer, 3);
        sViewsWithIds.put(R.id.imgGalleryPhoto, 4);
        sViewsWithIds.put(R.id.layout_surface_view, 5);
        sViewsWithIds.put(R.id.video_view, 6);
        sViewsWithIds.put(R.id.icon_video_play, 7);
        sViewsWithIds.put(R.id.icBack, 8);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ContentMainPreviewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root plus eight ids, so the indexes run from 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContentMainPreviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, which is alphabetical, not slot
        // order. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.xiaopo.flying.sticker.StickerView) bindings[2]
            , (android.widget.VideoView) bindings[6]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root; setRootTag then links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones field initializer with 0x1, so hasPendingBindings is true until
        // the first pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id and value are accepted without being stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never schedules a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Example: right after construction the flag is 0x1; this resets it to 0, and
        // hasPendingBindings turns false.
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
