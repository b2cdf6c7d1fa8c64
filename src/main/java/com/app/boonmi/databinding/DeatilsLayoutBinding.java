/*
 * Exposes the nine views with ids in the event details form: the title, date and time, location,
 * place name, host name and from-host fields, two spinners and the draft text. The location field
 * is a PlacesAutocompleteTextView from an external library, and the rest are stock widgets. The
 * fields are final and are filled once by the constructor, which the concrete subclass calls with
 * views it has found. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.deatils_layout, substituting DataBindingUtil.getDefaultComponent() for a missing
 * component. bind wraps a view already inflated from that layout.
 */
package com.app.boonmi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.boonmi.R;
import com.seatgeek.placesautocomplete.PlacesAutocompleteTextView;

/**
 * View references for R.layout.deatils_layout, the details step of the create-event wizard. It has
 * no variables.
 */
public abstract class DeatilsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtDateTime;

  @NonNull
  public final EditText edtFromHost;

  @NonNull
  public final EditText edtHostname;

  /**
   * Typed as PlacesAutocompleteTextView rather than EditText, so the cast in the concrete binding
   * fails if the layout puts another view type under this id.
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
  public final TextView tvDraft;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the details binding
   * passes 0, since it observes nothing.
   */
  protected DeatilsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtDateTime, EditText edtFromHost, EditText edtHostname,
      PlacesAutocompleteTextView edtLocation, EditText edtPlaceName, EditText edtTitle,
      Spinner spinner, Spinner spinnerChild, TextView tvDraft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtDateTime = edtDateTime;
    this.edtFromHost = edtFromHost;
    this.edtHostname = edtHostname;
    this.edtLocation = edtLocation;
    this.edtPlaceName = edtPlaceName;
    this.edtTitle = edtTitle;
    this.spinner = spinner;
    this.spinnerChild = spinnerChild;
    this.tvDraft = tvDraft;
  }

  @NonNull
  public static DeatilsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeatilsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeatilsLayoutBinding>inflateInternal(inflater, R.layout.deatils_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DeatilsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeatilsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root returns detached and must be added by the caller.
    return ViewDataBinding.<DeatilsLayoutBinding>inflateInternal(inflater, R.layout.deatils_layout, null, false, component);
  }

  public static DeatilsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeatilsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a deatils_layout layout.
    return (DeatilsLayoutBinding)bind(component, view, R.layout.deatils_layout);
  }
}
