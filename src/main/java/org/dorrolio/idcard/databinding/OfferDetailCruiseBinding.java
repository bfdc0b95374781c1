/*
 * Holds typed references to the views of the cruise offer-detail layout,
 * R.layout.offer_detail_cruise, including three nested include bindings for the image, info and
 * rating sections. Objects come from the static inflate and bind factories: the overloads without
 * a component argument fetch DataBindingUtil's default component and delegate to the deprecated
 * ones, which pass the layout id to ViewDataBinding's inflateInternal or bind. The library then
 * returns a concrete subclass that supplies every field through the protected constructor.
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

/**
 * Cruise Product
 */
public abstract class OfferDetailCruiseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBooking;

  @NonNull
  public final Button btnCopyCode;

  @NonNull
  public final Button btnSendEnquiry;

  @NonNull
  public final CardView cvBookingInstruction;

  @NonNull
  public final CardView cvCruiseItenary;

  @NonNull
  public final CardView cvKeyDetail;

  @NonNull
  public final CardView cvMap;

  @NonNull
  public final CardView cvOverview;

  @NonNull
  public final CardView cvTermsCondition;

  /**
   * Binding of the included offer_detail_image layout; its views are reached through this object,
   * not as fields here.
   */
  @NonNull
  public final OfferDetailImageBinding includeImage;

  /**
   * Binding of the included offer_detail_info layout.
   */
  @NonNull
  public final OfferDetailInfoBinding includeInfo;

  /**
   * Binding of the included offer_detail_rating_review layout.
   */
  @NonNull
  public final OfferDetailRatingReviewBinding includeRating;

  @NonNull
  public final LinearLayout llSendEnquiryBook;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlPromoCode;

  /**
   * Scroll container wrapping the offer content.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvBookingInstruction;

  /**
   * Label and value views come in pairs, such as tvClassService with tvClassServiceValue; most
   * pairs also have a plain View field such as viewClassService.
   */
  @NonNull
  public final TextView tvClassService;

  @NonNull
  public final TextView tvClassServiceValue;

  @NonNull
  public final TextView tvCruiseItinerary;

  @NonNull
  public final TextView tvCruiseLineName;

  @NonNull
  public final TextView tvCruiseLineNameValue;

  @NonNull
  public final TextView tvCruiseShipName;

  @NonNull
  public final TextView tvCruiseShipNameValue;

  @NonNull
  public final TextView tvDestinationCity;

  @NonNull
  public final TextView tvDestinationCityValue;

  @NonNull
  public final TextView tvOverview;

  @NonNull
  public final TextView tvPromoCode;

  @NonNull
  public final TextView tvTermsCondition;

  @NonNull
  public final TextView tvTripType;

  @NonNull
  public final TextView tvTripTypeValue;

  @NonNull
  public final TextView tvValidityDate;

  @NonNull
  public final TextView tvValidityDateValue;

  /**
   * The website pair has no View field of its own, unlike most other label and value pairs.
   */
  @NonNull
  public final TextView tvWebsite;

  @NonNull
  public final TextView tvWebsiteValue;

  @NonNull
  public final View viewClassService;

  @NonNull
  public final View viewCruiseLineName;

  @NonNull
  public final View viewCruiseShipName;

  @NonNull
  public final View viewDestinationCity;

  @NonNull
  public final View viewTripType;

  @NonNull
  public final View viewValidityDate;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; _localFieldCount
   * is the number of observed local fields the subclass tracks.
   */
  protected OfferDetailCruiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBooking, Button btnCopyCode, Button btnSendEnquiry,
      CardView cvBookingInstruction, CardView cvCruiseItenary, CardView cvKeyDetail,
      CardView cvMap, CardView cvOverview, CardView cvTermsCondition,
      OfferDetailImageBinding includeImage, OfferDetailInfoBinding includeInfo,
      OfferDetailRatingReviewBinding includeRating, LinearLayout llSendEnquiryBook,
      LinearLayout llTop, RelativeLayout rlPromoCode, NestedScrollView scroll,
      TextView tvBookingInstruction, TextView tvClassService, TextView tvClassServiceValue,
      TextView tvCruiseItinerary, TextView tvCruiseLineName, TextView tvCruiseLineNameValue,
      TextView tvCruiseShipName, TextView tvCruiseShipNameValue, TextView tvDestinationCity,
      TextView tvDestinationCityValue, TextView tvOverview, TextView tvPromoCode,
      TextView tvTermsCondition, TextView tvTripType, TextView tvTripTypeValue,
      TextView tvValidityDate, TextView tvValidityDateValue, TextView tvWebsite,
      TextView tvWebsiteValue, View viewClassService, View viewCruiseLineName,
      View viewCruiseShipName, View viewDestinationCity, View viewTripType,
      View viewValidityDate) {
    // The superclass must be set up before any field is assigned, because Java requires the super
    // call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBooking = btnBooking;
    this.btnCopyCode = btnCopyCode;
    this.btnSendEnquiry = btnSendEnquiry;
    this.cvBookingInstruction = cvBookingInstruction;
    this.cvCruiseItenary = cvCruiseItenary;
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
    this.tvClassService = tvClassService;
    this.tvClassServiceValue = tvClassServiceValue;
    this.tvCruiseItinerary = tvCruiseItinerary;
    this.tvCruiseLineName = tvCruiseLineName;
    this.tvCruiseLineNameValue = tvCruiseLineNameValue;
    this.tvCruiseShipName = tvCruiseShipName;
    this.tvCruiseShipNameValue = tvCruiseShipNameValue;
    this.tvDestinationCity = tvDestinationCity;
    this.tvDestinationCityValue = tvDestinationCityValue;
    this.tvOverview = tvOverview;
    this.tvPromoCode = tvPromoCode;
    this.tvTermsCondition = tvTermsCondition;
    this.tvTripType = tvTripType;
    this.tvTripTypeValue = tvTripTypeValue;
    this.tvValidityDate = tvValidityDate;
    this.tvValidityDateValue = tvValidityDateValue;
    this.tvWebsite = tvWebsite;
    this.tvWebsiteValue = tvWebsiteValue;
    this.viewClassService = viewClassService;
    this.viewCruiseLineName = viewCruiseLineName;
    this.viewCruiseShipName = viewCruiseShipName;
    this.viewDestinationCity = viewDestinationCity;
    this.viewTripType = viewTripType;
    this.viewValidityDate = viewValidityDate;
  }

  /**
   * attachToRoot decides whether the new tree is added to root; with a null root there is no
   * parent to supply layout params.
   */
  @NonNull
  public static OfferDetailCruiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfferDetailCruiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates offer_detail_cruise and returns the binding for it; the type
    // argument fixes the return type.
    return ViewDataBinding.<OfferDetailCruiseBinding>inflateInternal(inflater, R.layout.offer_detail_cruise, root, attachToRoot, component);
  }

  @NonNull
  public static OfferDetailCruiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfferDetailCruiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller must add getRoot() to a parent
    // itself.
    return ViewDataBinding.<OfferDetailCruiseBinding>inflateInternal(inflater, R.layout.offer_detail_cruise, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one.
   */
  public static OfferDetailCruiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferDetailCruiseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from offer_detail_cruise; the library
    // returns a plain ViewDataBinding, hence the cast.
    return (OfferDetailCruiseBinding)bind(component, view, R.layout.offer_detail_cruise);
  }
}
