/*
 * Holds typed references to the views of the offer_detail_parking layout, with the same field
 * names and types as OfferDetailOtherBinding, including nested bindings for the image, info and
 * rating layouts. Because it is a separate type, code written against one of the two classes
 * cannot take the other despite the matching fields. Instances come from the inflate overloads,
 * which inflate R.layout.offer_detail_parking, or from bind on an existing view. Overloads without
 * a component fall back to DataBindingUtil's default. The protected constructor only stores what a
 * concrete subclass resolved from the layout, so every field is fixed once construction ends.
 */
package org.dorrolio.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.dorrolio.idcard.R;

public abstract class OfferDetailParkingBinding extends ViewDataBinding {

    @NonNull
    public final Button btnBooking;

    @NonNull
    public final Button btnCopyCode;

    @NonNull
    public final Button btnSendEnquiry;

    @NonNull
    public final CardView cvBookingInstruction;

    @NonNull
    public final CardView cvKeyDetail;

    @NonNull
    public final CardView cvMap;

    @NonNull
    public final CardView cvOverview;

    @NonNull
    public final CardView cvTermsCondition;

    /**
     * Nested binding for the included offer_detail_image layout; that layout's views are reached
     * through it rather than through fields here.
     */
    @NonNull
    public final OfferDetailImageBinding includeImage;

    /**
     * Nested binding typed as OfferDetailInfoBinding, so its title, price, supplier and rating
     * views are reached through this field.
     */
    @NonNull
    public final OfferDetailInfoBinding includeInfo;

    /**
     * Nested binding for the included offer_detail_rating_review layout.
     */
    @NonNull
    public final OfferDetailRatingReviewBinding includeRating;

    @NonNull
    public final LinearLayout llSendEnquiryBook;

    /**
     * Container passed in by the subclass like every other view; nothing in this class treats it
     * specially.
     */
    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final RelativeLayout rlPromoCode;

    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final TextView tvBookingInstruction;

    @NonNull
    public final TextView tvGdsCode;

    @NonNull
    public final TextView tvGdsCodeValue;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvLocationValue;

    @NonNull
    public final TextView tvOperationalDaysTime;

    @NonNull
    public final TextView tvOperationalDaysTimeValue;

    @NonNull
    public final TextView tvOverview;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvProductNameValue;

    @NonNull
    public final TextView tvProductType;

    @NonNull
    public final TextView tvProductTypeValue;

    @NonNull
    public final TextView tvPromoCode;

    @NonNull
    public final TextView tvTermsCondition;

    @NonNull
    public final TextView tvValidityDate;

    @NonNull
    public final TextView tvValidityDateValue;

    @NonNull
    public final TextView tvWebsite;

    @NonNull
    public final TextView tvWebsiteValue;

    @NonNull
    public final View viewGdsCode;

    @NonNull
    public final View viewLocation;

    @NonNull
    public final View viewOperationDaysTime;

    @NonNull
    public final View viewProductName;

    @NonNull
    public final View viewProductType;

    @NonNull
    public final View viewWebsite;

    /**
     * The argument order is the contract with the subclass: each parameter is stored into the
     * field of the same name. Same-typed neighbours such as the TextViews would be swapped
     * silently if a caller passed them out of order. _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected OfferDetailParkingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        Button btnBooking, Button btnCopyCode, Button btnSendEnquiry, CardView cvBookingInstruction,
                                        CardView cvKeyDetail, CardView cvMap, CardView cvOverview, CardView cvTermsCondition,
                                        OfferDetailImageBinding includeImage, OfferDetailInfoBinding includeInfo,
                                        OfferDetailRatingReviewBinding includeRating, LinearLayout llSendEnquiryBook,
                                        LinearLayout llTop, RelativeLayout rlPromoCode, NestedScrollView scroll,
                                        TextView tvBookingInstruction, TextView tvGdsCode, TextView tvGdsCodeValue,
                                        TextView tvLocation, TextView tvLocationValue, TextView tvOperationalDaysTime,
                                        TextView tvOperationalDaysTimeValue, TextView tvOverview, TextView tvProductName,
                                        TextView tvProductNameValue, TextView tvProductType, TextView tvProductTypeValue,
                                        TextView tvPromoCode, TextView tvTermsCondition, TextView tvValidityDate,
                                        TextView tvValidityDateValue, TextView tvWebsite, TextView tvWebsiteValue,
                                        View viewGdsCode, View viewLocation, View viewOperationDaysTime, View viewProductName,
                                        View viewProductType, View viewWebsite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBooking = btnBooking;
        this.btnCopyCode = btnCopyCode;
        this.btnSendEnquiry = btnSendEnquiry;
        this.cvBookingInstruction = cvBookingInstruction;
        this.cvKeyDetail = cvKeyDetail;
        this.cvMap = cvMap;
        this.cvOverview = cvOverview;
        this.cvTermsCondition = cvTermsCondition;
        this.includeImage = includeImage;
        this.includeInfo = includeInfo;
        this.includeRating = includeRating;
        this.llSendEnquiryBook = llSendEnquiryBook;
        this.llTop = llTop;
        this.rlPromoCode = rlPromoCode;
        this.scroll = scroll;
        this.tvBookingInstruction = tvBookingInstruction;
        this.tvGdsCode = tvGdsCode;
        this.tvGdsCodeValue = tvGdsCodeValue;
        this.tvLocation = tvLocation;
        this.tvLocationValue = tvLocationValue;
        this.tvOperationalDaysTime = tvOperationalDaysTime;
        this.tvOperationalDaysTimeValue = tvOperationalDaysTimeValue;
        this.tvOverview = tvOverview;
        this.tvProductName = tvProductName;
        this.tvProductNameValue = tvProductNameValue;
        this.tvProductType = tvProductType;
        this.tvProductTypeValue = tvProductTypeValue;
        this.tvPromoCode = tvPromoCode;
        this.tvTermsCondition = tvTermsCondition;
        this.tvValidityDate = tvValidityDate;
        this.tvValidityDateValue = tvValidityDateValue;
        this.tvWebsite = tvWebsite;
        this.tvWebsiteValue = tvWebsiteValue;
        this.viewGdsCode = viewGdsCode;
        this.viewLocation = viewLocation;
        this.viewOperationDaysTime = viewOperationDaysTime;
        this.viewProductName = viewProductName;
        this.viewProductType = viewProductType;
        this.viewWebsite = viewWebsite;
    }

    @NonNull
    public static OfferDetailParkingBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and forwards, so both overloads inflate the
        // same layout the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OfferDetailParkingBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.offer_detail_parking through ViewDataBinding.inflateInternal. When
        // attachToRoot is false, root only supplies layout parameters and the caller adds the root
        // view itself.
        return ViewDataBinding.<OfferDetailParkingBinding>inflateInternal(inflater, R.layout.offer_detail_parking, root, attachToRoot, component);
    }

    @NonNull
    public static OfferDetailParkingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OfferDetailParkingBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated tree detached and without
        // parent layout parameters.
        return ViewDataBinding.<OfferDetailParkingBinding>inflateInternal(inflater, R.layout.offer_detail_parking, null, false, component);
    }

    @NonNull
    public static OfferDetailParkingBinding bind(@NonNull View view) {
        // Uses the default component so callers binding an already inflated view need not supply
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OfferDetailParkingBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view under the offer_detail_parking layout id and casts the
        // general ViewDataBinding result to this class.
        return (OfferDetailParkingBinding)bind(component, view, R.layout.offer_detail_parking);
    }
}
