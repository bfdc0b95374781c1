/*
 * Gives typed, non-null fields for the views of the main screen's layout, so code reaches them
 * without findViewById. All the static inflate and bind methods delegate to ViewDataBinding with
 * R.layout.activity_main. The concrete subclass for the current configuration fills the fields
 * through the protected constructor, and the fields are final, so they never change after
 * construction.
 */
package org.dorrolio.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.mindorks.placeholderview.PlaceHolderView;

import org.dorrolio.idcard.R;

/**
 * Holds the views of activity_main (default and layout-land): the drawer, the tab pager, the
 * included toolbar and e-card, and the drawer's logout row.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * The layout's root view; ActivityMainBindingLandImpl takes it from slot 0 of its bindings
   * array.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flDrawer;

  /**
   * Holds the child binding of the included toolbar layout, not a plain view; includeEcard below
   * does the same for e_card.
   */
  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final ECardBinding includeEcard;

  @NonNull
  public final ImageView ivEcard;

  @NonNull
  public final LinearLayout llEcard;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final PlaceHolderView phvDrawer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the land
   * variant passes 2, one per included binding. Each view argument arrives already cast to its
   * field's type.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, DrawerLayout drawerLayout, FrameLayout flDrawer,
      ToolbarBinding include, ECardBinding includeEcard, ImageView ivEcard, LinearLayout llEcard,
      LinearLayout llLogout, PlaceHolderView phvDrawer, TabLayout tabLayout, TextView tvLogout,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.drawerLayout = drawerLayout;
    this.flDrawer = flDrawer;
    this.include = include;
    this.includeEcard = includeEcard;
    this.ivEcard = ivEcard;
    this.llEcard = llEcard;
    this.llLogout = llLogout;
    this.phvDrawer = phvDrawer;
    this.tabLayout = tabLayout;
    this.tvLogout = tvLogout;
    this.viewpager = viewpager;
  }

  /**
   * Uses the app's default DataBindingComponent; when attachToRoot is true, the inflated views are
   * added to root.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the root view itself, for
    // example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    // Builds a binding over a view already inflated from activity_main, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
