/*
 * Builds the boutique hotel offer detail binding. Each instance walks the inflated tree once with
 * mapBindings, using two static tables that cover 54 slots, casts each slot to the field type the
 * parent class expects, and links three included layouts as child bindings. The layout declares no
 * variables, so the remaining work is a dirty-flag bitmask, guarded by synchronized(this), plus
 * forwarding invalidation, pending checks, lifecycle owners and executions to the three children.
 * onFieldChange sets one bit per child, invalidateAll sets bit 3, and executeBindings clears every
 * bit before running each child's bindings.
 */
package org.dorrolio.idcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityOfferDetailBoutiqueHotelBllaBindingImpl extends ActivityOfferDetailBoutiqueHotelBllaBinding {

    /**
     * Says which included layouts sit inside which parent slot; filled once in the static block
     * and shared by every instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array; for example, R.id.scroll goes to slot
     * 5 and ends up in the scroll field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 54 to cover slots 0 through 53; the same count is passed to mapBindings, so adding
        // a slot means raising both numbers.
        sIncludes = new ViewDataBinding.IncludedLayouts(54);
        // Inside the root (slot 0) sits one include, offer_detail_image, whose binding lands in
        // slot 2 (includeImage).
        sIncludes.setIncludes(0, 
            new String[] {"offer_detail_image"},
            new int[] {2},
            new int[] {org.dorrolio.idcard.R.layout.offer_detail_image});
        // Two includes sit inside slot 1, the llTop LinearLayout: offer_detail_info goes to slot 3
        // and offer_detail_rating_review to slot 4. The name, slot and layout arrays are matched
        // by position.
        sIncludes.setIncludes(1, 
            new String[] {"offer_detail_info", "offer_detail_rating_review"},
            new int[] {3, 4},
            new int[] {org.dorrolio.idcard.R.layout.offer_detail_info,
                org.dorrolio.idcard.R.layout.offer_detail_rating_review});
        // Only slots 5 to 53 are listed by id; slots 0 to 4 are the root, llTop and the three
        // includes, handled through the include table and the tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.dorrolio.idcard.R.id.scroll, 5);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.cv_key_detail, 6);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.rl_promo_code, 7);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_promo_code, 8);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.btn_copy_code, 9);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_star_rating_text, 10);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.rating_star_category, 11);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.view_rating_star, 12);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_checkin_checkout, 13);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_checkin_checkout_value, 14);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.view_checkin_checkout, 15);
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
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_address, 28);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_address_value, 29);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.view_address, 30);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_phone_number, 31);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_phone_number_value, 32);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.view_phone_number, 33);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_email, 34);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_email_value, 35);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.view_email, 36);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_room_type, 37);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_room_type_value, 38);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.view_room_type, 39);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_board_basis, 40);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_board_basis_value, 41);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.cv_map, 42);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.cv_overview, 43);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_overview, 44);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.cv_booking_instruction, 45);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_booking_instruction, 46);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.cv_amenities, 47);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_amenities, 48);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.cv_terms_condition, 49);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_terms_condition, 50);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.ll_send_enquiry_book, 51);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.btn_send_enquiry, 52);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.btn_booking, 53);
    }

    public ActivityOfferDetailBoutiqueHotelBllaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must be complete before super runs, so it is computed inside the this(...)
        // call; Java allows no statements before an explicit constructor call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private ActivityOfferDetailBoutiqueHotelBllaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per included binding, matching onFieldChange cases 0
        // to 2. Each cast takes a slot from the tables above; for example, btnBooking is slot 53
        // from R.id.btn_booking and coordinatorLayout is slot 0, the root.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[53]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[52]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[47]
            , (androidx.cardview.widget.CardView) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[42]
            , (androidx.cardview.widget.CardView) bindings[43]
            , (androidx.cardview.widget.CardView) bindings[49]
            , (org.dorrolio.idcard.databinding.OfferDetailImageBinding) bindings[2]
            , (org.dorrolio.idcard.databinding.OfferDetailInfoBinding) bindings[3]
            , (org.dorrolio.idcard.databinding.OfferDetailRatingReviewBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RatingBar) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[24]
            );
        // Clears the tags that mapBindings used to find the root and llTop, leaving those tags
        // free.
        this.coordinatorLayout.setTag(null);
        // Links each included binding to this one as its container.
        setContainedBinding(this.includeImage);
        setContainedBinding(this.includeInfo);
        setContainedBinding(this.includeRating);
        this.llTop.setTag(null);
        // Stores this binding on the root view so the library can fetch it from that view later.
        setRootTag(root);
        // Sets bit 3 and schedules the first binding pass before the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: child bits 0 to 2 are dropped because each child is
                // invalidated directly below. Bit 3 has no field in the flag table.
                mDirtyFlags = 0x8L;
        }
        includeImage.invalidateAll();
        includeInfo.invalidateAll();
        includeRating.invalidateAll();
        // Schedules a pass of executeBindings rather than running it on the spot.
        requestRebind();
    }

    /**
     * Pending work exists if any own bit is set or any child reports some; the checks stop at the
     * first true.
     */
    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock their writers use, so a bit set on another thread
        // is seen here.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is accepted.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeImage.setLifecycleOwner(lifecycleOwner);
        includeInfo.setLifecycleOwner(lifecycleOwner);
        includeRating.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local field slot: 0 is includeInfo, 1 is includeRating and 2 is includeImage.
     * This differs from the constructor's parameter order, and any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeInfo((org.dorrolio.idcard.databinding.OfferDetailInfoBinding) object, fieldId);
            case 1 :
                return onChangeIncludeRating((org.dorrolio.idcard.databinding.OfferDetailRatingReviewBinding) object, fieldId);
            case 2 :
                return onChangeIncludeImage((org.dorrolio.idcard.databinding.OfferDetailImageBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change counts only when fieldId is 0; it then sets bit 0 and returns true. Every other
     * fieldId is ignored.
     */
    private boolean onChangeIncludeInfo(org.dorrolio.idcard.databinding.OfferDetailInfoBinding IncludeInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeIncludeInfo, but sets bit 1.
     */
    private boolean onChangeIncludeRating(org.dorrolio.idcard.databinding.OfferDetailRatingReviewBinding IncludeRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeIncludeInfo, but sets bit 2.
     */
    private boolean onChangeIncludeImage(org.dorrolio.idcard.databinding.OfferDetailImageBinding IncludeImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * This layout has no expressions of its own, so a pass only clears the mask and runs the
     * children in image, info, rating order.
     */
    @Override
    protected void executeBindings() {
        // Clearing before the child calls means a bit set while they run stays set for the next
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeImage);
        executeBindingsOn(includeInfo);
        executeBindingsOn(includeRating);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8. Each
     * read and write is done under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeInfo
        flag 1 (0x2L): includeRating
        flag 2 (0x4L): includeImage
        flag 3 (0x8L): null
    flag mapping end*/
}
