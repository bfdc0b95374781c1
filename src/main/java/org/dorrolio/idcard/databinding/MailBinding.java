/*
 * Declares the typed views of the mail layout plus the included toolbar's own binding, and the
 * inflate and bind entry points, which all resolve to R.layout.mail. MailBindingImpl fills every
 * field once in the constructor from its slot array. Code reaches the toolbar's views through the
 * include field.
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
 * Holds the views of the mail layout: the included toolbar, the QR code image, the email and
 * message fields and the send button.
 */
public abstract class MailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendMail;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMessage;

  /**
   * This is a child binding, not a view. Its root is include.getRoot(), and MailBindingImpl
   * forwards invalidation, the lifecycle owner and pending-binding checks to it.
   */
  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final ImageView ivQrcode;

  /**
   * Parameters go in alphabetical field order. MailBindingImpl passes slot 6 first as btnSendMail
   * and slot 2 as include, so both lists must change together.
   */
  protected MailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSendMail, CoordinatorLayout coordinatorLayout, EditText etEmail, EditText etMessage,
      ToolbarBinding include, ImageView ivQrcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendMail = btnSendMail;
    this.coordinatorLayout = coordinatorLayout;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.include = include;
    this.ivQrcode = ivQrcode;
  }

  @NonNull
  public static MailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params to the new tree; attachToRoot true also adds the tree
    // to root.
    return ViewDataBinding.<MailBinding>inflateInternal(inflater, R.layout.mail, root, attachToRoot, component);
  }

  @NonNull
  public static MailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach getRoot() to a hierarchy.
    return ViewDataBinding.<MailBinding>inflateInternal(inflater, R.layout.mail, null, false, component);
  }

  @NonNull
  public static MailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the mail layout.
    return (MailBinding)bind(component, view, R.layout.mail);
  }
}
