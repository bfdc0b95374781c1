/*
 * Declares the typed view fields of the login layout and the ways to obtain them. Each inflate
 * overload ends in inflateInternal with R.layout.login, and each bind overload ends in the base
 * bind for an existing tree. The constructor sets every field once, and LoginBindingImpl feeds it
 * from its slot array.
 */
package org.dorrolio.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.dorrolio.idcard.R;

/**
 * Holds the views of the login layout: the email and password fields with their clear and
 * show-password icons, and the login, forgot-password, sign-up and skip actions.
 */
public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnForgot;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivActiveInactive;

  @NonNull
  public final ImageView ivEmailCross;

  @NonNull
  public final TextView tvNewUserSignup;

  @NonNull
  public final TextView tvSkipLogin;

  /**
   * Parameters follow alphabetical field order, not slot order: LoginBindingImpl passes slot 6 as
   * btnForgot and slot 5 as btnLogin. A view added to the layout must therefore be inserted in
   * both places at matching positions.
   */
  protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnForgot, Button btnLogin, CoordinatorLayout coordinatorLayout, EditText etEmail,
      EditText etPwd, ImageView ivActiveInactive, ImageView ivEmailCross, TextView tvNewUserSignup,
      TextView tvSkipLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgot = btnForgot;
    this.btnLogin = btnLogin;
    // coordinatorLayout is the layout's root in slot 0, the same view that getRoot() returns.
    this.coordinatorLayout = coordinatorLayout;
    this.etEmail = etEmail;
    this.etPwd = etPwd;
    this.ivActiveInactive = ivActiveInactive;
    this.ivEmailCross = ivEmailCross;
    this.tvNewUserSignup = tvNewUserSignup;
    this.tvSkipLogin = tvSkipLogin;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.login through LayoutInflater. A non-null root supplies layout params to
    // the new tree, and attachToRoot true also adds the tree to root.
    return ViewDataBinding.<LoginBinding>inflateInternal(inflater, R.layout.login, root, attachToRoot, component);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the new root gets no parent layout params, and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<LoginBinding>inflateInternal(inflater, R.layout.login, null, false, component);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the login layout.
    return (LoginBinding)bind(component, view, R.layout.login);
  }
}
