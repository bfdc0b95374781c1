/*
 * Binds the parking offer detail layout: a CoordinatorLayout root holding one included image
 * layout and, inside the llTop container, included info and rating-review layouts, plus 35
 * id-tagged views handed to the parent class's fields. The static tables tell mapBindings where
 * each view and include sits in a 40-slot array. The private constructor casts those slots into
 * the parent's fields, registers the three includes as contained bindings and marks everything
 * dirty. It binds no values of its own: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass on to the three included bindings, while mDirtyFlags only records that
 * a pass is due.
 */
package org.dorrolio.idcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OfferDetailParkingBindingImpl extends OfferDetailParkingBinding  {

    /**
     * Include table sized for the same 40 slots mapBindings fills. Row 0 is the root (slot 0),
     * which includes offer_detail_image into slot 2. Row 1 is slot 1 (llTop), which includes
     * offer_detail_info and offer_detail_rating_review into slots 3 and 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0, 
            new String[] {"offer_detail_image"},
            new int[] {2},
            new int[] {org.dorrolio.idcard.R.layout.offer_detail_image});
        sIncludes.setIncludes(1, 
            new String[] {"offer_detail_info", "offer_detail_rating_review"},
            new int[] {3, 4},
            new int[] {org.dorrolio.idcard.R.layout.offer_detail_info,
                org.dorrolio.idcard.R.layout.offer_detail_rating_review});
        // Maps each view id to its slot in the bindings array, 5 through 39. The constructor reads
        // those exact slots, so renumbering one side without the other would cast the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.dorrolio.idcard.R.id.scroll, 5);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.cv_key_detail, 6);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.rl_promo_code, 7);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_promo_code, 8);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.btn_copy_code, 9);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_product_name, 10);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_product_name_value, 11);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.view_product_name, 12);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_product_type, 13);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_product_type_value, 14);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.view_product_type, 15);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_operational_days_time, 16);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_operational_days_time_value, 17);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.view_operation_days_time, 18);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_location, 19);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_location_value, 20);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.view_location, 21);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_gds_code, 22);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_gds_code_value, 23);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.view_gds_code, 24);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_website, 25);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_website_value, 26);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.view_website, 27);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_validity_date, 28);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_validity_date_value, 29);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.cv_map, 30);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.cv_overview, 31);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_overview, 32);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.cv_booking_instruction, 33);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_booking_instruction, 34);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.cv_terms_condition, 35);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_terms_condition, 36);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.ll_send_enquiry_book, 37);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.btn_send_enquiry, 38);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.btn_booking, 39);
    }
    /**
     * Root view taken from slot 0; in this class it is used only to clear its tag.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to 0x8. Bits 0x1, 0x2 and 0x4 are set when the rating, image and
     * info includes report a change, and executeBindings clears all of them.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks root once and fills a 40-slot array using sIncludes and sViewsWithIds; the
     * private constructor then unpacks that array.
     */
    public OfferDetailParkingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private OfferDetailParkingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per included binding, matching the ids 0 to 2
        // handled in onFieldChange. Arguments follow the parent constructor's parameter order, not
        // slot order: for example, the first argument is slot 39 (btn_booking) and the second is
        // slot 9 (btn_copy_code).
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[39]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (org.dorrolio.idcard.databinding.OfferDetailImageBinding) bindings[2]
            , (org.dorrolio.idcard.databinding.OfferDetailInfoBinding) bindings[3]
            , (org.dorrolio.idcard.databinding.OfferDetailRatingReviewBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[27]
            );
        // Registers each include as a child of this binding. The include fields are set by the
        // super call above, so these calls must follow it.
        setContainedBinding(this.includeImage);
        setContainedBinding(this.includeInfo);
        setContainedBinding(this.includeRating);
        // Clears the tags on llTop and the root that marked them for mapBindings; neither has an
        // id in sViewsWithIds.
        this.llTop.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links root back to this binding; invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x8 and drops any change bits. The includes are invalidated too, so their
        // own views rebind when executeBindings runs them.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        includeImage.invalidateAll();
        includeInfo.invalidateAll();
        includeRating.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock; the children are asked afterwards without holding
        // it. Any single dirty include makes the whole layout report pending.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each include, so their observers follow this layout's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeImage.setLifecycleOwner(lifecycleOwner);
        includeInfo.setLifecycleOwner(lifecycleOwner);
        includeRating.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the include: 0 is rating, 1 is image, 2 is info. Any other id reports
        // no change.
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
     * Only fieldId 0 sets bit 0x1 and returns true; any other field id is ignored and returns
     * false.
     */
    private boolean onChangeIncludeRating(org.dorrolio.idcard.databinding.OfferDetailRatingReviewBinding IncludeRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeIncludeRating, but it sets bit 0x2.
     */
    private boolean onChangeIncludeImage(org.dorrolio.idcard.databinding.OfferDetailImageBinding IncludeImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, setting bit 0x4.
     */
    private boolean onChangeIncludeInfo(org.dorrolio.idcard.databinding.OfferDetailInfoBinding IncludeInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run. A change reported during this pass sets a bit
        // again and is kept for the next one.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings now, in the order image, info, rating.
        executeBindingsOn(includeImage);
        executeBindingsOn(includeInfo);
        executeBindingsOn(includeRating);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
