/*
 * Declares typed handles for the views of the home layout, with static inflate and bind entry
 * points. The overloads that take no component fetch DataBindingUtil's default component and
 * delegate to the deprecated ones. Those call inflateInternal, or bind, with R.layout.home and
 * cast the result. HomeBindingImpl supplies the six views through the protected constructor.
 */
package org.dorrolio.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.dorrolio.idcard.R;

/**
 * Holds the views of the home layout: the search button, the featured destinations, partner
 * banners and offers lists, the progress bar and the upcoming-events button.
 */
public abstract class HomeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSearchOffers;

  @NonNull
  public final FloatingActionButton fabUpcommingEvent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvFeatureDestination;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final RecyclerView rvVendorOffers;

  /**
   * Stores each view as given. HomeBindingImpl passes slot 1 first and slot 6 second, so changing
   * this order means changing its casts as well.
   */
  protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSearchOffers, FloatingActionButton fabUpcommingEvent, ProgressBar progressBar,
      RecyclerView rvFeatureDestination, RecyclerView rvOffers, RecyclerView rvVendorOffers) {
    // The subclass passes 0 here, so the base class tracks no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearchOffers = btnSearchOffers;
    this.fabUpcommingEvent = fabUpcommingEvent;
    this.progressBar = progressBar;
    this.rvFeatureDestination = rvFeatureDestination;
    this.rvOffers = rvOffers;
    this.rvVendorOffers = rvVendorOffers;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component makes this call the same as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. With a null root, the layout
    // params of the top element go unused.
    return ViewDataBinding.<HomeBinding>inflateInternal(inflater, R.layout.home, root, attachToRoot, component);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<HomeBinding>inflateInternal(inflater, R.layout.home, null, false, component);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the home layout.
    return (HomeBinding)bind(component, view, R.layout.home);
  }
}
