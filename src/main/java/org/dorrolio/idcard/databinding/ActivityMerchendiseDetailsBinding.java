/*
 * Declares typed, final handles to the views of activity_merchendise_details (two buttons, four
 * cards, eleven text views, four plain views) and to the bindings of its two includes, with the
 * static factories that produce them. Every inflate and bind overload ends in a ViewDataBinding
 * call keyed by R.layout.activity_merchendise_details and casts the result to this type, so that
 * layout must resolve to a subclass of it. Overloads without a component argument pass
 * DataBindingUtil's default component. The fields are set once in the constructor and keep
 * pointing at the one hierarchy the binding was made from.
 */
package org.dorrolio.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.dorrolio.idcard.R;

/**
 * Views with ids in activity_merchendise_details. includeImage and includeInfoPurchase are the
 * bindings of the included merchent_detail_image and merchent_detail_info layouts.
 */
public abstract class ActivityMerchendiseDetailsBinding extends ViewDataBinding {
  /**
   * First of the final view fields; all are assigned once in the constructor from arguments the
   * subclass has already cast.
   */
  @NonNull
  public final Button btnBooking;

  @NonNull
  public final Button btnSendEnquiry;

  @NonNull
  public final CardView cvKeyDetail;

  @NonNull
  public final CardView cvOverview;

  @NonNull
  public final CardView cvPurchaseInstruction;

  @NonNull
  public final CardView cvTermsCondition;

  /**
   * A binding, not a view: the included layout's views are reached through its fields, and its
   * pending work runs inside this binding's pass.
   */
  @NonNull
  public final MerchentDetailImageBinding includeImage;

  @NonNull
  public final MerchentDetailInfoBinding includeInfoPurchase;

  @NonNull
  public final TextView tvEmailId;

  @NonNull
  public final TextView tvEmailIdValue;

  @NonNull
  public final TextView tvMerchentAddress;

  @NonNull
  public final TextView tvMerchentAddressValue;

  @NonNull
  public final TextView tvOverview;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumberValue;

  @NonNull
  public final TextView tvPurchaseInstruction;

  @NonNull
  public final TextView tvTermsCondition;

  @NonNull
  public final TextView tvUrlName;

  @NonNull
  public final TextView tvUrlNameValue;

  /**
   * Typed only as View, so anything beyond View methods needs a cast at the call site.
   */
  @NonNull
  public final View viewEmailId;

  @NonNull
  public final View viewMerchentAddress;

  @NonNull
  public final View viewPhoneNumber;

  @NonNull
  public final View viewUrl;

  /**
   * Views arrive in this fixed parameter order. The subclass passes them from its slot array, so
   * reordering here must be matched there.
   */
  protected ActivityMerchendiseDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBooking, Button btnSendEnquiry, CardView cvKeyDetail,
      CardView cvOverview, CardView cvPurchaseInstruction, CardView cvTermsCondition,
      MerchentDetailImageBinding includeImage, MerchentDetailInfoBinding includeInfoPurchase,
      TextView tvEmailId, TextView tvEmailIdValue, TextView tvMerchentAddress,
      TextView tvMerchentAddressValue, TextView tvOverview, TextView tvPhoneNumber,
      TextView tvPhoneNumberValue, TextView tvPurchaseInstruction, TextView tvTermsCondition,
      TextView tvUrlName, TextView tvUrlNameValue, View viewEmailId, View viewMerchentAddress,
      View viewPhoneNumber, View viewUrl) {
    // _localFieldCount sizes the base class's table of observed local fields; the subclass passes
    // 2, one per include.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBooking = btnBooking;
    this.btnSendEnquiry = btnSendEnquiry;
    this.cvKeyDetail = cvKeyDetail;
    this.cvOverview = cvOverview;
    this.cvPurchaseInstruction = cvPurchaseInstruction;
    this.cvTermsCondition = cvTermsCondition;
    this.includeImage = includeImage;
    this.includeInfoPurchase = includeInfoPurchase;
    this.tvEmailId = tvEmailId;
    this.tvEmailIdValue = tvEmailIdValue;
    this.tvMerchentAddress = tvMerchentAddress;
    this.tvMerchentAddressValue = tvMerchentAddressValue;
    this.tvOverview = tvOverview;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberValue = tvPhoneNumberValue;
    this.tvPurchaseInstruction = tvPurchaseInstruction;
    this.tvTermsCondition = tvTermsCondition;
    this.tvUrlName = tvUrlName;
    this.tvUrlNameValue = tvUrlNameValue;
    this.viewEmailId = viewEmailId;
    this.viewMerchentAddress = viewMerchentAddress;
    this.viewPhoneNumber = viewPhoneNumber;
    this.viewUrl = viewUrl;
  }

  @NonNull
  public static ActivityMerchendiseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; it is passed unchanged to inflateInternal, which resolves the layout id
   * to its concrete binding.
   */
  @Deprecated
  @NonNull
  public static ActivityMerchendiseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. A null root means the layout
    // params of the top element are not applied.
    return ViewDataBinding.<ActivityMerchendiseDetailsBinding>inflateInternal(inflater, R.layout.activity_merchendise_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMerchendiseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, so the same no-parent, no-attach inflation applies.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMerchendiseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<ActivityMerchendiseDetailsBinding>inflateInternal(inflater, R.layout.activity_merchendise_details, null, false, component);
  }

  /**
   * Wraps an already inflated hierarchy instead of inflating one, using the default component.
   */
  public static ActivityMerchendiseDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchendiseDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from activity_merchendise_details.
    return (ActivityMerchendiseDetailsBinding)bind(component, view, R.layout.activity_merchendise_details);
  }
}
