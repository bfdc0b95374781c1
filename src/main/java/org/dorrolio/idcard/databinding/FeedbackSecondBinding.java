/*
 * Holds typed references to the views of the feedback_second layout: six CheckBoxes, a message
 * EditText in a TextInputLayout, a next button and a nested toolbar binding. Static inflate and
 * bind overloads give callers an instance. Those without a component pass DataBindingUtil's
 * default component to the overload that takes one. That overload then has ViewDataBinding inflate
 * or bind R.layout.feedback_second. The protected constructor assigns every final field once.
 */
package org.dorrolio.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import org.dorrolio.idcard.R;

public abstract class FeedbackSecondBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  /**
   * The six cb fields are separate CheckBoxes. This class groups them in no way, so any rule about
   * how many may be checked lives outside it.
   */
  @NonNull
  public final CheckBox cbDigitalIdcard;

  @NonNull
  public final CheckBox cbIdcardQrcode;

  @NonNull
  public final CheckBox cbMobileVersion;

  @NonNull
  public final CheckBox cbNearbyOffer;

  @NonNull
  public final CheckBox cbOther;

  @NonNull
  public final CheckBox cbTapToShare;

  /**
   * etMessage is the text field and inputLayoutMessage is the Material wrapper around it. Hints
   * and errors are usually set on the wrapper, while the text is read from etMessage.
   */
  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final TextInputLayout inputLayoutMessage;

  /**
   * The six CheckBox parameters come in alphabetical field order. A subclass must match that order
   * exactly, because swapped CheckBoxes still compile.
   */
  protected FeedbackSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, CheckBox cbDigitalIdcard, CheckBox cbIdcardQrcode, CheckBox cbMobileVersion,
      CheckBox cbNearbyOffer, CheckBox cbOther, CheckBox cbTapToShare, EditText etMessage,
      ToolbarBinding include, TextInputLayout inputLayoutMessage) {
    // The local field count sizes ViewDataBinding's table of observed objects, and the subclass
    // chooses it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cbDigitalIdcard = cbDigitalIdcard;
    this.cbIdcardQrcode = cbIdcardQrcode;
    this.cbMobileVersion = cbMobileVersion;
    this.cbNearbyOffer = cbNearbyOffer;
    this.cbOther = cbOther;
    this.cbTapToShare = cbTapToShare;
    this.etMessage = etMessage;
    this.include = include;
    this.inputLayoutMessage = inputLayoutMessage;
  }

  @NonNull
  public static FeedbackSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout parameters, and the view is attached to it only when attachToRoot
    // is true.
    return ViewDataBinding.<FeedbackSecondBinding>inflateInternal(inflater, R.layout.feedback_second, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is returned detached and the caller must add it.
    return ViewDataBinding.<FeedbackSecondBinding>inflateInternal(inflater, R.layout.feedback_second, null, false, component);
  }

  public static FeedbackSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from feedback_second, because the result is cast to this class.
    return (FeedbackSecondBinding)bind(component, view, R.layout.feedback_second);
  }
}
