/*
 * Wraps the FAQ screen's only named view, an ExpandableListView, as a public field, so callers can
 * set its adapter without a lookup. Every inflate overload reaches inflateInternal with
 * R.layout.activity_faq. bind wraps a root inflated elsewhere. Forms without a component take the
 * default from DataBindingUtil.
 */
package com.app.boonmi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.app.boonmi.R;

/**
 * Binding for R.layout.activity_faq: the expandable list of questions.
 */
public abstract class ActivityFaqBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView lvExp;

  /**
   * The subclass fills this after mapping the layout, where lvExp sits in slot 1.
   */
  protected ActivityFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView lvExp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvExp = lvExp;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true with a non-null root adds the tree to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached.
    return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, null, false, component);
  }

  public static ActivityFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_faq layout, or the cast cannot hold.
    return (ActivityFaqBinding)bind(component, view, R.layout.activity_faq);
  }
}
