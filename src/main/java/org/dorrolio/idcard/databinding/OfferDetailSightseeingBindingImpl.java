/*
 * Concrete binding for offer_detail_sightseeing. At construction, mapBindings walks the inflated
 * tree once into a 47-slot array: root and llTop at slots 0 and 1, the three included bindings at
 * 2 to 4, and id-bearing views at 5 to 46. The constructor then passes the slots to the base class
 * in field order and registers the includes as contained bindings. Change tracking runs through
 * the mDirtyFlags bitmask under synchronized(this). The per-include bits are set by the onChange
 * handlers and the 0x8 bit by invalidateAll, and executeBindings clears the mask and then runs
 * pending bindings on the three includes. This layout binds no values to its own views, so every
 * bind pass is only this flush.
 */
package org.dorrolio.idcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OfferDetailSightseeingBindingImpl extends OfferDetailSightseeingBinding {

    /**
     * Tells mapBindings which include tags to expect and which slot and layout each one fills; the
     * count 47 matches the length of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(47);
        // Include nested directly under the root view at slot 0: offer_detail_image lands in slot
        // 2.
        sIncludes.setIncludes(0, 
            new String[] {"offer_detail_image"},
            new int[] {2},
            new int[] {org.dorrolio.idcard.R.layout.offer_detail_image});
        // Includes nested under llTop at slot 1: offer_detail_info goes to slot 3 and
        // offer_detail_rating_review to slot 4, in array order.
        sIncludes.setIncludes(1, 
            new String[] {"offer_detail_info", "offer_detail_rating_review"},
            new int[] {3, 4},
            new int[] {org.dorrolio.idcard.R.layout.offer_detail_info, org.dorrolio.idcard.R.layout.offer_detail_rating_review});
        // Maps each view id to its slot in the bindings array; every id here must also appear in
        // the layout, otherwise its slot stays null and the matching @NonNull field would hold
        // null.
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 5 through 46, so adding a view means picking a slot number that is not
        // taken and raising 47 in both IncludedLayouts and mapBindings.
        sViewsWithIds.put(org.dorrolio.idcard.R.id.scroll, 5);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.cv_key_detail, 6);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.rl_promo_code, 7);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_promo_code, 8);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.btn_copy_code, 9);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_tour_duration, 10);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_tour_duration_value, 11);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.view_tour_duration, 12);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_operational_days_time, 13);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_operational_days_time_value, 14);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.view_operation_days_time, 15);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_location, 16);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_location_value, 17);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.view_location, 18);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_gds_code, 19);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_gds_code_value, 20);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.view_gds_code, 21);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_website, 22);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_website_value, 23);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.view_website, 24);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_validity_date, 25);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_validity_date_value, 26);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.view_validity_date, 27);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_start_location, 28);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_start_location_value, 29);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.view_start_location, 30);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_end_location, 31);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_end_location_value, 32);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.cv_map, 33);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.cv_overview, 34);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_overview, 35);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.cv_booking_instruction, 36);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_booking_instruction, 37);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.cv_what_included, 38);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_whats_included, 39);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.cv_what_excluded, 40);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_whats_excluded, 41);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.cv_terms_condition, 42);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_terms_condition, 43);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.ll_send_enquiry_book, 44);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.btn_send_enquiry, 45);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.btn_booking, 46);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Bit layout: 0x1 rating include changed, 0x2 image include, 0x4 info include, 0x8 set by
     * invalidateAll. The starting value -1L marks every bit dirty until the constructor's
     * invalidateAll replaces it with 8.
     */
    private long mDirtyFlags = -1L;

    public OfferDetailSightseeingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 47 passed here has to equal the size used for sIncludes and the highest
        // slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private OfferDetailSightseeingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matches the parent constructor's parameters, not slot numbers. For example,
        // btnBooking is slot 46 (btn_booking) and btnCopyCode is slot 9 (btn_copy_code).
        // Misordering two slots of the same type would compile yet bind the wrong view. The 3 is
        // the local field count that covers ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[46]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[42]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (org.dorrolio.idcard.databinding.OfferDetailImageBinding) bindings[2]
            , (org.dorrolio.idcard.databinding.OfferDetailInfoBinding) bindings[3]
            , (org.dorrolio.idcard.databinding.OfferDetailRatingReviewBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[24]
            );
        // Registers each include as contained by this binding, so that a rebind requested by a
        // child is forwarded to and scheduled through this parent.
        setContainedBinding(this.includeImage);
        setContainedBinding(this.includeInfo);
        setContainedBinding(this.includeRating);
        // Clears the marker tags that mapBindings used to find slots 0 and 1, so these views carry
        // no binding tag afterwards.
        this.llTop.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later DataBindingUtil.getBinding or bind on
        // that root returns this instance instead of building a new one.
        setRootTag(root);
        // Marks everything dirty and requests the first bind pass, so the includes are flushed
        // even though no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        includeImage.invalidateAll();
        includeInfo.invalidateAll();
        includeRating.invalidateAll();
        // Schedules one bind pass for this binding rather than executing bindings immediately.
        requestRebind();
    }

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
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same owner to each include, so LiveData or other lifecycle-aware bindings inside
     * them follow the same lifecycle as this binding.
     */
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
    /**
     * Reacts only to BR._all, a change to the whole child binding; a change to a single field of
     * the child returns false and sets no bit.
     */
    private boolean onChangeIncludeRating(org.dorrolio.idcard.databinding.OfferDetailRatingReviewBinding IncludeRating, int fieldId) {
        if (fieldId == org.dorrolio.idcard.BR._all) {
            synchronized(this) {
                    // The rating include uses bit 0x1; the image and info handlers use 0x2 and 0x4
                    // in the same way.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeImage(org.dorrolio.idcard.databinding.OfferDetailImageBinding IncludeImage, int fieldId) {
        if (fieldId == org.dorrolio.idcard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeInfo(org.dorrolio.idcard.databinding.OfferDetailInfoBinding IncludeInfo, int fieldId) {
        if (fieldId == org.dorrolio.idcard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work synchronously, in the order image, info,
        // rating.
        executeBindingsOn(includeImage);
        executeBindingsOn(includeInfo);
        executeBindingsOn(includeRating);
    }
}
