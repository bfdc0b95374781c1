/*
 * Gives typed access to the views of the signup_step_one layout. Each static inflate or bind
 * overload passes R.layout.signup_step_one to ViewDataBinding and returns the concrete binding for
 * that layout. That binding's constructor hands the views it found to the protected constructor
 * here, which keeps them in final fields. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), so callers normally need only those.
 */
package org.dorrolio.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.dorrolio.idcard.R;

/**
 * Holds the views of the signup_step_one layout: the IATA and VER code fields, the proceed
 * button, and the login and skip links.
 */
public abstract class SignupStepOneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnProceed;

  /**
   * Root of the layout; the concrete binding fills it from slot 0.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText etIataCode;

  @NonNull
  public final EditText etVerCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSkipSignup;

  /**
   * Receives views that are already found and cast. _localFieldCount is the number of observable
   * fields the subclass watches, and it is 0 for this layout.
   */
  protected SignupStepOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnProceed, CoordinatorLayout coordinatorLayout, EditText etIataCode,
      EditText etVerCode, TextView tvLogin, TextView tvSkipSignup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.coordinatorLayout = coordinatorLayout;
    this.etIataCode = etIataCode;
    this.etVerCode = etVerCode;
    this.tvLogin = tvLogin;
    this.tvSkipSignup = tvSkipSignup;
  }

  @NonNull
  public static SignupStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignupStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater: with true the new tree is added to root, and with
    // false root only supplies layout parameters.
    return ViewDataBinding.<SignupStepOneBinding>inflateInternal(inflater, R.layout.signup_step_one, root, attachToRoot, component);
  }

  @NonNull
  public static SignupStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignupStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned tree is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<SignupStepOneBinding>inflateInternal(inflater, R.layout.signup_step_one, null, false, component);
  }

  @NonNull
  public static SignupStepOneBinding bind(@NonNull View view) {
    // Binds a tree that was inflated by other means, such as setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignupStepOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the signup_step_one layout.
    return (SignupStepOneBinding)bind(component, view, R.layout.signup_step_one);
  }
}
