/*
 * Holds typed references to the compare offer layout's embedded toolbar binding and its ViewPager,
 * and provides static inflate and bind entry points. The shorter overloads fill in the default
 * DataBindingComponent and delegate to the deprecated overloads, which inflate or bind
 * R.layout.compare_offer and return the binding as this type.
 */
package org.dorrolio.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import org.dorrolio.idcard.R;

public abstract class CompareOfferBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes in the child binding already built from the include, with 1 as the local
   * field count so that this child can be observed.
   */
  protected CompareOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding include, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.viewPager = viewPager;
  }

  @NonNull
  public static CompareOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompareOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompareOfferBinding>inflateInternal(inflater, R.layout.compare_offer, root, attachToRoot, component);
  }

  @NonNull
  public static CompareOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompareOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the returned root is detached and the caller must add
    // it to a container.
    return ViewDataBinding.<CompareOfferBinding>inflateInternal(inflater, R.layout.compare_offer, null, false, component);
  }

  public static CompareOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompareOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from compare_offer.
    return (CompareOfferBinding)bind(component, view, R.layout.compare_offer);
  }
}
