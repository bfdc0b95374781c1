/*
 * Declares the typed handle to every widget of the hotel offer detail layout and the static entry
 * points that produce it. Each public field is a final reference to one view, or to the binding of
 * an included sub-layout. A concrete subclass fills these fields once, through the protected
 * constructor, after it has located the views. The inflate overloads build the view tree from
 * R.layout.offer_detail_hotel and return its binding, while the bind overloads wrap a view tree
 * that already exists. The overloads without a component argument delegate to those that take one,
 * passing the default component from DataBindingUtil.
 */
package org.dorrolio.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.dorrolio.idcard.R;

/**
 * Abstract, so construction always goes through a subclass that maps the located views to
 * constructor arguments; callers obtain instances from inflate or bind.
 */
public abstract class OfferDetailHotelBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBooking;

  @NonNull
  public final Button btnCopyCode;

  @NonNull
  public final Button btnSendEnquiry;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CardView cvAmenities;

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
   * Included sub-layouts are held as their own binding objects, not as views; reach the widgets
   * inside them through their fields, e.g. includeImage.viewPager.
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
  public final RatingBar ratingStarCategory;

  @NonNull
  public final RelativeLayout rlPromoCode;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvAmenities;

  @NonNull
  public final TextView tvBoardBasis;

  @NonNull
  public final TextView tvBoardBasisValue;

  @NonNull
  public final TextView tvBookingInstruction;

  @NonNull
  public final TextView tvCheckinCheckout;

  @NonNull
  public final TextView tvCheckinCheckoutValue;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailValue;

  @NonNull
  public final TextView tvGdsCode;

  @NonNull
  public final TextView tvGdsCodeValue;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationValue;

  @NonNull
  public final TextView tvOverview;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumberValue;

  @NonNull
  public final TextView tvPromoCode;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final TextView tvRoomTypeValue;

  @NonNull
  public final TextView tvStarRatingText;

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
  public final View viewAddress;

  @NonNull
  public final View viewCheckinCheckout;

  @NonNull
  public final View viewEmail;

  @NonNull
  public final View viewGdsCode;

  @NonNull
  public final View viewLocation;

  @NonNull
  public final View viewPhoneNumber;

  @NonNull
  public final View viewRatingStar;

  @NonNull
  public final View viewRoomType;

  @NonNull
  public final View viewValidityDate;

  @NonNull
  public final View viewWebsite;

  /**
   * Arguments are positional, so adding, removing or reordering a parameter here must be mirrored
   * exactly in the subclass's super call; swapping two TextView parameters would still compile but
   * would put the wrong widget in each field.
   */
  protected OfferDetailHotelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBooking, Button btnCopyCode, Button btnSendEnquiry,
      CoordinatorLayout coordinatorLayout, CardView cvAmenities, CardView cvBookingInstruction,
      CardView cvKeyDetail, CardView cvMap, CardView cvOverview, CardView cvTermsCondition,
      OfferDetailImageBinding includeImage, OfferDetailInfoBinding includeInfo,
      OfferDetailRatingReviewBinding includeRating, LinearLayout llSendEnquiryBook,
      LinearLayout llTop, RatingBar ratingStarCategory, RelativeLayout rlPromoCode,
      NestedScrollView scroll, TextView tvAddress, TextView tvAddressValue, TextView tvAmenities,
      TextView tvBoardBasis, TextView tvBoardBasisValue, TextView tvBookingInstruction,
      TextView tvCheckinCheckout, TextView tvCheckinCheckoutValue, TextView tvEmail,
      TextView tvEmailValue, TextView tvGdsCode, TextView tvGdsCodeValue, TextView tvLocation,
      TextView tvLocationValue, TextView tvOverview, TextView tvPhoneNumber,
      TextView tvPhoneNumberValue, TextView tvPromoCode, TextView tvRoomType,
      TextView tvRoomTypeValue, TextView tvStarRatingText, TextView tvTermsCondition,
      TextView tvValidityDate, TextView tvValidityDateValue, TextView tvWebsite,
      TextView tvWebsiteValue, View viewAddress, View viewCheckinCheckout, View viewEmail,
      View viewGdsCode, View viewLocation, View viewPhoneNumber, View viewRatingStar,
      View viewRoomType, View viewValidityDate, View viewWebsite) {
    // _localFieldCount tells the base class how many observable local fields to track; the hotel
    // subclass passes 3, one for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBooking = btnBooking;
    this.btnCopyCode = btnCopyCode;
    this.btnSendEnquiry = btnSendEnquiry;
    this.coordinatorLayout = coordinatorLayout;
    this.cvAmenities = cvAmenities;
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
    this.ratingStarCategory = ratingStarCategory;
    this.rlPromoCode = rlPromoCode;
    this.scroll = scroll;
    this.tvAddress = tvAddress;
    this.tvAddressValue = tvAddressValue;
    this.tvAmenities = tvAmenities;
    this.tvBoardBasis = tvBoardBasis;
    this.tvBoardBasisValue = tvBoardBasisValue;
    this.tvBookingInstruction = tvBookingInstruction;
    this.tvCheckinCheckout = tvCheckinCheckout;
    this.tvCheckinCheckoutValue = tvCheckinCheckoutValue;
    this.tvEmail = tvEmail;
    this.tvEmailValue = tvEmailValue;
    this.tvGdsCode = tvGdsCode;
    this.tvGdsCodeValue = tvGdsCodeValue;
    this.tvLocation = tvLocation;
    this.tvLocationValue = tvLocationValue;
    this.tvOverview = tvOverview;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberValue = tvPhoneNumberValue;
    this.tvPromoCode = tvPromoCode;
    this.tvRoomType = tvRoomType;
    this.tvRoomTypeValue = tvRoomTypeValue;
    this.tvStarRatingText = tvStarRatingText;
    this.tvTermsCondition = tvTermsCondition;
    this.tvValidityDate = tvValidityDate;
    this.tvValidityDateValue = tvValidityDateValue;
    this.tvWebsite = tvWebsite;
    this.tvWebsiteValue = tvWebsiteValue;
    this.viewAddress = viewAddress;
    this.viewCheckinCheckout = viewCheckinCheckout;
    this.viewEmail = viewEmail;
    this.viewGdsCode = viewGdsCode;
    this.viewLocation = viewLocation;
    this.viewPhoneNumber = viewPhoneNumber;
    this.viewRatingStar = viewRatingStar;
    this.viewRoomType = viewRoomType;
    this.viewValidityDate = viewValidityDate;
    this.viewWebsite = viewWebsite;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters and the caller adds the tree itself.
   */
  @NonNull
  public static OfferDetailHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferDetailHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id pins the result to offer_detail_hotel, and the explicit type argument lets
    // inflateInternal return this binding type without a cast.
    return ViewDataBinding.<OfferDetailHotelBinding>inflateInternal(inflater, R.layout.offer_detail_hotel, root, attachToRoot, component);
  }

  @NonNull
  public static OfferDetailHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferDetailHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is returned detached and the root element's layout
    // parameters from XML are not applied by the inflater.
    return ViewDataBinding.<OfferDetailHotelBinding>inflateInternal(inflater, R.layout.offer_detail_hotel, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static OfferDetailHotelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferDetailHotelBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast; the layout id tells it which binding
    // type the view tree belongs to.
    return (OfferDetailHotelBinding)bind(component, view, R.layout.offer_detail_hotel);
  }
}
