/*
 * Declares the typed view fields through which the change password screen is reached, assigned
 * once in the protected constructor by a subclass that maps the inflated layout. Callers get an
 * instance by inflating change_password through a static inflate overload or by binding a view
 * already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which do the work.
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

import org.dorrolio.idcard.R;

/**
 * Holds the views of the change_password layout: the included toolbar, the three password fields
 * with their show-password icons, and the change button.
 */
public abstract class ChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangePwd;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etCurrentPwd;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final ImageView ivConfirmPwd;

  @NonNull
  public final ImageView ivCurrentPwd;

  @NonNull
  public final ImageView ivNewPwd;

  /**
   * Subclasses pass each view already cast to its type; the final fields are set only here, so the
   * binding keeps these views for its whole life.
   */
  protected ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChangePwd, CoordinatorLayout coordinatorLayout, EditText etConfirmPwd,
      EditText etCurrentPwd, EditText etNewPwd, ToolbarBinding include, ImageView ivConfirmPwd,
      ImageView ivCurrentPwd, ImageView ivNewPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePwd = btnChangePwd;
    this.coordinatorLayout = coordinatorLayout;
    this.etConfirmPwd = etConfirmPwd;
    this.etCurrentPwd = etCurrentPwd;
    this.etNewPwd = etNewPwd;
    this.include = include;
    this.ivConfirmPwd = ivConfirmPwd;
    this.ivCurrentPwd = ivCurrentPwd;
    this.ivNewPwd = ivNewPwd;
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangePasswordBinding>inflateInternal(inflater, R.layout.change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the caller places getRoot() in a view hierarchy itself.
    return ViewDataBinding.<ChangePasswordBinding>inflateInternal(inflater, R.layout.change_password, null, false, component);
  }

  @NonNull
  public static ChangePasswordBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere; the layout id R.layout.change_password picks which binding
    // class maps it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the change_password layout.
    return (ChangePasswordBinding)bind(component, view, R.layout.change_password);
  }
}
