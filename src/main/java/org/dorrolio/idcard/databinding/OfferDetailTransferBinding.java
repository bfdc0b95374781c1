/*
 * Holds typed references to the views of the offer transfer detail layout and provides the static
 * entry points that create or attach such a binding. inflate builds R.layout.offer_detail_transfer
 * through ViewDataBinding.inflateInternal, while bind wraps a view that is already inflated. The
 * overloads without a component use DataBindingUtil's default component. The protected constructor
 * receives the views and three included bindings in alphabetical parameter order and stores each
 * one in a public final field of the same name, so no reference changes after construction.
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

public abstract class OfferDetailTransferBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBooking;

  @NonNull
  public final Button btnCopyCode;

  @NonNull
  public final Button btnSendEnquiry;

  /**
   * Card views are held directly, so a section's container can be changed without looking it up by
   * id.
   */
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
   * These are the bindings of the included sub-layouts, not their root views; the views inside
   * each include are reached through that binding's own fields.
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

  /**
   * Rows come as fields sharing a stem, for example tvDropoffLocation, tvDropoffLocationValue and
   * viewDropoffLocation. The operational days row has a label and a value here but no view field.
   */
  @NonNull
  public final TextView tvDropoffLocation;

  @NonNull
  public final TextView tvDropoffLocationValue;

  @NonNull
  public final TextView tvDropoffType;

  @NonNull
  public final TextView tvDropoffTypeValue;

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
  public final TextView tvPickupLocation;

  @NonNull
  public final TextView tvPickupLocationValue;

  @NonNull
  public final TextView tvPickupType;

  @NonNull
  public final TextView tvPickupTypeValue;

  @NonNull
  public final TextView tvPromoCode;

  @NonNull
  public final TextView tvTermsCondition;

  @NonNull
  public final TextView tvValidityDate;

  @NonNull
  public final TextView tvValidityDateValue;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final TextView tvVehicleNameValue;

  @NonNull
  public final TextView tvVehicleType;

  @NonNull
  public final TextView tvVehicleTypeValue;

  @NonNull
  public final TextView tvWebsite;

  @NonNull
  public final TextView tvWebsiteValue;

  @NonNull
  public final TextView tvWhatsExcluded;

  @NonNull
  public final TextView tvWhatsIncluded;

  /**
   * Declared as plain View, so only base View methods such as visibility are available without a
   * cast.
   */
  @NonNull
  public final View viewDropoffLocation;

  @NonNull
  public final View viewDropoffType;

  @NonNull
  public final View viewGdsCode;

  @NonNull
  public final View viewPickupLocation;

  @NonNull
  public final View viewPickupType;

  @NonNull
  public final View viewValidityDate;

  @NonNull
  public final View viewVehicleName;

  @NonNull
  public final View viewVehicleType;

  @NonNull
  public final View viewWebsite;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed local fields.
   * Every other argument is stored unchanged in the field of the same name.
   */
  protected OfferDetailTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBooking, Button btnCopyCode, Button btnSendEnquiry, CardView cvBookingInstruction,
      CardView cvKeyDetail, CardView cvMap, CardView cvOverview, CardView cvTermsCondition,
      CardView cvWhatExcluded, CardView cvWhatIncluded, OfferDetailImageBinding includeImage,
      OfferDetailInfoBinding includeInfo, OfferDetailRatingReviewBinding includeRating,
      LinearLayout llSendEnquiryBook, LinearLayout llTop, RelativeLayout rlPromoCode,
      NestedScrollView scroll, TextView tvBookingInstruction, TextView tvDropoffLocation,
      TextView tvDropoffLocationValue, TextView tvDropoffType, TextView tvDropoffTypeValue,
      TextView tvGdsCode, TextView tvGdsCodeValue, TextView tvOperationalDaysTime,
      TextView tvOperationalDaysTimeValue, TextView tvOverview, TextView tvPickupLocation,
      TextView tvPickupLocationValue, TextView tvPickupType, TextView tvPickupTypeValue,
      TextView tvPromoCode, TextView tvTermsCondition, TextView tvValidityDate,
      TextView tvValidityDateValue, TextView tvVehicleName, TextView tvVehicleNameValue,
      TextView tvVehicleType, TextView tvVehicleTypeValue, TextView tvWebsite,
      TextView tvWebsiteValue, TextView tvWhatsExcluded, TextView tvWhatsIncluded,
      View viewDropoffLocation, View viewDropoffType, View viewGdsCode, View viewPickupLocation,
      View viewPickupType, View viewValidityDate, View viewVehicleName, View viewVehicleType,
      View viewWebsite) {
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
    this.tvDropoffLocation = tvDropoffLocation;
    this.tvDropoffLocationValue = tvDropoffLocationValue;
    this.tvDropoffType = tvDropoffType;
    this.tvDropoffTypeValue = tvDropoffTypeValue;
    this.tvGdsCode = tvGdsCode;
    this.tvGdsCodeValue = tvGdsCodeValue;
    this.tvOperationalDaysTime = tvOperationalDaysTime;
    this.tvOperationalDaysTimeValue = tvOperationalDaysTimeValue;
    this.tvOverview = tvOverview;
    this.tvPickupLocation = tvPickupLocation;
    this.tvPickupLocationValue = tvPickupLocationValue;
    this.tvPickupType = tvPickupType;
    this.tvPickupTypeValue = tvPickupTypeValue;
    this.tvPromoCode = tvPromoCode;
    this.tvTermsCondition = tvTermsCondition;
    this.tvValidityDate = tvValidityDate;
    this.tvValidityDateValue = tvValidityDateValue;
    this.tvVehicleName = tvVehicleName;
    this.tvVehicleNameValue = tvVehicleNameValue;
    this.tvVehicleType = tvVehicleType;
    this.tvVehicleTypeValue = tvVehicleTypeValue;
    this.tvWebsite = tvWebsite;
    this.tvWebsiteValue = tvWebsiteValue;
    this.tvWhatsExcluded = tvWhatsExcluded;
    this.tvWhatsIncluded = tvWhatsIncluded;
    this.viewDropoffLocation = viewDropoffLocation;
    this.viewDropoffType = viewDropoffType;
    this.viewGdsCode = viewGdsCode;
    this.viewPickupLocation = viewPickupLocation;
    this.viewPickupType = viewPickupType;
    this.viewValidityDate = viewValidityDate;
    this.viewVehicleName = viewVehicleName;
    this.viewVehicleType = viewVehicleType;
    this.viewWebsite = viewWebsite;
  }

  @NonNull
  public static OfferDetailTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null unless one was set,
    // and delegates to the overload that takes the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfferDetailTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.offer_detail_transfer and returns its binding typed as
    // this class. root supplies layout parameters and, when attachToRoot is true, is the parent
    // the view is added to.
    return ViewDataBinding.<OfferDetailTransferBinding>inflateInternal(inflater, R.layout.offer_detail_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static OfferDetailTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must place
    // the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfferDetailTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view comes back detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<OfferDetailTransferBinding>inflateInternal(inflater, R.layout.offer_detail_transfer, null, false, component);
  }

  /**
   * Binds a view already inflated from offer_detail_transfer, using the default component.
   */
  public static OfferDetailTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferDetailTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given the layout id so it builds the binding for that layout. The
    // cast to this type assumes the view was inflated from offer_detail_transfer.
    return (OfferDetailTransferBinding)bind(component, view, R.layout.offer_detail_transfer);
  }
}
