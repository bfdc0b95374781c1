/*
 * Concrete binding for offer_detail that finds its views once and passes them to
 * OfferDetailBinding. The layout has no included bindings, observed fields or expressions, so the
 * only state is mDirtyFlags, guarded by the object's lock. invalidateAll sets it and schedules a
 * rebind, hasPendingBindings reads it, and executeBindings just clears it without touching any
 * view. onFieldChange has no cases and never reports a change.
 */
package org.dorrolio.idcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OfferDetailBindingImpl extends OfferDetailBinding {

    /**
     * No includes, so every slot mapBindings fills holds a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-four views with ids take slots 1 to 24; slot 0 is the root RelativeLayout, which
        // has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.dorrolio.idcard.R.id.appbar, 1);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.view_pager, 3);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_category, 4);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.ll_distance, 5);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_distance, 6);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.toolbar, 7);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.cv_one, 8);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_supplier, 9);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_deal_title, 10);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.ll_price, 11);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_price, 12);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.rating_bar, 13);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_rating_count, 14);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.cv_map, 15);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.cv_overview, 16);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_overview, 17);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.cv_booking_instruction, 18);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_booking_instruction, 19);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.cv_terms_condition, 20);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_terms_condition, 21);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.ll_send_enquiry_book, 22);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.btn_send_enquiry, 23);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.btn_booking, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public OfferDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is one slot for the root plus the 24 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private OfferDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing is observed. Arguments follow the superclass
        // parameter order, not slot order: for example btnBooking comes from slot 24 and
        // btnSendEnquiry from slot 23.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[23]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RatingBar) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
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
        // With no child binding to ask, only the own flags decide the result.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every call falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated; the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
