/*
 * Holds typed references to the views of the feedback_fifth layout, which are a next button, a
 * message EditText inside a TextInputLayout, and a nested toolbar binding. It gives static entry
 * points that either inflate that layout or attach to a view already inflated from it. The
 * overloads without a component fill in DataBindingUtil's default component and pass it to the
 * overloads that take one, and those hand the layout resource to ViewDataBinding. The protected
 * constructor sets each final field once, so a subclass must supply every view.
 */
package org.dorrolio.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import org.dorrolio.idcard.R;

public abstract class FeedbackFifthBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etMessage;

  /**
   * A nested ToolbarBinding rather than a plain View, so the toolbar's own views are reached
   * through this object.
   */
  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final TextInputLayout inputLayoutMessage;

  protected FeedbackFifthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, EditText etMessage, ToolbarBinding include,
      TextInputLayout inputLayoutMessage) {
    // The local field count goes to ViewDataBinding, which sizes its table of observed objects
    // with it. The subclass decides the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etMessage = etMessage;
    this.include = include;
    this.inputLayoutMessage = inputLayoutMessage;
  }

  @NonNull
  public static FeedbackFifthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackFifthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only gives the inflated view its layout parameters.
    // The caller must then add the view itself.
    return ViewDataBinding.<FeedbackFifthBinding>inflateInternal(inflater, R.layout.feedback_fifth, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackFifthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackFifthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and is
    // left unattached.
    return ViewDataBinding.<FeedbackFifthBinding>inflateInternal(inflater, R.layout.feedback_fifth, null, false, component);
  }

  public static FeedbackFifthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackFifthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from feedback_fifth. The layout id tells the
    // library which binding class to build for it.
    return (FeedbackFifthBinding)bind(component, view, R.layout.feedback_fifth);
  }
}
