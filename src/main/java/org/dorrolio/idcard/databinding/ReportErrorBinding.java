/*
 * Binds the report_error layout: the final fields hold the views with ids and the included
 * toolbar's own binding, and they are set once by the constructor, which ReportErrorBindingImpl
 * calls with views taken from the inflated layout. The static inflate and bind methods hand the
 * work to ViewDataBinding, which builds the binding for the report_error layout id. Overloads
 * without a component pass DataBindingUtil's default component.
 */
package org.dorrolio.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import org.dorrolio.idcard.R;

/**
 * Views with ids in report_error. include is the binding of the included toolbar layout.
 */
public abstract class ReportErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etSubject;

  /**
   * A binding rather than a view; ReportErrorBindingImpl registers it as a contained binding, so
   * invalidation, pending checks and the lifecycle owner pass down to it.
   */
  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final ImageView ivReport;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; ReportErrorBindingImpl
   * passes 1, for the toolbar include.
   */
  protected ReportErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, Button btnUpload, CoordinatorLayout coordinatorLayout, EditText etEmail,
      EditText etMessage, EditText etSubject, ToolbarBinding include,
      TextInputLayout inputLayoutEmail, ImageView ivReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.btnUpload = btnUpload;
    this.coordinatorLayout = coordinatorLayout;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etSubject = etSubject;
    this.include = include;
    this.inputLayoutEmail = inputLayoutEmail;
    this.ivReport = ivReport;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ReportErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportErrorBinding>inflateInternal(inflater, R.layout.report_error, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attaches to nothing, so the caller must add the root view
   * somewhere itself.
   */
  @NonNull
  public static ReportErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReportErrorBinding>inflateInternal(inflater, R.layout.report_error, null, false, component);
  }

  public static ReportErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from report_error.
    return (ReportErrorBinding)bind(component, view, R.layout.report_error);
  }
}
