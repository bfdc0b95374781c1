/*
 * Abstract binding for the read_all_review layout that gives callers its toolbar include and
 * review list. Each inflate form passes the layout id to ViewDataBinding.inflateInternal, and bind
 * casts the binding made for an existing view. The forms without a component use DataBindingUtil's
 * default component. A subclass supplies both members through the protected constructor.
 */
package org.dorrolio.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.dorrolio.idcard.R;

/**
 * Holds the views of read_all_review: the toolbar include and the list of reviews.
 */
public abstract class ReadAllReviewBinding extends ViewDataBinding {
  /**
   * The included toolbar's binding rather than a view.
   */
  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final RecyclerView rvReadAllReview;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 1, for the toolbar
   * include.
   */
  protected ReadAllReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding include, RecyclerView rvReadAllReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.rvReadAllReview = rvReadAllReview;
  }

  @NonNull
  public static ReadAllReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReadAllReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the new view to root. When root is null, the top element's
    // layout params are not applied.
    return ViewDataBinding.<ReadAllReviewBinding>inflateInternal(inflater, R.layout.read_all_review, root, attachToRoot, component);
  }

  @NonNull
  public static ReadAllReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReadAllReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<ReadAllReviewBinding>inflateInternal(inflater, R.layout.read_all_review, null, false, component);
  }

  public static ReadAllReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadAllReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a read_all_review inflation.
    return (ReadAllReviewBinding)bind(component, view, R.layout.read_all_review);
  }
}
