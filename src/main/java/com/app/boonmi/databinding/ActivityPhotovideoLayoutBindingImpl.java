/*
 * Concrete binding for the photo and video layout. The public constructor has mapBindings search
 * the inflated tree for fifteen ids and return a sixteen-slot array. The private constructor casts
 * each slot to the superclass's field type and passes them on, keeps slot 0 as the root, attaches
 * itself to the root and calls invalidateAll. From then on mDirtyFlags, guarded by the binding's
 * lock, only records whether invalidateAll has run since the last pass.
 */
package com.app.boonmi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.app.boonmi.R;

/**
 * Concrete binding for activity_photovideo_layout. The layout has no variables, so a binding pass
 * sets no view.
 */
public class ActivityPhotovideoLayoutBindingImpl extends ActivityPhotovideoLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root. The views with ids take slots 1 to 15 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stickerViewSelect, 1);
        sViewsWithIds.put(R.id.imgFlyerSelect, 2);
        sViewsWithIds.put(R.id.tvPhoto, 3);
        sViewsWithIds.put(R.id.tvVideo, 4);
        sViewsWithIds.put(R.id.swipyLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.cvImage, 7);
        sViewsWithIds.put(R.id.imgGalleryPhoto, 8);
        sViewsWithIds.put(R.id.imgClosePhoto, 9);
        sViewsWithIds.put(R.id.cvVideo, 10);
        // Ids such as layout_surface_view keep their XML spelling here, while the superclass field
        // is layoutSurfaceView.
        sViewsWithIds.put(R.id.layout_surface_view, 11);
        sViewsWithIds.put(R.id.video_view, 12);
        sViewsWithIds.put(R.id.icon_video_play, 13);
        sViewsWithIds.put(R.id.imgCloseVideo, 14);
        sViewsWithIds.put(R.id.btnNext, 15);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityPhotovideoLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 15 is the highest and slot 0 is the root, so the array must hold 16 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Example of the reordering: btnNext sits in slot 15 yet is the first view argument, while
     * stickerViewSelect, in slot 1, is the eleventh.
     */
    private ActivityPhotovideoLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, which is alphabetical, not slot
        // order. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (android.support.constraint.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (com.xiaopo.flying.sticker.StickerView) bindings[1]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.VideoView) bindings[12]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Removes the inflation tag from the root; setRootTag on the next line then stores this
        // binding there, which is what DataBindingUtil.getBinding reads.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, so the pass it schedules finds all fifteen fields set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough: with no variables or observed fields there is nothing to
                // invalidate separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True after construction, because the field starts with every bit set and the constructor
        // leaves bit 0; false once executeBindings zeroes it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists for variableId to name, so both arguments go unused.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id falls through the empty switch, so no field change marks the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset in the same locked block, so an invalidateAll from another thread
            // cannot be lost between them.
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
