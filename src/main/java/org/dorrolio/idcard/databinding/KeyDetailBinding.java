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
 * Binding for R.layout.key_detail, a plain key-details card. No code reads a view of it by name,
 * so the binding holds no view fields; getRoot() gives the card.
 */
public abstract class KeyDetailBinding extends ViewDataBinding {

  protected KeyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static KeyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KeyDetailBinding>inflateInternal(inflater, R.layout.key_detail, root, attachToRoot, component);
  }

  @NonNull
  public static KeyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KeyDetailBinding>inflateInternal(inflater, R.layout.key_detail, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from R.layout.key_detail.
   */
  public static KeyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (KeyDetailBinding)bind(component, view, R.layout.key_detail);
  }
}
