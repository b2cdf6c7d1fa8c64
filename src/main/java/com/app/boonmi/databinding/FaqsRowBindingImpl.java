/*
 * Fills a FAQ row from a Faqs object. setFaqs stores the item, marks flag 0x1 and requests a
 * rebind, and executeBindings later copies the question and answer into their text views.
 * sViewsWithIds is null, so all three views, the root and both texts, are found by tag.
 * mDirtyFlags holds two bits, 0x1 for the item and 0x2 for a full rebind from invalidateAll. The
 * setter, invalidateAll, hasPendingBindings and the binding pass share it under the instance lock.
 */
package com.app.boonmi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.app.boonmi.BR;
import com.app.boonmi.model.Faqs;

/**
 * Row binding for R.layout.faqs_row. The question and the answer of the faqs variable are written
 * into tvQus and tvAns.
 */
public class FaqsRowBindingImpl extends FaqsRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // cvFaqs is the root, and both texts carry expressions, so all three are found by tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FaqsRowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0 and the two text views at 1 and 2, all located by their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FaqsRowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cvFaqs.setTag(null);
        this.tvAns.setTag(null);
        this.tvQus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it leaves the item bit clear, but the pass tests
                // both bits together, so the texts are still written.
                mDirtyFlags = 0x2L;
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
        // BR.faqs is the id the layout gives the faqs variable; any other id returns false, so the
        // caller can tell that nothing was set.
        if (BR.faqs == variableId) {
            setFaqs((Faqs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFaqs(@Nullable Faqs Faqs) {
        // The field is written before the flag is raised, so the pass that the flag triggers reads
        // the new item.
        this.mFaqs = Faqs;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners registered on this binding that faqs changed, before the
        // rebind is requested.
        notifyPropertyChanged(BR.faqs);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String faqsQuestion = null;
        java.lang.String faqsAnswer = null;
        com.app.boonmi.model.Faqs Faqs = mFaqs;

        // 0x3 catches either a new item (0x1) or invalidateAll (0x2); right after construction the
        // flags are 0x2, so the texts are set from whatever the item field holds, which is null
        // until setFaqs runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both texts are cleared.
                if (Faqs != null) {
                    // read Faqs.question
                    faqsQuestion = Faqs.getQuestion();
                    // read Faqs.answer
                    faqsAnswer = Faqs.getAnswer();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText returns without writing when the new text equals the
            // current one, so an unchanged answer or question causes no text reset.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAns, faqsAnswer);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQus, faqsQuestion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Faqs
        flag 1 (0x2L): null
    flag mapping end*/
}
