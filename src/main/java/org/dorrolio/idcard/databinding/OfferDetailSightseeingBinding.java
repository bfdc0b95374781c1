/*
 * Exposes the views of the offer_detail_sightseeing layout as typed, final fields, so callers
 * reach them without looking them up by id at run time. Callers obtain an instance through the
 * static inflate or bind factories. Each factory either inflates the layout or wraps an already
 * inflated root view, and hands the layout resource id to ViewDataBinding, which builds the
 * concrete binding and fills these fields. The three include fields are nested bindings for the
 * shared image, info and rating/review sections, so their own views are reached through them
 * rather than through this class.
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
 * Abstract so that the fields and factories are the public surface, while a concrete subclass does
 * the work of mapping views into the constructor and running bind passes.
 */
public abstract class OfferDetailSightseeingBinding extends ViewDataBinding {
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
   * Child binding for the image section, not a View; its own views are reached through its fields,
   * and its bind passes are driven from the containing binding.
   */
  @NonNull
  public final OfferDetailImageBinding includeImage;

  /**
   * Child binding for the info section, reached and refreshed the same way as includeImage.
   */
  @NonNull
  public final OfferDetailInfoBinding includeInfo;

  /**
   * Child binding for the rating and review section, reached and refreshed the same way as
   * includeImage.
   */
  @NonNull
  public final OfferDetailRatingReviewBinding includeRating;

  @NonNull
  public final LinearLayout llSendEnquiryBook;

  /**
   * Container that holds the info and rating includes; reach their views through includeInfo and
   * includeRating, not through this layout's children.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlPromoCode;

  /**
   * Scrolling container for the page body; code that needs to scroll to a card or read the scroll
   * offset goes through this field.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvBookingInstruction;

  @NonNull
  public final TextView tvEndLocation;

  @NonNull
  public final TextView tvEndLocationValue;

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
  public final TextView tvStartLocation;

  @NonNull
  public final TextView tvStartLocationValue;

  @NonNull
  public final TextView tvTermsCondition;

  @NonNull
  public final TextView tvTourDuration;

  @NonNull
  public final TextView tvTourDurationValue;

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

  @NonNull
  public final View viewGdsCode;

  @NonNull
  public final View viewLocation;

  @NonNull
  public final View viewOperationDaysTime;

  @NonNull
  public final View viewStartLocation;

  @NonNull
  public final View viewTourDuration;

  @NonNull
  public final View viewValidityDate;

  @NonNull
  public final View viewWebsite;

  protected OfferDetailSightseeingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBooking, Button btnCopyCode, Button btnSendEnquiry, CardView cvBookingInstruction,
      CardView cvKeyDetail, CardView cvMap, CardView cvOverview, CardView cvTermsCondition,
      CardView cvWhatExcluded, CardView cvWhatIncluded, OfferDetailImageBinding includeImage,
      OfferDetailInfoBinding includeInfo, OfferDetailRatingReviewBinding includeRating,
      LinearLayout llSendEnquiryBook, LinearLayout llTop, RelativeLayout rlPromoCode,
      NestedScrollView scroll, TextView tvBookingInstruction, TextView tvEndLocation,
      TextView tvEndLocationValue, TextView tvGdsCode, TextView tvGdsCodeValue, TextView tvLocation,
      TextView tvLocationValue, TextView tvOperationalDaysTime, TextView tvOperationalDaysTimeValue,
      TextView tvOverview, TextView tvPromoCode, TextView tvStartLocation,
      TextView tvStartLocationValue, TextView tvTermsCondition, TextView tvTourDuration,
      TextView tvTourDurationValue, TextView tvValidityDate, TextView tvValidityDateValue,
      TextView tvWebsite, TextView tvWebsiteValue, TextView tvWhatsExcluded,
      TextView tvWhatsIncluded, View viewGdsCode, View viewLocation, View viewOperationDaysTime,
      View viewStartLocation, View viewTourDuration, View viewValidityDate, View viewWebsite) {
    // The base class must be set up first, since it owns the root view, the binding component and
    // the observable slot table that the fields sit beside.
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
    this.tvEndLocation = tvEndLocation;
    this.tvEndLocationValue = tvEndLocationValue;
    this.tvGdsCode = tvGdsCode;
    this.tvGdsCodeValue = tvGdsCodeValue;
    this.tvLocation = tvLocation;
    this.tvLocationValue = tvLocationValue;
    this.tvOperationalDaysTime = tvOperationalDaysTime;
    this.tvOperationalDaysTimeValue = tvOperationalDaysTimeValue;
    this.tvOverview = tvOverview;
    this.tvPromoCode = tvPromoCode;
    this.tvStartLocation = tvStartLocation;
    this.tvStartLocationValue = tvStartLocationValue;
    this.tvTermsCondition = tvTermsCondition;
    this.tvTourDuration = tvTourDuration;
    this.tvTourDurationValue = tvTourDurationValue;
    this.tvValidityDate = tvValidityDate;
    this.tvValidityDateValue = tvValidityDateValue;
    this.tvWebsite = tvWebsite;
    this.tvWebsiteValue = tvWebsiteValue;
    this.tvWhatsExcluded = tvWhatsExcluded;
    this.tvWhatsIncluded = tvWhatsIncluded;
    this.viewGdsCode = viewGdsCode;
    this.viewLocation = viewLocation;
    this.viewOperationDaysTime = viewOperationDaysTime;
    this.viewStartLocation = viewStartLocation;
    this.viewTourDuration = viewTourDuration;
    this.viewValidityDate = viewValidityDate;
    this.viewWebsite = viewWebsite;
  }

  /**
   * Preferred three-argument form: with a non-null root and attachToRoot true, the inflated
   * hierarchy is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static OfferDetailSightseeingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which stays null unless one was installed
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static OfferDetailSightseeingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and construction of the concrete binding both happen inside the library; the
    // layout id selects which binding class is built, so the cast to this type holds only for
    // offer_detail_sightseeing.
    return ViewDataBinding.<OfferDetailSightseeingBinding>inflateInternal(inflater, org.dorrolio.idcard.R.layout.offer_detail_sightseeing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ parameters are not resolved until the caller
   * adds the view to a container.
   */
  @NonNull
  public static OfferDetailSightseeingBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument overload, which passes a null root and false for
    // attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static OfferDetailSightseeingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument inflate, with the parent fixed to null and attachToRoot fixed
    // to false.
    return ViewDataBinding.<OfferDetailSightseeingBinding>inflateInternal(inflater, org.dorrolio.idcard.R.layout.offer_detail_sightseeing, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating; the view must be the root of
   * offer_detail_sightseeing, because that layout id is what picks the binding class.
   */
  @NonNull
  public static OfferDetailSightseeingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static OfferDetailSightseeingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the layout id given decides which class the library builds for
    // this view.
    return (OfferDetailSightseeingBinding)bind(component, view, org.dorrolio.idcard.R.layout.offer_detail_sightseeing);
  }
}
