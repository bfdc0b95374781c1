/*
 * Declares typed fields for the enquiry queue screen's views and static factories that either
 * inflate offer_enquiry_queue or attach to a view already inflated from it. Each overload without
 * a component supplies DataBindingUtil.getDefaultComponent() and forwards to the overload that
 * takes one. That overload calls ViewDataBinding, which returns the binding for this layout with
 * the fields filled.
 */
package org.dorrolio.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.dorrolio.idcard.R;

public abstract class OfferEnquiryQueueBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvEnquiryQueue;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvClosed;

  @NonNull
  public final TextView tvWaitingForReply;

  /**
   * _localFieldCount is the number of observed local fields; the concrete class passes 1, for the
   * toolbar binding.
   */
  protected OfferEnquiryQueueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, ToolbarBinding include, ProgressBar progressBar,
      RecyclerView rvEnquiryQueue, TextView tvAll, TextView tvClosed, TextView tvWaitingForReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.include = include;
    this.progressBar = progressBar;
    this.rvEnquiryQueue = rvEnquiryQueue;
    this.tvAll = tvAll;
    this.tvClosed = tvClosed;
    this.tvWaitingForReply = tvWaitingForReply;
  }

  @NonNull
  public static OfferEnquiryQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfferEnquiryQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This follows standard LayoutInflater behaviour: when attachToRoot is false, root only
    // supplies layout params and the inflated view is not added to it.
    return ViewDataBinding.<OfferEnquiryQueueBinding>inflateInternal(inflater, R.layout.offer_enquiry_queue, root, attachToRoot, component);
  }

  @NonNull
  public static OfferEnquiryQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfferEnquiryQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the returned root view is detached and has no parent
    // layout params.
    return ViewDataBinding.<OfferEnquiryQueueBinding>inflateInternal(inflater, R.layout.offer_enquiry_queue, null, false, component);
  }

  public static OfferEnquiryQueueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferEnquiryQueueBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from offer_enquiry_queue. The cast narrows the general binding
    // returned by the base bind.
    return (OfferEnquiryQueueBinding)bind(component, view, R.layout.offer_enquiry_queue);
  }
}
