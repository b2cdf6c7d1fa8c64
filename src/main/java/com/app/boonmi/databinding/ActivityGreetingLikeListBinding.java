/*
 * Gives the screen that lists a greeting's likes typed access to six views: a toolbar with its
 * title, an event image, a search box, the list and the empty-state text. Every inflate overload
 * reaches inflateInternal with R.layout.activity_greeting_like_list. bind wraps a root inflated
 * elsewhere, and the subclass does the actual lookup. Forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.app.boonmi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.boonmi.R;

/**
 * Binding for R.layout.activity_greeting_like_list: a search box over the list of the users who
 * liked a greeting, and an empty-list text. No variables.
 */
public abstract class ActivityGreetingLikeListBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  /**
   * The image field is named imgEvent, and it appears in the layout between the toolbar title and
   * the search box.
   */
  @NonNull
  public final ImageView imgEvent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvNoData;

  /**
   * The six views arrive in alphabetical field order. The subclass maps its slots to fit this
   * order, not the order of the layout.
   */
  protected ActivityGreetingLikeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtSearch, ImageView imgEvent, RecyclerView recyclerView,
      Toolbar toolbar, TextView toolbarTitle, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.imgEvent = imgEvent;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static ActivityGreetingLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true with a non-null root adds the tree to root. With false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGreetingLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGreetingLikeListBinding>inflateInternal(inflater, R.layout.activity_greeting_like_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGreetingLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGreetingLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root with no parent layout parameters.
    return ViewDataBinding.<ActivityGreetingLikeListBinding>inflateInternal(inflater, R.layout.activity_greeting_like_list, null, false, component);
  }

  public static ActivityGreetingLikeListBinding bind(@NonNull View view) {
    // Supplies the default component, then delegates to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGreetingLikeListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_greeting_like_list layout for this cast to
    // hold.
    return (ActivityGreetingLikeListBinding)bind(component, view, R.layout.activity_greeting_like_list);
  }
}
