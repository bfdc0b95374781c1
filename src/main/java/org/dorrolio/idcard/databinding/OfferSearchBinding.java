/*
 * Declares typed fields for the offer search screen's views (a category list, an expandable result
 * list, a progress bar and the toolbar binding) and static factories that inflate offer_search or
 * bind an already-inflated view. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one.
 */
package org.dorrolio.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.dorrolio.idcard.R;

public abstract class OfferSearchBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView elvSearchOffers;

  /**
   * include is the toolbar layout's binding object, not a plain view.
   */
  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCategory;

  /**
   * _localFieldCount is the number of observed local fields; the concrete class passes 1, for the
   * toolbar binding.
   */
  protected OfferSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView elvSearchOffers, ToolbarBinding include, LinearLayout llParent,
      ProgressBar progressBar, RecyclerView rvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elvSearchOffers = elvSearchOffers;
    this.include = include;
    this.llParent = llParent;
    this.progressBar = progressBar;
    this.rvCategory = rvCategory;
  }

  @NonNull
  public static OfferSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfferSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater rules, with attachToRoot false the parent only supplies layout
    // params and the view is not added to it.
    return ViewDataBinding.<OfferSearchBinding>inflateInternal(inflater, R.layout.offer_search, root, attachToRoot, component);
  }

  @NonNull
  public static OfferSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfferSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view comes back detached and without parent layout
    // params.
    return ViewDataBinding.<OfferSearchBinding>inflateInternal(inflater, R.layout.offer_search, null, false, component);
  }

  public static OfferSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned by the base bind to this layout's type.
    return (OfferSearchBinding)bind(component, view, R.layout.offer_search);
  }
}
