/*
 * Gives typed access to the views of feedback_third and static factories that build the binding.
 * Each overload without a component fills in DataBindingUtil's default component and defers to a
 * deprecated overload. That overload asks ViewDataBinding.inflateInternal to inflate the layout
 * and create the binding, while bind wraps a tree that is already inflated. A subclass such as
 * FeedbackThirdBindingImpl maps the tree to views and passes them to the protected constructor,
 * which only stores them.
 */
package org.dorrolio.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.dorrolio.idcard.R;

/**
 * Typed view handle for the feedback_third layout: the yes and no answer buttons and the included
 * toolbar.
 */
public abstract class FeedbackThirdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ToolbarBinding include;

  /**
   * The parameters run btnNo, btnYes, include, and FeedbackThirdBindingImpl passes slot 3 first
   * and slot 2 second; both are Button, so swapping them would compile yet give each field the
   * other's view. _localFieldCount counts observed fields, 1 there for the toolbar.
   */
  protected FeedbackThirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNo, Button btnYes, ToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.include = include;
  }

  @NonNull
  public static FeedbackThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackThirdBinding>inflateInternal(inflater, R.layout.feedback_third, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root unattached, and its layout parameters are not
    // resolved against any parent.
    return ViewDataBinding.<FeedbackThirdBinding>inflateInternal(inflater, R.layout.feedback_third, null, false, component);
  }

  public static FeedbackThirdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackThirdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from feedback_third.
    return (FeedbackThirdBinding)bind(component, view, R.layout.feedback_third);
  }
}
