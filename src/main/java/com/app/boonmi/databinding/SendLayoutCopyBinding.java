/*
 * Holds final references to seven views of send_layout_copy and offers static inflate and bind
 * entry points. The views are a search field, a bell image with a badge text, a button, two
 * recycler views and a text view. Subclasses cast the mapped views and pass them to the
 * constructor in alphabetical parameter order. Overloads without a component use DataBindingUtil's
 * default component and delegate to the deprecated ones that take it.
 */
package com.app.boonmi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.boonmi.R;

/**
 * View references for R.layout.send_layout_copy, the older invite page: send_layout's search, send
 * button and lists, plus a create-list button and a "more lists" link. It has no variables.
 */
public abstract class SendLayoutCopyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreate;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final ImageView hotlistBell;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewGuest;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView txtBadge;

  /**
   * Stores each view as given; the fields are final, so a new view with an id would need a new
   * parameter here and a matching cast in the subclass.
   */
  protected SendLayoutCopyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreate, AppCompatEditText edtSearch, ImageView hotlistBell,
      RecyclerView recyclerView, RecyclerView recyclerViewGuest, TextView tvMore,
      TextView txtBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.edtSearch = edtSearch;
    this.hotlistBell = hotlistBell;
    this.recyclerView = recyclerView;
    this.recyclerViewGuest = recyclerViewGuest;
    this.tvMore = tvMore;
    this.txtBadge = txtBadge;
  }

  @NonNull
  public static SendLayoutCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SendLayoutCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and has the library build the concrete binding for
    // it, returned here as the abstract type.
    return ViewDataBinding.<SendLayoutCopyBinding>inflateInternal(inflater, R.layout.send_layout_copy, root, attachToRoot, component);
  }

  @NonNull
  public static SendLayoutCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SendLayoutCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view group itself.
    return ViewDataBinding.<SendLayoutCopyBinding>inflateInternal(inflater, R.layout.send_layout_copy, null, false, component);
  }

  public static SendLayoutCopyBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component and delegates to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendLayoutCopyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a send_layout_copy layout.
    return (SendLayoutCopyBinding)bind(component, view, R.layout.send_layout_copy);
  }
}
