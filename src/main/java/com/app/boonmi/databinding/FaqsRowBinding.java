/*
 * Gives typed access to the faqs_row layout: the container cvFaqs, the question and answer
 * TextViews, and the Faqs object the row is bound to. getFaqs returns the bindable field mFaqs,
 * while setFaqs is left abstract for the concrete subclass. A row is created through the inflate
 * overloads, which end in ViewDataBinding.inflateInternal with R.layout.faqs_row, or attached to
 * an existing view through bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.app.boonmi.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.boonmi.R;
import com.app.boonmi.model.Faqs;

public abstract class FaqsRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cvFaqs;
  @NonNull
  public final TextView tvAns;
  @NonNull
  public final TextView tvQus;
  @Bindable
  protected Faqs mFaqs;

  protected FaqsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cvFaqs, TextView tvAns, TextView tvQus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvFaqs = cvFaqs;
    this.tvAns = tvAns;
    this.tvQus = tvQus;
  }

  public abstract void setFaqs(@Nullable Faqs Faqs);

  @Nullable
  public Faqs getFaqs() {
    return mFaqs;
  }

  @NonNull
  public static FaqsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards using the default component. A non-null root supplies layout parameters even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaqsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FaqsRowBinding>inflateInternal(inflater, R.layout.faqs_row, root, attachToRoot, component);
  }

  @NonNull
  public static FaqsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaqsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FaqsRowBinding>inflateInternal(inflater, R.layout.faqs_row, null, false, component);
  }

  public static FaqsRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaqsRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's root was inflated from faqs_row.
    return (FaqsRowBinding)bind(component, view, R.layout.faqs_row);
  }
}
