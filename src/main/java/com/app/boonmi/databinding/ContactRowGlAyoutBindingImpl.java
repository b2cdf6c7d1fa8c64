/*
 * Binds a ContactListItem to the contact_row_gl_ayout views. The constructor maps five slots and
 * calls invalidateAll, which sets bit 0x2. setData, reached directly or through setVariable with
 * BR.data, stores the item, sets bit 0x1, notifies listeners and requests a rebind. When either
 * bit is pending, executeBindings writes the guest contact name into tvName. It also builds a
 * number string from the country code and phone number and writes that into tvNumber.
 */
package com.app.boonmi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.app.boonmi.BR;
import com.app.boonmi.R;
import com.app.boonmi.model.ContactListItem;

public class ContactRowGlAyoutBindingImpl extends ContactRowGlAyoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 come from ids. Slot 0 is the root, and slots 1 and 2 are tvName and
        // tvNumber, found by their binding tags.
        sViewsWithIds.put(R.id.tv_fl_name, 3);
        sViewsWithIds.put(R.id.chkContact, 4);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ContactRowGlAyoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, two views with expressions, and two views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContactRowGlAyoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatCheckBox) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is kept privately, and the tags mapBindings used are cleared from it and from
        // both text views.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        // Starts with mDirtyFlags at 0x2, so the first pass fills both texts even before setData
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with 0x2, which still passes the 0x3 mask
                // in executeBindings.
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
        // BR.data is the id this class answers to for data. It must match the id passed to
        // notifyPropertyChanged in setData.
        if (BR.data == variableId) {
            // An object of another type throws ClassCastException; an unknown id returns false and
            // stores nothing.
            setData((com.app.boonmi.model.ContactListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ContactListItem Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x2, under the same lock executeBindings uses to read and clear
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
        java.lang.String dataGuestListPhoneNo = null;
        java.lang.String javaLangStringDataGuestListCountryCode = null;
        java.lang.String javaLangStringDataGuestListCountryCodeJavaLangStringDataGuestListPhoneNo = null;
        java.lang.String dataGuestListContactName = null;
        int dataGuestListCountryCode = 0;
        java.lang.String javaLangStringDataGuestListCountryCodeJavaLangString = null;
        // Reading mData once keeps all three getters on the same item during this pass.
        com.app.boonmi.model.ContactListItem data = mData;

        // Builds tvNumber's text as "+", then the country code, then a space, then the phone
        // number. For example, code 1 and phone "5550100" give "+1 5550100". When data is null,
        // the int code stays 0 and the phone stays null, so Java string concatenation gives "+0
        // null" while the name stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.guestListPhoneNo
                    dataGuestListPhoneNo = data.getGuestListPhoneNo();
                    // read data.guestListCountryCode
                    dataGuestListCountryCode = data.getGuestListCountryCode();
                    // read data.guestListContactName
                    dataGuestListContactName = data.getGuestListContactName();
                }


                // read ("+") + (data.guestListCountryCode)
                javaLangStringDataGuestListCountryCode = ("+") + (dataGuestListCountryCode);
                // read (("+") + (data.guestListCountryCode)) + (" ")
                javaLangStringDataGuestListCountryCodeJavaLangString = (javaLangStringDataGuestListCountryCode) + (" ");
                // read ((("+") + (data.guestListCountryCode)) + (" ")) + (data.guestListPhoneNo)
                javaLangStringDataGuestListCountryCodeJavaLangStringDataGuestListPhoneNo = (javaLangStringDataGuestListCountryCodeJavaLangString) + (dataGuestListPhoneNo);
        }
        // Runs under the same mask, so both views are written only when a bit was pending.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataGuestListContactName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, javaLangStringDataGuestListCountryCodeJavaLangStringDataGuestListPhoneNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
