/*
 * Declares the typed handle to the widgets of the offer detail image layout; the hotel detail
 * binding holds one as its includeImage. A subclass fills the seven final fields once through the
 * protected constructor. The inflate overloads build the tree from R.layout.offer_detail_image,
 * and the bind overloads wrap an existing tree. The forms without a component pass
 * DataBindingUtil's default component.
 */
package org.dorrolio.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.dorrolio.idcard.R;

public abstract class OfferDetailImageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters are positional and must match the subclass's super call; the image subclass passes
   * 0 for _localFieldCount because this layout observes nothing.
   */
  protected OfferDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, CollapsingToolbarLayout collapsingToolbar,
      LinearLayout llDistance, Toolbar toolbar, TextView tvCategory, TextView tvDistance,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.llDistance = llDistance;
    this.toolbar = toolbar;
    this.tvCategory = tvCategory;
    this.tvDistance = tvDistance;
    this.viewPager = viewPager;
  }

  @NonNull
  public static OfferDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a new binding for offer_detail_image; attachToRoot true adds the tree to root, while
    // false uses root only for layout parameters.
    return ViewDataBinding.<OfferDetailImageBinding>inflateInternal(inflater, R.layout.offer_detail_image, root, attachToRoot, component);
  }

  @NonNull
  public static OfferDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OfferDetailImageBinding>inflateInternal(inflater, R.layout.offer_detail_image, null, false, component);
  }

  public static OfferDetailImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferDetailImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind yields ViewDataBinding, so the result is cast; the layout id selects which
    // binding type is created for the view.
    return (OfferDetailImageBinding)bind(component, view, R.layout.offer_detail_image);
  }
}
