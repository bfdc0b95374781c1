/*
 * Typed handle for the flight offer-detail layout: one final field per view a caller needs,
 * including child bindings for the image, info and rating/review includes, all assigned once by
 * the protected constructor. The static inflate and bind methods get an instance from the data
 * binding library for layout offer_detail_flight, and a concrete subclass fills the fields from
 * the inflated tree. Callers then reach views through these fields instead of looking them up by
 * id.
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
 * Abstract because only a subclass that knows each view's slot can build it; callers obtain
 * instances through inflate or bind.
 */
public abstract class OfferDetailFlightBinding extends ViewDataBinding {
  /**
   * The three button fields are final and set once in the constructor, so a caller attaches click
   * listeners to these same objects for the binding's whole life.
   */
  @NonNull
  public final Button btnBooking;

  @NonNull
  public final Button btnCopyCode;

  @NonNull
  public final Button btnSendEnquiry;

  /**
   * The CardView fields are section containers; the text each one shows sits in the matching tv
   * field, such as cvOverview with tvOverview.
   */
  @NonNull
  public final CardView cvBookingInstruction;

  @NonNull
  public final CardView cvDepartureCities;

  @NonNull
  public final CardView cvKeyDetail;

  @NonNull
  public final CardView cvMap;

  @NonNull
  public final CardView cvOverview;

  @NonNull
  public final CardView cvTermsCondition;

  /**
   * The include fields are separate binding objects, so the views inside those layouts are reached
   * through these children, not through fields on this class.
   */
  @NonNull
  public final OfferDetailImageBinding includeImage;

  @NonNull
  public final OfferDetailInfoBinding includeInfo;

  @NonNull
  public final OfferDetailRatingReviewBinding includeRating;

  @NonNull
  public final LinearLayout llSendEnquiryBook;

  /**
   * In the flight subclass, llTop is slot 1, the parent that holds both the info and the rating
   * includes.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlPromoCode;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Label and value text views come in pairs named alike, such as tvAirline with tvAirlineValue,
   * or tvGdsCode with tvGdsCodeValue.
   */
  @NonNull
  public final TextView tvAirline;

  @NonNull
  public final TextView tvAirlineValue;

  @NonNull
  public final TextView tvBookingInstruction;

  @NonNull
  public final TextView tvClassService;

  @NonNull
  public final TextView tvClassServiceValue;

  @NonNull
  public final TextView tvDeparture;

  @NonNull
  public final TextView tvDestinationCity;

  @NonNull
  public final TextView tvDestinationCityValue;

  @NonNull
  public final TextView tvGdsCode;

  @NonNull
  public final TextView tvGdsCodeValue;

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

  @NonNull
  public final TextView tvWebsite;

  @NonNull
  public final TextView tvWebsiteValue;

  /**
   * Typed as plain View, so only the View API (visibility, background and so on) is available on
   * them.
   */
  @NonNull
  public final View viewAirline;

  @NonNull
  public final View viewDestinationCity;

  @NonNull
  public final View viewGdsCode;

  @NonNull
  public final View viewTripType;

  @NonNull
  public final View viewValidityDate;

  @NonNull
  public final View viewWebsite;

  /**
   * Stores each argument unchanged. Parameters are in alphabetical field order, and the subclass
   * must pass slots in exactly this order; many share a type, so a swapped pair would type-check
   * yet put the wrong view in a field.
   */
  protected OfferDetailFlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBooking, Button btnCopyCode, Button btnSendEnquiry,
      CardView cvBookingInstruction, CardView cvDepartureCities, CardView cvKeyDetail,
      CardView cvMap, CardView cvOverview, CardView cvTermsCondition,
      OfferDetailImageBinding includeImage, OfferDetailInfoBinding includeInfo,
      OfferDetailRatingReviewBinding includeRating, LinearLayout llSendEnquiryBook,
      LinearLayout llTop, RelativeLayout rlPromoCode, NestedScrollView scroll, TextView tvAirline,
      TextView tvAirlineValue, TextView tvBookingInstruction, TextView tvClassService,
      TextView tvClassServiceValue, TextView tvDeparture, TextView tvDestinationCity,
      TextView tvDestinationCityValue, TextView tvGdsCode, TextView tvGdsCodeValue,
      TextView tvOverview, TextView tvPromoCode, TextView tvTermsCondition, TextView tvTripType,
      TextView tvTripTypeValue, TextView tvValidityDate, TextView tvValidityDateValue,
      TextView tvWebsite, TextView tvWebsiteValue, View viewAirline, View viewDestinationCity,
      View viewGdsCode, View viewTripType, View viewValidityDate, View viewWebsite) {
    // The base class sizes its observer slots from the local field count; the flight subclass
    // passes 3, one per include.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBooking = btnBooking;
    this.btnCopyCode = btnCopyCode;
    this.btnSendEnquiry = btnSendEnquiry;
    this.cvBookingInstruction = cvBookingInstruction;
    this.cvDepartureCities = cvDepartureCities;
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
    this.tvAirline = tvAirline;
    this.tvAirlineValue = tvAirlineValue;
    this.tvBookingInstruction = tvBookingInstruction;
    this.tvClassService = tvClassService;
    this.tvClassServiceValue = tvClassServiceValue;
    this.tvDeparture = tvDeparture;
    this.tvDestinationCity = tvDestinationCity;
    this.tvDestinationCityValue = tvDestinationCityValue;
    this.tvGdsCode = tvGdsCode;
    this.tvGdsCodeValue = tvGdsCodeValue;
    this.tvOverview = tvOverview;
    this.tvPromoCode = tvPromoCode;
    this.tvTermsCondition = tvTermsCondition;
    this.tvTripType = tvTripType;
    this.tvTripTypeValue = tvTripTypeValue;
    this.tvValidityDate = tvValidityDate;
    this.tvValidityDateValue = tvValidityDateValue;
    this.tvWebsite = tvWebsite;
    this.tvWebsiteValue = tvWebsiteValue;
    this.viewAirline = viewAirline;
    this.viewDestinationCity = viewDestinationCity;
    this.viewGdsCode = viewGdsCode;
    this.viewTripType = viewTripType;
    this.viewValidityDate = viewValidityDate;
    this.viewWebsite = viewWebsite;
  }

  /**
   * Uses the default component held by DataBindingUtil; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static OfferDetailFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static OfferDetailFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout offer_detail_flight and returns the binding the library
    // creates for that layout.
    return ViewDataBinding.<OfferDetailFlightBinding>inflateInternal(inflater, R.layout.offer_detail_flight, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root element's layout params are not applied until the caller adds
   * the view to a parent.
   */
  @NonNull
  public static OfferDetailFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static OfferDetailFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<OfferDetailFlightBinding>inflateInternal(inflater, R.layout.offer_detail_flight, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated, using the default component.
   */
  public static OfferDetailFlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static OfferDetailFlightBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of this view under layout offer_detail_flight and casts the
    // result to this type.
    return (OfferDetailFlightBinding)bind(component, view, R.layout.offer_detail_flight);
  }
}
