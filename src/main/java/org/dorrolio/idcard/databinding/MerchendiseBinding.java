package org.dorrolio.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.dorrolio.idcard.R;

/**
 * Binding for the merchendise layout. The layout is mapped but no screen uses it, so it holds no
 * views with ids.
 */
public abstract class MerchendiseBinding extends ViewDataBinding {
  /**
   * There are no view fields; only the root is bound.
   */
  protected MerchendiseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MerchendiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MerchendiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. A null root means the layout
    // params of the top element are not applied.
    return ViewDataBinding.<MerchendiseBinding>inflateInternal(inflater, R.layout.merchendise, root, attachToRoot, component);
  }

  @NonNull
  public static MerchendiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MerchendiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<MerchendiseBinding>inflateInternal(inflater, R.layout.merchendise, null, false, component);
  }

  public static MerchendiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MerchendiseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from merchendise.
    return (MerchendiseBinding)bind(component, view, R.layout.merchendise);
  }
}
