/*
 * Wraps an inflated famtrip offer-detail layout. A static table maps view ids to slots in a
 * bindings array, and the constructor casts those slots into the base class's fields. Three
 * included layouts (image, info, rating/review) become child bindings. One dirty-flag word drives
 * rebinding: invalidateAll and child field changes set bits, hasPendingBindings reads them along
 * with the children's state, and executeBindings clears them and then runs each child's pending
 * bindings. executeBindings writes no views itself, so a pass only forwards work to the three
 * includes.
 */
package org.dorrolio.idcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.dorrolio.idcard.R;

public class OfferDetailFamtripBindingImpl extends OfferDetailFamtripBinding {

    /**
     * Says which layouts are included in which parent slot: slot 0 (the root) holds
     * offer_detail_image at slot 2, and slot 1 holds offer_detail_info and
     * offer_detail_rating_review at slots 3 and 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its fixed slot in the bindings array; slots 5 through 46 are
     * all assigned here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 47 must equal the count passed to mapBindings in the public constructor and
        // must cover the highest slot used, 46; a smaller value would leave later ids without
        // room.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(47);
        // The first argument is the parent's slot; the name, slot and layout arrays are parallel,
        // one entry per include.
        sIncludes.setIncludes(0, 
            new String[] {"offer_detail_image"},
            new int[] {2},
            new int[] {R.layout.offer_detail_image});
        // Slot 1 gets two includes: info lands in slot 3 and rating/review in slot 4, matching
        // positions across the three arrays.
        sIncludes.setIncludes(1, 
            new String[] {"offer_detail_info", "offer_detail_rating_review"},
            new int[] {3, 4},
            new int[] {R.layout.offer_detail_info,
                R.layout.offer_detail_rating_review});
        // A slot number changed here must also change in the matching cast in the private
        // constructor, or the wrong view reaches a field or the cast throws ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 5);
        sViewsWithIds.put(R.id.cv_key_detail, 6);
        sViewsWithIds.put(R.id.rl_promo_code, 7);
        sViewsWithIds.put(R.id.tv_promo_code, 8);
        sViewsWithIds.put(R.id.btn_copy_code, 9);
        sViewsWithIds.put(R.id.tv_tour_duration, 10);
        sViewsWithIds.put(R.id.tv_tour_duration_value, 11);
        sViewsWithIds.put(R.id.view_tour_duration, 12);
        sViewsWithIds.put(R.id.tv_operational_days_time, 13);
        sViewsWithIds.put(R.id.tv_operational_days_time_value, 14);
        sViewsWithIds.put(R.id.view_operation_days_time, 15);
        sViewsWithIds.put(R.id.tv_location, 16);
        sViewsWithIds.put(R.id.tv_location_value, 17);
        sViewsWithIds.put(R.id.view_location, 18);
        sViewsWithIds.put(R.id.tv_gds_code, 19);
        sViewsWithIds.put(R.id.tv_gds_code_value, 20);
        sViewsWithIds.put(R.id.view_gds_code, 21);
        sViewsWithIds.put(R.id.tv_website, 22);
        sViewsWithIds.put(R.id.tv_website_value, 23);
        sViewsWithIds.put(R.id.view_website, 24);
        sViewsWithIds.put(R.id.tv_validity_date, 25);
        sViewsWithIds.put(R.id.tv_validity_date_value, 26);
        sViewsWithIds.put(R.id.view_validity_date, 27);
        sViewsWithIds.put(R.id.tv_start_location, 28);
        sViewsWithIds.put(R.id.tv_start_location_value, 29);
        sViewsWithIds.put(R.id.view_start_location, 30);
        sViewsWithIds.put(R.id.tv_end_location, 31);
        sViewsWithIds.put(R.id.tv_end_location_value, 32);
        sViewsWithIds.put(R.id.cv_map, 33);
        sViewsWithIds.put(R.id.cv_overview, 34);
        sViewsWithIds.put(R.id.tv_overview, 35);
        sViewsWithIds.put(R.id.cv_booking_instruction, 36);
        sViewsWithIds.put(R.id.tv_booking_instruction, 37);
        sViewsWithIds.put(R.id.cv_what_included, 38);
        sViewsWithIds.put(R.id.tv_whats_included, 39);
        sViewsWithIds.put(R.id.cv_what_excluded, 40);
        sViewsWithIds.put(R.id.tv_whats_excluded, 41);
        sViewsWithIds.put(R.id.cv_terms_condition, 42);
        sViewsWithIds.put(R.id.tv_terms_condition, 43);
        sViewsWithIds.put(R.id.ll_send_enquiry_book, 44);
        sViewsWithIds.put(R.id.btn_send_enquiry, 45);
        sViewsWithIds.put(R.id.btn_booking, 46);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings walks the view tree once and fills a 47-slot array from the two static tables;
     * the private constructor then takes that array.
     */
    public OfferDetailFamtripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the base constructor expects, in its parameter order: slot 46
     * (btn_booking) is the first button and slot 9 (btn_copy_code) the second.
     */
    private OfferDetailFamtripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, which matches the observer ids 0 to 2 that onFieldChange
        // routes to the three includes.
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
            , (OfferDetailImageBinding) bindings[2]
            , (OfferDetailInfoBinding) bindings[3]
            , (OfferDetailRatingReviewBinding) bindings[4]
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
        // Registers each include as contained by this binding, so a rebind a child requests runs
        // through this one.
        setContainedBinding(this.includeImage);
        setContainedBinding(this.includeInfo);
        setContainedBinding(this.includeRating);
        // Slot 1 has no entry in sViewsWithIds, so mapBindings found it by its tag; the tag is
        // cleared once the view is captured.
        this.llTop.setTag(null);
        // The root CoordinatorLayout sits in slot 0 and, like llTop, has its lookup tag cleared
        // after capture.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view so a later binding lookup on it resolves to this instance.
        setRootTag(root);
        // Starts fully dirty, so the first pass also binds all three includes.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so only flag 3 (0x8) stays set and any child bits are replaced;
     * each include is then invalidated and a rebind scheduled.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's lock, here and in the change
        // handlers and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The includes keep their own dirty state, so each must be invalidated separately from the
        // flag set above.
        includeImage.invalidateAll();
        includeInfo.invalidateAll();
        includeRating.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if any own flag is set; otherwise it asks image, info and rating in turn and
     * stops at the first that is pending. Example: after a rating change the flags are 0x1, so it
     * returns true without querying any child.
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

