/*
 * Wires the merchent_detail_info views into the binding. sViewsWithIds gives the title and price
 * views slots 1 and 2, mapBindings fills a 3-slot array from the view tree, and the private
 * constructor passes those slots to the parent. There are no variables or observed fields, so the
 * dirty flag only records that a rebind is pending, and executeBindings just clears it.
 */
package org.dorrolio.idcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.dorrolio.idcard.R;

/**
 * Binding for merchent_detail_info. There are no variables or includes.
 */
public class MerchentDetailInfoBindingImpl extends MerchentDetailInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 3 slots: the root CardView in slot 0 and the two TextViews in slots 1 and 2.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_purchase_title, 1);
    sViewsWithIds.put(R.id.tv_price, 2);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public MerchentDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 must cover the root's slot 0 and the highest slot in sViewsWithIds, which is 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MerchentDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is passed before slot 1 because the parent takes the price view first and the title
    // second.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    // Drops the layout tag the root carried during mapping; setRootTag then links the root to this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting flag with 1 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // this layout declares no variables
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to write to the views, so clearing the flag is the whole pass, and
      // hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
