/*
 * Gives typed access to the top_supplier layout: a RecyclerView, a ProgressBar and the toolbar
 * include, exposed as a ToolbarBinding. The static inflate and bind overloads pass
 * R.layout.top_supplier to ViewDataBinding and return the concrete binding. That binding passes
 * the found views and the child binding to the protected constructor, which keeps them in final
 * fields.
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
 * Holds the views of top_supplier: the toolbar include, the supplier list and the progress bar
 * shown while it loads.
 */
public abstract class TopSupplierBinding extends ViewDataBinding {
  /**
   * The included toolbar's binding rather than a view.
   */
  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvTopSupplier;

  /**
   * _localFieldCount counts watched fields; the subclass passes 1, for the include.
   */
  protected TopSupplierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding include, ProgressBar progressBar, RecyclerView rvTopSupplier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.progressBar = progressBar;
    this.rvTopSupplier = rvTopSupplier;
  }

  @NonNull
  public static TopSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the overload below takes it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot: with true the tree is added to root, and with false root only supplies layout
    // parameters.
    return ViewDataBinding.<TopSupplierBinding>inflateInternal(inflater, R.layout.top_supplier, root, attachToRoot, component);
  }

  @NonNull
  public static TopSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned tree is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<TopSupplierBinding>inflateInternal(inflater, R.layout.top_supplier, null, false, component);
  }

  /**
   * Binds a tree that was inflated by other means, such as an activity's content view.
   */
  public static TopSupplierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopSupplierBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a top_supplier inflation.
    return (TopSupplierBinding)bind(component, view, R.layout.top_supplier);
  }
}
