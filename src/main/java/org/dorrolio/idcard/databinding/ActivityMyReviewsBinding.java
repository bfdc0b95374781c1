/*
 * Declares typed, final handles to activity_my_reviews and the static factories that create them.
 * Each inflate or bind overload ends in a ViewDataBinding call keyed by
 * R.layout.activity_my_reviews and casts the result to this type, and the forms without a
 * component argument use DataBindingUtil's default component.
 */
package org.dorrolio.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.dorrolio.idcard.R;

/**
 * Holds the views of activity_my_reviews: the toolbar include, the All / Published / Pending
 * tabs, the review list and the progress bar shown while it loads.
 */
public abstract class ActivityMyReviewsBinding extends ViewDataBinding {
  /**
   * The included toolbar's binding rather than a view.
   */
  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvEnquiryQueue;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvPending;

  @NonNull
  public final TextView tvPublished;

  /**
   * Arguments follow field order, not slot order: ActivityMyReviewsBindingImpl passes slots 1, 6,
   * 5, 2, 4, 3, so tvPending takes slot 4 and tvPublished slot 3; reordering either side must be
   * matched on the other.
   */
  protected ActivityMyReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding include, ProgressBar progressBar, RecyclerView rvEnquiryQueue, TextView tvAll,
      TextView tvPending, TextView tvPublished) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.progressBar = progressBar;
    this.rvEnquiryQueue = rvEnquiryQueue;
    this.tvAll = tvAll;
    this.tvPending = tvPending;
    this.tvPublished = tvPublished;
  }

  @NonNull
  public static ActivityMyReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null and is passed unchanged to inflateInternal.
    return ViewDataBinding.<ActivityMyReviewsBinding>inflateInternal(inflater, R.layout.activity_my_reviews, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top element's layout params are not applied and the view is left
    // unattached.
    return ViewDataBinding.<ActivityMyReviewsBinding>inflateInternal(inflater, R.layout.activity_my_reviews, null, false, component);
  }

  /**
   * Wraps an already inflated view, using the default component.
   */
  public static ActivityMyReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyReviewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a activity_my_reviews inflation.
    return (ActivityMyReviewsBinding)bind(component, view, R.layout.activity_my_reviews);
  }
}
