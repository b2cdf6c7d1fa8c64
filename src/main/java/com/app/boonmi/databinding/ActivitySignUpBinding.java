/*
 * Exposes each of the 34 id-bearing views of the sign-up layout as a typed final field and
 * provides the factory methods that create the binding. The fields comprise six EditTexts, three
 * Buttons, eight ConstraintLayouts, six LinearLayouts, seven TextViews, two ImageViews, one
 * CountryCodePicker and one PinEntryEditText. inflate builds the tree from
 * R.layout.activity_sign_up through inflateInternal, while bind attaches to a tree that already
 * exists. In both cases the concrete subclass maps the views and feeds them to the protected
 * constructor, which is the only place the fields are assigned. The overloads without a component
 * delegate to the deprecated ones using DataBindingUtil.getDefaultComponent().
 */
package com.app.boonmi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.boonmi.R;

public abstract class ActivitySignUpBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bg;
    /**
     * Typed as com.hbb20.CountryCodePicker, so callers can use the picker's own methods without
     * casting. The subclass casts slot 12 (R.id.ccp) to this type, so a different kind of view
     * under that id fails with ClassCastException while the binding is being built.
     */
    @NonNull
    public final com.hbb20.CountryCodePicker ccp;
    /**
     * Filled from the view with id R.id.cv_enail, which sits in slot 26 of the subclass's binding
     * array.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout cvEnail;
    @NonNull
    public final android.support.constraint.ConstraintLayout cvName;
    @NonNull
    public final android.support.constraint.ConstraintLayout cvNumber;
    @NonNull
    public final android.support.constraint.ConstraintLayout cvSignin;
    @NonNull
    public final android.support.constraint.ConstraintLayout cvTitle;
    @NonNull
    public final EditText edtDob;
    @NonNull
    public final EditText edtFirstname;
    @NonNull
    public final EditText edtLastname;
    @NonNull
    public final EditText edtNumber;
    @NonNull
    public final EditText edtPassword;
    @NonNull
    public final EditText edtemail;
    @NonNull
    public final ImageView imgLogo1;
    @NonNull
    public final LinearLayout lvDob;
    /**
     * lvDone, lvNext and lvNext2 share the lv prefix with the LinearLayout fields but are typed as
     * Button, so Button methods can be called on them directly.
     */
    @NonNull
    public final Button lvDone;
    @NonNull
    public final LinearLayout lvEmail;
    @NonNull
    public final LinearLayout lvFirstname;
    @NonNull
    public final LinearLayout lvLastname;
    @NonNull
    public final Button lvNext;
    @NonNull
    public final Button lvNext2;
    @NonNull
    public final LinearLayout lvNumber;
    @NonNull
    public final LinearLayout lvPassword;
    @NonNull
    public final android.support.constraint.ConstraintLayout m1;
    @NonNull
    public final android.support.constraint.ConstraintLayout m2;
    @NonNull
    public final android.support.constraint.ConstraintLayout m5;
    /**
     * Filled from slot 23, which holds the view with id R.id.pin_entry, and typed as the pin
     * library's entry field rather than a plain EditText.
     */
    @NonNull
    public final com.alimuzaffar.lib.pin.PinEntryEditText pinEntry;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tvBoonmi;
    @NonNull
    public final TextView tvCreate;
    @NonNull
    public final TextView tvLink;
    @NonNull
    public final TextView tvNotRecv;
    @NonNull
    public final TextView tvSMS;
    @NonNull
    public final TextView tvWelcome;

    /**
     * Arguments are matched purely by position, in the same order as the fields. Swapping two
     * arguments of the same type still compiles; for example, exchanging edtFirstname and
     * edtLastname would silently point each field at the other view. Only a swap between different
     * types, such as a Button and a LinearLayout, fails to compile.
     */
    protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bg, com.hbb20.CountryCodePicker ccp, android.support.constraint.ConstraintLayout cvEnail, android.support.constraint.ConstraintLayout cvName, android.support.constraint.ConstraintLayout cvNumber, android.support.constraint.ConstraintLayout cvSignin, android.support.constraint.ConstraintLayout cvTitle, EditText edtDob, EditText edtFirstname, EditText edtLastname, EditText edtNumber, EditText edtPassword, EditText edtemail, ImageView imgLogo1, LinearLayout lvDob, Button lvDone, LinearLayout lvEmail, LinearLayout lvFirstname, LinearLayout lvLastname, Button lvNext, Button lvNext2, LinearLayout lvNumber, LinearLayout lvPassword, android.support.constraint.ConstraintLayout m1, android.support.constraint.ConstraintLayout m2, android.support.constraint.ConstraintLayout m5, com.alimuzaffar.lib.pin.PinEntryEditText pinEntry, TextView tv1, TextView tvBoonmi, TextView tvCreate, TextView tvLink, TextView tvNotRecv, TextView tvSMS, TextView tvWelcome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.ccp = ccp;
        this.cvEnail = cvEnail;
        this.cvName = cvName;
        this.cvNumber = cvNumber;
        this.cvSignin = cvSignin;
        this.cvTitle = cvTitle;
        this.edtDob = edtDob;
        this.edtFirstname = edtFirstname;
        this.edtLastname = edtLastname;
        this.edtNumber = edtNumber;
        this.edtPassword = edtPassword;
        this.edtemail = edtemail;
        this.imgLogo1 = imgLogo1;
        this.lvDob = lvDob;
        this.lvDone = lvDone;
        this.lvEmail = lvEmail;
        this.lvFirstname = lvFirstname;
        this.lvLastname = lvLastname;
        this.lvNext = lvNext;
        this.lvNext2 = lvNext2;
        this.lvNumber = lvNumber;
        this.lvPassword = lvPassword;
        this.m1 = m1;
        this.m2 = m2;
        this.m5 = m5;
        this.pinEntry = pinEntry;
        this.tv1 = tv1;
        this.tvBoonmi = tvBoonmi;
        this.tvCreate = tvCreate;
        this.tvLink = tvLink;
        this.tvNotRecv = tvNotRecv;
        this.tvSMS = tvSMS;
        this.tvWelcome = tvWelcome;
    }

    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false supplies only layout parameters for the inflated
        // view and does not become its parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the root element's layout_* attributes unresolved, because there is
        // no container to interpret them.
        return inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
    }

    public static ActivitySignUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view passed in must come from
        // R.layout.activity_sign_up.
        return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
    }
}
