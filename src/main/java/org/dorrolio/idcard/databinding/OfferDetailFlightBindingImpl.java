/*
 * Wraps an inflated flight offer-detail layout. Static tables place each id'd view and three
 * included layouts (image, info, rating/review) in a 42-slot array, and the private constructor
 * casts those slots into the fields of OfferDetailFlightBinding. Rebinding uses one dirty-flag
 * word: bits 0 to 2 follow changes from the includes and bit 3 marks a full invalidation.
 * executeBindings clears the word and runs the children's pending bindings; it sets no view values
 * of its own.
 */
package org.dorrolio.idcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.dorrolio.idcard.R;

public class OfferDetailFlightBindingImpl extends OfferDetailFlightBinding {

    /**
     * Slot 0 (the root) contains offer_detail_image at slot 2; slot 1 contains offer_detail_info
     * at slot 3 and offer_detail_rating_review at slot 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Fixes the slot of every view with an id; slots 5 through 41 are all filled from this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 42 must match the count passed to mapBindings and cover the top slot, 41 (btn_booking).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        // The arguments are the parent slot, then parallel arrays of include name, target slot and
        // layout, one entry per include.
        sIncludes.setIncludes(0, 
            new String[] {"offer_detail_image"},
            new int[] {2},
            new int[] {R.layout.offer_detail_image});
        // Both includes sit under slot 1, in array order: info to slot 3, rating/review to slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"offer_detail_info", "offer_detail_rating_review"},
            new int[] {3, 4},
            new int[] {R.layout.offer_detail_info,
                R.layout.offer_detail_rating_review});
        // Each slot number here must agree with the cast at the same index in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 5);
        sViewsWithIds.put(R.id.cv_key_detail, 6);
        sViewsWithIds.put(R.id.rl_promo_code, 7);
        sViewsWithIds.put(R.id.tv_promo_code, 8);
        sViewsWithIds.put(R.id.btn_copy_code, 9);
        sViewsWithIds.put(R.id.tv_airline, 10);
        sViewsWithIds.put(R.id.tv_airline_value, 11);
        sViewsWithIds.put(R.id.view_airline, 12);
        sViewsWithIds.put(R.id.tv_destination_city, 13);
        sViewsWithIds.put(R.id.tv_destination_city_value, 14);
        sViewsWithIds.put(R.id.view_destination_city, 15);
        sViewsWithIds.put(R.id.tv_gds_code, 16);
        sViewsWithIds.put(R.id.tv_gds_code_value, 17);
        sViewsWithIds.put(R.id.view_gds_code, 18);
        sViewsWithIds.put(R.id.tv_website, 19);
        sViewsWithIds.put(R.id.tv_website_value, 20);
        sViewsWithIds.put(R.id.view_website, 21);
        sViewsWithIds.put(R.id.tv_validity_date, 22);
        sViewsWithIds.put(R.id.tv_validity_date_value, 23);
        sViewsWithIds.put(R.id.view_validity_date, 24);
        sViewsWithIds.put(R.id.tv_trip_type, 25);
        sViewsWithIds.put(R.id.tv_trip_type_value, 26);
        sViewsWithIds.put(R.id.view_trip_type, 27);
        sViewsWithIds.put(R.id.tv_class_service, 28);
        sViewsWithIds.put(R.id.tv_class_service_value, 29);
        sViewsWithIds.put(R.id.cv_map, 30);
        sViewsWithIds.put(R.id.cv_overview, 31);
        sViewsWithIds.put(R.id.tv_overview, 32);
        sViewsWithIds.put(R.id.cv_booking_instruction, 33);
        sViewsWithIds.put(R.id.tv_booking_instruction, 34);
        sViewsWithIds.put(R.id.cv_departure_cities, 35);
        sViewsWithIds.put(R.id.tv_departure, 36);
        sViewsWithIds.put(R.id.cv_terms_condition, 37);
        sViewsWithIds.put(R.id.tv_terms_condition, 38);
        sViewsWithIds.put(R.id.ll_send_enquiry_book, 39);
        sViewsWithIds.put(R.id.btn_send_enquiry, 40);
        sViewsWithIds.put(R.id.btn_booking, 41);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings scans the tree once, fills 42 slots from the two tables, and passes the array on
     * to the private constructor.
     */
    public OfferDetailFlightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast in the base constructor's parameter order: slot 41 (btn_booking) becomes
     * btnBooking and slot 35 (cv_departure_cities) becomes cvDepartureCities.
     */
    private OfferDetailFlightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 covers observer ids 0 (rating), 1 (image) and 2 (info).
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[41]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (OfferDetailImageBinding) bindings[2]
            , (OfferDetailInfoBinding) bindings[3]
            , (OfferDetailRatingReviewBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[21]
            );
        // Marks the three includes as contained, so their rebind requests run through this
        // binding.
        setContainedBinding(this.includeImage);
        setContainedBinding(this.includeInfo);
        setContainedBinding(this.includeRating);
        // llTop, slot 1, has no id entry and was found by tag; its tag is cleared after capture.
        this.llTop.setTag(null);
        // The root CoordinatorLayout from slot 0 is kept, and its lookup tag is cleared too.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root lets a later lookup on that view return this binding.
        setRootTag(root);
        // The constructor finishes fully invalidated, so the first pass binds every include.
        invalidateAll();
    }

    /**
     * The flag word becomes exactly 0x8, dropping any pending child bits; then each include is
     * invalidated and a rebind requested.
     */
    @Override
    public void invalidateAll() {
        // All reads and writes of mDirtyFlags take this lock, including the change handlers and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Each include tracks its own dirtiness, so this cascade is what makes the children rebind
        // as well.
        includeImage.invalidateAll();
        includeInfo.invalidateAll();
        includeRating.invalidateAll();
        requestRebind();
    }

    /**
     * Checks the own flags first, then each include in order, returning at the first pending one.
     * Example: flags 0 with only the info child pending gives true once includeInfo is asked.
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
     * Accepts every variable id and keeps nothing, since this binding has no expressions that read
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Forwards the lifecycle owner to each include so that their lifecycle-aware data observes
     * with this owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeImage.setLifecycleOwner(lifecycleOwner);
        includeInfo.setLifecycleOwner(lifecycleOwner);
        includeRating.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on local field id: 0 rating, 1 image, 2 info; an unknown id returns false and
     * leaves the flags unchanged.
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
     * Sets bit 0x1 only for field id 0 and returns true so the base class schedules a rebind; any
     * other field id returns false.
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
     * Image include changes set bit 0x2 under the same rule.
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
     * Info include changes set bit 0x4 under the same rule; with bit 0x1 already set, the word
     * becomes 0x5.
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
     * Resets the flags before the includes execute, so a change raised during this pass sets a new
     * bit that is kept for the next pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The children run in the fixed order image, info, rating.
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
