/*
 * Exposes the previewlayout views as public fields: two CoordinatorLayouts and the bindings of two
 * included layouts, a bottom sheet preview and the main preview content. The protected constructor
 * stores them and registers both included bindings as contained, so rebind requests from either
 * one go through this binding. Every inflate and bind overload resolves to R.layout.previewlayout,
 * and those without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.app.boonmi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.boonmi.R;

public abstract class PreviewlayoutBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinateLayout;

  @NonNull
  public final CoordinatorLayout detail1;

  /**
   * A child binding rather than a view; its views are reached through its own fields.
   */
  @NonNull
  public final BottomSheetPreviewBinding detailView;

  @NonNull
  public final ContentMainPreviewBinding mainView;

  /**
   * The two CoordinatorLayout parameters share a type, so only their position tells them apart.
   */
  protected PreviewlayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinateLayout, CoordinatorLayout detail1,
      BottomSheetPreviewBinding detailView, ContentMainPreviewBinding mainView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinateLayout = coordinateLayout;
    this.detail1 = detail1;
    this.detailView = detailView;
    // Both includes are registered right after assignment, so a rebind requested by either child
    // is forwarded to this binding.
    setContainedBinding(this.detailView);
    this.mainView = mainView;
    setContainedBinding(this.mainView);
  }

  @NonNull
  public static PreviewlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreviewlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<PreviewlayoutBinding>inflateInternal(inflater, R.layout.previewlayout, root, attachToRoot, component);
  }

  @NonNull
  public static PreviewlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreviewlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller must attach getRoot() to a container itself.
    return ViewDataBinding.<PreviewlayoutBinding>inflateInternal(inflater, R.layout.previewlayout, null, false, component);
  }

  public static PreviewlayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreviewlayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated previewlayout; the cast narrows the ViewDataBinding
    // result.
    return (PreviewlayoutBinding)bind(component, view, R.layout.previewlayout);
  }
}
