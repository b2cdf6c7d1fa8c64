/*
 * Binds a PhoneContact to the contact_row views. The constructor maps five slots and then calls
 * invalidateAll, which sets bit 0x2. setContact, reached directly or through setVariable with
 * BR.contact, stores the contact, sets bit 0x1, notifies listeners and requests a rebind.
 * executeBindings takes and clears the flags under the lock. When either bit is set, it writes the
 * contact's fname into tvName and its number into tvNumber.
 */
package com.app.boonmi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.app.boonmi.BR;
import com.app.boonmi.R;
import com.app.boonmi.model.PhoneContact;

public class ContactRowBindingImpl extends ContactRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 and 4 come from ids. Slot 0 is the root, and slots 1 and 2 (tvName and
        // tvNumber) are the views with expressions, which mapBindings finds by their binding tags.
        sViewsWithIds.put(R.id.tv_fl_name, 3);
        sViewsWithIds.put(R.id.chkContact, 4);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ContactRowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: the root, the two text views with expressions, and the two views
        // found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContactRowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatCheckBox) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is kept in a private field because the parent has none for it. Clearing the
        // tags on the root, tvName and tvNumber removes the markers mapBindings used to find them.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2, so the first executeBindings sets both texts even if
        // setContact is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. executeBindings tests the mask 0x3, so this bit and
                // the contact bit 0x1 lead to the same update.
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
        // BR.contact is the id this class answers to for contact. It must match the id passed to
        // notifyPropertyChanged in setContact.
        if (BR.contact == variableId) {
            // An object that is not a PhoneContact throws ClassCastException here; any other id
            // returns false with nothing stored.
            setContact((PhoneContact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContact(@Nullable PhoneContact Contact) {
        this.mContact = Contact;
        synchronized(this) {
            // OR keeps a pending 0x2 bit. The lock matches executeBindings, which reads and clears
            // the flags together.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change first; requestRebind then schedules executeBindings rather
        // than running it at once.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactName = null;
        java.lang.String contactNumber = null;
        // Reading mContact once gives both getters the same object, even if setContact runs during
        // the pass.
        com.app.boonmi.model.PhoneContact Contact = mContact;

        // Example: setContact on a new row before its first pass leaves flags 0x2 | 0x1 = 0x3, and
        // 0x3 & 0x3 is nonzero, so the contact is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null contact leaves both strings null, and the views are still set with those
                // nulls below.
                if (Contact != null) {
                    // read Contact.fname
                    contactName = Contact.getFname();
                    // read Contact.number
                    contactNumber = Contact.getNumber();
                }
        }
        // The same mask decides the writes, so the text views change only when a bit was pending.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, contactName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, contactNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Contact
        flag 1 (0x2L): null
    flag mapping end*/
}
