/*
 * Gives typed access to the nine views of the signup_two layout. The static inflate and bind
 * overloads pass R.layout.signup_two to ViewDataBinding and get back the concrete binding. That
 * binding locates the views and passes them to the protected constructor, which keeps them in
 * final fields. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package org.dorrolio.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.dorrolio.idcard.R;

/**
 * Holds the views of the signup_two layout: email, confirm email, password and confirm password
 * fields, the terms checkbox and link, the sign-up button and the login link.
 */
public abstract class SignupTwoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSignup;

  /**
   * Terms checkbox; tvTnc is the text that goes with it.
   */
  @NonNull
  public final CheckBox cbTnc;

  /**
   * The layout's root, which the concrete binding fills from slot 0.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText etConfirmEmail;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTnc;

  /**
   * Parameters come in field-name order, not layout order, so the subclass reads them from mixed
   * slots. For example, etEmail is slot 1 in the table but the sixth view parameter, after
   * btnSignup, cbTnc, coordinatorLayout, etConfirmEmail and etConfirmPwd.
   */
  protected SignupTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSignup, CheckBox cbTnc, CoordinatorLayout coordinatorLayout,
      EditText etConfirmEmail, EditText etConfirmPwd, EditText etEmail, EditText etPwd,
      TextView tvLogin, TextView tvTnc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignup = btnSignup;
    this.cbTnc = cbTnc;
    this.coordinatorLayout = coordinatorLayout;
    this.etConfirmEmail = etConfirmEmail;
    this.etConfirmPwd = etConfirmPwd;
    this.etEmail = etEmail;
    this.etPwd = etPwd;
    this.tvLogin = tvLogin;
    this.tvTnc = tvTnc;
  }

  @NonNull
  public static SignupTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignupTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot: with true the tree is added to root, and with false root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<SignupTwoBinding>inflateInternal(inflater, R.layout.signup_two, root, attachToRoot, component);
  }

  @NonNull
  public static SignupTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignupTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned tree is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<SignupTwoBinding>inflateInternal(inflater, R.layout.signup_two, null, false, component);
  }

  @NonNull
  public static SignupTwoBinding bind(@NonNull View view) {
    // Binds a tree that was inflated by other means, such as setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignupTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the signup_two layout.
    return (SignupTwoBinding)bind(component, view, R.layout.signup_two);
  }
}
