/*
 * Gives typed access to every view with an id in the activity_offer_detail_boutique_hotel_blla
 * layout, plus three bindings for its included layouts, so callers reach views through fields
 * instead of findViewById. The protected constructor only stores what a subclass hands it;
 * ActivityOfferDetailBoutiqueHotelBllaBindingImpl passes views it has already found with
 * mapBindings. Callers get an instance through the static inflate and bind factories, which pass
 * this layout's resource id to ViewDataBinding. Each short overload fills in DataBindingUtil's
 * default component and delegates to the deprecated overload that takes the component as an
 * Object.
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

public abstract class ActivityOfferDetailBoutiqueHotelBllaBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBooking;

  @NonNull
  public final Button btnCopyCode;

  @NonNull
  public final Button btnSendEnquiry;

  /**
   * Root view of the layout, slot 0 in the subclass's bindings array; the subclass clears its tag
   * after mapping.
   */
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
   * A binding object, not a View, for the included offer_detail_image layout; the subclass
   * registers it as a contained binding so invalidation and rebinding reach it.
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
   * Parent of the includeInfo and includeRating layouts, slot 1 in the subclass's include table.
   */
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

  /**
   * Declared as plain View, so only View methods are reachable without a cast.
   */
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
   * Every parameter after _localFieldCount is positional, and many share a type. Swapping two
   * TextView arguments still compiles but wires the wrong views, so the order must match the
   * subclass's super call. No argument is null-checked.
   */
  protected ActivityOfferDetailBoutiqueHotelBllaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBooking, Button btnCopyCode, Button btnSendEnquiry,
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
    // The base class keeps the root view and _localFieldCount, the number of observable slots a
    // subclass tracks: three in the subclass, one per included binding.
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
   * Inflates a new view tree. With attachToRoot false, a non-null root only supplies layout
   * params; with true, the new root view is added to it.
   */
  @NonNull
  public static ActivityOfferDetailBoutiqueHotelBllaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOfferDetailBoutiqueHotelBllaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast; the
    // layout id selects what is inflated and bound.
    return ViewDataBinding.<ActivityOfferDetailBoutiqueHotelBllaBinding>inflateInternal(inflater, R.layout.activity_offer_detail_boutique_hotel_blla, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOfferDetailBoutiqueHotelBllaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, for callers that add getRoot() to a hierarchy
    // themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOfferDetailBoutiqueHotelBllaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent together with attachToRoot false means the root view gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivityOfferDetailBoutiqueHotelBllaBinding>inflateInternal(inflater, R.layout.activity_offer_detail_boutique_hotel_blla, null, false, component);
  }

  public static ActivityOfferDetailBoutiqueHotelBllaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOfferDetailBoutiqueHotelBllaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the layout id to ViewDataBinding's bind so the library can build the matching binding,
    // then casts the result to this type.
    return (ActivityOfferDetailBoutiqueHotelBllaBinding)bind(component, view, R.layout.activity_offer_detail_boutique_hotel_blla);
  }
}
