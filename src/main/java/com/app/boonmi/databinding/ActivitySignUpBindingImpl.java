/*
 * Concrete binding for the sign-up layout: it finds all 34 mapped views, hands them to the parent
 * constructor and tracks pending work with a single dirty bit. The public constructor calls
 * mapBindings with a 35-slot array; the root goes in index 0 and each id in sViewsWithIds is
 * placed at the index stored for it. The private constructor casts each slot and passes it in the
 * order the parent constructor declares. No variables or observed fields exist, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear the bit.
 */
package com.app.boonmi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.boonmi.R;

public class ActivitySignUpBindingImpl extends ActivitySignUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are layout ids, and many are in snake_case while their fields are camelCase: for
        // example, R.id.cv_name maps to slot 1, which becomes cvName. Every index from 1 to 34 is
        // used exactly once, so adding a view means taking index 35 and raising the count passed
        // to mapBindings to match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_name, 1);
        sViewsWithIds.put(R.id.m1, 2);
        sViewsWithIds.put(R.id.cvTitle, 3);
        sViewsWithIds.put(R.id.tvWelcome, 4);
        sViewsWithIds.put(R.id.tvBoonmi, 5);
        sViewsWithIds.put(R.id.imgLogo1, 6);
        sViewsWithIds.put(R.id.lv_firstname, 7);
        sViewsWithIds.put(R.id.edtFirstname, 8);
        sViewsWithIds.put(R.id.lv_lastname, 9);
        sViewsWithIds.put(R.id.edtLastname, 10);
        sViewsWithIds.put(R.id.lv_number, 11);
        sViewsWithIds.put(R.id.ccp, 12);
        sViewsWithIds.put(R.id.edtNumber, 13);
        // Worked example: R.id.lv_next is placed at 14, and the private constructor casts
        // bindings[14] to Button for the parent's lvNext parameter; lv_next2 follows the same path
        // through slot 25.
        sViewsWithIds.put(R.id.lv_next, 14);
        sViewsWithIds.put(R.id.tvLink, 15);
        sViewsWithIds.put(R.id.cvSignin, 16);
        sViewsWithIds.put(R.id.tv1, 17);
        sViewsWithIds.put(R.id.tvCreate, 18);
        sViewsWithIds.put(R.id.cv_number, 19);
        sViewsWithIds.put(R.id.m2, 20);
        sViewsWithIds.put(R.id.bg, 21);
        sViewsWithIds.put(R.id.tvSMS, 22);
        sViewsWithIds.put(R.id.pin_entry, 23);
        sViewsWithIds.put(R.id.tvNotRecv, 24);
        sViewsWithIds.put(R.id.lv_next2, 25);
        sViewsWithIds.put(R.id.cv_enail, 26);
        sViewsWithIds.put(R.id.m5, 27);
        sViewsWithIds.put(R.id.lv_email, 28);
        sViewsWithIds.put(R.id.edtemail, 29);
        sViewsWithIds.put(R.id.lv_password, 30);
        sViewsWithIds.put(R.id.edtPassword, 31);
        sViewsWithIds.put(R.id.lv_dob, 32);
        sViewsWithIds.put(R.id.edtDob, 33);
        sViewsWithIds.put(R.id.lv_done, 34);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivitySignUpBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots are needed: 34 mapped ids plus index 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor's parameter list, not the slot
        // indices. For example, the first argument is bindings[21] for bg and the second is
        // bindings[12] for ccp, so any edit has to keep both lists lined up.
        super(bindingComponent, root, 0
            , (ImageView) bindings[21]
            , (com.hbb20.CountryCodePicker) bindings[12]
            , (android.support.constraint.ConstraintLayout) bindings[26]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[19]
            , (android.support.constraint.ConstraintLayout) bindings[16]
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (EditText) bindings[33]
            , (EditText) bindings[8]
            , (EditText) bindings[10]
            , (EditText) bindings[13]
            , (EditText) bindings[31]
            , (EditText) bindings[29]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[32]
            , (Button) bindings[34]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[9]
            , (Button) bindings[14]
            , (Button) bindings[25]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[30]
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[20]
            , (android.support.constraint.ConstraintLayout) bindings[27]
            , (com.alimuzaffar.lib.pin.PinEntryEditText) bindings[23]
            , (TextView) bindings[17]
            , (TextView) bindings[5]
            , (TextView) bindings[18]
            , (TextView) bindings[15]
            , (TextView) bindings[24]
            , (TextView) bindings[22]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root view as a binding layout, after mapBindings has
        // already located the views.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return
        // it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the sole flag in the flag mapping below, which replaces the
                // all-ones starting value; requestRebind then schedules executeBindings.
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
        // Reading and zeroing the flags under one lock means hasPendingBindings reports false
        // afterwards until invalidateAll runs again.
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
