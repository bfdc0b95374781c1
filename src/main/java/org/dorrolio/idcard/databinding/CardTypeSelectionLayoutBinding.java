/*
 * Declares typed, final handles to card_type_selection_layout (two Buttons, two LinearLayouts, a
 * RecyclerView, five TextViews and the toolbar include's binding) and the static factories that
 * produce them. Every inflate and bind overload ends in a ViewDataBinding call keyed by
 * R.layout.card_type_selection_layout and casts the result, so that layout must resolve to a
 * subclass of this type. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package org.dorrolio.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.dorrolio.idcard.R;

/**
 * Holds the views of card_type_selection_layout: the included toolbar, the heading, the renewal
 * and plastic-card fees, the card option list and the bottom bar with the total and buttons.
 */
public abstract class CardTypeSelectionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final LinearLayout llBottomCardTypeSelection;

  @NonNull
  public final LinearLayout llRenewal;

  @NonNull
  public final RecyclerView rvCardType;

  /**
   * Named toolbar here, unlike the include fields of the other toolbar layouts; it is a binding,
   * so the toolbar's views are reached through its fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvIdCardRenewalValue;

  @NonNull
  public final TextView tvPlasticFee;

  @NonNull
  public final TextView tvRenewalFee;

  @NonNull
  public final TextView tvTotalPriceValue;

  /**
   * The subclass supplies the arguments in this order; a change here must be matched where it
   * passes its slots.
   */
  protected CardTypeSelectionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, Button btnSkip, LinearLayout llBottomCardTypeSelection,
      LinearLayout llRenewal, RecyclerView rvCardType, ToolbarBinding toolbar, TextView tvHeader,
      TextView tvIdCardRenewalValue, TextView tvPlasticFee, TextView tvRenewalFee,
      TextView tvTotalPriceValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnSkip = btnSkip;
    this.llBottomCardTypeSelection = llBottomCardTypeSelection;
    this.llRenewal = llRenewal;
    this.rvCardType = rvCardType;
    this.toolbar = toolbar;
    this.tvHeader = tvHeader;
    this.tvIdCardRenewalValue = tvIdCardRenewalValue;
    this.tvPlasticFee = tvPlasticFee;
    this.tvRenewalFee = tvRenewalFee;
    this.tvTotalPriceValue = tvTotalPriceValue;
  }

  @NonNull
  public static CardTypeSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardTypeSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null and is passed unchanged to inflateInternal.
    return ViewDataBinding.<CardTypeSelectionLayoutBinding>inflateInternal(inflater, R.layout.card_type_selection_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CardTypeSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardTypeSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top element's layout params are not applied and the view is left
    // unattached.
    return ViewDataBinding.<CardTypeSelectionLayoutBinding>inflateInternal(inflater, R.layout.card_type_selection_layout, null, false, component);
  }

  @NonNull
  public static CardTypeSelectionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardTypeSelectionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the card_type_selection_layout layout.
    return (CardTypeSelectionLayoutBinding)bind(component, view, R.layout.card_type_selection_layout);
  }
}
