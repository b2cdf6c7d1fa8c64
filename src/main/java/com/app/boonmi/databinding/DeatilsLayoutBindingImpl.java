/*
 * Finds the ten views of the details layout once and then does no per-pass work on them.
 * mapBindings fills a ten-slot array: the ScrollView root at 0, found by its tag, and the nine
 * entries of sViewsWithIds, found by id. The private constructor casts those slots into the
 * superclass fields, clears the root's tag, stores the binding on the root and calls
 * invalidateAll. After that, invalidateAll, hasPendingBindings and executeBindings only set, test
 * and clear mDirtyFlags under the instance lock.
 */
package com.app.boonmi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.app.boonmi.R;

/**
 * Concrete binding for deatils_layout. The layout has no variables, so a binding pass sets no view.
 */
public class DeatilsLayoutBindingImpl extends DeatilsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root. The views with ids take slots 1 to 9 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtTitle, 1);
        sViewsWithIds.put(R.id.edtDateTime, 2);
        sViewsWithIds.put(R.id.edtLocation, 3);
        sViewsWithIds.put(R.id.edtPlaceName, 4);
        sViewsWithIds.put(R.id.edtHostname, 5);
        sViewsWithIds.put(R.id.edtFromHost, 6);
        sViewsWithIds.put(R.id.spinner, 7);
        sViewsWithIds.put(R.id.spinnerChild, 8);
        sViewsWithIds.put(R.id.tvDraft, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public DeatilsLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one root slot plus the nine id slots above, and the constructor reads each index
        // from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DeatilsLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, which is alphabetical, not slot
        // order. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (com.seatgeek.placesautocomplete.PlacesAutocompleteTextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // For example, slot 3 holds edtLocation and is cast above to the autocomplete type; slot
        // 0, the root, is cast here to ScrollView and kept only so its tag can be cleared.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single invalidate bit, the only flag this binding uses.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means bits set by a rebind request during the
            // pass stay pending for another pass instead of being lost.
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
