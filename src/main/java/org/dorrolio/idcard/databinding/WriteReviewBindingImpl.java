/*
 * Builds WriteReviewBinding from a thirteen-slot array made by mapBindings. Slot 0 is the root
 * RelativeLayout, slot 1 the CardView that holds the review include, slots 2 and 3 the toolbar and
 * review child bindings, and slots 4 to 12 the views with ids. Three dirty bits are used: 0x1 for
 * a toolbar change, 0x2 for a review change, and 0x4 set by invalidateAll. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding first and
 * then on the toolbar and review children, in that order.
 */
package org.dorrolio.idcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WriteReviewBindingImpl extends WriteReviewBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // There are two setIncludes calls. Parent slot 0, the root, holds the toolbar include stored
    // in slot 2; parent slot 1, cardView1, holds the review include stored in slot 3.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar"},
        new int[] {2},
        new int[] {org.dorrolio.idcard.R.layout.toolbar});
    sIncludes.setIncludes(1, 
        new String[] {"review"},
        new int[] {3},
        new int[] {org.dorrolio.idcard.R.layout.review});
    // Only views with ids are listed here; slots 0 and 1 are filled without an id entry.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(org.dorrolio.idcard.R.id.ll_deal, 4);
    sViewsWithIds.put(org.dorrolio.idcard.R.id.iv_deal, 5);
    sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_deal_title, 6);
    sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_deal_type, 7);
    sViewsWithIds.put(org.dorrolio.idcard.R.id.rating_bar, 8);
    sViewsWithIds.put(org.dorrolio.idcard.R.id.rating_bar_trave_agent, 9);
    sViewsWithIds.put(org.dorrolio.idcard.R.id.et_review, 10);
    sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_travel_date, 11);
    sViewsWithIds.put(org.dorrolio.idcard.R.id.btn_submit, 12);
  }

  public WriteReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private WriteReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed local fields: 0 is the toolbar and 1 is the review binding,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
      , (android.widget.Button) bindings[12]
      , (androidx.cardview.widget.CardView) bindings[1]
      , (android.widget.EditText) bindings[10]
      , (org.dorrolio.idcard.databinding.ToolbarBinding) bindings[2]
      , (org.dorrolio.idcard.databinding.ReviewBinding) bindings[3]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.LinearLayout) bindings[4]
      , (org.dorrolio.idcard.util.BaseRatingBar) bindings[8]
      , (org.dorrolio.idcard.util.BaseRatingBar) bindings[9]
      , (android.widget.RelativeLayout) bindings[0]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[11]
      );
    // Plain tags are cleared on the two slot views that have no id entry: the card here and the
    // root just after.
    this.cardView1.setTag(null);
    setContainedBinding(this.include);
    setContainedBinding(this.includeCategory);
    this.rlParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x4 and drops any pending child bits; both children are then invalidated on
        // their own.
        mDirtyFlags = 0x4L;
    }
    include.invalidateAll();
    includeCategory.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (include.hasPendingBindings()) {
        return true;
    }
    if (includeCategory.hasPendingBindings()) {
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
    include.setLifecycleOwner(lifecycleOwner);
    includeCategory.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeInclude((org.dorrolio.idcard.databinding.ToolbarBinding) object, fieldId);
        case 1 :
            // Local field 1 is the review binding. A fieldId 0 change on it sets bit 0x2, giving
            // 0x2, or 0x3 if a toolbar change came first.
            return onChangeIncludeCategory((org.dorrolio.idcard.databinding.ReviewBinding) object, fieldId);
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
  private boolean onChangeIncludeCategory(org.dorrolio.idcard.databinding.ReviewBinding IncludeCategory, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The bits are cleared before the children run, so a change reported while they bind sets
        // fresh bits for the next pass.
        mDirtyFlags = 0;
    }
    executeBindingsOn(include);
    executeBindingsOn(includeCategory);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): includeCategory
      flag 2 (0x4L): null
    flag mapping end*/
}
