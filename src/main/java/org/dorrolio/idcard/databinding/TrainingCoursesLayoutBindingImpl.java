/*
 * Fills TrainingCoursesLayoutBinding from a nine-slot array built by mapBindings: slot 0 is the
 * root RelativeLayout, slot 1 the toolbar child binding, and slots 2 to 8 the views with ids. A
 * long bit mask records pending work. invalidateAll sets a bit and schedules a rebind, and
 * executeBindings clears the mask and passes the rebind on to the toolbar, because no values of
 * its own are bound here.
 */
package org.dorrolio.idcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TrainingCoursesLayoutBindingImpl extends TrainingCoursesLayoutBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The array is sized to the nine binding slots. setIncludes says the view in slot 0 holds one
    // include, tagged toolbar, whose binding goes in slot 1 and is inflated from R.layout.toolbar.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar"},
        new int[] {1},
        new int[] {org.dorrolio.idcard.R.layout.toolbar});
    // Maps each view id to its slot, so, for example, mapBindings stores the view with
    // R.id.btn_continue in bindings[8].
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(org.dorrolio.idcard.R.id.ll_top, 2);
    sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_training_header, 3);
    sViewsWithIds.put(org.dorrolio.idcard.R.id.rv_training_course, 4);
    sViewsWithIds.put(org.dorrolio.idcard.R.id.ll_bottom_training, 5);
    sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_course_price, 6);
    sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_course_price_value, 7);
    sViewsWithIds.put(org.dorrolio.idcard.R.id.btn_continue, 8);
  }
  @NonNull
  private final android.widget.RelativeLayout rootView;

  public TrainingCoursesLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private TrainingCoursesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields; the toolbar is local field 0, which matches the
    // case in onFieldChange.
    super(bindingComponent, root, 1
      , (android.widget.Button) bindings[8]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (org.dorrolio.idcard.databinding.ToolbarBinding) bindings[1]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[3]
      );
    this.rootView = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's plain tag; setRootTag then stores this binding on the root view.
    this.rootView.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2, which the flag mapping lists as null, and replaces any pending
        // toolbar bit; the toolbar is then invalidated separately.
        mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This binding has no variables, so every id is reported as set and the value is dropped.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeToolbar((org.dorrolio.idcard.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(org.dorrolio.idcard.databinding.ToolbarBinding Toolbar, int fieldId) {
    // Only a change with fieldId 0 sets bit 0x1 and returns true to ask for a rebind; other field
    // ids return false.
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
        // The bits are cleared under the lock before the work runs, so a change that arrives
        // during the call sets new bits and is not lost.
        mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
