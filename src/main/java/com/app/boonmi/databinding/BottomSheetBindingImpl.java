/*
 * Maps an inflated bottom sheet into the fields of BottomSheetBinding. mapBindings walks the tree
 * once into a sixteen-slot array, with the root at 0 and the fifteen id-mapped views at slots 1 to
 * 15. The private constructor casts each slot in the parent's argument order. The root doubles as
 * the bottomSheet field, so no separate root field exists. With no variables, observed fields or
 * expressions, the remaining methods only track one pending-rebind bit under the binding's lock.
 */
package com.app.boonmi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.app.boonmi.R;

/**
 * Binds bottom_sheet. The root is found by its tag and the rest by id; there are no expressions.
 */
public class BottomSheetBindingImpl extends BottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null: the sheet includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, found by its tag. The other views are found by id.
        sViewsWithIds.put(R.id.viewLine, 1);
        sViewsWithIds.put(R.id.imgUpArrow, 2);
        sViewsWithIds.put(R.id.tvHostName, 3);
        sViewsWithIds.put(R.id.tvPlaceName, 4);
        sViewsWithIds.put(R.id.tvAddress, 5);
        sViewsWithIds.put(R.id.tvContact, 6);
        sViewsWithIds.put(R.id.tvHostMsg, 7);
        sViewsWithIds.put(R.id.lvHostAction, 8);
        sViewsWithIds.put(R.id.btnEditDetail, 9);
        sViewsWithIds.put(R.id.btnEditTheme, 10);
        sViewsWithIds.put(R.id.btnGuestList, 11);
        sViewsWithIds.put(R.id.btnInvite, 12);
        sViewsWithIds.put(R.id.btnDelete, 13);
        sViewsWithIds.put(R.id.tvGreetings, 14);
        sViewsWithIds.put(R.id.recyclerViewGreetings, 15);
    }

    public BottomSheetBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen is the root plus the fifteen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BottomSheetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's alphabetical parameters. For example, btnDelete
        // (slot 13) comes before btnEditDetail (slot 9), and viewLine (slot 1) comes last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // The root's layout tag is needed only while mapping. It is cleared through bottomSheet,
        // which is the root, and setRootTag then leaves the root tagged with this binding.
        this.bottomSheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; requestRebind schedules executeBindings, which clears
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending. The field starts as all ones, so this is true
            // until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is checked: every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so every notification returns false and triggers no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a flag raised after this point waits for
            // the next pass.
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
