/*
 * Holds typed references to the views of R.layout.write_review. These are a submit button, a card,
 * a text entry field, an image, a LinearLayout, two BaseRatingBar instances, a RelativeLayout,
 * three TextViews, and two child bindings for the included toolbar and review layouts. The short
 * inflate and bind forms fetch DataBindingUtil.getDefaultComponent() and forward to the forms that
 * take a component, and those pass R.layout.write_review to ViewDataBinding. A subclass
 * constructor sets every field once.
 */
package org.dorrolio.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.util.BaseRatingBar;

public abstract class WriteReviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final EditText etReview;

  /**
   * This is the child binding of the included toolbar layout, not a View.
   */
  @NonNull
  public final ToolbarBinding include;

  /**
   * Child binding of the included review layout; in this layout it sits inside cardView1.
   */
  @NonNull
  public final ReviewBinding includeCategory;

  @NonNull
  public final ImageView ivDeal;

  @NonNull
  public final LinearLayout llDeal;

  @NonNull
  public final BaseRatingBar ratingBar;

  @NonNull
  public final BaseRatingBar ratingBarTraveAgent;

  /**
   * The layout's root view, which the concrete constructor fills from slot 0.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvDealTitle;

  @NonNull
  public final TextView tvDealType;

  @NonNull
  public final TextView tvTravelDate;

  /**
   * _localFieldCount counts observed objects; the subclass passes 2, one for each child binding.
   */
  protected WriteReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, CardView cardView1, EditText etReview, ToolbarBinding include,
      ReviewBinding includeCategory, ImageView ivDeal, LinearLayout llDeal,
      BaseRatingBar ratingBar, BaseRatingBar ratingBarTraveAgent, RelativeLayout rlParent,
      TextView tvDealTitle, TextView tvDealType, TextView tvTravelDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cardView1 = cardView1;
    this.etReview = etReview;
    this.include = include;
    this.includeCategory = includeCategory;
    this.ivDeal = ivDeal;
    this.llDeal = llDeal;
    this.ratingBar = ratingBar;
    this.ratingBarTraveAgent = ratingBarTraveAgent;
    this.rlParent = rlParent;
    this.tvDealTitle = tvDealTitle;
    this.tvDealType = tvDealType;
    this.tvTravelDate = tvTravelDate;
  }

  @NonNull
  public static WriteReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WriteReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new view is added to root; if false, root is used only for
    // layout parameters.
    return ViewDataBinding.<WriteReviewBinding>inflateInternal(inflater, R.layout.write_review, root, attachToRoot, component);
  }

  @NonNull
  public static WriteReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WriteReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached.
    return ViewDataBinding.<WriteReviewBinding>inflateInternal(inflater, R.layout.write_review, null, false, component);
  }

  @NonNull
  public static WriteReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WriteReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from write_review; the cast relies on the view coming from
    // that layout.
    return (WriteReviewBinding)bind(component, view, R.layout.write_review);
  }
}
