/*
 * Holds typed references to the seven views with ids in the fragment_profile layout: a Button, a
 * CountryCodePicker, a TextView and four EditTexts (edtDob, edtFirstname, edtLastName, edtNumber).
 * A caller gets an instance from inflate, which builds the view tree and its binding together, or
 * from bind, which wraps a tree inflated elsewhere. Each overload without a component argument
 * forwards to its sibling with DataBindingUtil.getDefaultComponent(), so both paths end in one
 * library call. FragmentProfileBindingImpl fills the fields by passing the views it maps to the
 * constructor.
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
import android.widget.TextView;

import com.app.boonmi.R;
import com.hbb20.CountryCodePicker;

/**
 * Binding for R.layout.fragment_profile, shared by ProfileFragment and ProfileActivity.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextView edtChangePwd;

  @NonNull
  public final EditText edtDob;

  @NonNull
  public final EditText edtFirstname;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText edtNumber;

  /**
   * Each view is stored once in a final field. _localFieldCount is how many observables the
   * superclass tracks, and FragmentProfileBindingImpl passes 0.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, CountryCodePicker ccp, TextView edtChangePwd, EditText edtDob,
      EditText edtFirstname, EditText edtLastName, EditText edtNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ccp = ccp;
    this.edtChangePwd = edtChangePwd;
    this.edtDob = edtDob;
    this.edtFirstname = edtFirstname;
    this.edtLastName = edtLastName;
    this.edtNumber = edtNumber;
  }

  /**
   * With attachToRoot false, root only lends its layout params to the inflated view and does not
   * become its parent.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  /**
   * Inflating with no parent means the layout_ attributes on the layout's root are not applied
   * until the view is added to a container.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for
    // R.layout.fragment_profile.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
