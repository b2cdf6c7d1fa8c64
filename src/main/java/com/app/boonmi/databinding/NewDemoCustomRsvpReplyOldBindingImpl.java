/*
 * Concrete binding for new_demo_custom_rsvp_reply_old that locates every view once, in the
 * constructor, and tracks pending work in a bit mask. mapBindings fills a 30-slot array from the
 * static include and id tables. The private constructor hands those slots to the base class by
 * position and keeps the unnamed inner LinearLayout for itself. Two flag bits share one long
 * guarded by the instance lock: bit 0 marks a whole-object change reported by the included
 * selectGreeting, and bit 1 marks a full invalidation. executeBindings only clears the mask and
 * runs the child's bindings.
 */
package com.app.boonmi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.app.boonmi.BR;
import com.app.boonmi.R;

public class NewDemoCustomRsvpReplyOldBindingImpl extends NewDemoCustomRsvpReplyOldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A slot count of 30 covers indices 0 to 29. setIncludes(1, ...) says the view at index 1
        // holds one include, select_greeting_msg_layout, whose binding goes to slot 2; that is why
        // bindings[2] is a SelectGreetingMsgLayoutBinding rather than a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, 
            new String[] {"select_greeting_msg_layout"},
            new int[] {2},
            new int[] {R.layout.select_greeting_msg_layout});
        // Maps a view id to its slot. For example, R.id.btnSubmit maps to 29, so bindings[29] is
        // later cast to TextView and passed as btnSubmit. Slots 0 to 2 are absent because they are
        // the root, the unnamed container and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 3);
        sViewsWithIds.put(R.id.bt, 4);
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.tvNo, 7);
        sViewsWithIds.put(R.id.tvAwesome, 8);
        sViewsWithIds.put(R.id.tvAttend, 9);
        sViewsWithIds.put(R.id.tvYes, 10);
        sViewsWithIds.put(R.id.lvAttending, 11);
        sViewsWithIds.put(R.id.lvAdultMinus, 12);
        sViewsWithIds.put(R.id.tvAdult, 13);
        sViewsWithIds.put(R.id.lvAdultAdd, 14);
        sViewsWithIds.put(R.id.lvChildMinus, 15);
        sViewsWithIds.put(R.id.tvChild, 16);
        sViewsWithIds.put(R.id.lvchildAdd, 17);
        sViewsWithIds.put(R.id.tvpv, 18);
        sViewsWithIds.put(R.id.ivCE, 19);
        sViewsWithIds.put(R.id.ivCamera, 20);
        sViewsWithIds.put(R.id.r1, 21);
        sViewsWithIds.put(R.id.dynamicviewpager, 22);
        sViewsWithIds.put(R.id.llGreeting, 23);
        sViewsWithIds.put(R.id.imgGreetingPhoto, 24);
        sViewsWithIds.put(R.id.progress, 25);
        sViewsWithIds.put(R.id.ivEdit, 26);
        sViewsWithIds.put(R.id.edtMsg, 27);
        sViewsWithIds.put(R.id.indicator, 28);
        sViewsWithIds.put(R.id.btnSubmit, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public NewDemoCustomRsvpReplyOldBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once with mapBindings for 30 slots; the resulting array is used only by the
        // private constructor call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private NewDemoCustomRsvpReplyOldBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, meaning one observed slot, index 0, reserved for
        // selectGreeting and dispatched in onFieldChange. bindings[0], the root, is passed as
        // mainll.
        super(bindingComponent, root, 1
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.app.boonmi.dynamicviewpager.DynamicViewPager) bindings[22]
            , (android.widget.EditText) bindings[27]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[24]
            , (me.relex.circleindicator.CircleIndicator) bindings[28]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[26]
            , (android.support.constraint.ConstraintLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (com.app.boonmi.databinding.SelectGreetingMsgLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            );
        // mainll and mboundView1 have no entries in sViewsWithIds, so mapBindings found them by
        // tag; their tags are cleared once they have been found.
        this.mainll.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root view with this binding so the binding can later be retrieved from the
        // view.
        setRootTag(root);
        // Schedules the first pass. The field initializer set every bit of mDirtyFlags, and
        // invalidateAll narrows that to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR also drops a pending bit 0, since a full invalidation
                // covers the child. The child is then invalidated as well, and one rebind is
                // requested for this binding.
                mDirtyFlags = 0x2L;
        }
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
        // Checked outside the lock because the child keeps its own state; a pending child counts
        // as pending here even when this mask is 0.
        if (selectGreeting.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included layout observes with the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        selectGreeting.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectGreeting((com.app.boonmi.databinding.SelectGreetingMsgLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectGreeting(com.app.boonmi.databinding.SelectGreetingMsgLayoutBinding SelectGreeting, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and returns true; a change to any single
        // field id returns false.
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
            // Reads and clears the mask in one locked step, so a flag set by another thread after
            // the clear is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now rather than in its own scheduled pass, so both
        // layouts update together.
        executeBindingsOn(selectGreeting);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectGreeting
        flag 1 (0x2L): null
    flag mapping end*/
}