    /**
     * Returns true for every variable id and stores nothing, because no binding expression here
     * reads a variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Passes the owner on to the three includes so lifecycle-aware data inside them is observed
     * with the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeImage.setLifecycleOwner(lifecycleOwner);
        includeInfo.setLifecycleOwner(lifecycleOwner);
        includeRating.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change by local field id: 0 is rating, 1 image, 2 info; any other id returns false
     * and leaves the flags as they were.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeRating((OfferDetailRatingReviewBinding) object, fieldId);
            case 1 :
                return onChangeIncludeImage((OfferDetailImageBinding) object, fieldId);
            case 2 :
                return onChangeIncludeInfo((OfferDetailInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1. Returning true lets the base class schedule a rebind; any
     * other field id returns false and triggers nothing.
     */
    private boolean onChangeIncludeRating(OfferDetailRatingReviewBinding IncludeRating, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same handling for the image include, with bit 0x2; after invalidateAll this gives 0x8 | 0x2
     * = 0xA.
     */
    private boolean onChangeIncludeImage(OfferDetailImageBinding IncludeImage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same handling for the info include, with bit 0x4.
     */
    private boolean onChangeIncludeInfo(OfferDetailInfoBinding IncludeInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears all flags before the children run, so a change arriving during the pass sets a fresh
     * bit that survives for the next pass; the includes then run in the order image, info, rating.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeImage);
        executeBindingsOn(includeInfo);
        executeBindingsOn(includeRating);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeRating
        flag 1 (0x2L): includeImage
        flag 2 (0x4L): includeInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
