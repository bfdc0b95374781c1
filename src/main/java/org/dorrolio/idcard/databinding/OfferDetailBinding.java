/*
 * Typed holder for the views of R.layout.offer_detail: app bar parts, a pager, card and linear
 * containers, text views, a rating bar and two buttons, each as a public final field. None of them
 * is an included binding. An instance comes either from inflating the layout with an inflate
 * overload or from binding a view that is already inflated. Both paths run through
 * ViewDataBinding, which builds the concrete subclass and passes the found views to the protected
 * constructor. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads that take one.
 */
package org.dorrolio.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.dorrolio.idcard.R;

public abstract class OfferDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnBooking;

  @NonNull
  public final Button btnSendEnquiry;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CardView cvBookingInstruction;

  @NonNull
  public final CardView cvMap;

  @NonNull
  public final CardView cvOne;

  @NonNull
  public final CardView cvOverview;

  @NonNull
  public final CardView cvTermsCondition;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSendEnquiryBook;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * A plain Toolbar view, unlike the include fields of the other bindings.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBookingInstruction;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDealTitle;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvOverview;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRatingCount;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvTermsCondition;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only subclasses call this, passing views in exactly this parameter order; each is stored as
   * given, and _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected OfferDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Button btnBooking, Button btnSendEnquiry,
      CollapsingToolbarLayout collapsingToolbar, CardView cvBookingInstruction, CardView cvMap,
      CardView cvOne, CardView cvOverview, CardView cvTermsCondition, LinearLayout llDistance,
      LinearLayout llPrice, LinearLayout llSendEnquiryBook, RatingBar ratingBar, Toolbar toolbar,
      TextView tvBookingInstruction, TextView tvCategory, TextView tvDealTitle, TextView tvDistance,
      TextView tvOverview, TextView tvPrice, TextView tvRatingCount, TextView tvSupplier,
      TextView tvTermsCondition, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnBooking = btnBooking;
    this.btnSendEnquiry = btnSendEnquiry;
    this.collapsingToolbar = collapsingToolbar;
    this.cvBookingInstruction = cvBookingInstruction;
    this.cvMap = cvMap;
    this.cvOne = cvOne;
    this.cvOverview = cvOverview;
    this.cvTermsCondition = cvTermsCondition;
    this.llDistance = llDistance;
    this.llPrice = llPrice;
    this.llSendEnquiryBook = llSendEnquiryBook;
    this.ratingBar = ratingBar;
    this.toolbar = toolbar;
    this.tvBookingInstruction = tvBookingInstruction;
    this.tvCategory = tvCategory;
    this.tvDealTitle = tvDealTitle;
    this.tvDistance = tvDistance;
    this.tvOverview = tvOverview;
    this.tvPrice = tvPrice;
    this.tvRatingCount = tvRatingCount;
    this.tvSupplier = tvSupplier;
    this.tvTermsCondition = tvTermsCondition;
    this.viewPager = viewPager;
  }

  @NonNull
  public static OfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, if given, supplies layout params to the root; it is added to the parent only
    // when attachToRoot is true.
    return ViewDataBinding.<OfferDetailBinding>inflateInternal(inflater, R.layout.offer_detail, root, attachToRoot, component);
  }

  @NonNull
  public static OfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, with no parent layout
    // params applied.
    return ViewDataBinding.<OfferDetailBinding>inflateInternal(inflater, R.layout.offer_detail, null, false, component);
  }

  public static OfferDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the view is bound as offer_detail before the cast.
    return (OfferDetailBinding)bind(component, view, R.layout.offer_detail);
  }
}
