/*
 * Implements the event-detail handle by mapping nine view slots, two of which hold the included
 * content_main and bottom_sheet bindings, and by watching three local fields through
 * onFieldChange. Each field owns one dirty bit (mainView 0x1, data 0x2, detailView 0x4), and 0x8
 * marks a full refresh. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each act on this binding and then on both included bindings, so callers only deal with the outer
 * one. executeBindings reads nothing from the EventItem: it clears the flags and lets the two
 * children run their own pending bindings.
 */
package com.app.boonmi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.app.boonmi.BR;
import com.app.boonmi.R;

public class ActivityEventDetailBindingImpl extends ActivityEventDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 9 matches the slot count given to mapBindings. setIncludes(0, ...) records that the
        // view in slot 0 includes content_main, whose binding lands in slot 3; the second call
        // puts the bottom_sheet binding found under slot 2 into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"content_main"},
            new int[] {3},
            new int[] {R.layout.content_main});
        sIncludes.setIncludes(2, 
            new String[] {"bottom_sheet"},
            new int[] {4},
            new int[] {R.layout.bottom_sheet});
        sViewsWithIds = new SparseIntArray();
        // Slots 5–8 are located by id; slots 1 and 2 are found through layout tags and cleared in
        // the constructor.
        sViewsWithIds.put(R.id.barLayout, 5);
        sViewsWithIds.put(R.id.tv_rsvp, 6);
        sViewsWithIds.put(R.id.imgClose, 7);
        sViewsWithIds.put(R.id.detail, 8);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;

    public ActivityEventDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEventDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count matching the three cases in onFieldChange; the casts
        // follow slot order, e.g. slot 2 is detail1 and slot 8 is detail.
        super(bindingComponent, root, 3
            , (android.support.design.widget.AppBarLayout) bindings[5]
            , (android.support.design.widget.CoordinatorLayout) bindings[8]
            , (android.support.design.widget.CoordinatorLayout) bindings[2]
            , (com.app.boonmi.databinding.BottomSheetBinding) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.app.boonmi.databinding.ContentMainBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the mapping tags on the three tagged views: slots 2, 0 and 1.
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
                // 0x8 is the bit above the three field bits, so a full refresh is pending without
                // any field having changed.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated before requestRebind, so the pass that follows runs their
        // full bindings as well.
        mainView.invalidateAll();
        detailView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work keeps the outer binding pending even when its own flags are
        // zero.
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
        // BR.data is the variable id handled by setData. Any other id returns false.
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
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so both included bindings use the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mainView.setLifecycleOwner(lifecycleOwner);
        detailView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the field was registered under (0 mainView, 1 data, 2
        // detailView); any other id returns false. A true result tells the caller that a rebind is
        // needed.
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
        // BR._all means the whole object changed. A change to a single property does not set the
        // flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.app.boonmi.model.EventItem Data, int fieldId) {
        // The same rule for data: with flags at 0, a BR._all change gives 0x2 and returns true,
        // and hasPendingBindings then reports true until the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailView(com.app.boonmi.databinding.BottomSheetBinding DetailView, int fieldId) {
        // Example: with 0x2 already pending, a BR._all change here gives 0x2 | 0x4 = 0x6.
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
            // Copying and resetting under the lock means a change that arrives during the pass
            // sets a new bit instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings after the reset, mainView before detailView.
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
