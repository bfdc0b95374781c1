/*
 * Holds typed references to the views of the feedback_four layout: a SeekBar with its rating
 * TextView, two more TextViews, a next button and a nested toolbar binding. Static inflate and
 * bind overloads return an instance. Those without a component pass DataBindingUtil's default
 * component to the overload that takes one. That overload then has ViewDataBinding inflate or bind
 * R.layout.feedback_four. The protected constructor sets each final field once, in alphabetical
 * order of the field names.
 */
package org.dorrolio.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.dorrolio.idcard.R;

public abstract class FeedbackFourBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  /**
   * A nested ToolbarBinding, so the toolbar's views are reached through it and it keeps its own
   * binding state.
   */
  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final SeekBar seekBarRecommend;

  @NonNull
  public final TextView tvHowYouRate;

  @NonNull
  public final TextView tvRatingRecommend;

  @NonNull
  public final TextView tvSlider;

  /**
   * Views arrive in alphabetical field order. A subclass that swaps two of the three TextView
   * arguments would still compile but would wire the wrong views.
   */
  protected FeedbackFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, ToolbarBinding include, SeekBar seekBarRecommend, TextView tvHowYouRate,
      TextView tvRatingRecommend, TextView tvSlider) {
    // The local field count tells ViewDataBinding how many objects the subclass observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.include = include;
    this.seekBarRecommend = seekBarRecommend;
    this.tvHowYouRate = tvHowYouRate;
    this.tvRatingRecommend = tvRatingRecommend;
    this.tvSlider = tvSlider;
  }

  @NonNull
  public static FeedbackFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and the view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<FeedbackFourBinding>inflateInternal(inflater, R.layout.feedback_four, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without layout parameters from a
    // container.
    return ViewDataBinding.<FeedbackFourBinding>inflateInternal(inflater, R.layout.feedback_four, null, false, component);
  }

  public static FeedbackFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackFourBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from feedback_four, because the result is cast to this
    // class.
    return (FeedbackFourBinding)bind(component, view, R.layout.feedback_four);
  }
}
