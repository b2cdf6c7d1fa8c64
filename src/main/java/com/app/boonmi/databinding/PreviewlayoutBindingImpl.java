/*
 * Binds a preview screen whose layout includes two other layouts: content_main_preview becomes the
 * mainView child binding and bottom_sheet_preview becomes detailView. The class holds no variables
 * of its own. Invalidation, pending-work checks, the lifecycle owner and execution are all
 * forwarded to those two child bindings. Changes reported by a child are recorded as bits in
 * mDirtyFlags: 0x1 for mainView, 0x2 for detailView, and 0x4 when invalidateAll runs.
 * executeBindings reads and clears these bits under the object lock before letting each child run
 * its own pending bindings.
 */
package com.app.boonmi.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.app.boonmi.BR;
import com.app.boonmi.R;

public class PreviewlayoutBindingImpl extends PreviewlayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has four binding slots. The view in slot 0 hosts the content_main_preview
        // include, whose binding goes into slot 2. The view in slot 1 hosts bottom_sheet_preview,
        // whose binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"content_main_preview"},
                new int[] {2},
                new int[] {R.layout.content_main_preview});
        sIncludes.setIncludes(1,
                new String[] {"bottom_sheet_preview"},
                new int[] {3},
                new int[] {R.layout.bottom_sheet_preview});
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll resets it to 0x4.
     */
    private  long mDirtyFlags = -1L;

    public PreviewlayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a four-element array: slots 0 and 1 hold the
        // two CoordinatorLayouts, and slots 2 and 3 hold the child bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PreviewlayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count and matches the two ids that onFieldChange handles: 0 for
        // mainView and 1 for detailView.
        super(bindingComponent, root, 2
            , (CoordinatorLayout) bindings[0]
            , (CoordinatorLayout) bindings[1]
            , (BottomSheetPreviewBinding) bindings[3]
            , (ContentMainPreviewBinding) bindings[2]
            );
        this.coordinateLayout.setTag(null);
        this.detail1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4, the bit outside the two child bits. The children are then invalidated
                // directly, so each child schedules its own full refresh.
                mDirtyFlags = 0x4L;
        }
        mainView.invalidateAll();
        detailView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding's own flags are non-zero or if either child still
            // has bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainView.hasPendingBindings()) {
            return true;
        }
        if (detailView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that both included layouts observe the same owner as this binding.
        mainView.setLifecycleOwner(lifecycleOwner);
        detailView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is mainView and 1 is detailView. Any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeMainView((ContentMainPreviewBinding) object, fieldId);
            case 1 :
                return onChangeDetailView((BottomSheetPreviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainView(ContentMainPreviewBinding MainView, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Only BR._all from mainView is recorded, as bit 0x1. Other field ids
                        // return false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDetailView(BottomSheetPreviewBinding DetailView, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Only BR._all from detailView is recorded, as bit 0x2.
                        mDirtyFlags |= 0x2L;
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
            // The flags are copied and cleared inside the lock, so a change that arrives while
            // bindings run sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each child applies its own pending bindings. mainView runs before detailView.
        executeBindingsOn(mainView);
        executeBindingsOn(detailView);
    }
}
