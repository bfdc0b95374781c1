/*
 * Gives typed access to the activity_offer_seach_by_code layout: a card, an included toolbar
 * binding, the root LinearLayout and a RecyclerView. The static inflate and bind factories pass
 * that layout id to ViewDataBinding. Each short overload supplies DataBindingUtil's default
 * component and calls the deprecated overload that takes it as an Object.
 */
package org.dorrolio.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.dorrolio.idcard.R;

public abstract class ActivityOfferSeachByCodeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvInbox;

  /**
   * A binding object for the included toolbar layout, not a View; the toolbar's views are reached
   * through it.
   */
  @NonNull
  public final ToolbarBinding include;

  /**
   * Root of the layout, slot 0 in the subclass's bindings array.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Stores each reference as passed. The order cvInbox, include, llParent, recyclerview must match
   * the subclass's super call.
   */
  protected ActivityOfferSeachByCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvInbox, ToolbarBinding include, LinearLayout llParent,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvInbox = cvInbox;
    this.include = include;
    this.llParent = llParent;
    this.recyclerview = recyclerview;
  }

  /**
   * With attachToRoot true, the new root view is added to root at once; with false, root only
   * supplies layout params.
   */
  @NonNull
  public static ActivityOfferSeachByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOfferSeachByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOfferSeachByCodeBinding>inflateInternal(inflater, R.layout.activity_offer_seach_by_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOfferSeachByCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOfferSeachByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOfferSeachByCodeBinding>inflateInternal(inflater, R.layout.activity_offer_seach_by_code, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout instead of inflating a new one.
   */
  public static ActivityOfferSeachByCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOfferSeachByCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOfferSeachByCodeBinding)bind(component, view, R.layout.activity_offer_seach_by_code);
  }
}
