/*
 * Concrete binding for send_layout_copy that maps the layout's eight views into slots and hands
 * seven of them, all but the LinearLayout root, to the superclass. A single dirty flag, read and
 * written under the object's lock, links invalidateAll, hasPendingBindings and executeBindings.
 * Construction sets the flag, and each pass only clears it, because nothing is observed and
 * nothing is bound.
 */
package com.app.boonmi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.app.boonmi.R;

/**
 * Concrete binding for send_layout_copy. The layout has no variables, so a binding pass sets no
 * view.
 */
public class SendLayoutCopyBindingImpl extends SendLayoutCopyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root. The views with ids take slots 1 to 7 in layout order.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indexes the constructor casts, so changing one here means
        // changing its cast too.
        sViewsWithIds.put(R.id.edtSearch, 1);
        sViewsWithIds.put(R.id.hotlist_bell, 2);
        sViewsWithIds.put(R.id.txtBadge, 3);
        sViewsWithIds.put(R.id.btnCreate, 4);
        sViewsWithIds.put(R.id.recyclerViewGuest, 5);
        sViewsWithIds.put(R.id.tvMore, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SendLayoutCopyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the highest slot, 7, plus one: the root and the seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SendLayoutCopyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, which is alphabetical, not slot
        // order. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.support.v7.widget.AppCompatEditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the layout marker from the root, and setRootTag then records
        // this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests a rebind, so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is flag 0, the only flag, which stands for the layout as a whole.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings clears the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so nothing is stored and every id gets true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no observed fields, no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flag under the lock; with no expressions, nothing else
            // runs.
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
