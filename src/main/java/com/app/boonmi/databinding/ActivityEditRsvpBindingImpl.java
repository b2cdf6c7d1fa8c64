/*
 * Implements the tab-layout handle by locating its views once and running a binding pass that sets
 * nothing on them. Slots 2 and 3 come from the id table. Slot 1 (cvTab) and slot 0 (the root
 * ConstraintLayout) are found through their layout tags, which are cleared after mapping.
 * invalidateAll sets one dirty bit and requests a rebind, and executeBindings consumes that bit
 * without touching any view, which returns hasPendingBindings to false.
 */
package com.app.boonmi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.app.boonmi.R;

public class ActivityEditRsvpBindingImpl extends ActivityEditRsvpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only tabs and viewpager are located by id; the array length of 4 passed below covers slots
    // 0–3.
    sViewsWithIds.put(R.id.tabs, 2);
    sViewsWithIds.put(R.id.viewpager, 3);
  }
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;

  public ActivityEditRsvpBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityEditRsvpBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the slot order: 1 is cvTab, 2 is tabs and 3 is viewpager; the 0 means
    // no observed fields.
    super(bindingComponent, root, 0
        , (android.support.constraint.ConstraintLayout) bindings[1]
        , (android.support.design.widget.TabLayout) bindings[2]
        , (android.support.v4.view.ViewPager) bindings[3]
        );
    // cvTab carried a tag so mapBindings could place it in slot 1; setting null removes that tag.
    this.cvTab.setTag(null);
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The assignment reduces the all-ones start value to a single pending bit.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so every call returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Resetting under the same lock that invalidateAll uses keeps bits set during this call from
      // being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

}
