/*
 * Concrete binding for the rating-review layout. It locates 46 views in one pass over the inflated
 * tree and hands them to the parent's fields, then tracks only whether a bind pass is pending. The
 * layout has no includes and no observed fields, so a pass does nothing but clear the single dirty
 * bit. The constructor ends by calling invalidateAll, so hasPendingBindings stays true until the
 * first executeBindings.
 */
package org.dorrolio.idcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OfferDetailRatingReviewBindingImpl extends OfferDetailRatingReviewBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 1 to 45; slot 0 is the root CardView and has no entry here. The
        // constructor reads these slot numbers directly; for example, tv_total_avgrating at slot 1
        // becomes tvTotalAvgrating.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_total_avgrating, 1);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.rating_bar, 2);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.btn_rating, 3);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_rating_count, 4);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_Show_rating_details, 5);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.ll_reviews_parent, 6);
        // Each numbered row takes four consecutive slots, with row n starting at 4n + 3. Row 1 is
        // 7 to 10, row 2 is 11 to 14, and row 9 is 39 to 42.
        sViewsWithIds.put(org.dorrolio.idcard.R.id.ll_1, 7);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv1, 8);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.progressBar1, 9);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_rating_avgcount1, 10);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.ll_2, 11);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv2, 12);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.progressBar2, 13);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_rating_avgcount2, 14);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.ll_3, 15);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv3, 16);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.progressBar3, 17);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_rating_avgcount3, 18);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.ll_4, 19);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv4, 20);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.progressBar4, 21);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_rating_avgcount4, 22);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.ll_5, 23);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv5, 24);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.progressBar5, 25);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_rating_avgcount5, 26);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.ll_6, 27);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv6, 28);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.progressBar6, 29);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_rating_avgcount6, 30);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.ll_7, 31);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv7, 32);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.progressBar7, 33);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_rating_avgcount7, 34);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.ll_8, 35);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv8, 36);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.progressBar8, 37);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_rating_avgcount8, 38);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.ll_9, 39);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv9, 40);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.progressBar9, 41);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_rating_avgcount9, 42);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.view_rating_divider, 43);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.ll_rating_review, 44);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.btn_read_more, 45);
    }

    /**
     * Starts with all bits set. invalidateAll in the constructor replaces it with 0x1, the only
     * bit this class uses, and executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;
    /**
     * Slot count 46 is one more than the highest slot in sViewsWithIds (45), which leaves room for
     * the root at slot 0.
     */
    public OfferDetailRatingReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private OfferDetailRatingReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed, which matches onFieldChange returning false.
        // Arguments follow the parent's parameter order; for example, btnRating is slot 3 and
        // cvRatingReview is slot 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.ProgressBar) bindings[33]
            , (android.widget.ProgressBar) bindings[37]
            , (android.widget.ProgressBar) bindings[41]
            , (org.dorrolio.idcard.util.BaseRatingBar) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[43]
            );
        // Clears the root's mapping tag; setRootTag then links the root view to this binding.
        this.cvRatingReview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Marks a pass as due; requestRebind schedules it rather than running it now.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending only while the bit is set, from construction or invalidateAll until the
        // next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field ids are registered here, so every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view takes a bound value; the pass only clears the flag, under the same lock
        // invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
