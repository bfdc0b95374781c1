/*
 * Holds typed references to the views of the car offer-detail layout, R.layout.offer_detail_car,
 * so callers reach each widget and the three nested include bindings through fields instead of
 * looking views up by id. Objects come from the static inflate and bind factories, which pass that
 * layout id to ViewDataBinding's inflateInternal or bind; the library returns a concrete subclass
 * that fills every field through the protected constructor. The overloads without a component
 * argument fetch DataBindingUtil's default component and delegate to the deprecated overloads, so
 * both paths end in the same library call.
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
 * Car Product
 */
public abstract class OfferDetailCarBinding extends ViewDataBinding {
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
   * Binding of the included offer_detail_image layout; the image views live on that object, not as
   * fields here.
   */
  @NonNull
  public final OfferDetailImageBinding includeImage;

  /**
   * Binding of the included offer_detail_info layout, placed inside llTop together with the rating
   * include.
   */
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

  /**
   * Scroll container for the offer content; its slot is filled from its view id, not from a layout
   * tag.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvBookingInstruction;

  /**
   * Label and value views come in pairs, such as tvCarName with tvCarNameValue, and each pair is
   * followed by its own plain View field such as viewCarName.
   */
  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarNameValue;

  @NonNull
  public final TextView tvCarRentalAddress;

  @NonNull
  public final TextView tvCarRentalAddressValue;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCarTypeValue;

  @NonNull
  public final TextView tvCarVendor;

  @NonNull
  public final TextView tvCarVendorValue;

  @NonNull
  public final TextView tvGdsCode;

  @NonNull
  public final TextView tvGdsCodeValue;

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
  public final TextView tvWhatsExcluded;

  @NonNull
  public final TextView tvWhatsIncluded;

  @NonNull
  public final View viewCarName;

  @NonNull
  public final View viewCarRentalAddress;

  @NonNull
  public final View viewCarType;

  @NonNull
  public final View viewCarVendor;

  @NonNull
  public final View viewGdsCode;

  @NonNull
  public final View viewOperationDaysTime;

  /**
   * Only subclasses call this, passing views already found in the inflated tree. _localFieldCount
   * is the number of observed local fields the subclass tracks; the car subclass passes 3, one for
   * each include.
   */
  protected OfferDetailCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBooking, Button btnCopyCode, Button btnSendEnquiry,
      CardView cvBookingInstruction, CardView cvKeyDetail, CardView cvMap, CardView cvOverview,
      CardView cvTermsCondition, CardView cvWhatExcluded, CardView cvWhatIncluded,
      OfferDetailImageBinding includeImage, OfferDetailInfoBinding includeInfo,
      OfferDetailRatingReviewBinding includeRating, LinearLayout llSendEnquiryBook,
      LinearLayout llTop, RelativeLayout rlPromoCode, NestedScrollView scroll,
      TextView tvBookingInstruction, TextView tvCarName, TextView tvCarNameValue,
      TextView tvCarRentalAddress, TextView tvCarRentalAddressValue, TextView tvCarType,
      TextView tvCarTypeValue, TextView tvCarVendor, TextView tvCarVendorValue,
      TextView tvGdsCode, TextView tvGdsCodeValue, TextView tvOperationalDaysTime,
      TextView tvOperationalDaysTimeValue, TextView tvOverview, TextView tvPromoCode,
      TextView tvTermsCondition, TextView tvValidityDate, TextView tvValidityDateValue,
      TextView tvWhatsExcluded, TextView tvWhatsIncluded, View viewCarName,
      View viewCarRentalAddress, View viewCarType, View viewCarVendor, View viewGdsCode,
      View viewOperationDaysTime) {
    // The superclass must be set up first, because Java requires it before any field assignment.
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
    this.tvCarName = tvCarName;
    this.tvCarNameValue = tvCarNameValue;
    this.tvCarRentalAddress = tvCarRentalAddress;
    this.tvCarRentalAddressValue = tvCarRentalAddressValue;
    this.tvCarType = tvCarType;
    this.tvCarTypeValue = tvCarTypeValue;
    this.tvCarVendor = tvCarVendor;
    this.tvCarVendorValue = tvCarVendorValue;
    this.tvGdsCode = tvGdsCode;
    this.tvGdsCodeValue = tvGdsCodeValue;
    this.tvOperationalDaysTime = tvOperationalDaysTime;
    this.tvOperationalDaysTimeValue = tvOperationalDaysTimeValue;
    this.tvOverview = tvOverview;
    this.tvPromoCode = tvPromoCode;
    this.tvTermsCondition = tvTermsCondition;
    this.tvValidityDate = tvValidityDate;
    this.tvValidityDateValue = tvValidityDateValue;
    this.tvWhatsExcluded = tvWhatsExcluded;
    this.tvWhatsIncluded = tvWhatsIncluded;
    this.viewCarName = viewCarName;
    this.viewCarRentalAddress = viewCarRentalAddress;
    this.viewCarType = viewCarType;
    this.viewCarVendor = viewCarVendor;
    this.viewGdsCode = viewGdsCode;
    this.viewOperationDaysTime = viewOperationDaysTime;
  }

  /**
   * attachToRoot decides whether the new tree is added to root; root may be null, and then no
   * parent is available to supply layout params.
   */
  @NonNull
  public static OfferDetailCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfferDetailCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates offer_detail_car and returns the binding for it; the type argument
    // fixes the return type, so no cast is needed here.
    return ViewDataBinding.<OfferDetailCarBinding>inflateInternal(inflater, R.layout.offer_detail_car, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all.
   */
  @NonNull
  public static OfferDetailCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfferDetailCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller must add getRoot() to a parent
    // itself.
    return ViewDataBinding.<OfferDetailCarBinding>inflateInternal(inflater, R.layout.offer_detail_car, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one.
   */
  public static OfferDetailCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferDetailCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from offer_detail_car; the result
    // comes back as a plain ViewDataBinding, hence the cast.
    return (OfferDetailCarBinding)bind(component, view, R.layout.offer_detail_car);
  }
}
