/*
 * Exposes the single TextView of layout_more and the static entry points that create it. The
 * inflate overloads load R.layout.layout_more through the library, and bind attaches to a root
 * that is already inflated. Overloads without a component fall back to DataBindingUtil's default
 * component and delegate to the deprecated ones that take it.
 */
package com.app.boonmi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.boonmi.R;

/**
 * View reference for R.layout.layout_more. The root itself is the tvMore link.
 */
public abstract class LayoutMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMore;

  /**
   * Subclasses pass the view they pulled from the mapped tree; the field is final, so it stays
   * fixed for the binding's life.
   */
  protected LayoutMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMore = tvMore;
  }

  @NonNull
  public static LayoutMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMoreBinding>inflateInternal(inflater, R.layout.layout_more, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view group itself.
    return ViewDataBinding.<LayoutMoreBinding>inflateInternal(inflater, R.layout.layout_more, null, false, component);
  }

  public static LayoutMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_more layout.
    return (LayoutMoreBinding)bind(component, view, R.layout.layout_more);
  }
}
