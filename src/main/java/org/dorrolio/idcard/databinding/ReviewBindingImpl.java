/*
 * Concrete binding for the review layout. Its constructor lets mapBindings walk the inflated tree
 * into 27 slots, placing each view listed in sViewsWithIds at its slot and the root at 0, then
 * casts the slots into ReviewBinding's constructor. The layout has no variables, includes or
 * observed fields, so binding reduces to one dirty flag: invalidateAll sets it and schedules a
 * rebind, hasPendingBindings reports it, and executeBindings only clears it without touching any
 * view.
 */
package org.dorrolio.idcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ReviewBindingImpl extends ReviewBinding {

    /**
     * Stays null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 27 slots: 0 is the root, 1 the category name, 2 to 5 the label and bar of rows 1 and 2,
        // then each of rows 3 to 9 takes three slots: its row, label and bar.
        sIncludes = null;
        // Maps each layout id to its slot; a view whose id is not listed here gets no slot and no
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_cateogary_name, 1);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv1, 2);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.rating_bar1, 3);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv2, 4);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.rating_bar2, 5);
        // Row 3 starts the triples: for row n from 3, the row is slot 3n−3, the label 3n−2 and the
        // bar 3n−1, so row 3 gives 6, 7 and 8 and row 9 gives 24, 25 and 26.
        sViewsWithIds.put(org.dorrolio.idcard.R.id.ll_3, 6);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv3, 7);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.rating_bar3, 8);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.ll_4, 9);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv4, 10);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.rating_bar4, 11);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.ll_5, 12);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv5, 13);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.rating_bar5, 14);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.ll_6, 15);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv6, 16);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.rating_bar6, 17);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.ll_7, 18);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv7, 19);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.rating_bar7, 20);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.ll_8, 21);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv8, 22);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.rating_bar8, 23);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.ll_9, 24);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv9, 25);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.rating_bar9, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one more than the highest slot, 26; it must grow with any new view added to
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields: there are no includes or variables to watch.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (org.dorrolio.idcard.util.BaseRatingBar) bindings[3]
            , (org.dorrolio.idcard.util.BaseRatingBar) bindings[5]
            , (org.dorrolio.idcard.util.BaseRatingBar) bindings[8]
            , (org.dorrolio.idcard.util.BaseRatingBar) bindings[11]
            , (org.dorrolio.idcard.util.BaseRatingBar) bindings[14]
            , (org.dorrolio.idcard.util.BaseRatingBar) bindings[17]
            , (org.dorrolio.idcard.util.BaseRatingBar) bindings[20]
            , (org.dorrolio.idcard.util.BaseRatingBar) bindings[23]
            , (org.dorrolio.idcard.util.BaseRatingBar) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root LinearLayout; its tag, used by mapBindings to identify it, is reset
        // to null.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to root so a later bind or getBinding on the same view can find
        // it.
        setRootTag(root);
        // Runs after the field initializer, replacing the all-ones mDirtyFlags with 0x1 and
        // scheduling the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag. Setting it marks a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executePendingBindings instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only nonzero between invalidateAll and the next executeBindings, since nothing else
            // sets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
        // Returns true for any id and value; nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a bind does here; the views get no values from this
            // binding.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
