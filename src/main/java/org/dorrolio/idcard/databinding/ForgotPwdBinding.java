/*
 * Declares typed handles for the views of the forgot_pwd layout, along with the static ways to
 * obtain them. The overloads that take no component pass DataBindingUtil's default component to
 * the deprecated overloads. Those overloads call inflateInternal, or bind for a view that is
 * already inflated, with R.layout.forgot_pwd and cast the result. ForgotPwdBindingImpl fills the
 * six fields through the protected constructor.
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
 * Holds the views of the forgot_pwd layout: the heading, two input fields (the screen sets their
 * hints), the proceed button and the back-to-login link.
 */
public abstract class ForgotPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnProceed;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText etIataCode;

  @NonNull
  public final EditText etVerCode;

  @NonNull
  public final TextView tvBackLogin;

  @NonNull
  public final TextView tvIdCardHolderForgotPwd;

  /**
   * Stores each view as handed in. The subclass maps its slots to this parameter order, so the two
   * must change together; the two EditTexts take slots 2 and 3, and swapping them would raise no
   * cast error.
   */
  protected ForgotPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnProceed, CoordinatorLayout coordinatorLayout, EditText etIataCode,
      EditText etVerCode, TextView tvBackLogin, TextView tvIdCardHolderForgotPwd) {
    // _localFieldCount tells the base class how many observed fields to track, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.coordinatorLayout = coordinatorLayout;
    this.etIataCode = etIataCode;
    this.etVerCode = etVerCode;
    this.tvBackLogin = tvBackLogin;
    this.tvIdCardHolderForgotPwd = tvIdCardHolderForgotPwd;
  }

  @NonNull
  public static ForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes the result the same as calling the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root. Root may be null, and then the
    // layout params of the top element are not applied.
    return ViewDataBinding.<ForgotPwdBinding>inflateInternal(inflater, R.layout.forgot_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ForgotPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ForgotPwdBinding>inflateInternal(inflater, R.layout.forgot_pwd, null, false, component);
  }

  @NonNull
  public static ForgotPwdBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForgotPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the forgot_pwd layout.
    return (ForgotPwdBinding)bind(component, view, R.layout.forgot_pwd);
  }
}
