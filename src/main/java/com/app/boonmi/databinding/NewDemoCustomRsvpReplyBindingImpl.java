/*
 * Concrete binding for new_demo_custom_rsvp_reply that nests the select_greeting_msg_layout
 * binding inside its own update cycle. The constructor maps 22 slots, passes twenty views and the
 * include binding to the superclass, and invalidates both. After that, invalidation, pending
 * checks, the lifecycle owner and binding passes are forwarded to the include. In return, the
 * include's whole-binding changes set flag 0x1 in mDirtyFlags. The layout binds no expression
 * itself, so a pass only clears flags and runs the include.
 */
package com.app.boonmi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.app.boonmi.BR;
import com.app.boonmi.R;

/**
 * Binds new_demo_custom_rsvp_reply. select_greeting_msg_layout is a direct child of the root, so
 * the include is registered on slot 0.
 */
public class NewDemoCustomRsvpReplyBindingImpl extends NewDemoCustomRsvpReplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 slots. The select_greeting_msg_layout include sits inside slot 0 and its binding goes
        // to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The three arrays are parallel: the include's layout name, its slot 1 and its layout
        // resource share index 0, so another include would need an entry in each.
        sIncludes.setIncludes(0, 
            new String[] {"select_greeting_msg_layout"},
            new int[] {1},
            new int[] {R.layout.select_greeting_msg_layout});
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 the include, both found by tag. Slots 2 to 21 are found by
        // id.
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tvYes, 4);
        sViewsWithIds.put(R.id.tvNo, 5);
        sViewsWithIds.put(R.id.lvAttending, 6);
        sViewsWithIds.put(R.id.lvAdultMinus, 7);
        sViewsWithIds.put(R.id.tvAdult, 8);
        sViewsWithIds.put(R.id.lvAdultAdd, 9);
        sViewsWithIds.put(R.id.lvChildMinus, 10);
        sViewsWithIds.put(R.id.tvChild, 11);
        sViewsWithIds.put(R.id.lvchildAdd, 12);
        sViewsWithIds.put(R.id.ivCamera, 13);
        sViewsWithIds.put(R.id.dynamicviewpager, 14);
        sViewsWithIds.put(R.id.indicator, 15);
        sViewsWithIds.put(R.id.llGreeting, 16);
        sViewsWithIds.put(R.id.imgGreetingPhoto, 17);
        sViewsWithIds.put(R.id.progress, 18);
        sViewsWithIds.put(R.id.ivEdit, 19);
        sViewsWithIds.put(R.id.edtMsg, 20);
        sViewsWithIds.put(R.id.btnSubmit, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public NewDemoCustomRsvpReplyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the highest slot, 21, plus one, which leaves room for btnSubmit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the superclass's alphabetical parameter order, so slot 21, btnSubmit, comes
     * first and slot 4, tvYes, last.
     */
    private NewDemoCustomRsvpReplyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: 0 is the selectGreeting include, as in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[21]
            , (com.app.boonmi.dynamicviewpager.DynamicViewPager) bindings[14]
            , (android.widget.EditText) bindings[20]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[17]
            , (me.relex.circleindicator.CircleIndicator) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.support.constraint.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.ScrollView) bindings[2]
            , (com.app.boonmi.databinding.SelectGreetingMsgLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the layout marker from the root FrameLayout, and setRootTag
        // then records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 and also invalidates the include, so both run a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from the include is replaced by 0x2;
                // executeBindings runs the include whichever flag is set.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own flags, so its views rebind only if it is invalidated too.
        selectGreeting.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when this binding's flags are 0 but the include still has its
        // own pass to run.
        if (selectGreeting.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The superclass call records the owner for this binding only, so it is passed on to the
        // include here.
        selectGreeting.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include, matching the count of 1 given to the superclass; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectGreeting((com.app.boonmi.databinding.SelectGreetingMsgLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectGreeting(com.app.boonmi.databinding.SelectGreetingMsgLayoutBinding SelectGreeting, int fieldId) {
        // BR._all means the include reports that everything changed. Setting 0x1 and returning
        // true makes the library request a rebind; for example, with flags at 0, an _all change
        // leaves them at 0x1, and hasPendingBindings returns true until the next pass. Any other
        // field id returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives during the pass
            // sets the flags again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own; it only runs the include's pending work.
        executeBindingsOn(selectGreeting);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectGreeting
        flag 1 (0x2L): null
    flag mapping end*/
}
