/*
 * Binds the transfer offer detail screen: a static table assigns each view a slot in a 53-entry
 * array, and the constructor casts those slots into the parent class's view fields. The three
 * included layouts (image, info, rating/review) are registered as contained bindings. The layout
 * has no variables of its own, so its only state is the mDirtyFlags bitmask, guarded by
 * synchronizing on this. Bits 0 to 2 mark a change in one included binding, and bit 3 marks a full
 * refresh. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle
 * these flags and then pass the call on to the three included bindings.
 */
package org.dorrolio.idcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.dorrolio.idcard.R;

public class OfferDetailTransferBindingImpl extends OfferDetailTransferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 53 slots, indices 0 to 52: slot 0 is the root, slot 1 the top container,
        // slots 2 to 4 the included layouts and slots 5 to 52 the views with ids listed below. The
        // same 53 must be passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(53);
        // The image layout sits directly under the root (slot 0), and its binding is stored in
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"offer_detail_image"},
            new int[] {2},
            new int[] {R.layout.offer_detail_image});
        // Both layouts are included inside slot 1 (llTop) and stored in slots 3 and 4, in the same
        // order as the names.
        sIncludes.setIncludes(1, 
            new String[] {"offer_detail_info", "offer_detail_rating_review"},
            new int[] {3, 4},
            new int[] {R.layout.offer_detail_info,
                R.layout.offer_detail_rating_review});
        // Maps each view id to its slot. The constructor reads bindings[n] with these same
        // numbers, so renumbering an entry here without changing the matching cast would hand the
        // wrong view to a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 5);
        sViewsWithIds.put(R.id.cv_key_detail, 6);
        sViewsWithIds.put(R.id.rl_promo_code, 7);
        sViewsWithIds.put(R.id.tv_promo_code, 8);
        sViewsWithIds.put(R.id.btn_copy_code, 9);
        sViewsWithIds.put(R.id.tv_vehicle_type, 10);
        sViewsWithIds.put(R.id.tv_vehicle_type_value, 11);
        sViewsWithIds.put(R.id.view_vehicle_type, 12);
        sViewsWithIds.put(R.id.tv_pickup_type, 13);
        sViewsWithIds.put(R.id.tv_pickup_type_value, 14);
        sViewsWithIds.put(R.id.view_pickup_type, 15);
        sViewsWithIds.put(R.id.tv_pickup_location, 16);
        sViewsWithIds.put(R.id.tv_pickup_location_value, 17);
        sViewsWithIds.put(R.id.view_pickup_location, 18);
        sViewsWithIds.put(R.id.tv_dropoff_type, 19);
        sViewsWithIds.put(R.id.tv_dropoff_type_value, 20);
        sViewsWithIds.put(R.id.view_dropoff_type, 21);
        sViewsWithIds.put(R.id.tv_dropoff_location, 22);
        sViewsWithIds.put(R.id.tv_dropoff_location_value, 23);
        sViewsWithIds.put(R.id.view_dropoff_location, 24);
        sViewsWithIds.put(R.id.tv_gds_code, 25);
        sViewsWithIds.put(R.id.tv_gds_code_value, 26);
        sViewsWithIds.put(R.id.view_gds_code, 27);
        sViewsWithIds.put(R.id.tv_website, 28);
        sViewsWithIds.put(R.id.tv_website_value, 29);
        sViewsWithIds.put(R.id.view_website, 30);
        sViewsWithIds.put(R.id.tv_validity_date, 31);
        sViewsWithIds.put(R.id.tv_validity_date_value, 32);
        sViewsWithIds.put(R.id.view_validity_date, 33);
        sViewsWithIds.put(R.id.tv_vehicle_name, 34);
        sViewsWithIds.put(R.id.tv_vehicle_name_value, 35);
        sViewsWithIds.put(R.id.view_vehicle_name, 36);
        sViewsWithIds.put(R.id.tv_operational_days_time, 37);
        sViewsWithIds.put(R.id.tv_operational_days_time_value, 38);
        sViewsWithIds.put(R.id.cv_map, 39);
        sViewsWithIds.put(R.id.cv_overview, 40);
        sViewsWithIds.put(R.id.tv_overview, 41);
        sViewsWithIds.put(R.id.cv_booking_instruction, 42);
        sViewsWithIds.put(R.id.tv_booking_instruction, 43);
        sViewsWithIds.put(R.id.cv_what_included, 44);
        sViewsWithIds.put(R.id.tv_whats_included, 45);
        sViewsWithIds.put(R.id.cv_what_excluded, 46);
        sViewsWithIds.put(R.id.tv_whats_excluded, 47);
        sViewsWithIds.put(R.id.cv_terms_condition, 48);
        sViewsWithIds.put(R.id.tv_terms_condition, 49);
        sViewsWithIds.put(R.id.ll_send_enquiry_book, 50);
        sViewsWithIds.put(R.id.btn_send_enquiry, 51);
        sViewsWithIds.put(R.id.btn_booking, 52);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public OfferDetailTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the filled slot array, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private OfferDetailTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observed fields, one per included binding, matching
        // localFieldIds 0 to 2 in onFieldChange. The casts follow the parent constructor's
        // parameter order, not slot order: for example, the first argument is slot 52, the booking
        // button.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[52]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[51]
            , (androidx.cardview.widget.CardView) bindings[42]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[48]
            , (androidx.cardview.widget.CardView) bindings[46]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (org.dorrolio.idcard.databinding.OfferDetailImageBinding) bindings[2]
            , (org.dorrolio.idcard.databinding.OfferDetailInfoBinding) bindings[3]
            , (org.dorrolio.idcard.databinding.OfferDetailRatingReviewBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[45]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[30]
            );
        // Registering the included bindings as contained lets their changes come back to this
        // binding through onFieldChange.
        setContainedBinding(this.includeImage);
        setContainedBinding(this.includeInfo);
        setContainedBinding(this.includeRating);
        // Clears the tag that mapBindings used to locate this view, so it no longer marks the view
        // as bound.
        this.llTop.setTag(null);
        // The root coordinator layout has no field in the parent class, so it is kept here only to
        // clear its tag.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds this
        // object.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 (flag 3) replaces any pending bits with the full-refresh bit.
                // Because the value is nonzero, hasPendingBindings reports true until
                // executeBindings clears it.
                mDirtyFlags = 0x8L;
        }
        // The included bindings keep their own dirty state, so each one must be invalidated
        // separately.
        includeImage.invalidateAll();
        includeInfo.invalidateAll();
        includeRating.invalidateAll();
        // requestRebind schedules executeBindings to run later instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding or any of the three included ones has work. The
        // included bindings are queried after the lock is released.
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
        // The owner is forwarded so that the included bindings observe the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        includeImage.setLifecycleOwner(lifecycleOwner);
        includeInfo.setLifecycleOwner(lifecycleOwner);
        includeRating.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so the value is not stored and true is returned for
        // every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the included binding that changed: 0 is info, 1 is rating and 2 is
        // image, matching the flag mapping at the end of the class. Any other id returns false, so
        // no rebind follows.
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
     * Only fieldId 0, the id for a change to the whole object, sets bit 0x1. The returned true
     * tells the base class to schedule a rebind.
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
     * Same pattern as onChangeIncludeInfo, but sets bit 0x2 for the rating binding.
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
     * Same pattern again, setting bit 0x4 for the image binding.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children are bound, so a change that arrives during
            // binding sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        // No binding expressions exist at this level, so executing means only running the pending
        // work of each included binding.
        executeBindingsOn(includeImage);
        executeBindingsOn(includeInfo);
        executeBindingsOn(includeRating);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeInfo
        flag 1 (0x2L): includeRating
        flag 2 (0x4L): includeImage
        flag 3 (0x8L): null
    flag mapping end*/
}
