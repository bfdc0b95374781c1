/*
 * Gives typed access to the chat toolbar's views, plus the static ways to get them: inflating
 * chat_toolbar or binding a view already inflated from it. The component-free overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call into
 * ViewDataBinding.
 */
package org.dorrolio.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.dorrolio.idcard.R;

/**
 * Holds the views of chat_toolbar: the toolbar itself, the other agent's picture and the title.
 */
public abstract class ChatToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAgent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are final and set only here, from views a subclass has already mapped and cast.
   */
  protected ChatToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAgent, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAgent = ivAgent;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ChatToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, also supplies the layout params for the top view.
    return ViewDataBinding.<ChatToolbarBinding>inflateInternal(inflater, R.layout.chat_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ChatToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned binding's root outside any
    // hierarchy.
    return ViewDataBinding.<ChatToolbarBinding>inflateInternal(inflater, R.layout.chat_toolbar, null, false, component);
  }

  @NonNull
  public static ChatToolbarBinding bind(@NonNull View view) {
    // Reuses a view tree already inflated; the layout id selects the binding class that maps it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the chat_toolbar layout.
    return (ChatToolbarBinding)bind(component, view, R.layout.chat_toolbar);
  }
}
