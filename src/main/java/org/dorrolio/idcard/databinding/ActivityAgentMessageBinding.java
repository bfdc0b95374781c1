/*
 * Declares typed handles for the views of the activity_agent_message layout, plus static factories
 * that either inflate that layout or attach to a view already inflated from it. A concrete
 * subclass finds each view in the tree and hands it to the protected constructor. Callers then use
 * the final fields to reach the text field, the message RecyclerView, the image views, the layouts
 * and the nested toolbar binding.
 */
package org.dorrolio.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.dorrolio.idcard.R;

public abstract class ActivityAgentMessageBinding extends ViewDataBinding {
  @NonNull
  public final EditText etChat;

  @NonNull
  public final View imageMessage;

  @NonNull
  public final ImageView ivScrollBottom;

  @NonNull
  public final ImageView ivSendEnquiry;

  @NonNull
  public final RelativeLayout rlChatbox;

  @NonNull
  public final RelativeLayout rltop;

  @NonNull
  public final RecyclerView rvChatMessage;

  @NonNull
  public final LinearLayout rvScroll;

  /**
   * A nested binding, not a view, so the toolbar's own views are reached through it.
   */
  @NonNull
  public final ChatToolbarBinding toolbar;

  @NonNull
  public final TextView tvBlockText;

  /**
   * _localFieldCount sets how many observed slots ViewDataBinding tracks; the subclass passes 1,
   * for the toolbar.
   */
  protected ActivityAgentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etChat, View imageMessage, ImageView ivScrollBottom, ImageView ivSendEnquiry,
      RelativeLayout rlChatbox, RelativeLayout rltop, RecyclerView rvChatMessage,
      LinearLayout rvScroll, ChatToolbarBinding toolbar, TextView tvBlockText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etChat = etChat;
    this.imageMessage = imageMessage;
    this.ivScrollBottom = ivScrollBottom;
    this.ivSendEnquiry = ivSendEnquiry;
    this.rlChatbox = rlChatbox;
    this.rltop = rltop;
    this.rvChatMessage = rvChatMessage;
    this.rvScroll = rvScroll;
    this.toolbar = toolbar;
    this.tvBlockText = tvBlockText;
  }

  @NonNull
  public static ActivityAgentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. attachToRoot decides whether the new view is
    // added to root or root only supplies layout parameters.
    return ViewDataBinding.<ActivityAgentMessageBinding>inflateInternal(inflater, R.layout.activity_agent_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is not attached anywhere and the caller
    // must add it to a parent.
    return ViewDataBinding.<ActivityAgentMessageBinding>inflateInternal(inflater, R.layout.activity_agent_message, null, false, component);
  }

  public static ActivityAgentMessageBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one; the view should come from
    // activity_agent_message.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgentMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAgentMessageBinding)bind(component, view, R.layout.activity_agent_message);
  }
}
