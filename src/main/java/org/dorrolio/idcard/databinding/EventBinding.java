/*
 * Holds typed references to the views of the event layout: the included toolbar's own binding, a
 * progress bar and a list. The static inflate overloads and bind pass DataBindingUtil's default
 * component to ViewDataBinding.inflateInternal or ViewDataBinding.bind, along with R.layout.event.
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
 * Views with ids in the event layout, shared by EventActivity and CourseListActivity. include is
 * the binding of the included toolbar layout.
 */
public abstract class EventBinding extends ViewDataBinding {
  /**
   * A ViewDataBinding, not a View; the toolbar's views are reached through its fields.
   * EventBindingImpl registers it with setContainedBinding and forwards invalidateAll and the
   * lifecycle owner to it, so the toolbar rebinds together with the root.
   */
  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvEvent;

  /**
   * EventBindingImpl supplies these arguments from its binding slots 1, 3 and 2 in that order, so
   * include, progressBar and rvEvent must keep this position.
   */
  protected EventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding include, ProgressBar progressBar, RecyclerView rvEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.progressBar = progressBar;
    this.rvEvent = rvEvent;
  }

  @NonNull
  public static EventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventBinding>inflateInternal(inflater, R.layout.event, root, attachToRoot, component);
  }

  @NonNull
  public static EventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventBinding>inflateInternal(inflater, R.layout.event, null, false, component);
  }

  public static EventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from event.
    return (EventBinding)bind(component, view, R.layout.event);
  }
}
