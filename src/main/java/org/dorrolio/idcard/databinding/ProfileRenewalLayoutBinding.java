/*
 * Declares typed fields for the profile renewal screen's views: two buttons, two linear layouts,
 * an included info view and the toolbar binding. It also provides static factories that inflate
 * profile_renewal_layout or bind an already-inflated view. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one.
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

public abstract class ProfileRenewalLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button changeRequired;

  /**
   * includeInfo is held as a plain View, unlike toolbar, so this class gives no typed fields for
   * the views inside it.
   */
  @NonNull
  public final View includeInfo;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final Button noChangeRequired;

  /**
   * toolbar holds the toolbar layout's binding object, so the toolbar's views are reached through
   * it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * _localFieldCount is the number of observed local fields, passed on to ViewDataBinding.
   */
  protected ProfileRenewalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button changeRequired, View includeInfo, LinearLayout llChange, LinearLayout llTop,
      Button noChangeRequired, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeRequired = changeRequired;
    this.includeInfo = includeInfo;
    this.llChange = llChange;
    this.llTop = llTop;
    this.noChangeRequired = noChangeRequired;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ProfileRenewalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileRenewalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater rules, with attachToRoot false the parent only supplies layout
    // params and the view is not added to it.
    return ViewDataBinding.<ProfileRenewalLayoutBinding>inflateInternal(inflater, R.layout.profile_renewal_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileRenewalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileRenewalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root view is detached and has no parent layout
    // params.
    return ViewDataBinding.<ProfileRenewalLayoutBinding>inflateInternal(inflater, R.layout.profile_renewal_layout, null, false, component);
  }

  public static ProfileRenewalLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileRenewalLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned by the base bind to this layout's type.
    return (ProfileRenewalLayoutBinding)bind(component, view, R.layout.profile_renewal_layout);
  }
}
