/*
 * Concrete binding for feedback_first that builds its view references from the inflated tree and
 * keeps the nested toolbar binding in step. Two static tables describe the tree: sIncludes says
 * where the toolbar is included, and sViewsWithIds maps each view id to a slot. mapBindings walks
 * the root and fills a 17-slot array. The private constructor casts each slot to the type its
 * field needs. The mDirtyFlags bits record pending work, and because this layout has no variables,
 * executeBindings only clears the flags and runs the toolbar's pending bindings.
 */
package org.dorrolio.idcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FeedbackFirstBindingImpl extends FeedbackFirstBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The 17 slots are counted as 1 for the root view, 1 for the included toolbar and 15 for the
    // id'd views in slots 2 through 16. This number must match the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    // The include sits under the view in slot 0, the root. Its binding is stored in slot 1 and is
    // inflated from the toolbar layout.
    sIncludes.setIncludes(0, 
        new String[] {"toolbar"},
        new int[] {1},
        new int[] {org.dorrolio.idcard.R.layout.toolbar});
    // Each id maps to the slot the constructor later casts. For example, btn_next maps to slot 16,
    // which becomes the Button argument. Renumbering here means the casts below must be renumbered
    // too.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(org.dorrolio.idcard.R.id.seekBar_overall, 2);
    sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_rating_overall, 3);
    sViewsWithIds.put(org.dorrolio.idcard.R.id.seekBar_content, 4);
    sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_rating_content, 5);
    sViewsWithIds.put(org.dorrolio.idcard.R.id.seekBar_design, 6);
    sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_rating_design, 7);
    sViewsWithIds.put(org.dorrolio.idcard.R.id.seekBar_clarity, 8);
    sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_rating_clarity, 9);
    sViewsWithIds.put(org.dorrolio.idcard.R.id.seekBar_navigation, 10);
    sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_rating_navigation, 11);
    sViewsWithIds.put(org.dorrolio.idcard.R.id.seekBar_handling, 12);
    sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_rating_handling, 13);
    sViewsWithIds.put(org.dorrolio.idcard.R.id.seekBar_contacting, 14);
    sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_rating_contacting, 15);
    sViewsWithIds.put(org.dorrolio.idcard.R.id.btn_next, 16);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FeedbackFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the Object array from the tags and ids in the root, and the array is
    // passed straight to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FeedbackFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1 because only the include is observed, as local field id 0, and
    // onFieldChange handles it under that id. Each cast must match the type in the slot, for
    // example slot 8 for seekBar_clarity becomes seekBarClarity.
    super(bindingComponent, root, 1
      , (android.widget.Button) bindings[16]
      , (org.dorrolio.idcard.databinding.ToolbarBinding) bindings[1]
      , (android.widget.SeekBar) bindings[8]
      , (android.widget.SeekBar) bindings[14]
      , (android.widget.SeekBar) bindings[4]
      , (android.widget.SeekBar) bindings[6]
      , (android.widget.SeekBar) bindings[12]
      , (android.widget.SeekBar) bindings[10]
      , (android.widget.SeekBar) bindings[2]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[3]
      );
    // Registers the toolbar as a contained binding, so its rebind requests are routed through this
    // binding instead of being scheduled on their own.
    setContainedBinding(include);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag that the mapping step read from the root view, so the view no longer carries
    // it.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so that later bind or getBinding calls on that view
    // find it.
    setRootTag(root);
    // Marks everything dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is the flag that the mapping comment below lists as null, a full refresh with no
        // variable behind it. Because the value is nonzero, hasPendingBindings reports true until
        // executeBindings clears it.
        mDirtyFlags = 0x2L;
    }
    // The toolbar is invalidated too, so a full refresh here also refreshes the included views.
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
    // Pending work in the toolbar counts as pending here even when this binding's own flags are
    // zero.
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // this layout declares no variables
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so that the toolbar observes the same lifecycle as this screen.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the include, is known. Any other id returns false, which requests no
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((org.dorrolio.idcard.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(org.dorrolio.idcard.databinding.ToolbarBinding Include, int fieldId) {
    // field id 0 stands for a change of all properties
    if (fieldId == 0) {
      synchronized(this) {
          // Sets the include bit. Returning true tells ViewDataBinding to schedule a rebind.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before running, so a change that arrives during the run
      // sets them again and is not lost.
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings, which is the only binding work for this layout.
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): null
    flag mapping end*/
}
