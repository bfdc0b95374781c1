/*
 * Gives typed access to the two text views in merchent_detail_info, the product title and its
 * price, plus static factories that create the binding. Factories without a component supply
 * DataBindingUtil's default component and defer to deprecated overloads, which call
 * ViewDataBinding.inflateInternal with this layout or bind an existing tree. A subclass passes
 * both views to the protected constructor, which only stores them.
 */
package org.dorrolio.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.dorrolio.idcard.R;

/**
 * Views with ids in merchent_detail_info, the card with the product name and price.
 */
public abstract class MerchentDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPurchaseTitle;

  /**
   * Both views are TextView, so passing tvPurchaseTitle where tvPrice is expected compiles and
   * silently swaps the fields; a subclass must keep this order.
   */
  protected MerchentDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPrice, TextView tvPurchaseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrice = tvPrice;
    this.tvPurchaseTitle = tvPurchaseTitle;
  }

  @NonNull
  public static MerchentDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MerchentDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated card, and attachToRoot decides whether the
    // card is also added to root as a child.
    return ViewDataBinding.<MerchentDetailInfoBinding>inflateInternal(inflater, R.layout.merchent_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static MerchentDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MerchentDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MerchentDetailInfoBinding>inflateInternal(inflater, R.layout.merchent_detail_info, null, false, component);
  }

  public static MerchentDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MerchentDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from merchent_detail_info.
    return (MerchentDetailInfoBinding)bind(component, view, R.layout.merchent_detail_info);
  }
}
