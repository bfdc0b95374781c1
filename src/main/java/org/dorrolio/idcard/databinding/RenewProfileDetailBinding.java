/*
 * Abstract binding for the renew_profile_detail layout that gives callers the included info view,
 * the change row and its two buttons. Each inflate form passes the layout id to
 * ViewDataBinding.inflateInternal, and bind casts the binding made for an existing view. The forms
 * without a component use DataBindingUtil's default component. A subclass supplies the four
 * members through the protected constructor.
 */
package org.dorrolio.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.dorrolio.idcard.R;

/**
 * Holds the views of renew_profile_detail: the included profile details (a plain layout, so a
 * View) and the change / no-change buttons.
 */
public abstract class RenewProfileDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button changeRequired;

  /**
   * Its children are not fields of this binding and must be found through this view.
   */
  @NonNull
  public final View includeInfo;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final Button noChangeRequired;

  /**
   * The subclass passes slots 3, 1, 2 and 4 in this parameter order, so any reordering here must
   * be matched there.
   */
  protected RenewProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button changeRequired, View includeInfo, LinearLayout llChange, Button noChangeRequired) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeRequired = changeRequired;
    this.includeInfo = includeInfo;
    this.llChange = llChange;
    this.noChangeRequired = noChangeRequired;
  }

  @NonNull
  public static RenewProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RenewProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the new view to root. When root is null, the top element's
    // layout params are not applied.
    return ViewDataBinding.<RenewProfileDetailBinding>inflateInternal(inflater, R.layout.renew_profile_detail, root, attachToRoot, component);
  }

  @NonNull
  public static RenewProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RenewProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<RenewProfileDetailBinding>inflateInternal(inflater, R.layout.renew_profile_detail, null, false, component);
  }

  /**
   * Uses DataBindingUtil's default component.
   */
  @NonNull
  public static RenewProfileDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RenewProfileDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the renew_profile_detail layout.
    return (RenewProfileDetailBinding)bind(component, view, R.layout.renew_profile_detail);
  }
}
