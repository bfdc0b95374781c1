/*
 * Abstract binding for the recent_search layout that gives callers its toolbar include, progress
 * bar and list of recent searches. Each inflate form passes the layout id to
 * ViewDataBinding.inflateInternal, and bind casts the binding made for an existing view. The forms
 * without a component use DataBindingUtil's default component. A subclass supplies the three
 * members through the protected constructor.
 */
package org.dorrolio.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.dorrolio.idcard.R;

/**
 * Holds the views of recent_search: the toolbar include, the list of recent searches and the
 * progress bar shown while they load.
 */
public abstract class RecentSearchBinding extends ViewDataBinding {
  /**
   * The included toolbar's binding rather than a view.
   */
  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvRecentSearch;

  /**
   * The parameter order is include, progress bar, list; the subclass passes slots 1, 3 and 2 in
   * that order, so any reordering here must be matched there.
   */
  protected RecentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding include, ProgressBar progressBar, RecyclerView rvRecentSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.progressBar = progressBar;
    this.rvRecentSearch = rvRecentSearch;
  }

  @NonNull
  public static RecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the new view to root. When root is null, the top element's
    // layout params are not applied.
    return ViewDataBinding.<RecentSearchBinding>inflateInternal(inflater, R.layout.recent_search, root, attachToRoot, component);
  }

  @NonNull
  public static RecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<RecentSearchBinding>inflateInternal(inflater, R.layout.recent_search, null, false, component);
  }

  /**
   * Uses DataBindingUtil's default component.
   */
  public static RecentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a recent_search inflation.
    return (RecentSearchBinding)bind(component, view, R.layout.recent_search);
  }
}
