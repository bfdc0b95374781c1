/*
 * Concrete binding for the car offer-detail layout. The static block records which layout slots
 * hold the three included sub-layouts and which view ids map to which slot of a 44-entry array;
 * the constructor fills that array through mapBindings and passes its entries to the parent's
 * fields. Change tracking lives in mDirtyFlags: bits 0x1, 0x2 and 0x4 are raised when the rating,
 * image or info include reports a full change, and 0x8 is set by invalidateAll. executeBindings
 * clears the flags and then only forwards execution to the three includes, and invalidation and
 * the lifecycle owner are pushed down to the includes in the same way.
 */
package org.dorrolio.idcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.dorrolio.idcard.BR;

/**
 * Car Product
 */
public class OfferDetailCarBindingImpl extends OfferDetailCarBinding {

    /**
     * Describes where included layouts sit within the 44 slots that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 44 must match the slot count passed to mapBindings and cover the highest index read in
        // the constructor, 43.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        // Slot 0 is the root CoordinatorLayout; the image include placed directly under it is
        // stored at slot 2, which the constructor reads as includeImage.
        sIncludes.setIncludes(0, 
            new String[] {"offer_detail_image"},
            new int[] {2},
            new int[] {org.dorrolio.idcard.R.layout.offer_detail_image});
        // Slot 1 is llTop and contains the info and rating includes, stored at slots 3 and 4; the
        // name, slot and layout arrays must stay index-aligned.
        sIncludes.setIncludes(1, 
            new String[] {"offer_detail_info", "offer_detail_rating_review"},
            new int[] {3, 4},
            new int[] {org.dorrolio.idcard.R.layout.offer_detail_info,
                org.dorrolio.idcard.R.layout.offer_detail_rating_review});
        // Maps each view id to its slot so mapBindings can place views found by id. Slots 5 to 43
        // are filled this way; for example R.id.btn_booking goes to 43 and comes back as
        // bindings[43] for btnBooking.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.dorrolio.idcard.R.id.scroll, 5);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.cv_key_detail, 6);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.rl_promo_code, 7);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_promo_code, 8);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.btn_copy_code, 9);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_car_type, 10);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_Car_type_value, 11);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.view_car_type, 12);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_car_name, 13);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_car_name_value, 14);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.view_car_name, 15);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_gds_code, 16);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_gds_code_value, 17);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.view_gds_code, 18);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_car_vendor, 19);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_car_vendor_value, 20);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.view_car_vendor, 21);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_car_rental_address, 22);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_car_rental_address_value, 23);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.view_car_rental_address, 24);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_operational_days_time, 25);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_operational_days_time_value, 26);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.view_operation_days_time, 27);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_validity_date, 28);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_validity_date_value, 29);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.cv_map, 30);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.cv_overview, 31);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_overview, 32);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.cv_booking_instruction, 33);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_booking_instruction, 34);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.cv_what_included, 35);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_whats_included, 36);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.cv_what_excluded, 37);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_whats_excluded, 38);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.cv_terms_condition, 39);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_terms_condition, 40);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.ll_send_enquiry_book, 41);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.btn_send_enquiry, 42);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.btn_booking, 43);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root once and returns the 44-slot array that the private constructor
     * unpacks.
     */
    public OfferDetailCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private OfferDetailCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per include, and it matches
        // onFieldChange's cases 0 to 2. Each following cast must agree with the slot numbers in
        // sViewsWithIds and sIncludes.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[43]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[42]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (org.dorrolio.idcard.databinding.OfferDetailImageBinding) bindings[2]
            , (org.dorrolio.idcard.databinding.OfferDetailInfoBinding) bindings[3]
            , (org.dorrolio.idcard.databinding.OfferDetailRatingReviewBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[27]
            );
        // Registers this binding as the container of each include, so their rebind requests are
        // handled through this binding.
        setContainedBinding(this.includeImage);
        setContainedBinding(this.includeInfo);
        setContainedBinding(this.includeRating);
        // mapBindings found llTop and the root by their view tags; after lookup those tags are
        // reset to null.
        this.llTop.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view returns this
        // object.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending include bits are dropped; each include is
        // invalidated on its own just below.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        includeImage.invalidateAll();
        includeInfo.invalidateAll();
        includeRating.invalidateAll();
        // Schedules a pass that later calls executeBindings.
        requestRebind();
    }

    /**
     * Reports true if this binding's own flags are non-zero or any of the three includes has work
     * pending. Only the own flags are read under the lock; each include is asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeImage.hasPendingBindings()) {
            return true;
        }
        if (includeInfo.hasPendingBindings()) {
            return true;
        }
        if (includeRating.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The class keeps no variables, so every id and value is ignored and true is returned for
        // each call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeImage.setLifecycleOwner(lifecycleOwner);
        includeInfo.setLifecycleOwner(lifecycleOwner);
        includeRating.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeRating((org.dorrolio.idcard.databinding.OfferDetailRatingReviewBinding) object, fieldId);
            case 1 :
                return onChangeIncludeImage((org.dorrolio.idcard.databinding.OfferDetailImageBinding) object, fieldId);
            case 2 :
                return onChangeIncludeInfo((org.dorrolio.idcard.databinding.OfferDetailInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeRating(org.dorrolio.idcard.databinding.OfferDetailRatingReviewBinding IncludeRating, int fieldId) {
        // Only BR._all, a change to the whole include, marks this binding dirty and returns true;
        // a change to any single field returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeImage(org.dorrolio.idcard.databinding.OfferDetailImageBinding IncludeImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeInfo(org.dorrolio.idcard.databinding.OfferDetailInfoBinding IncludeInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the includes run, so a change raised during their execution
        // sets a new bit and is not wiped out.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each include's own pending bindings.
        executeBindingsOn(includeImage);
        executeBindingsOn(includeInfo);
        executeBindingsOn(includeRating);
    }
}
