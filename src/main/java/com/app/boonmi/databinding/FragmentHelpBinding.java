/*
 * Binds fragment_help and exposes its four CardViews as cvContact, cvFaq, cvPolicy and cvTerms.
 * Each inflate overload and each bind resolves to a ViewDataBinding helper with this layout id.
 * The concrete subclass finds the cards by id and supplies them to the constructor.
 */
package com.app.boonmi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.boonmi.R;

/**
 * Binding for R.layout.fragment_help: one card per help entry.
 */
public abstract class FragmentHelpBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvContact;

  @NonNull
  public final CardView cvFaq;

  @NonNull
  public final CardView cvPolicy;

  @NonNull
  public final CardView cvTerms;

  /**
   * Cards are taken in name order, so cvPolicy comes before cvTerms here whatever position they
   * take in the layout.
   */
  protected FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvContact, CardView cvFaq, CardView cvPolicy, CardView cvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContact = cvContact;
    this.cvFaq = cvFaq;
    this.cvPolicy = cvPolicy;
    this.cvTerms = cvTerms;
  }

  /**
   * Uses the default component and defers to the four-argument overload.
   */
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against a container.
   */
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, null, false, component);
  }

  public static FragmentHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and is marked deprecated. The layout id lets the library pick the
   * matching concrete binding.
   */
  @Deprecated
  public static FragmentHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHelpBinding)bind(component, view, R.layout.fragment_help);
  }
}
