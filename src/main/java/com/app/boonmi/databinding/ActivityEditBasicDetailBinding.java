/*
 * Holds typed handles to the views of the edit-basic-detail layout and offers static ways to
 * create or attach a binding for it. The constructor only stores views that a subclass has pulled
 * from the inflated tree. The inflate overloads build a new tree through
 * ViewDataBinding.inflateInternal with R.layout.activity_edit_basic_detail, while bind wraps a
 * tree that already exists. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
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
import android.widget.Spinner;
import android.widget.TextView;

import com.app.boonmi.R;
import com.seatgeek.placesautocomplete.PlacesAutocompleteTextView;

public abstract class ActivityEditBasicDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSave;

    @NonNull
    public final android.support.constraint.ConstraintLayout cvInvite;

    @NonNull
    public final android.support.constraint.ConstraintLayout cvPlace;

    @NonNull
    public final android.support.constraint.ConstraintLayout cvSpinner;

    @NonNull
    public final android.support.constraint.ConstraintLayout cvSpinnerChild;

    @NonNull
    public final EditText edtDateTime;

    @NonNull
    public final EditText edtFromHost;

    @NonNull
    public final EditText edtHostname;

    /**
     * The location input is the only field here whose type comes from an outside library, so that
     * class must be present for the subclass's cast to succeed.
     */
    @NonNull
    public final PlacesAutocompleteTextView edtLocation;

    @NonNull
    public final EditText edtPlaceName;

    @NonNull
    public final EditText edtTitle;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final Spinner spinnerChild;

    @NonNull
    public final TextView tvDateTime;

    @NonNull
    public final TextView tvHostMsg;

    @NonNull
    public final TextView tvHostName;

    @NonNull
    public final TextView tvInvite;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvPlace;

    @NonNull
    public final TextView tvTitle;

    /**
     * Takes the binding component, the root view and the count of observed local fields for the
     * base class, then the views in the order the fields are declared. A subclass must keep this
     * exact order: several neighbours share a type, such as EditText or TextView, so a swap would
     * still compile and give the wrong view to a field.
     */
    protected ActivityEditBasicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSave
        , android.support.constraint.ConstraintLayout cvInvite
        , android.support.constraint.ConstraintLayout cvPlace
        , android.support.constraint.ConstraintLayout cvSpinner
        , android.support.constraint.ConstraintLayout cvSpinnerChild
        , EditText edtDateTime
        , EditText edtFromHost
        , EditText edtHostname
        , PlacesAutocompleteTextView edtLocation
        , EditText edtPlaceName
        , EditText edtTitle
        , Spinner spinner
        , Spinner spinnerChild
        , TextView tvDateTime
        , TextView tvHostMsg
        , TextView tvHostName
        , TextView tvInvite
        , TextView tvLocation
        , TextView tvPlace
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.cvInvite = cvInvite;
        this.cvPlace = cvPlace;
        this.cvSpinner = cvSpinner;
        this.cvSpinnerChild = cvSpinnerChild;
        this.edtDateTime = edtDateTime;
        this.edtFromHost = edtFromHost;
        this.edtHostname = edtHostname;
        this.edtLocation = edtLocation;
        this.edtPlaceName = edtPlaceName;
        this.edtTitle = edtTitle;
        this.spinner = spinner;
        this.spinnerChild = spinnerChild;
        this.tvDateTime = tvDateTime;
        this.tvHostMsg = tvHostMsg;
        this.tvHostName = tvHostName;
        this.tvInvite = tvInvite;
        this.tvLocation = tvLocation;
        this.tvPlace = tvPlace;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityEditBasicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This assumes that R.layout.activity_edit_basic_detail maps to this binding type.
     */
    @Deprecated
    @NonNull
    public static ActivityEditBasicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The component is forwarded unchanged, and null is allowed, as the parameter annotation
        // states.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_basic_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditBasicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityEditBasicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false is what the one-argument overload relies on, so no parent
        // layout parameters are applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_basic_detail, null, false, bindingComponent);
    }
    /**
     * Binds a view tree that is already inflated, for example one set as an activity's content,
     * instead of inflating a new one.
     */
    public static ActivityEditBasicDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditBasicDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind returns the base type, and the cast succeeds only when the view's
        // layout produces this binding class.
        return (ActivityEditBasicDetailBinding)bind(bindingComponent, view, R.layout.activity_edit_basic_detail);
    }

}
