/*
 * Gives typed access to the demo layout's card, supplier and deal title text, price row and price,
 * rating bar and rating count; the layout has no includes and no variables. inflate creates the
 * view tree from R.layout.demo_layout and bind wraps a tree that already exists. Both use the
 * default DataBindingComponent when none is given.
 */
package org.dorrolio.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.util.BaseRatingBar;

public abstract class DemoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvOne;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * This is the app's BaseRatingBar class, so the layout must use that class at this ID, or the
   * cast in the subclass throws ClassCastException.
   */
  @NonNull
  public final BaseRatingBar ratingBar;

  @NonNull
  public final TextView tvDealTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRatingCount;

  @NonNull
  public final TextView tvSupplier;

  /**
   * The subclass passes 0 for the local field count, because nothing here is observed.
   */
  protected DemoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvOne, LinearLayout llPrice, BaseRatingBar ratingBar, TextView tvDealTitle,
      TextView tvPrice, TextView tvRatingCount, TextView tvSupplier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvOne = cvOne;
    this.llPrice = llPrice;
    this.ratingBar = ratingBar;
    this.tvDealTitle = tvDealTitle;
    this.tvPrice = tvPrice;
    this.tvRatingCount = tvRatingCount;
    this.tvSupplier = tvSupplier;
  }

  @NonNull
  public static DemoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; only the component is filled in with the
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DemoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DemoLayoutBinding>inflateInternal(inflater, R.layout.demo_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DemoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DemoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DemoLayoutBinding>inflateInternal(inflater, R.layout.demo_layout, null, false, component);
  }

  public static DemoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DemoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from demo_layout.
    return (DemoLayoutBinding)bind(component, view, R.layout.demo_layout);
  }
}
