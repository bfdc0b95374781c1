/*
 * Abstract binding for the review layout that holds final references to seven row containers, nine
 * rating bars, nine labels and a category name, each set once by the protected constructor. The
 * static inflate overloads all end in inflateInternal with R.layout.review, the shorter forms
 * filling in DataBindingUtil's default component, and bind wraps an already inflated view.
 * ReviewBindingImpl supplies the actual views by casting entries of its slot array into the
 * constructor.
 */
package org.dorrolio.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.util.BaseRatingBar;

/**
 * Holds the views of review, the category ratings included by write_review: a category name and
 * nine rows of label and rating bar. Rows 1 and 2 always show; rows 3 to 9 can be hidden.
 */
public abstract class ReviewBinding extends ViewDataBinding {
  /**
   * Row containers exist only for rows 3 to 9; rows 1 and 2 are reached only through their label
   * and rating bar.
   */
  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final LinearLayout ll7;

  @NonNull
  public final LinearLayout ll8;

  @NonNull
  public final LinearLayout ll9;

  /**
   * Rating bar n pairs with label tvn; the subclass fills each pair from adjacent slots, the label
   * first.
   */
  @NonNull
  public final BaseRatingBar ratingBar1;

  @NonNull
  public final BaseRatingBar ratingBar2;

  @NonNull
  public final BaseRatingBar ratingBar3;

  @NonNull
  public final BaseRatingBar ratingBar4;

  @NonNull
  public final BaseRatingBar ratingBar5;

  @NonNull
  public final BaseRatingBar ratingBar6;

  @NonNull
  public final BaseRatingBar ratingBar7;

  @NonNull
  public final BaseRatingBar ratingBar8;

  @NonNull
  public final BaseRatingBar ratingBar9;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  /**
   * The field name follows the layout id tv_cateogary_name as spelled, so renaming the id renames
   * this field and every caller of it.
   */
  @NonNull
  public final TextView tvCateogaryName;

  /**
   * Argument order must match the casts in ReviewBindingImpl.
   */
  protected ReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll3, LinearLayout ll4, LinearLayout ll5, LinearLayout ll6, LinearLayout ll7,
      LinearLayout ll8, LinearLayout ll9, BaseRatingBar ratingBar1, BaseRatingBar ratingBar2,
      BaseRatingBar ratingBar3, BaseRatingBar ratingBar4, BaseRatingBar ratingBar5,
      BaseRatingBar ratingBar6, BaseRatingBar ratingBar7, BaseRatingBar ratingBar8,
      BaseRatingBar ratingBar9, TextView tv1, TextView tv2, TextView tv3, TextView tv4,
      TextView tv5, TextView tv6, TextView tv7, TextView tv8, TextView tv9,
      TextView tvCateogaryName) {
    // ReviewBindingImpl passes 0 here, since the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.ll7 = ll7;
    this.ll8 = ll8;
    this.ll9 = ll9;
    this.ratingBar1 = ratingBar1;
    this.ratingBar2 = ratingBar2;
    this.ratingBar3 = ratingBar3;
    this.ratingBar4 = ratingBar4;
    this.ratingBar5 = ratingBar5;
    this.ratingBar6 = ratingBar6;
    this.ratingBar7 = ratingBar7;
    this.ratingBar8 = ratingBar8;
    this.ratingBar9 = ratingBar9;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvCateogaryName = tvCateogaryName;
  }

  @NonNull
  public static ReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with a null root nothing is
    // attached.
    return ViewDataBinding.<ReviewBinding>inflateInternal(inflater, R.layout.review, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root into a hierarchy itself.
    return ViewDataBinding.<ReviewBinding>inflateInternal(inflater, R.layout.review, null, false, component);
  }

  public static ReviewBinding bind(@NonNull View view) {
    // Delegates with the default component; the view must be the root of a review inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a review inflation.
    return (ReviewBinding)bind(component, view, R.layout.review);
  }
}
