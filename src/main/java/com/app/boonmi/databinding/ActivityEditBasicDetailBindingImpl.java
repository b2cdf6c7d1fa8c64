/*
 * Builds the concrete binding for the edit-basic-detail screen from an inflated view tree. The
 * static table gives each of the twenty views that have an id a slot from 1 to 20. mapBindings
 * fills a 21-entry array, with slot 0 for the root, and the private constructor casts each slot to
 * its widget type and hands it to the parent constructor. A dirty-flag word, guarded by the
 * instance lock, records whether a rebind is pending.
 */
package com.app.boonmi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.app.boonmi.R;

public class ActivityEditBasicDetailBindingImpl extends ActivityEditBasicDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are indexes into the bindings array: R.id.btnSave maps to 20, so bindings[20] is
        // cast to Button and becomes btnSave. Adding a view needs a new slot here, a larger count
        // in mapBindings and a matching argument in the super call.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.edtTitle, 2);
        sViewsWithIds.put(R.id.tvDateTime, 3);
        sViewsWithIds.put(R.id.edtDateTime, 4);
        sViewsWithIds.put(R.id.tvLocation, 5);
        sViewsWithIds.put(R.id.edtLocation, 6);
        sViewsWithIds.put(R.id.cvPlace, 7);
        sViewsWithIds.put(R.id.tvPlace, 8);
        sViewsWithIds.put(R.id.edtPlaceName, 9);
        sViewsWithIds.put(R.id.tvHostName, 10);
        sViewsWithIds.put(R.id.edtHostname, 11);
        sViewsWithIds.put(R.id.tvHostMsg, 12);
        sViewsWithIds.put(R.id.edtFromHost, 13);
        sViewsWithIds.put(R.id.cvInvite, 14);
        sViewsWithIds.put(R.id.tvInvite, 15);
        sViewsWithIds.put(R.id.cvSpinner, 16);
        sViewsWithIds.put(R.id.spinner, 17);
        sViewsWithIds.put(R.id.cvSpinnerChild, 18);
        sViewsWithIds.put(R.id.spinnerChild, 19);
        sViewsWithIds.put(R.id.btnSave, 20);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityEditBasicDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one more than the highest slot, 20, so every slot fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityEditBasicDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: bindings[20]
        // comes first for btnSave and bindings[1] last for tvTitle. The 0 means no local fields
        // are observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (android.support.constraint.ConstraintLayout) bindings[14]
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (android.support.constraint.ConstraintLayout) bindings[16]
            , (android.support.constraint.ConstraintLayout) bindings[18]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (com.seatgeek.placesautocomplete.PlacesAutocompleteTextView) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the plain tag and then calling setRootTag leaves the root view carrying this
        // binding.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set, the single flag this class checks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use when they write
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing the value.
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
        // Copies and resets the flags in one locked step, so an invalidateAll from another thread
        // is either seen in the copy or left pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
