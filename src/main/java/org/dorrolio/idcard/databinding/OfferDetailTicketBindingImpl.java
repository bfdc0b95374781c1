/*
 * Binds the offer ticket detail screen. mapBindings fills a 41-slot table with the root, the top
 * column, three included sub-layouts and 36 views found by id, and the private constructor casts
 * each slot into the typed fields of the parent binding. The class has no variables or expressions
 * of its own, so its work is forwarding to the three includes. A change reported by an include
 * sets one bit in mDirtyFlags through onFieldChange. hasPendingBindings reads those bits and then
 * asks each include, and executeBindings clears the bits and runs each include's bindings in the
 * order image, info, rating.
 */
package org.dorrolio.idcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.dorrolio.idcard.R;

public class OfferDetailTicketBindingImpl extends OfferDetailTicketBinding {

    /**
     * Says which sub-layouts are included and where. Slot 0, the root, holds offer_detail_image in
     * slot 2, and slot 1 holds offer_detail_info and offer_detail_rating_review in slots 3 and 4.
     * The 41 matches the slot count passed to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to slots 5 through 40. Each slot is the index the private constructor reads
     * from bindings, so changing a number here without changing the matching cast would hand the
     * wrong view to a field.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(
                0,
                new String[]{"offer_detail_image"},
                new int[]{2},
                new int[]{R.layout.offer_detail_image});

        sIncludes.setIncludes(
                1,
                new String[]{"offer_detail_info", "offer_detail_rating_review"},
                new int[]{3, 4},
                new int[]{R.layout.offer_detail_info,
                        R.layout.offer_detail_rating_review});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 5);
        sViewsWithIds.put(R.id.cv_key_detail, 6);
        sViewsWithIds.put(R.id.rl_promo_code, 7);
        sViewsWithIds.put(R.id.tv_promo_code, 8);
        sViewsWithIds.put(R.id.btn_copy_code, 9);
        sViewsWithIds.put(R.id.tv_duration, 10);
        sViewsWithIds.put(R.id.tv_duration_value, 11);
        sViewsWithIds.put(R.id.view_duration, 12);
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
        sViewsWithIds.put(R.id.cv_map, 27);
        sViewsWithIds.put(R.id.cv_overview, 28);
        sViewsWithIds.put(R.id.tv_overview, 29);
        sViewsWithIds.put(R.id.cv_booking_instruction, 30);
        sViewsWithIds.put(R.id.tv_booking_instruction, 31);
        sViewsWithIds.put(R.id.cv_what_included, 32);
        sViewsWithIds.put(R.id.tv_whats_included, 33);
        sViewsWithIds.put(R.id.cv_what_excluded, 34);
        sViewsWithIds.put(R.id.tv_whats_excluded, 35);
        sViewsWithIds.put(R.id.cv_terms_condition, 36);
        sViewsWithIds.put(R.id.tv_terms_condition, 37);
        sViewsWithIds.put(R.id.ll_send_enquiry_book, 38);
        sViewsWithIds.put(R.id.btn_send_enquiry, 39);
        sViewsWithIds.put(R.id.btn_booking, 40);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Collects every mapped view into a 41-entry Object array, indexed by the slots declared
     * above, and hands it to the private constructor.
     */
    public OfferDetailTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private OfferDetailTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per include, which matches cases 0 to
        // 2 in onFieldChange. The arguments follow the parent constructor's parameter order, not
        // slot order, so each cast index must match its parameter. For example, the first argument
        // is slot 40, which sViewsWithIds assigns to btn_booking.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[40]
                , (android.widget.Button) bindings[9]
                , (android.widget.Button) bindings[39]
                , (androidx.cardview.widget.CardView) bindings[30]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[27]
                , (androidx.cardview.widget.CardView) bindings[28]
                , (androidx.cardview.widget.CardView) bindings[36]
                , (androidx.cardview.widget.CardView) bindings[34]
                , (androidx.cardview.widget.CardView) bindings[32]
                , (org.dorrolio.idcard.databinding.OfferDetailImageBinding) bindings[2]
                , (org.dorrolio.idcard.databinding.OfferDetailInfoBinding) bindings[3]
                , (org.dorrolio.idcard.databinding.OfferDetailRatingReviewBinding) bindings[4]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[7]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[33]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[24]
        );
        // Registering each include as a contained binding lets its change notifications reach
        // onFieldChange.
        setContainedBinding(this.includeImage);
        setContainedBinding(this.includeInfo);
        setContainedBinding(this.includeRating);
        // Clears the tags on the two views that mapping located by tag rather than by id, now that
        // mapping has used them.
        this.llTop.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later lookup on the same root can find it.
        setRootTag(root);
        // Starts from flag 3 alone and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which the onChange handlers also write under it. The flags
        // are replaced, not ORed, with flag 3, the bit tied to no include; any nonzero value makes
        // hasPendingBindings report true.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Each include is invalidated on its own because executeBindings only delegates to the
        // includes and evaluates nothing itself.
        includeImage.invalidateAll();
        includeInfo.invalidateAll();
        includeRating.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first under the lock. It then checks the includes outside the lock,
        // in the order image, info, rating, and stops at the first one with pending work.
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
        // Stores nothing and returns true for every id, so a caller sees success whatever the id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so all three includes share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeImage.setLifecycleOwner(lifecycleOwner);
        includeInfo.setLifecycleOwner(lifecycleOwner);
        includeRating.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id follows the flag mapping at the end of the class: 0 is rating, 1 is
        // image, 2 is info. Any other id returns false, which reports no change.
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
    private boolean onChangeIncludeRating(org.dorrolio.idcard.databinding.OfferDetailRatingReviewBinding includeRating, int fieldId) {
        // Only field id 0 marks this binding dirty; other field ids are ignored and return false.
        // For example, a field-0 change from the rating include sets bit 0x1 and turns flags 0x8
        // into 0x9.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Same rule as onChangeIncludeRating, but the change is recorded in bit 0x2.
     */
    private boolean onChangeIncludeImage(org.dorrolio.idcard.databinding.OfferDetailImageBinding includeImage, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Same rule again, with the change recorded in bit 0x4.
     */
    private boolean onChangeIncludeInfo(org.dorrolio.idcard.databinding.OfferDetailInfoBinding includeInfo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the includes run. A change that arrives while they execute
        // sets a fresh bit and is still seen as pending.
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
