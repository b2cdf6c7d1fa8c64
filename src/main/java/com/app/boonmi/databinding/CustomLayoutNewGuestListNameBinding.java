/*
 * Gives typed access to the two views of the list-name dialog layout, a Button and an EditText.
 * All four inflate overloads end in ViewDataBinding.inflateInternal with this layout's id and
 * differ only in the parent, whether to attach, and the binding component. The short forms pass
 * DataBindingUtil.getDefaultComponent() as the component. The bind overloads wrap a view already
 * inflated from the same layout. Both fields are final and are set once by the constructor, which
 * the concrete subclass calls with views it found in the inflated tree.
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

import com.app.boonmi.R;

/**
 * View references for R.layout.custom_layout_new_guest_list_name, the dialog that asks for a list
 * name. It has no variables.
 */
public abstract class CustomLayoutNewGuestListNameBinding extends ViewDataBinding {
  @NonNull
  public final Button cvUpdate;

  @NonNull
  public final EditText edtTitle;

  /**
   * _localFieldCount tells the base class how many observable fields it must track; the concrete
   * binding passes 0 because the layout observes nothing.
   */
  protected CustomLayoutNewGuestListNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cvUpdate, EditText edtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvUpdate = cvUpdate;
    this.edtTitle = edtTitle;
  }

  @NonNull
  public static CustomLayoutNewGuestListNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomLayoutNewGuestListNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomLayoutNewGuestListNameBinding>inflateInternal(inflater, R.layout.custom_layout_new_guest_list_name, root, attachToRoot, component);
  }

  @NonNull
  public static CustomLayoutNewGuestListNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomLayoutNewGuestListNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and the caller must add
    // it to a container itself.
    return ViewDataBinding.<CustomLayoutNewGuestListNameBinding>inflateInternal(inflater, R.layout.custom_layout_new_guest_list_name, null, false, component);
  }

  public static CustomLayoutNewGuestListNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomLayoutNewGuestListNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated custom_layout_new_guest_list_name layout.
    return (CustomLayoutNewGuestListNameBinding)bind(component, view, R.layout.custom_layout_new_guest_list_name);
  }
}
