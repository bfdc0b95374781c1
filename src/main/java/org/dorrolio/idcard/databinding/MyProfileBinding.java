/*
 * Typed holder for the views of R.layout.my_profile: each public final field is one view with an
 * id, and include is the binding of the toolbar layout included there. There are two ways to get
 * an instance: inflate the layout with an inflate overload, or attach to a view that is already
 * inflated with bind. Both go through ViewDataBinding, which builds the concrete subclass and
 * passes the views it found to the protected constructor. The overloads without a component
 * argument fill one in from DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that take it.
 */
package org.dorrolio.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.dorrolio.idcard.R;

public abstract class MyProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangePwd;

  /**
   * A nested binding, not a plain view; the toolbar's own views are reached through its fields.
   */
  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final ImageView ivIdcard;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCardExpiryDate;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvIataCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final TextView tvVerCode;

  /**
   * Only a subclass calls this, once the view tree has been searched; each view is stored as
   * passed, and _localFieldCount tells the base class how many observed fields the subclass
   * tracks.
   */
  protected MyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChangePwd, ToolbarBinding include, ImageView ivIdcard, ImageView ivUser,
      ProgressBar progressBar, TextView tvCardExpiryDate, TextView tvEmail, TextView tvIataCode,
      TextView tvName, TextView tvRenew, TextView tvVerCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePwd = btnChangePwd;
    this.include = include;
    this.ivIdcard = ivIdcard;
    this.ivUser = ivUser;
    this.progressBar = progressBar;
    this.tvCardExpiryDate = tvCardExpiryDate;
    this.tvEmail = tvEmail;
    this.tvIataCode = tvIataCode;
    this.tvName = tvName;
    this.tvRenew = tvRenew;
    this.tvVerCode = tvVerCode;
  }

  @NonNull
  public static MyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null if none was ever set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyProfileBinding>inflateInternal(inflater, R.layout.my_profile, root, attachToRoot, component);
  }

  @NonNull
  public static MyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and no parent
    // layout params are applied to it.
    return ViewDataBinding.<MyProfileBinding>inflateInternal(inflater, R.layout.my_profile, null, false, component);
  }

  public static MyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the view is bound as my_profile before the result is cast.
    return (MyProfileBinding)bind(component, view, R.layout.my_profile);
  }
}
