/*
 * Builds the offer_detail_other binding by resolving the layout's views into a 40-slot array and
 * passing them to OfferDetailOtherBinding, then keeps the three included bindings in step with it.
 * The static tables tell mapBindings which slots hold included layouts and which view ids go to
 * which slot. Dirty state lives in mDirtyFlags, with one bit per included binding and one bit set
 * by invalidateAll, and every read or write of it synchronizes on this. Invalidation, lifecycle
 * owner changes, pending-binding checks and binding execution are each forwarded to the image,
 * info and rating bindings, since this binding sets no values on its own views.
 */
package org.dorrolio.idcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.dorrolio.idcard.R;

public class OfferDetailOtherBindingImpl extends OfferDetailOtherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 40 slots: slot 0 is the root, 1 is llTop, 2 to 4 are the included bindings and
        // 5 to 39 are the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // The root view at slot 0 includes offer_detail_image, whose binding goes into slot 2.
        sIncludes.setIncludes(0
            , new String[] {"offer_detail_image"}
            , new int[] {2}
            , new int[] {R.layout.offer_detail_image});
        // llTop at slot 1 includes the info and rating layouts, bound into slots 3 and 4 in the
        // same order as the names.
        sIncludes.setIncludes(1
            , new String[] {"offer_detail_info", "offer_detail_rating_review"}
            , new int[] {3, 4}
            , new int[] {R.layout.offer_detail_info,
                R.layout.offer_detail_rating_review});
        // Maps each view id to its slot. These slot numbers must match the bindings[] indexes the
        // private constructor casts, or a view would be cast to the wrong type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 5);
        sViewsWithIds.put(R.id.cv_key_detail, 6);
        sViewsWithIds.put(R.id.rl_promo_code, 7);
        sViewsWithIds.put(R.id.tv_promo_code, 8);
        sViewsWithIds.put(R.id.btn_copy_code, 9);
        sViewsWithIds.put(R.id.tv_product_name, 10);
        sViewsWithIds.put(R.id.tv_product_name_value, 11);
        sViewsWithIds.put(R.id.view_product_name, 12);
        sViewsWithIds.put(R.id.tv_product_type, 13);
        sViewsWithIds.put(R.id.tv_product_type_value, 14);
        sViewsWithIds.put(R.id.view_product_type, 15);
        sViewsWithIds.put(R.id.tv_operational_days_time, 16);
        sViewsWithIds.put(R.id.tv_operational_days_time_value, 17);
        sViewsWithIds.put(R.id.view_operation_days_time, 18);
        sViewsWithIds.put(R.id.tv_location, 19);
        sViewsWithIds.put(R.id.tv_location_value, 20);
        sViewsWithIds.put(R.id.view_location, 21);
        sViewsWithIds.put(R.id.tv_gds_code, 22);
        sViewsWithIds.put(R.id.tv_gds_code_value, 23);
        sViewsWithIds.put(R.id.view_gds_code, 24);
        sViewsWithIds.put(R.id.tv_website, 25);
        sViewsWithIds.put(R.id.tv_website_value, 26);
        sViewsWithIds.put(R.id.view_website, 27);
        sViewsWithIds.put(R.id.tv_validity_date, 28);
        sViewsWithIds.put(R.id.tv_validity_date_value, 29);
        sViewsWithIds.put(R.id.cv_map, 30);
        sViewsWithIds.put(R.id.cv_overview, 31);
        sViewsWithIds.put(R.id.tv_overview, 32);
        sViewsWithIds.put(R.id.cv_booking_instruction, 33);
        sViewsWithIds.put(R.id.tv_booking_instruction, 34);
        sViewsWithIds.put(R.id.cv_terms_condition, 35);
        sViewsWithIds.put(R.id.tv_terms_condition, 36);
        sViewsWithIds.put(R.id.ll_send_enquiry_book, 37);
        sViewsWithIds.put(R.id.btn_send_enquiry, 38);
        sViewsWithIds.put(R.id.btn_booking, 39);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public OfferDetailOtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 40-element array using both static tables before the
        // private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private OfferDetailOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local fields, one per included binding, matching ids 0 to 2
        // handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[39]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[38]
            , (CardView) bindings[33]
            , (CardView) bindings[6]
            , (CardView) bindings[30]
            , (CardView) bindings[31]
            , (CardView) bindings[35]
            , (org.dorrolio.idcard.databinding.OfferDetailImageBinding) bindings[2]
            , (org.dorrolio.idcard.databinding.OfferDetailInfoBinding) bindings[3]
            , (org.dorrolio.idcard.databinding.OfferDetailRatingReviewBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (NestedScrollView) bindings[5]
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
        // Registers each included binding as contained in this one, so their rebinds are driven
        // from this binding rather than on their own.
        setContainedBinding(this.includeImage);
        setContainedBinding(this.includeInfo);
        setContainedBinding(this.includeRating);
        // Tags used to locate views while mapping are cleared once the views are resolved; the
        // root gets this binding's tag through setRootTag.
        this.llTop.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, because it touches the included bindings and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit above the three include bits 0x1, 0x2 and 0x4. After this
                // assignment mDirtyFlags is exactly 0x8, dropping any include bits set before.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated outside the lock, after this binding's own flag is set.
        includeImage.invalidateAll();
        includeInfo.invalidateAll();
        includeRating.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then each child in turn, and the first one with pending
            // work returns true; false only when all four are clean.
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

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each included binding as well as to this one, so all four
        // observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeImage.setLifecycleOwner(lifecycleOwner);
        includeInfo.setLifecycleOwner(lifecycleOwner);
        includeRating.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow a fixed order: 0 is includeRating, 1 is includeImage and 2 is
        // includeInfo; any other id returns false.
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
     * Only fieldId 0, a change to the whole child binding, sets bit 0x1 and reports true; other
     * field ids return false. With flags at 0x8 after invalidateAll, a whole change here leaves
     * them at 0x9.
     */
    private boolean onChangeIncludeRating(org.dorrolio.idcard.databinding.OfferDetailRatingReviewBinding IncludeRating, int fieldId) {
        switch (fieldId) {
            case 0 /* _all */: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for the image binding, using bit 0x2; from 0x8 this gives 0xA.
     */
    private boolean onChangeIncludeImage(org.dorrolio.idcard.databinding.OfferDetailImageBinding IncludeImage, int fieldId) {
        switch (fieldId) {
            case 0 /* _all */: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for the info binding, using bit 0x4; from 0x8 this gives 0xC.
     */
    private boolean onChangeIncludeInfo(org.dorrolio.idcard.databinding.OfferDetailInfoBinding IncludeInfo, int fieldId) {
        switch (fieldId) {
            case 0 /* _all */: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported while they bind sets
            // a fresh bit that survives for the next pass.
            mDirtyFlags = 0;
        }
        // Each child binding executes its own pending bindings, in the order image, info, rating.
        executeBindingsOn(includeImage);
        executeBindingsOn(includeInfo);
        executeBindingsOn(includeRating);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
