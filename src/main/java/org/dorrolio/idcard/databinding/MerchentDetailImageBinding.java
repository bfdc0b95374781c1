/*
 * Gives typed access to the five views of merchent_detail_image, the collapsing image header with
 * its pager, toolbar and category label. The inflate overloads without a component fill in
 * DataBindingUtil's default component and defer to deprecated overloads that call
 * ViewDataBinding.inflateInternal with this layout. bind wraps a tree that was inflated earlier. A
 * subclass finds each view and passes all five to the protected constructor, which stores them in
 * final fields that hold for the life of the binding.
 */
package org.dorrolio.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Views with ids in merchent_detail_image, the collapsing image header of the merchandise detail
 * screen. The root is the AppBarLayout.
 */
public abstract class MerchentDetailImageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * The AppCompat Toolbar widget is held directly here, unlike the include field of the feedback
   * bindings, which is a ToolbarBinding for an included layout.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The views arrive in the order appbarLayout, collapsingToolbar, toolbar, tvCategory, viewPager,
   * and a subclass must match it. Each has a distinct type, so passing them in the wrong order
   * fails to compile instead of crossing fields.
   */
  protected MerchentDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, CollapsingToolbarLayout collapsingToolbar, Toolbar toolbar,
      TextView tvCategory, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbar = toolbar;
    this.tvCategory = tvCategory;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MerchentDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MerchentDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MerchentDetailImageBinding>inflateInternal(inflater, R.layout.merchent_detail_image, root, attachToRoot, component);
  }

  @NonNull
  public static MerchentDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MerchentDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here the header is inflated without a parent and is not attached, so the caller adds it to a
    // container later.
    return ViewDataBinding.<MerchentDetailImageBinding>inflateInternal(inflater, R.layout.merchent_detail_image, null, false, component);
  }

  public static MerchentDetailImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MerchentDetailImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from merchent_detail_image.
    return (MerchentDetailImageBinding)bind(component, view, R.layout.merchent_detail_image);
  }
}
