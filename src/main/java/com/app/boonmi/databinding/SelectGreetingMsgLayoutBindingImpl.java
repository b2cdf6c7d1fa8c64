/*
 * Fills the greeting-message layout's view handles and has nothing to bind. mapBindings fills
 * eight slots: the root llMsg in slot 0 through its binding tag, and slots 1 to 7 by the ids in
 * sViewsWithIds. There are no observed fields and no variables, so setVariable stores nothing and
 * onFieldChange always returns false. executeBindings only clears the dirty flags, which lets
 * hasPendingBindings turn false after the first pass.
 */
package com.app.boonmi.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.app.boonmi.R;

public class SelectGreetingMsgLayoutBindingImpl extends SelectGreetingMsgLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The slot numbers here must match the indexes cast in the private constructor. For
        // example, btnOk sits in slot 7.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.imgCamera, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.imgGreetingPhoto, 4);
        sViewsWithIds.put(R.id.progressSelectPhoto, 5);
        sViewsWithIds.put(R.id.edtMsg, 6);
        sViewsWithIds.put(R.id.btnOk, 7);
    }

    public SelectGreetingMsgLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus the seven views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SelectGreetingMsgLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so no object is registered for change callbacks.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.github.siyamed.shapeimageview.mask.PorterShapeImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[5]
            );
        // Clears the root's binding tag once mapBindings has used it to locate slot 0.
        this.llMsg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, the null flag. It just marks one pending pass.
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
        // Clearing the flags is the whole pass, since no view depends on any data.
        synchronized(this) {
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
