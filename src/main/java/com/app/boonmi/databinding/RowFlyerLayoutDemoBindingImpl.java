/*
 * Binds a FlyerItem to a row that holds a photo image, a sticker view and a selection image, and
 * keeps the selection image in step with the item's select property. mapBindings walks the
 * inflated tree into a four-slot array: views listed in sViewsWithIds are found by resource id,
 * and the others reach their slot through a binding tag in the layout. setData and observed
 * property changes set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and calls BindingAdapter.selectionVisibility.
 * Only the data variable is accepted, and setVariable returns false for any other id.
 */
package com.app.boonmi.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.app.boonmi.BR;
import com.app.boonmi.R;

public class RowFlyerLayoutDemoBindingImpl extends RowFlyerLayoutDemoBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps a resource id to its slot in the bindings array. Slot 0 is the root and slot 1 the
        // selection image, so the listed ids start at 2.
        sViewsWithIds.put(R.id.sticker_view, 2);
        sViewsWithIds.put(R.id.imgPhoto, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout root;

    public RowFlyerLayoutDemoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus three child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowFlyerLayoutDemoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields. Field 0 is the FlyerItem later passed to
        // updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.xiaopo.flying.sticker.StickerView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate the root and the selection
        // image, so the tags cannot be mistaken for app data later.
        this.imgSelect.setTag(null);
        this.root = (android.support.constraint.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass sets imgSelect even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the null flag, which stands for no property. It only makes the 0x7 test
                // in executeBindings pass, so every binding runs.
                mDirtyFlags = 0x4L;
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
        if (BR.data == variableId) {
            setData((com.app.boonmi.model.theme.FlyerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.app.boonmi.model.theme.FlyerItem Data) {
        // Makes the new item observed field 0, so its property notifications reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.app.boonmi.model.theme.FlyerItem) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (BR._all) sets bit 0x1 and a select change sets 0x2. Any other
     * property returns false, so it triggers no rebind.
     */
    private boolean onChangeData(com.app.boonmi.model.theme.FlyerItem Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.select) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use. A change that arrives
        // during this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataSelect = false;
        com.app.boonmi.model.theme.FlyerItem data = mData;

        // 0x7 covers data, data.select and the null flag. For example, a select notification sets
        // 0x2, and 0x2 & 0x7 != 0, so isSelect is read again. With null data, dataSelect stays
        // false.
        if ((dirtyFlags & 0x7L) != 0) {

                if (data != null) {
                    // read data.select
                    dataSelect = data.isSelect();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.app.boonmi.utils.BindingAdapter.selectionVisibility(this.imgSelect, dataSelect);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.select
        flag 2 (0x4L): null
    flag mapping end*/
}
