/*
 * Holds typed references to the views of the feedback_first rating screen: seven SeekBars, each
 * paired with a TextView of the same suffix, a next button and a nested toolbar binding. The
 * static inflate and bind overloads are the only ways to get an instance. Those without a
 * component argument pass DataBindingUtil's default component to the overload that takes one. That
 * overload then asks ViewDataBinding to inflate or bind R.layout.feedback_first. The subclass
 * constructor supplies every field once, and none of them is ever reassigned.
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

public abstract class FeedbackFirstBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ToolbarBinding include;

  /**
   * Each seekBar field has a matching tvRating field with the same suffix, for example
   * seekBarClarity and tvRatingClarity. Code that changes one member of a pair usually needs to
   * change the other.
   */
  @NonNull
  public final SeekBar seekBarClarity;

  @NonNull
  public final SeekBar seekBarContacting;

  @NonNull
  public final SeekBar seekBarContent;

  @NonNull
  public final SeekBar seekBarDesign;

  @NonNull
  public final SeekBar seekBarHandling;

  @NonNull
  public final SeekBar seekBarNavigation;

  @NonNull
  public final SeekBar seekBarOverall;

  @NonNull
  public final TextView tvRatingClarity;

  @NonNull
  public final TextView tvRatingContacting;

  @NonNull
  public final TextView tvRatingContent;

  @NonNull
  public final TextView tvRatingDesign;

  @NonNull
  public final TextView tvRatingHandling;

  @NonNull
  public final TextView tvRatingNavigation;

  @NonNull
  public final TextView tvRatingOverall;

  /**
   * Parameters after the local field count follow the alphabetical order of the fields, not the
   * order of the views on screen. A subclass must pass each view in that exact position, because
   * two SeekBars or two TextViews in the wrong place would still compile.
   */
  protected FeedbackFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, ToolbarBinding include, SeekBar seekBarClarity, SeekBar seekBarContacting,
      SeekBar seekBarContent, SeekBar seekBarDesign, SeekBar seekBarHandling,
      SeekBar seekBarNavigation, SeekBar seekBarOverall, TextView tvRatingClarity,
      TextView tvRatingContacting, TextView tvRatingContent, TextView tvRatingDesign,
      TextView tvRatingHandling, TextView tvRatingNavigation, TextView tvRatingOverall) {
    // ViewDataBinding keeps the binding component and the root view, and uses the local field
    // count to size its listener table. This call must come first, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.include = include;
    this.seekBarClarity = seekBarClarity;
    this.seekBarContacting = seekBarContacting;
    this.seekBarContent = seekBarContent;
    this.seekBarDesign = seekBarDesign;
    this.seekBarHandling = seekBarHandling;
    this.seekBarNavigation = seekBarNavigation;
    this.seekBarOverall = seekBarOverall;
    this.tvRatingClarity = tvRatingClarity;
    this.tvRatingContacting = tvRatingContacting;
    this.tvRatingContent = tvRatingContent;
    this.tvRatingDesign = tvRatingDesign;
    this.tvRatingHandling = tvRatingHandling;
    this.tvRatingNavigation = tvRatingNavigation;
    this.tvRatingOverall = tvRatingOverall;
  }

  @NonNull
  public static FeedbackFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is used for layout parameters, and the view is attached to it only when
    // attachToRoot is true.
    return ViewDataBinding.<FeedbackFirstBinding>inflateInternal(inflater, R.layout.feedback_first, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view with no parent-derived layout
    // parameters.
    return ViewDataBinding.<FeedbackFirstBinding>inflateInternal(inflater, R.layout.feedback_first, null, false, component);
  }

  public static FeedbackFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from feedback_first, otherwise the cast to FeedbackFirstBinding fails.
    return (FeedbackFirstBinding)bind(component, view, R.layout.feedback_first);
  }
}
