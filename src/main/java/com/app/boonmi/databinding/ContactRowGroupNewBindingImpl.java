/*
 * Concrete binding for a contact row in the new-group list: a checkbox and three TextViews mapped
 * by id, plus one variable, data, holding a GroupItem. setVariable routes BR.data to setData,
 * which keeps the item for getData. Since no expression reads it, executeBindings writes nothing
 * to the views. Rebinding uses two flag bits: bit 1 is the rebind-everything flag raised by
 * invalidateAll, and bit 0 is reserved for data.
 */
package com.app.boonmi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.app.boonmi.BR;
import com.app.boonmi.R;
import com.app.boonmi.model.GroupItem;

public class ContactRowGroupNewBindingImpl extends ContactRowGroupNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view carries an expression, so every view is found by its id. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_fl_name, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvNumber, 3);
        sViewsWithIds.put(R.id.chkContact, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ContactRowGroupNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContactRowGroupNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The checkbox sits in slot 4 but comes first, matching the parent's parameter order; the
        // TextViews follow from slots 1 to 3.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatCheckBox) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing the root's mapping tag and then calling setRootTag leaves the root tagged with
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) means rebind everything; bit 0 belongs to data, which drives no view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Starts true because mDirtyFlags begins as all ones, data bit included, and stays
                // true until executeBindings zeroes it.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.data; any other id leaves the binding unchanged and returns
        // false.
        if (BR.data == variableId) {
            // The cast throws ClassCastException if variable is not a GroupItem; null passes
            // through and clears the stored item.
            setData((GroupItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable GroupItem Data) {
        // Only stores the item for getData. No expression reads it, so no rebind is requested.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so notifications never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Both bits are cleared together under the lock, ending the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
