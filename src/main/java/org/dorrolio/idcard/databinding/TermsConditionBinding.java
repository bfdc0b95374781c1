/*
 * Gives typed access to the terms_condition layout: a checkbox, a progress bar, a WebView and the
 * toolbar include. The include is exposed as its own ToolbarBinding rather than as a view. The
 * static inflate and bind overloads pass R.layout.terms_condition to ViewDataBinding and return
 * the concrete binding, which hands the found views and the child binding to the protected
 * constructor.
 */
package org.dorrolio.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.dorrolio.idcard.R;

/**
 * Holds the views of the terms_condition layout: the included toolbar, the web view with its
 * progress bar, and the acceptance checkbox.
 */
public abstract class TermsConditionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbTnc;

  /**
   * A binding, not a view; reach the toolbar's views through it, for example include.tvTitle.
   */
  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webview;

  /**
   * _localFieldCount counts watched fields. The subclass passes 1, for the include.
   */
  protected TermsConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbTnc, ToolbarBinding include, ProgressBar progressBar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTnc = cbTnc;
    this.include = include;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  @NonNull
  public static TermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater: with true the tree is added to root, and with false
    // root only lends layout parameters.
    return ViewDataBinding.<TermsConditionBinding>inflateInternal(inflater, R.layout.terms_condition, root, attachToRoot, component);
  }

  @NonNull
  public static TermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned tree is detached.
    return ViewDataBinding.<TermsConditionBinding>inflateInternal(inflater, R.layout.terms_condition, null, false, component);
  }

  @NonNull
  public static TermsConditionBinding bind(@NonNull View view) {
    // Binds a tree that was inflated by other means, such as setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TermsConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the terms_condition layout.
    return (TermsConditionBinding)bind(component, view, R.layout.terms_condition);
  }
}
