/*
 * Holds typed, final references to the views of R.layout.training_courses_layout: a button, two
 * LinearLayouts, a RecyclerView, three TextViews and the child binding of an included toolbar
 * layout. The static inflate and bind methods are the entry points. Each short form fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the form that takes a component, and that
 * form hands the layout id to ViewDataBinding. A subclass constructor sets every field once, so
 * callers should read the fields only after a factory returns.
 */
package org.dorrolio.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.dorrolio.idcard.R;

public abstract class TrainingCoursesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final LinearLayout llBottomTraining;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvTrainingCourse;

  /**
   * Not a View but the child binding of the included toolbar layout; its own views are reached
   * through its fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCoursePrice;

  @NonNull
  public final TextView tvCoursePriceValue;

  @NonNull
  public final TextView tvTrainingHeader;

  /**
   * _localFieldCount is the number of observed objects the base class tracks; the subclass passes
   * 1, for the toolbar binding.
   */
  protected TrainingCoursesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, LinearLayout llBottomTraining, LinearLayout llTop,
      RecyclerView rvTrainingCourse, ToolbarBinding toolbar, TextView tvCoursePrice,
      TextView tvCoursePriceValue, TextView tvTrainingHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.llBottomTraining = llBottomTraining;
    this.llTop = llTop;
    this.rvTrainingCourse = rvTrainingCourse;
    this.toolbar = toolbar;
    this.tvCoursePrice = tvCoursePrice;
    this.tvCoursePriceValue = tvCoursePriceValue;
    this.tvTrainingHeader = tvTrainingHeader;
  }

  @NonNull
  public static TrainingCoursesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainingCoursesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
    // inflated view is also added to root.
    return ViewDataBinding.<TrainingCoursesLayoutBinding>inflateInternal(inflater, R.layout.training_courses_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TrainingCoursesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainingCoursesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<TrainingCoursesLayoutBinding>inflateInternal(inflater, R.layout.training_courses_layout, null, false, component);
  }

  @NonNull
  public static TrainingCoursesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainingCoursesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from training_courses_layout instead of inflating a new one;
    // the cast relies on the view coming from that layout.
    return (TrainingCoursesLayoutBinding)bind(component, view, R.layout.training_courses_layout);
  }
}
