/*
 * Connects the demo screen's inflated views to its binding. A static table gives each view that
 * has an id a slot in the array that mapBindings fills. The private constructor casts those slots
 * into the parent's view fields. A dirty-flag word, guarded by the instance lock, records whether
 * a rebind is pending; executeBindings only reads and clears it.
 */
package com.app.boonmi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.app.boonmi.R;

public class ActivityDemoBindingImpl extends ActivityDemoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root ConstraintLayout, so the two named views take slots 1 and 2,
        // and the array mapBindings fills needs 3 entries.
        sViewsWithIds.put(R.id.swipyLayout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityDemoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 passed here must be one more than the highest slot in sViewsWithIds, or that slot
        // would fall outside the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDemoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            );
        // Clears the root's plain tag, then setRootTag records this binding on the root view so it
        // can be found from the view.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 dirty and requests a rebind, so a later executeBindings pass runs for the new
        // binding.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
