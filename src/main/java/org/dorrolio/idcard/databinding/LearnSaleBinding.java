/*
 * Gives typed access to the list and progress bar in the learn_sale page, plus static factories
 * that create the binding. The inflate overloads without a component supply DataBindingUtil's
 * default component and call the deprecated overloads, which have ViewDataBinding.inflateInternal
 * inflate learn_sale and build the binding. bind attaches a binding to a tree that is already
 * inflated. A subclass locates the two views and passes them to the protected constructor, whose
 * final fields never change afterwards.
 */
package org.dorrolio.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.dorrolio.idcard.R;

/**
 * Views with ids in learn_sale, the learn-and-sell tab page: a list and its progress bar.
 */
public abstract class LearnSaleBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvLearnSale;

  /**
   * The order is progressBar then rvLearnSale, and a subclass must pass the views in that order;
   * both fields are final and are set only here.
   */
  protected LearnSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView rvLearnSale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvLearnSale = rvLearnSale;
  }

  @NonNull
  public static LearnSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set through
    // DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LearnSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LearnSaleBinding>inflateInternal(inflater, R.layout.learn_sale, root, attachToRoot, component);
  }

  @NonNull
  public static LearnSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LearnSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LearnSaleBinding>inflateInternal(inflater, R.layout.learn_sale, null, false, component);
  }

  public static LearnSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LearnSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from learn_sale.
    return (LearnSaleBinding)bind(component, view, R.layout.learn_sale);
  }
}
