/*
 * Holds typed references to the views of R.layout.webview: a WebView, a ProgressBar and the child
 * binding of an included toolbar. The short inflate and bind forms fetch the default component and
 * forward to the forms that take one, and those pass R.layout.webview to ViewDataBinding. A
 * subclass constructor sets each field once.
 */
package org.dorrolio.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.dorrolio.idcard.R;

public abstract class WebviewBinding extends ViewDataBinding {
  /**
   * This is the child binding of the included toolbar layout, not a View.
   */
  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webview;

  protected WebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding include, ProgressBar progressBar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  @NonNull
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new view is added to root; if false, root only lends layout
    // parameters.
    return ViewDataBinding.<WebviewBinding>inflateInternal(inflater, R.layout.webview, root, attachToRoot, component);
  }

  @NonNull
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is returned unattached and with no parent layout
    // parameters.
    return ViewDataBinding.<WebviewBinding>inflateInternal(inflater, R.layout.webview, null, false, component);
  }

  @NonNull
  public static WebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from R.layout.webview; the cast relies on the view coming
    // from that layout.
    return (WebviewBinding)bind(component, view, R.layout.webview);
  }
}
