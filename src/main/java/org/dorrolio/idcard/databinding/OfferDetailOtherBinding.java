/*
 * Holds typed references to the views of the offer_detail_other layout, including three nested
 * bindings for the image, info and rating layouts it includes. Callers get an instance from the
 * inflate overloads, which inflate R.layout.offer_detail_other, or from bind on a view already
 * inflated from it. Overloads without a component pass DataBindingUtil's default one. The
 * constructor receives every view from a subclass such as OfferDetailOtherBindingImpl, which
 * resolves them from the layout's binding array, and stores each one in a public final field. The
 * set of references is therefore fixed for the binding's life.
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

public abstract class OfferDetailOtherBinding extends ViewDataBinding {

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
     * Nested binding for the included offer_detail_image layout; OfferDetailOtherBindingImpl reads
     * it from binding slot 2, which the root view includes.
     */
    @NonNull
    public final OfferDetailImageBinding includeImage;

    /**
     * Nested binding for the included offer_detail_info layout, through which its own views such
     * as tvPrice and ratingBar are reached; the implementation reads it from slot 3, included
     * under llTop.
     */
    @NonNull
    public final OfferDetailInfoBinding includeInfo;

    /**
     * Nested binding for the included offer_detail_rating_review layout, read from slot 4 and also
     * included under llTop.
     */
    @NonNull
    public final OfferDetailRatingReviewBinding includeRating;

    @NonNull
    public final LinearLayout llSendEnquiryBook;

    /**
     * Container that holds the info and rating includes; the implementation reads it from slot 1
     * and clears its tag after construction.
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
     * Takes the views in a fixed positional order that must match the arguments the implementation
     * passes. Swapping two arguments of the same type, such as two TextViews, would still compile
     * but store the wrong view in each field. _localFieldCount is passed on to ViewDataBinding
     * unchanged.
     */
    protected OfferDetailOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
    public static OfferDetailOtherBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OfferDetailOtherBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.offer_detail_other through ViewDataBinding.inflateInternal. When
        // attachToRoot is false, root is used only for layout parameters.
        return ViewDataBinding.<OfferDetailOtherBinding>inflateInternal(inflater, R.layout.offer_detail_other, root, attachToRoot, component);
    }

    @NonNull
    public static OfferDetailOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OfferDetailOtherBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated tree detached, and the caller
        // decides where to add binding.getRoot().
        return ViewDataBinding.<OfferDetailOtherBinding>inflateInternal(inflater, R.layout.offer_detail_other, null, false, component);
    }

    @NonNull
    public static OfferDetailOtherBinding bind(@NonNull View view) {
        // Falls back to DataBindingUtil's default component so callers binding an existing view
        // need not supply one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OfferDetailOtherBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view under the offer_detail_other layout id and casts the
        // general result to this class.
        return (OfferDetailOtherBinding)bind(component, view, R.layout.offer_detail_other);
    }
}
