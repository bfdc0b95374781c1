/*
 * Abstract binding for share_ecard with three final fields set once by the protected constructor,
 * which ShareEcardBindingImpl calls with views cast from its slot array. Each inflate overload
 * ends in inflateInternal with R.layout.share_ecard, and bind wraps an existing view.
 */
package org.dorrolio.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.dorrolio.idcard.R;

/**
 * Holds the views of the share_ecard layout: the included toolbar, the QR code image and the
 * share button.
 */
public abstract class ShareEcardBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabShareEcard;

  /**
   * A binding, not a view; the toolbar's views are reached through it, its root through
   * include.getRoot().
   */
  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final ImageView ivQrcode;

  /**
   * Argument order, alphabetical by field name, must match the casts in ShareEcardBindingImpl.
   */
  protected ShareEcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabShareEcard, ToolbarBinding include, ImageView ivQrcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabShareEcard = fabShareEcard;
    this.include = include;
    this.ivQrcode = ivQrcode;
  }

  @NonNull
  public static ShareEcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareEcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<ShareEcardBinding>inflateInternal(inflater, R.layout.share_ecard, root, attachToRoot, component);
  }

  @NonNull
  public static ShareEcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareEcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ShareEcardBinding>inflateInternal(inflater, R.layout.share_ecard, null, false, component);
  }

  @NonNull
  public static ShareEcardBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component, null unless the app set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareEcardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the share_ecard layout.
    return (ShareEcardBinding)bind(component, view, R.layout.share_ecard);
  }
}
