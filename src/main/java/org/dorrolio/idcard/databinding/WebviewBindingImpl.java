/*
 * Fills WebviewBinding from a four-slot array built by mapBindings: slot 0 is the root
 * LinearLayout, slot 1 the toolbar child binding, and slots 2 and 3 the WebView and ProgressBar.
 * invalidateAll sets a dirty bit and schedules a rebind, and executeBindings clears the bits and
 * rebinds only the child, since nothing else is bound here.
 */
package org.dorrolio.idcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WebviewBindingImpl extends WebviewBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    // The root view in slot 0 holds one include tagged toolbar; its binding is stored in slot 1
    // and built from R.layout.toolbar.
    sIncludes.setIncludes(0, 
        new String[] {"toolbar"},
        new int[] {1},
        new int[] {org.dorrolio.idcard.R.layout.toolbar});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(org.dorrolio.idcard.R.id.webview, 2);
    sViewsWithIds.put(org.dorrolio.idcard.R.id.progress_bar, 3);
  }
  @NonNull
  private final android.widget.LinearLayout rootView;

  public WebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private WebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (org.dorrolio.idcard.databinding.ToolbarBinding) bindings[1]
      , (android.widget.ProgressBar) bindings[3]
      , (android.webkit.WebView) bindings[2]
      );
    // Makes the toolbar binding a child of this one, so executeBindingsOn below can drive it.
    setContainedBinding(this.include);
    this.rootView = (android.widget.LinearLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2, listed as null in the mapping, is set here; bit 0x1 is kept for changes
        // reported on the include.
        mDirtyFlags = 0x2L;
    }
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Own bits are checked first; a clean binding still counts as pending while the include has
    // work.
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is passed down so that the included toolbar observes with the same owner.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeInclude((org.dorrolio.idcard.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(org.dorrolio.idcard.databinding.ToolbarBinding Include, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): null
    flag mapping end*/
}
