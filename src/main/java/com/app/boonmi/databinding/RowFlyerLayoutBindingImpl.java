/*
 * Binds a flyer row by locating its root ConstraintLayout and the two image views by id. The
 * binding keeps a FlyerItem but does not observe it or push its values into any view. With a local
 * field count of 0, onFieldChange never has a watched object to report on. invalidateAll sets bit
 * 0x2, and executeBindings only clears the flags, which is what turns hasPendingBindings back to
 * false.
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

import com.app.boonmi.BR;
import com.app.boonmi.R;
import com.app.boonmi.model.FlyerItem;

public class RowFlyerLayoutBindingImpl extends RowFlyerLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two image views are found by id into slots 1 and 2. Slot 0 is the root layout,
        // giving the three slots passed to mapBindings.
        sViewsWithIds.put(R.id.imgPhoto, 1);
        sViewsWithIds.put(R.id.imgSelect, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    private  long mDirtyFlags = -1L;

    public RowFlyerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowFlyerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.rootLayout =  (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 so hasPendingBindings reports work until the next executeBindings pass
                // clears the flags.
                mDirtyFlags = 0x2L;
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
        // BR.data goes to setData. Any other id returns false.
        if (BR.data == variableId) {
            // A non-null value of another type with this id throws ClassCastException.
            setData((FlyerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable FlyerItem Data) {
        // Only stores the item. No rebind is requested and no view changes here.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the only effect of this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
