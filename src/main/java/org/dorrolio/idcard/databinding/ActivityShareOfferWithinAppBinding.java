/*
 * Declares typed, final handles to activity_share_offer_within_app, three Buttons and the toolbar
 * include's binding, and the static factories that produce them. inflate and bind resolve
 * R.layout.activity_share_offer_within_app through ViewDataBinding and cast the result to this
 * type. Overloads without a component argument use DataBindingUtil's default component.
 */
package org.dorrolio.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.dorrolio.idcard.R;

/**
 * Holds the views of activity_share_offer_within_app: the toolbar include and the three buttons
 * that choose how to search for the recipient (agency code, company name, card holder name).
 */
public abstract class ActivityShareOfferWithinAppBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSearchBycode;

  @NonNull
  public final Button btnSearchBycompany;

  @NonNull
  public final Button btnSearchByname;

  /**
   * The included toolbar's binding rather than a view.
   */
  @NonNull
  public final ToolbarBinding include;

  /**
   * ActivityShareOfferWithinAppBindingImpl passes slots 2, 3 and 4 for the buttons and slot 1 for
   * include, so the toolbar comes last here although its slot is the lowest after the root.
   */
  protected ActivityShareOfferWithinAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSearchBycode, Button btnSearchBycompany, Button btnSearchByname,
      ToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearchBycode = btnSearchBycode;
    this.btnSearchBycompany = btnSearchBycompany;
    this.btnSearchByname = btnSearchByname;
    this.include = include;
  }

  @NonNull
  public static ActivityShareOfferWithinAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareOfferWithinAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params even when attachToRoot is false; the view is added to root only
    // when it is true.
    return ViewDataBinding.<ActivityShareOfferWithinAppBinding>inflateInternal(inflater, R.layout.activity_share_offer_within_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareOfferWithinAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareOfferWithinAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top element's layout params are not applied and the view is left
    // unattached.
    return ViewDataBinding.<ActivityShareOfferWithinAppBinding>inflateInternal(inflater, R.layout.activity_share_offer_within_app, null, false, component);
  }

  /**
   * Wraps an already inflated view, using the default component.
   */
  public static ActivityShareOfferWithinAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareOfferWithinAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a activity_share_offer_within_app inflation.
    return (ActivityShareOfferWithinAppBinding)bind(component, view, R.layout.activity_share_offer_within_app);
  }
}
