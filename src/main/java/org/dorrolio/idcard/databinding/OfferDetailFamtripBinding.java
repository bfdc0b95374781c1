/*
 * Holds typed references to the offer_detail_famtrip layout's views and to its three included
 * sub-bindings, as final public fields set once by the protected constructor. Callers obtain an
 * instance through the inflate overloads, which build the layout, or the bind overloads, which
 * attach to a view already inflated from it. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads, which call into
 * ViewDataBinding to do the work.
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
 * Abstract type that callers hold; the object they receive comes from inflateInternal or bind for
 * R.layout.offer_detail_famtrip.
 */
public abstract class OfferDetailFamtripBinding extends ViewDataBinding {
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
   * Views inside the included image layout are reached through this sub-binding rather than
   * through fields of this class.
   */
  @NonNull
  public final OfferDetailImageBinding includeImage;

  /**
   * Sub-binding for the included info layout; its inner views are not duplicated here.
   */
  @NonNull
  public final OfferDetailInfoBinding includeInfo;

  /**
   * Sub-binding for the included rating and review layout; its inner views are not duplicated
   * here.
   */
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

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass registers; the
   * other arguments are stored exactly as given. Many share a type, so a swapped TextView or View
   * argument compiles and silently fills the wrong field.
   */
  protected OfferDetailFamtripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBooking, Button btnCopyCode, Button btnSendEnquiry,
      CardView cvBookingInstruction, CardView cvKeyDetail, CardView cvMap, CardView cvOverview,
      CardView cvTermsCondition, CardView cvWhatExcluded, CardView cvWhatIncluded,
      OfferDetailImageBinding includeImage, OfferDetailInfoBinding includeInfo,
      OfferDetailRatingReviewBinding includeRating, LinearLayout llSendEnquiryBook,
      LinearLayout llTop, RelativeLayout rlPromoCode, NestedScrollView scroll,
      TextView tvBookingInstruction, TextView tvEndLocation, TextView tvEndLocationValue,
      TextView tvGdsCode, TextView tvGdsCodeValue, TextView tvLocation, TextView tvLocationValue,
      TextView tvOperationalDaysTime, TextView tvOperationalDaysTimeValue, TextView tvOverview,
      TextView tvPromoCode, TextView tvStartLocation, TextView tvStartLocationValue,
      TextView tvTermsCondition, TextView tvTourDuration, TextView tvTourDurationValue,
      TextView tvValidityDate, TextView tvValidityDateValue, TextView tvWebsite,
      TextView tvWebsiteValue, TextView tvWhatsExcluded, TextView tvWhatsIncluded, View viewGdsCode,
      View viewLocation, View viewOperationDaysTime, View viewStartLocation, View viewTourDuration,
      View viewValidityDate, View viewWebsite) {
    // The parent is built first; each final field below is then set exactly once and cannot be
    // reassigned later.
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
   * As with LayoutInflater, when attachToRoot is true the new views are added to root, otherwise
   * root only supplies layout parameters; the default component from DataBindingUtil is used.
   */
  @NonNull
  public static OfferDetailFamtripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferDetailFamtripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.offer_detail_famtrip and returns its binding; component
    // may be null.
    return ViewDataBinding.<OfferDetailFamtripBinding>inflateInternal(inflater, R.layout.offer_detail_famtrip, root, attachToRoot, component);
  }

  @NonNull
  public static OfferDetailFamtripBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferDetailFamtripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null parent and false attach flag are what make the parentless overload above behave
    // as described.
    return ViewDataBinding.<OfferDetailFamtripBinding>inflateInternal(inflater, R.layout.offer_detail_famtrip, null, false, component);
  }

  @NonNull
  public static OfferDetailFamtripBinding bind(@NonNull View view) {
    // For a view already inflated from offer_detail_famtrip; view should be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferDetailFamtripBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can choose the binding for that layout, then narrows the
    // result to this type.
    return (OfferDetailFamtripBinding)bind(component, view, R.layout.offer_detail_famtrip);
  }
}
