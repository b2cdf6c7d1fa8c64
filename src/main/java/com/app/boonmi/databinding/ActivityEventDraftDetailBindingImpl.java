/*
 * Implements the draft event-detail handle with the same bookkeeping as the event-detail one, over
 * seven slots instead of nine. The view in slot 0 includes content_main, whose binding is in slot
 * 3, and the view in slot 2 includes bottom_sheet, whose binding is in slot 4. barLayout and
 * detail are found by id in slots 5 and 6. Three local fields each own a dirty bit (0x1 mainView,
 * 0x2 data, 0x4 detailView), and 0x8 marks a full refresh. Invalidation, pending checks, the
 * lifecycle owner and binding passes are applied here and then forwarded to both included
 * bindings.
 */
package com.app.boonmi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.app.boonmi.BR;
import com.app.boonmi.R;

public class ActivityEventDraftDetailBindingImpl extends ActivityEventDraftDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 7 matches the slot count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"content_main"},
            new int[] {3},
            new int[] {R.layout.content_main});
        sIncludes.setIncludes(2, 
            new String[] {"bottom_sheet"},
            new int[] {4},
            new int[] {R.layout.bottom_sheet});
        // Only slots 5 and 6 are located by id; slots 1 and 2 come from layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barLayout, 5);
        sViewsWithIds.put(R.id.detail, 6);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;

    public ActivityEventDraftDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEventDraftDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three cases in onFieldChange; the casts follow slot order, e.g. slot 6
        // is detail and slot 2 is detail1.
        super(bindingComponent, root, 3
            , (android.support.design.widget.AppBarLayout) bindings[5]
            , (android.support.design.widget.CoordinatorLayout) bindings[6]
            , (android.support.design.widget.CoordinatorLayout) bindings[2]
            , (com.app.boonmi.databinding.BottomSheetBinding) bindings[4]
            , (com.app.boonmi.databinding.ContentMainBinding) bindings[3]
            );
        // Clears the mapping tags on detail1 and on the two container views.
        this.detail1.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the refresh bit and drops any field bits; the children are invalidated
                // before requestRebind, so the next pass covers them too.
                mDirtyFlags = 0x8L;
        }
        mainView.invalidateAll();
        detailView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first; after that, either child with pending work
        // makes the result true.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Handles only BR.data; any other id yields false.
        if (BR.data == variableId) {
            setData((com.app.boonmi.model.EventItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.app.boonmi.model.EventItem Data) {
        // Stores the item only: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so both included bindings share this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mainView.setLifecycleOwner(lifecycleOwner);
        detailView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot; ids other than 0, 1 and 2 fall through to false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMainView((com.app.boonmi.databinding.ContentMainBinding) object, fieldId);
            case 1 :
                return onChangeData((com.app.boonmi.model.EventItem) object, fieldId);
            case 2 :
                return onChangeDetailView((com.app.boonmi.databinding.BottomSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainView(com.app.boonmi.databinding.ContentMainBinding MainView, int fieldId) {
        // Only a whole-object change (BR._all) marks dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.app.boonmi.model.EventItem Data, int fieldId) {
        // Example: with flags at 0, a BR._all change on data gives 0x2 and returns true, and
        // hasPendingBindings stays true until executeBindings resets it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailView(com.app.boonmi.databinding.BottomSheetBinding DetailView, int fieldId) {
        // With 0x1 already set, this gives 0x1 | 0x4 = 0x5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting under the lock lets bits set by a concurrent change survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The child passes run after the reset, mainView before detailView.
        executeBindingsOn(mainView);
        executeBindingsOn(detailView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainView
        flag 1 (0x2L): data
        flag 2 (0x4L): detailView
        flag 3 (0x8L): null
    flag mapping end*/
}
