/*
 * Builds the concrete binding for the edit-greeting screen from an inflated tree. The static table
 * gives ten views slots 1 to 10, and mapBindings fills an 11-entry array with the root in slot 0.
 * The private constructor casts each slot into the parent's fields. A lock-guarded dirty-flag word
 * tracks whether a rebind is pending.
 */
package com.app.boonmi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.app.boonmi.R;

public class ActivityEditGreetingBindingImpl extends ActivityEditGreetingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots index the bindings array: R.id.btnOk maps to 10, so bindings[10] becomes btnOk. A
        // new view needs a slot here, a larger count in mapBindings and a matching super argument.
        sViewsWithIds.put(R.id.r1, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.imgCamera, 3);
        sViewsWithIds.put(R.id.dynamicviewpager, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.imageMain, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.imgGreetingPhoto, 8);
        sViewsWithIds.put(R.id.edtMsg, 9);
        sViewsWithIds.put(R.id.btnOk, 10);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityEditGreetingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one more than the highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEditGreetingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: bindings[10] first for btnOk and
        // bindings[5] last for recyclerView. The 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (com.app.boonmi.dynamicviewpager.DynamicViewPager) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.github.siyamed.shapeimageview.mask.PorterShapeImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            );
        // Clears the root's plain tag, then setRootTag records this binding on the root view.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests a rebind so the binding starts with a pending pass.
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
        // Returns true for any id without keeping the value.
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
        // Copies and resets the flags under the lock that hasPendingBindings and invalidateAll
        // also take.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
