/*
 * Abstract binding for the send_enquiry layout, keeping final references to the send button, the
 * coordinator root, five text inputs, the included toolbar's binding and the travel date view,
 * each set once by the protected constructor. Its inflate overloads reach inflateInternal with
 * R.layout.send_enquiry, and bind wraps an already inflated view; SendEnquiryBindingImpl fills the
 * fields from its slot array.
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
 * Holds the views of send_enquiry. Its root is the CoordinatorLayout, exposed as the
 * coordinatorLayout field for snack bars; the toolbar include sits in a LinearLayout under it.
 */
public abstract class SendEnquiryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendEnquiry;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etMoreDetails;

  @NonNull
  public final EditText etPhone;

  /**
   * The included toolbar's binding rather than a view.
   */
  @NonNull
  public final ToolbarBinding include;

  /**
   * Typed as a plain TextView, unlike the five EditText fields.
   */
  @NonNull
  public final TextView tvTravelDate;

  /**
   * Parameters follow the field names in alphabetical order; SendEnquiryBindingImpl casts its
   * slots in this exact order, so a reorder here needs the same reorder there.
   */
  protected SendEnquiryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSendEnquiry, CoordinatorLayout coordinatorLayout, EditText etEmail,
      EditText etFirstName, EditText etLastName, EditText etMoreDetails, EditText etPhone,
      ToolbarBinding include, TextView tvTravelDate) {
    // The subclass passes 1 for the local field count, the toolbar include.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendEnquiry = btnSendEnquiry;
    this.coordinatorLayout = coordinatorLayout;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMoreDetails = etMoreDetails;
    this.etPhone = etPhone;
    this.include = include;
    this.tvTravelDate = tvTravelDate;
  }

  @NonNull
  public static SendEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<SendEnquiryBinding>inflateInternal(inflater, R.layout.send_enquiry, root, attachToRoot, component);
  }

  @NonNull
  public static SendEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<SendEnquiryBinding>inflateInternal(inflater, R.layout.send_enquiry, null, false, component);
  }

  public static SendEnquiryBinding bind(@NonNull View view) {
    // Delegates with the default component; the view must be a send_enquiry root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendEnquiryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a send_enquiry inflation.
    return (SendEnquiryBinding)bind(component, view, R.layout.send_enquiry);
  }
}
