/*
 * Exposes the views of the offer_detail_ticket layout as typed, final fields, created only through
 * the static inflate or bind factories, which pass the layout id to ViewDataBinding so it builds
 * the concrete binding and fills the fields. The shape follows OfferDetailSightseeingBinding: the
 * same three included bindings for image, info and rating/review, the same booking, enquiry and
 * promo-code controls, and the same cards. The key-detail rows differ: the ticket layout has a
 * duration row (tvDuration, tvDurationValue, viewDuration) instead of tour duration, and it has no
 * start or end location rows.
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

/**
 * Abstract, so a concrete subclass is responsible for supplying every view to the constructor in
 * parameter order and for running bind passes.
 */
public abstract class OfferDetailTicketBinding extends ViewDataBinding {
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

  @NonNull
  public final CardView cvWhatExcluded;

  @NonNull
  public final CardView cvWhatIncluded;

  /**
   * Nested binding for the image section; its views are reached through its own fields, not
   * through the ticket layout directly.
   */
  @NonNull
  public final OfferDetailImageBinding includeImage;

  @NonNull
  public final OfferDetailInfoBinding includeInfo;

  @NonNull
  public final OfferDetailRatingReviewBinding includeRating;

  @NonNull
  public final LinearLayout llSendEnquiryBook;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlPromoCode;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvBookingInstruction;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationValue;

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
  public final TextView tvWhatsExcluded;

  @NonNull
  public final TextView tvWhatsIncluded;

  /**
   * View paired with the duration row; the parameter order places it before viewGdsCode, so the
   * constructor's argument order has to match that.
   */
  @NonNull
  public final View viewDuration;

  @NonNull
  public final View viewGdsCode;

  @NonNull
  public final View viewLocation;

  @NonNull
  public final View viewOperationDaysTime;

  @NonNull
  public final View viewWebsite;

  protected OfferDetailTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBooking, Button btnCopyCode, Button btnSendEnquiry, CardView cvBookingInstruction,
      CardView cvKeyDetail, CardView cvMap, CardView cvOverview, CardView cvTermsCondition,
      CardView cvWhatExcluded, CardView cvWhatIncluded, OfferDetailImageBinding includeImage,
      OfferDetailInfoBinding includeInfo, OfferDetailRatingReviewBinding includeRating,
      LinearLayout llSendEnquiryBook, LinearLayout llTop, RelativeLayout rlPromoCode,
      NestedScrollView scroll, TextView tvBookingInstruction, TextView tvDuration,
      TextView tvDurationValue, TextView tvGdsCode, TextView tvGdsCodeValue, TextView tvLocation,
      TextView tvLocationValue, TextView tvOperationalDaysTime, TextView tvOperationalDaysTimeValue,
      TextView tvOverview, TextView tvPromoCode, TextView tvTermsCondition, TextView tvValidityDate,
      TextView tvValidityDateValue, TextView tvWebsite, TextView tvWebsiteValue,
      TextView tvWhatsExcluded, TextView tvWhatsIncluded, View viewDuration, View viewGdsCode,
      View viewLocation, View viewOperationDaysTime, View viewWebsite) {
    // The base class is initialised first because it owns the root view, the binding component and
    // the table of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBooking = btnBooking;
    this.btnCopyCode = btnCopyCode;
    this.btnSendEnquiry = btnSendEnquiry;
    this.cvBookingInstruction = cvBookingInstruction;
    this.cvKeyDetail = cvKeyDetail;
    this.cvMap = cvMap;
    this.cvOverview = cvOverview;
    this.cvTermsCondition = cvTermsCondition;
    this.cvWhatExcluded = cvWhatExcluded;
    this.cvWhatIncluded = cvWhatIncluded;
    this.includeImage = includeImage;
    this.includeInfo = includeInfo;
    this.includeRating = includeRating;
    this.llSendEnquiryBook = llSendEnquiryBook;
    this.llTop = llTop;
    this.rlPromoCode = rlPromoCode;
    this.scroll = scroll;
    this.tvBookingInstruction = tvBookingInstruction;
    this.tvDuration = tvDuration;
    this.tvDurationValue = tvDurationValue;
    this.tvGdsCode = tvGdsCode;
    this.tvGdsCodeValue = tvGdsCodeValue;
    this.tvLocation = tvLocation;
    this.tvLocationValue = tvLocationValue;
    this.tvOperationalDaysTime = tvOperationalDaysTime;
    this.tvOperationalDaysTimeValue = tvOperationalDaysTimeValue;
    this.tvOverview = tvOverview;
    this.tvPromoCode = tvPromoCode;
    this.tvTermsCondition = tvTermsCondition;
    this.tvValidityDate = tvValidityDate;
    this.tvValidityDateValue = tvValidityDateValue;
    this.tvWebsite = tvWebsite;
    this.tvWebsiteValue = tvWebsiteValue;
    this.tvWhatsExcluded = tvWhatsExcluded;
    this.tvWhatsIncluded = tvWhatsIncluded;
    this.viewDuration = viewDuration;
    this.viewGdsCode = viewGdsCode;
    this.viewLocation = viewLocation;
    this.viewOperationDaysTime = viewOperationDaysTime;
    this.viewWebsite = viewWebsite;
  }

  /**
   * Preferred form; attachToRoot true adds the inflated tree to root, false only borrows root's
   * layout parameters.
   */
  @NonNull
  public static OfferDetailTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static OfferDetailTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id offer_detail_ticket decides which concrete class the library creates, which is
    // what makes the cast to this type valid.
    return ViewDataBinding.<OfferDetailTicketBinding>inflateInternal(inflater, org.dorrolio.idcard.R.layout.offer_detail_ticket, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so layout parameters on the root are not resolved until the
   * view is added to a container.
   */
  @NonNull
  public static OfferDetailTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static OfferDetailTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot match the single-argument inflate; only the component
    // argument differs.
    return ViewDataBinding.<OfferDetailTicketBinding>inflateInternal(inflater, org.dorrolio.idcard.R.layout.offer_detail_ticket, null, false, component);
  }

  /**
   * Binds to a view that is already inflated; it must be the root of offer_detail_ticket, or the
   * layout id passed below will not select this binding type.
   */
  @NonNull
  public static OfferDetailTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static OfferDetailTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // Calling bind on a view that already holds a binding is expected to return that same instance
    // rather than map the tree again.
    return (OfferDetailTicketBinding)bind(component, view, org.dorrolio.idcard.R.layout.offer_detail_ticket);
  }
}
