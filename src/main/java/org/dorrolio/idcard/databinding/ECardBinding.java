/*
 * Gives typed access to the e-card layout: the card and its svEcard view, the user and loyalty
 * card images, and text views for agent, agency, city, codes, years and dates. The static inflate
 * and bind methods create or wrap a view tree from R.layout.e_card and return it as this type.
 * They use the default DataBindingComponent when none is given.
 */
package org.dorrolio.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.dorrolio.idcard.R;

public abstract class ECardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvEcard;

  @NonNull
  public final ImageView ivLoyaltyCard;

  @NonNull
  public final ImageView ivUser;

  /**
   * svEcard is typed as a plain View, so only View methods are available unless the caller casts
   * it.
   */
  @NonNull
  public final View svEcard;

  @NonNull
  public final TextView tvAgencyClass;

  @NonNull
  public final TextView tvAgencyName;

  @NonNull
  public final TextView tvAgentDes;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvCardExpiryDate;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvIataCode;

  @NonNull
  public final TextView tvIndustryStartYear;

  @NonNull
  public final TextView tvServiceDate;

  @NonNull
  public final TextView tvVarCode;

  /**
   * Stores each view reference once. The parameter order is the order the subclass must pass views
   * in, and _localFieldCount sizes the base class's observed slots.
   */
  protected ECardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvEcard, ImageView ivLoyaltyCard, ImageView ivUser, View svEcard,
      TextView tvAgencyClass, TextView tvAgencyName, TextView tvAgentDes, TextView tvAgentName,
      TextView tvCardExpiryDate, TextView tvCity, TextView tvIataCode, TextView tvIndustryStartYear,
      TextView tvServiceDate, TextView tvVarCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvEcard = cvEcard;
    this.ivLoyaltyCard = ivLoyaltyCard;
    this.ivUser = ivUser;
    this.svEcard = svEcard;
    this.tvAgencyClass = tvAgencyClass;
    this.tvAgencyName = tvAgencyName;
    this.tvAgentDes = tvAgentDes;
    this.tvAgentName = tvAgentName;
    this.tvCardExpiryDate = tvCardExpiryDate;
    this.tvCity = tvCity;
    this.tvIataCode = tvIataCode;
    this.tvIndustryStartYear = tvIndustryStartYear;
    this.tvServiceDate = tvServiceDate;
    this.tvVarCode = tvVarCode;
  }

  @NonNull
  public static ECardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ECardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.e_card under root and attaches it only when attachToRoot
    // is true.
    return ViewDataBinding.<ECardBinding>inflateInternal(inflater, R.layout.e_card, root, attachToRoot, component);
  }

  @NonNull
  public static ECardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ECardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ECardBinding>inflateInternal(inflater, R.layout.e_card, null, false, component);
  }

  /**
   * The view must come from R.layout.e_card for the cast in the two-argument bind to hold.
   */
  public static ECardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ECardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ECardBinding)bind(component, view, R.layout.e_card);
  }
}
