/*
 * Binds the cruise offer detail screen by mapping the inflated view tree into a 42-slot array,
 * handing those slots to the parent's view fields and attaching three included sub-bindings
 * (image, info, rating). The screen declares no variables of its own, so its work is relaying to
 * those sub-bindings: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each visit image, info and rating in turn. A bit mask records which sub-binding reported a
 * whole-object change; onFieldChange sets bits and executeBindings clears them, and after
 * construction every access to it is made under the instance lock.
 */
package org.dorrolio.idcard.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.dorrolio.idcard.BR;
import org.dorrolio.idcard.R;

public class OfferDetailCruiseBindingImpl extends OfferDetailCruiseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 42 must match the count later passed to mapBindings and must exceed the highest slot
        // used, 41; each include's slot index here is the index its sub-binding is read from in
        // the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        // Slot 0 is the root CoordinatorLayout (read back as mboundView0), and the image layout
        // included under it lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"offer_detail_image"},
            new int[] {2},
            new int[] {R.layout.offer_detail_image});
        // Slot 1 is llTop; its two includes fill slots 3 and 4 in the order the names are listed,
        // so info is 3 and rating is 4.
        sIncludes.setIncludes(1, 
            new String[] {"offer_detail_info", "offer_detail_rating_review"},
            new int[] {3, 4},
            new int[] {R.layout.offer_detail_info,
                R.layout.offer_detail_rating_review});
        // Maps each view id to its slot, from 5 up to 41; for example R.id.btn_booking goes to
        // slot 41, which the private constructor casts to Button for the btnBooking parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 5);
        sViewsWithIds.put(R.id.cv_key_detail, 6);
        sViewsWithIds.put(R.id.rl_promo_code, 7);
        sViewsWithIds.put(R.id.tv_promo_code, 8);
        sViewsWithIds.put(R.id.btn_copy_code, 9);
        sViewsWithIds.put(R.id.tv_cruise_ship_name, 10);
        sViewsWithIds.put(R.id.tv_cruise_ship_name_value, 11);
        sViewsWithIds.put(R.id.view_cruise_ship_name, 12);
        sViewsWithIds.put(R.id.tv_cruise_line_name, 13);
        sViewsWithIds.put(R.id.tv_cruise_line_name_value, 14);
        sViewsWithIds.put(R.id.view_cruise_line_name, 15);
        sViewsWithIds.put(R.id.tv_destination_city, 16);
        sViewsWithIds.put(R.id.tv_destination_city_value, 17);
        sViewsWithIds.put(R.id.view_destination_city, 18);
        sViewsWithIds.put(R.id.tv_validity_date, 19);
        sViewsWithIds.put(R.id.tv_validity_date_value, 20);
        sViewsWithIds.put(R.id.view_validity_date, 21);
        sViewsWithIds.put(R.id.tv_trip_type, 22);
        sViewsWithIds.put(R.id.tv_trip_type_value, 23);
        sViewsWithIds.put(R.id.view_trip_type, 24);
        sViewsWithIds.put(R.id.tv_class_service, 25);
        sViewsWithIds.put(R.id.tv_class_service_value, 26);
        sViewsWithIds.put(R.id.view_class_service, 27);
        sViewsWithIds.put(R.id.tv_website, 28);
        sViewsWithIds.put(R.id.tv_website_value, 29);
        sViewsWithIds.put(R.id.cv_map, 30);
        sViewsWithIds.put(R.id.cv_overview, 31);
        sViewsWithIds.put(R.id.tv_overview, 32);
        sViewsWithIds.put(R.id.cv_booking_instruction, 33);
        sViewsWithIds.put(R.id.tv_booking_instruction, 34);
        sViewsWithIds.put(R.id.cv_cruise_itenary, 35);
        sViewsWithIds.put(R.id.tv_cruise_itinerary, 36);
        sViewsWithIds.put(R.id.cv_terms_condition, 37);
        sViewsWithIds.put(R.id.tv_terms_condition, 38);
        sViewsWithIds.put(R.id.ll_send_enquiry_book, 39);
        sViewsWithIds.put(R.id.btn_send_enquiry, 40);
        sViewsWithIds.put(R.id.btn_booking, 41);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public OfferDetailCruiseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root using the two tables above and returns the filled slot array that
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private OfferDetailCruiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per sub-binding, matching ids 0 to 2
        // in onFieldChange. Arguments follow the parent constructor's parameter order, not slot
        // order, so swapping two TextView indexes would still compile but bind the wrong view.
        super(bindingComponent, root, 3
            , (Button) bindings[41]
            , (Button) bindings[9]
            , (Button) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (org.dorrolio.idcard.databinding.OfferDetailImageBinding) bindings[2]
            , (org.dorrolio.idcard.databinding.OfferDetailInfoBinding) bindings[3]
            , (org.dorrolio.idcard.databinding.OfferDetailRatingReviewBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (TextView) bindings[34]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[36]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[32]
            , (TextView) bindings[8]
            , (TextView) bindings[38]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[21]
            );
            // Marks each sub-binding as contained by this one, so the child is tied to this
            // binding instead of standing alone.
            setContainedBinding(this.includeImage);
            setContainedBinding(this.includeInfo);
            setContainedBinding(this.includeRating);
        // Clears the binding tags that mapBindings used to find llTop and the root.
        this.llTop.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties root to this binding, then invalidateAll queues the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 3 outright instead of OR-ing it, which drops any child bits; the
                // children are invalidated directly below instead, and requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        includeImage.invalidateAll();
        includeInfo.invalidateAll();
        includeRating.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, then each child in order, returning true at the first one
        // with work pending; false only when all four report none.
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
        // The same owner, including null, is forwarded to all three children.
        super.setLifecycleOwner(lifecycleOwner);
        includeImage.setLifecycleOwner(lifecycleOwner);
        includeInfo.setLifecycleOwner(lifecycleOwner);
        includeRating.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the sub-binding by its index (0 rating, 1 image, 2 info); any other
        // id falls through to false and leaves the flags unchanged.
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
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true; a report for a
        // specific field id returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeImage(org.dorrolio.idcard.databinding.OfferDetailImageBinding IncludeImage, int fieldId) {
        // Same rule, bit 0x2; if rating is already marked, the mask goes from 0x1 to 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeInfo(org.dorrolio.idcard.databinding.OfferDetailInfoBinding IncludeInfo, int fieldId) {
        // Same rule, bit 0x4; after all three children report, the mask is 0x7.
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
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported during the run sets
            // a fresh bit rather than being wiped afterward.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeImage);
        executeBindingsOn(includeInfo);
        executeBindingsOn(includeRating);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
