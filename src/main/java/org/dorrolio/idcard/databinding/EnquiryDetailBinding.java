/*
 * Holds typed references to the views of the enquiry_detail layout and offers static factories
 * that either inflate that layout or map an already inflated root onto these fields. Each overload
 * without a component passes DataBindingUtil's default component to its deprecated twin. That twin
 * hands R.layout.enquiry_detail to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * constructor only stores the views it is given, so every field is set once and never changes
 * afterwards.
 */
package org.dorrolio.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.dorrolio.idcard.R;

/**
 * Views with ids in enquiry_detail. toolbar is a plain Toolbar inside the collapsing toolbar, not
 * an include.
 */
public abstract class EnquiryDetailBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText etEnquiry;

  @NonNull
  public final ImageView ivOffer;

  @NonNull
  public final ImageView ivSendEnquiry;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final RecyclerView rvEnquiryChat;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEnquiryStatus;

  @NonNull
  public final TextView tvEnquiryTitle;

  @NonNull
  public final TextView tvSupplierDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * with it. The views arrive in the same alphabetical order as the fields. Many share a type: six
   * TextViews, two ImageViews and two LinearLayouts. Swapping two arguments of the same type would
   * still compile but would wire the wrong view to a field.
   */
  protected EnquiryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout,
      EditText etEnquiry, ImageView ivOffer, ImageView ivSendEnquiry, LinearLayout llCall,
      LinearLayout llEmail, RecyclerView rvEnquiryChat, Toolbar toolbar, TextView tvCall,
      TextView tvCategory, TextView tvEmail, TextView tvEnquiryStatus, TextView tvEnquiryTitle,
      TextView tvSupplierDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.etEnquiry = etEnquiry;
    this.ivOffer = ivOffer;
    this.ivSendEnquiry = ivSendEnquiry;
    this.llCall = llCall;
    this.llEmail = llEmail;
    this.rvEnquiryChat = rvEnquiryChat;
    this.toolbar = toolbar;
    this.tvCall = tvCall;
    this.tvCategory = tvCategory;
    this.tvEmail = tvEmail;
    this.tvEnquiryStatus = tvEnquiryStatus;
    this.tvEnquiryTitle = tvEnquiryTitle;
    this.tvSupplierDate = tvSupplierDate;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the new view is not added to it.
   * With true, the inflated view is added to root.
   */
  @NonNull
  public static EnquiryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnquiryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EnquiryDetailBinding>inflateInternal(inflater, R.layout.enquiry_detail, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root is neither attached nor given layout params from a
   * parent. The caller must add it to a hierarchy itself.
   */
  @NonNull
  public static EnquiryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnquiryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EnquiryDetailBinding>inflateInternal(inflater, R.layout.enquiry_detail, null, false, component);
  }

  /**
   * Unlike inflate, this creates no new views; the existing hierarchy under view is mapped onto
   * the fields.
   */
  public static EnquiryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnquiryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from enquiry_detail.
    return (EnquiryDetailBinding)bind(component, view, R.layout.enquiry_detail);
  }
}
