/*
 * Builds the event-detail binding from an inflated view tree and passes invalidation,
 * pending-binding checks, the lifecycle owner and binding execution on to the two included
 * bindings, mainView and detailView. The constructor calls mapBindings with 8 slots. The sIncludes
 * table places the content_main binding in slot 3 and the bottom_sheet_demo binding in slot 4, and
 * sViewsWithIds places views found by id in slots 5 to 7. Dirty state is a bit set in mDirtyFlags,
 * guarded by this object's monitor. onFieldChange sets bits, invalidateAll sets bit 3, and
 * executeBindings clears the set before running the included bindings' pending work.
 */
package com.app.boonmi.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.boonmi.BR;
import com.app.boonmi.R;
import com.app.boonmi.model.EventItem;

public class DemoActivityEventDetailBindingImpl extends DemoActivityEventDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 2 are the parent views that hold the includes. Each setIncludes call names
        // the include, the slot its binding lands in, and its layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"content_main"},
            new int[] {3},
            new int[] {R.layout.content_main});
        sIncludes.setIncludes(2, 
            new String[] {"bottom_sheet_demo"},
            new int[] {4},
            new int[] {R.layout.bottom_sheet_demo});
        // Views that have an id but no binding expression are still captured here. Their slot
        // numbers are the indexes the private constructor reads back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_rsvp, 5);
        sViewsWithIds.put(R.id.imgClose, 6);
        sViewsWithIds.put(R.id.detail, 7);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public DemoActivityEventDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DemoActivityEventDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the three cases in onFieldChange.
        // Each cast reads a slot fixed by the static tables: for example, slot 7 is R.id.detail
        // and slot 2 is the view that holds the bottom_sheet_demo include.
        super(bindingComponent, root, 3
            , (CoordinatorLayout) bindings[7]
            , (CoordinatorLayout) bindings[2]
            , (com.app.boonmi.databinding.BottomSheetDemoBinding) bindings[4]
            , (ImageView) bindings[6]
            , (com.app.boonmi.databinding.ContentMainBinding) bindings[3]
            , (TextView) bindings[5]
            );
        // Clearing the tags removes the layout markers that mapBindings relied on. setRootTag then
        // records this binding on the root, so a later bind on the same view can find it.
        this.detail1.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits with flag 3 (0x8) alone. Both
                // included bindings are invalidated too before the rebind is scheduled.
                mDirtyFlags = 0x8L;
        }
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
        // Pending work in either included binding counts as pending for this screen, even when
        // this binding's own flags are zero.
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
        // BR.data is the binding id of the "data" variable
        if (BR.data == variableId) {
            setData((EventItem) variable);
        }
        else {
            // Any other id is reported as not set, so the caller learns that this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable EventItem Data) {
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainView.setLifecycleOwner(lifecycleOwner);
        detailView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 stand for mainView, data and detailView, in the same order as
        // dirty bits 0x1, 0x2 and 0x4. Any other id returns false, meaning nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeMainView((com.app.boonmi.databinding.ContentMainBinding) object, fieldId);
            case 1 :
                return onChangeData((EventItem) object, fieldId);
            case 2 :
                return onChangeDetailView((com.app.boonmi.databinding.BottomSheetDemoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainView(com.app.boonmi.databinding.ContentMainBinding MainView, int fieldId) {
        // BR._all means the whole object changed. Changes to a single field leave the flags
        // alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(EventItem Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailView(com.app.boonmi.databinding.BottomSheetDemoBinding DetailView, int fieldId) {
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
        // The flags are copied and reset under the lock, so a change that arrives during the
        // rebind sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs the included bindings' pending bindings right away, so both included layouts are
        // current when this method returns.
        executeBindingsOn(mainView);
        executeBindingsOn(detailView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainView
        flag 1 (0x2L): data
        flag 2 (0x4L): detailView
        flag 3 (0x8L): null
    flag mapping end*/
}
