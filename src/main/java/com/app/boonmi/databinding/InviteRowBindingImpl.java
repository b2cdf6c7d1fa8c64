/*
 * Binds one InviteItem to the invite row. setContact stores the item and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2; both then request a rebind. executeBindings takes the bits and
 * clears them under the lock, reads the item's username and phone, and writes them to tvName and
 * tvNumber. The dirty bits are shared by the setters and the binding pass, so every read and write
 * of them is synchronized.
 */
package com.app.boonmi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.app.boonmi.BR;
import com.app.boonmi.R;
import com.app.boonmi.model.InviteItem;

public class InviteRowBindingImpl extends InviteRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvName and tvNumber take slots 1 and 2 because they carry binding expressions; the
        // id-only views follow in layout order.
        sViewsWithIds.put(R.id.tv_fl_name, 3);
        sViewsWithIds.put(R.id.tvInvite, 4);
        sViewsWithIds.put(R.id.chkContact, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public InviteRowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: the root at slot 0 plus the five views in slots 1
        // to 5, filled by mapBindings from the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InviteRowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields are tracked, so onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatCheckBox) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so both texts are written once even before setContact is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, since executeBindings rebinds on either bit and reads
                // the current mContact.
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
        // BR.contact is the id of contact. It must match the id passed to notifyPropertyChanged in
        // setContact.
        if (BR.contact == variableId) {
            setContact((InviteItem) variable);
        }
        else {
            // Any other id is not used by this layout, and false reports that to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContact(@Nullable InviteItem Contact) {
        this.mContact = Contact;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contact);
        super.requestRebind();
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
            // Copying and clearing the bits in one lock means a setter that runs during the pass
            // sets its bit again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactToUsername = null;
        java.lang.String contactToPhone = null;
        // Read once, so both texts come from the same item.
        com.app.boonmi.model.InviteItem Contact = mContact;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no contact both strings stay null, so setContact(null) empties tvName and
                // tvNumber.
                if (Contact != null) {
                    // read Contact.toUsername
                    contactToUsername = Contact.getToUsername();
                    // read Contact.toPhone
                    contactToPhone = Contact.getToPhone();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, contactToUsername);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, contactToPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Contact
        flag 1 (0x2L): null
    flag mapping end*/
}
