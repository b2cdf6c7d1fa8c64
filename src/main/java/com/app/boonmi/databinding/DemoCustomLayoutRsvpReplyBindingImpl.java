/*
 * Builds the RSVP reply binding from an inflated view tree. mapBindings walks the tree into a
 * 19-slot array: slot 0 is the root ConstraintLayout, and slots 1 to 18 hold the 18 views found by
 * id through sViewsWithIds. The layout has no includes and no variables, so the dirty-flag state
 * tracks only the single flag that invalidateAll sets, and executeBindings clears it without
 * updating any view.
 */
package com.app.boonmi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.boonmi.R;

public class DemoCustomLayoutRsvpReplyBindingImpl extends DemoCustomLayoutRsvpReplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers are the indexes the private constructor reads. For example,
        // R.id.cvAdultplus maps to 10, which becomes the first view argument after the local field
        // count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.tvNo, 2);
        sViewsWithIds.put(R.id.tvAwesome, 3);
        sViewsWithIds.put(R.id.tvAttend, 4);
        sViewsWithIds.put(R.id.tvYes, 5);
        sViewsWithIds.put(R.id.cvInvit, 6);
        sViewsWithIds.put(R.id.tvAdult, 7);
        sViewsWithIds.put(R.id.tvChild, 8);
        sViewsWithIds.put(R.id.cvNumberInvite, 9);
        sViewsWithIds.put(R.id.cvAdultplus, 10);
        sViewsWithIds.put(R.id.img, 11);
        sViewsWithIds.put(R.id.cvInvite, 12);
        sViewsWithIds.put(R.id.cvSpinner, 13);
        sViewsWithIds.put(R.id.spinner, 14);
        sViewsWithIds.put(R.id.cvSpinnerChild, 15);
        sViewsWithIds.put(R.id.spinnerChild, 16);
        sViewsWithIds.put(R.id.tvNotAttend, 17);
        sViewsWithIds.put(R.id.tvSubmit, 18);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DemoCustomLayoutRsvpReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 must equal one root slot plus the highest slot number in sViewsWithIds, which is 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DemoCustomLayoutRsvpReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are passed because onFieldChange handles no ids. The casts follow the
        // parent constructor's parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[15]
            , (TextView) bindings[11]
            , (ImageView) bindings[1]
            , (Spinner) bindings[14]
            , (Spinner) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag used during mapping. setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so invalidation sets just that bit and schedules a
                // rebind.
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
        // The switch has no cases, so every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock is what hasPendingBindings observes: after
        // this call it returns false until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
