/*
 * Exposes typed, final references to the views of the checkout page layout, so callers reach them
 * without looking views up by ID: promo code field and apply button, pay button, terms checkbox,
 * cost summary text views, item list and an embedded toolbar binding. The static inflate methods
 * build the view tree from R.layout.checkout_page_layout, and bind wraps a tree that is already
 * inflated; each returns the binding created for that layout. The overloads without a component
 * pass the default DataBindingComponent to the deprecated overloads, so every path ends in
 * inflateInternal or the base bind.
 */
package org.dorrolio.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.dorrolio.idcard.R;

public abstract class CheckoutPageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApplyCode;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final CheckBox cbCheckoutTnc;

  @NonNull
  public final EditText etPromocode;

  @NonNull
  public final ImageView imageView3;

  /**
   * The toolbar layout is embedded as its own binding object, not as a plain view, so its views
   * are reached through this field and the subclass drives its rebinds.
   */
  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final TextView paymentFailed;

  @NonNull
  public final RecyclerView rvItemOption;

  @NonNull
  public final TextView textViewName4;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvTaxes;

  @NonNull
  public final TextView tvTnc;

  @NonNull
  public final TextView tvTopay;

  @NonNull
  public final TextView tvTotalitem;

  /**
   * Each argument is stored once in its final field. _localFieldCount tells the base class how
   * many observable slots to reserve, and the subclass passes 1 so that the included toolbar can
   * be observed.
   */
  protected CheckoutPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApplyCode, Button btnPay, CardView cardView5, CardView cardView6,
      CheckBox cbCheckoutTnc, EditText etPromocode, ImageView imageView3, ToolbarBinding include,
      TextView paymentFailed, RecyclerView rvItemOption, TextView textViewName4,
      TextView tvDiscount, TextView tvTaxes, TextView tvTnc, TextView tvTopay, TextView tvTotalitem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyCode = btnApplyCode;
    this.btnPay = btnPay;
    this.cardView5 = cardView5;
    this.cardView6 = cardView6;
    this.cbCheckoutTnc = cbCheckoutTnc;
    this.etPromocode = etPromocode;
    this.imageView3 = imageView3;
    this.include = include;
    this.paymentFailed = paymentFailed;
    this.rvItemOption = rvItemOption;
    this.textViewName4 = textViewName4;
    this.tvDiscount = tvDiscount;
    this.tvTaxes = tvTaxes;
    this.tvTnc = tvTnc;
    this.tvTopay = tvTopay;
    this.tvTotalitem = tvTotalitem;
  }

  @NonNull
  public static CheckoutPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it, so the caller must add it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckoutPageLayoutBinding>inflateInternal(inflater, R.layout.checkout_page_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and is
    // returned detached.
    return ViewDataBinding.<CheckoutPageLayoutBinding>inflateInternal(inflater, R.layout.checkout_page_layout, null, false, component);
  }

  /**
   * The view must have been inflated from checkout_page_layout; the result is the binding for that
   * layout.
   */
  public static CheckoutPageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutPageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind returning the binding registered for checkout_page_layout.
    return (CheckoutPageLayoutBinding)bind(component, view, R.layout.checkout_page_layout);
  }
}
