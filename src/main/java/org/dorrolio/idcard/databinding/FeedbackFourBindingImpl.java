/*
 * Concrete binding for feedback_four that gets its view references from the inflated tree and
 * keeps the nested toolbar binding in step. mapBindings uses sIncludes and sViewsWithIds to fill a
 * 7-slot array, and the private constructor casts each slot to its field. The flags in mDirtyFlags
 * record pending work. Since the layout has no variables, running the bindings only clears the
 * flags and runs the toolbar's bindings.
 */
package org.dorrolio.idcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FeedbackFourBindingImpl extends FeedbackFourBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The 7 slots are counted as the root in slot 0, the toolbar binding in slot 1 and five id'd
    // views in slots 2 through 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar"},
        new int[] {1},
        new int[] {org.dorrolio.idcard.R.layout.toolbar});
    // Slot numbers here must match the casts in the private constructor. For example,
    // tv_rating_recommend maps to slot 5, which becomes tvRatingRecommend.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_how_you_rate, 2);
    sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_slider, 3);
    sViewsWithIds.put(org.dorrolio.idcard.R.id.seekBar_recommend, 4);
    sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_rating_recommend, 5);
    sViewsWithIds.put(org.dorrolio.idcard.R.id.btn_next, 6);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FeedbackFourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 7 must equal the IncludedLayouts size and the highest slot plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FeedbackFourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1 because only the include, local field 0, is observed. The
    // arguments follow the parent's alphabetical order, so slot 2, tv_how_you_rate, comes after
    // the SeekBar in slot 4.
    super(bindingComponent, root, 1
      , (android.widget.Button) bindings[6]
      , (org.dorrolio.idcard.databinding.ToolbarBinding) bindings[1]
      , (android.widget.SeekBar) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[3]
      );
    // The toolbar's rebind requests are routed through this binding, so one rebind covers both.
    setContainedBinding(include);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Drops the tag that the mapping step used on the root view.
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view so a later bind on that view returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is the null flag in the mapping below, a full refresh. Being nonzero, it keeps
        // hasPendingBindings true until executeBindings runs.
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
    // Pending toolbar bindings also count as pending for this screen.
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
    // Gives the toolbar the same lifecycle owner so that it is observed alongside this screen.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the include, triggers handling here. Other ids return false and cause no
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
          // Marks the include bit. Returning true asks ViewDataBinding to schedule a rebind.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags before running means a change made during the run sets them again and
      // is handled on the next pass.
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
