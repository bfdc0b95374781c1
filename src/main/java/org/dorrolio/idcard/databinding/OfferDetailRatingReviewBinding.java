/*
 * Declares the binding for the offer_detail_rating_review layout. Its final fields hold the
 * layout's buttons, card, containers, nine numbered rows and a BaseRatingBar, and the protected
 * constructor sets them once. Static inflate and bind factories build an instance from that
 * layout. The non-deprecated factories fill in DataBindingUtil's default component and delegate to
 * the deprecated overloads that take the component explicitly.
 */
package org.dorrolio.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.util.BaseRatingBar;

/**
 * Abstract, so a concrete subclass must locate the views and pass them to the constructor in its
 * declared parameter order.
 */
public abstract class OfferDetailRatingReviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRating;

  @NonNull
  public final Button btnReadMore;

  /**
   * Root card of the layout; the concrete binding fills it from slot 0.
   */
  @NonNull
  public final CardView cvRatingReview;

  /**
   * ll1 through ll9 each head one numbered row. In the mapping, row n is its LinearLayout followed
   * by the matching tvN, progressBarN and tvRatingAvgcountN.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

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

  @NonNull
  public final LinearLayout llRatingReview;

  @NonNull
  public final LinearLayout llReviewsParent;

  /**
   * progressBar1 to progressBar9 pair with rows 1 to 9 by number.
   */
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final ProgressBar progressBar5;

  @NonNull
  public final ProgressBar progressBar6;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final ProgressBar progressBar8;

  @NonNull
  public final ProgressBar progressBar9;

  /**
   * A project widget rather than an Android class; the concrete binding casts slot 2 to this type,
   * so the two must agree.
   */
  @NonNull
  public final BaseRatingBar ratingBar;

  /**
   * tv1 to tv9 are the second view of each numbered row.
   */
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
   * tvRatingAvgcount1 to tvRatingAvgcount9 are the fourth view of each numbered row.
   */
  @NonNull
  public final TextView tvRatingAvgcount1;

  @NonNull
  public final TextView tvRatingAvgcount2;

  @NonNull
  public final TextView tvRatingAvgcount3;

  @NonNull
  public final TextView tvRatingAvgcount4;

  @NonNull
  public final TextView tvRatingAvgcount5;

  @NonNull
  public final TextView tvRatingAvgcount6;

  @NonNull
  public final TextView tvRatingAvgcount7;

  @NonNull
  public final TextView tvRatingAvgcount8;

  @NonNull
  public final TextView tvRatingAvgcount9;

  @NonNull
  public final TextView tvRatingCount;

  @NonNull
  public final TextView tvShowRatingDetails;

  @NonNull
  public final TextView tvTotalAvgrating;

  @NonNull
  public final View viewRatingDivider;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
   * ViewDataBinding. The other 46 arguments are each stored as given, with no checks.
   */
  protected OfferDetailRatingReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRating, Button btnReadMore, CardView cvRatingReview, LinearLayout ll1,
      LinearLayout ll2, LinearLayout ll3, LinearLayout ll4, LinearLayout ll5, LinearLayout ll6,
      LinearLayout ll7, LinearLayout ll8, LinearLayout ll9, LinearLayout llRatingReview,
      LinearLayout llReviewsParent, ProgressBar progressBar1, ProgressBar progressBar2,
      ProgressBar progressBar3, ProgressBar progressBar4, ProgressBar progressBar5,
      ProgressBar progressBar6, ProgressBar progressBar7, ProgressBar progressBar8,
      ProgressBar progressBar9, BaseRatingBar ratingBar, TextView tv1, TextView tv2, TextView tv3,
      TextView tv4, TextView tv5, TextView tv6, TextView tv7, TextView tv8, TextView tv9,
      TextView tvRatingAvgcount1, TextView tvRatingAvgcount2, TextView tvRatingAvgcount3,
      TextView tvRatingAvgcount4, TextView tvRatingAvgcount5, TextView tvRatingAvgcount6,
      TextView tvRatingAvgcount7, TextView tvRatingAvgcount8, TextView tvRatingAvgcount9,
      TextView tvRatingCount, TextView tvShowRatingDetails, TextView tvTotalAvgrating,
      View viewRatingDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRating = btnRating;
    this.btnReadMore = btnReadMore;
    this.cvRatingReview = cvRatingReview;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.ll7 = ll7;
    this.ll8 = ll8;
    this.ll9 = ll9;
    this.llRatingReview = llRatingReview;
    this.llReviewsParent = llReviewsParent;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.progressBar4 = progressBar4;
    this.progressBar5 = progressBar5;
    this.progressBar6 = progressBar6;
    this.progressBar7 = progressBar7;
    this.progressBar8 = progressBar8;
    this.progressBar9 = progressBar9;
    this.ratingBar = ratingBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvRatingAvgcount1 = tvRatingAvgcount1;
    this.tvRatingAvgcount2 = tvRatingAvgcount2;
    this.tvRatingAvgcount3 = tvRatingAvgcount3;
    this.tvRatingAvgcount4 = tvRatingAvgcount4;
    this.tvRatingAvgcount5 = tvRatingAvgcount5;
    this.tvRatingAvgcount6 = tvRatingAvgcount6;
    this.tvRatingAvgcount7 = tvRatingAvgcount7;
    this.tvRatingAvgcount8 = tvRatingAvgcount8;
    this.tvRatingAvgcount9 = tvRatingAvgcount9;
    this.tvRatingCount = tvRatingCount;
    this.tvShowRatingDetails = tvShowRatingDetails;
    this.tvTotalAvgrating = tvTotalAvgrating;
    this.viewRatingDivider = viewRatingDivider;
  }

  /**
   * Inflates with the default component. root and attachToRoot act as they do for
   * LayoutInflater.inflate.
   */
  @NonNull
  public static OfferDetailRatingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.offer_detail_rating_review and returns the binding built for it, passing
   * component through unchanged.
   */
  @NonNull
  @Deprecated
  public static OfferDetailRatingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OfferDetailRatingReviewBinding>inflateInternal(inflater, R.layout.offer_detail_rating_review, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static OfferDetailRatingReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferDetailRatingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OfferDetailRatingReviewBinding>inflateInternal(inflater, R.layout.offer_detail_rating_review, null, false, component);
  }

  /**
   * Builds a binding for a view already inflated from this layout, using the default component.
   */
  public static OfferDetailRatingReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferDetailRatingReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout's id and casts the result to this type.
    return (OfferDetailRatingReviewBinding)bind(component, view, R.layout.offer_detail_rating_review);
  }
}
