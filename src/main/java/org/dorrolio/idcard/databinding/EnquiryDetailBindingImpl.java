/*
 * Connects the enquiry_detail layout to the typed view fields of EnquiryDetailBinding. The static
 * block gives each view id a slot, the public constructor has mapBindings fill a 16-slot array
 * from the inflated tree, and the private constructor casts each slot and hands it up in the
 * parent's parameter order. Construction ends with invalidateAll, so hasPendingBindings reports
 * true until executeBindings clears the flag.
 */
package org.dorrolio.idcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.dorrolio.idcard.R;

/**
 * Binding for enquiry_detail. There are no variables or includes, so a rebind changes no view.
 */
public class EnquiryDetailBindingImpl extends EnquiryDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 16 slots: the root CoordinatorLayout in slot 0 and the views with ids in slots 1 to 15.
    sIncludes = null;
    // Each slot number indexes the array that mapBindings fills, so it must stay below the count
    // of 16 passed in the constructor, and the cast applied to that slot must match the kind of
    // view stored there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.collapsing_toolbar, 1);
    sViewsWithIds.put(R.id.iv_offer, 2);
    sViewsWithIds.put(R.id.tv_category, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.tv_enquiry_title, 6);
    sViewsWithIds.put(R.id.tv_supplier_date, 7);
    sViewsWithIds.put(R.id.tv_enquiry_status, 8);
    sViewsWithIds.put(R.id.ll_call, 9);
    sViewsWithIds.put(R.id.tv_call, 10);
    sViewsWithIds.put(R.id.ll_email, 11);
    sViewsWithIds.put(R.id.tv_email, 12);
    sViewsWithIds.put(R.id.rv_enquiry_chat, 13);
    sViewsWithIds.put(R.id.et_enquiry, 14);
    sViewsWithIds.put(R.id.iv_send_enquiry, 15);
  }

  public EnquiryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings runs as an argument, so every view is already in the array before the private
    // constructor casts it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private EnquiryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: slot 14 (et_enquiry) goes
    // third as an EditText and slot 0 goes second as the CoordinatorLayout. A cast that does not
    // match its slot fails with ClassCastException when the binding is built. The 0 is the count
    // of observed fields.
    super(bindingComponent, root, 0
      , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      , (android.widget.EditText) bindings[14]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[15]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.LinearLayout) bindings[11]
      , (androidx.recyclerview.widget.RecyclerView) bindings[13]
      , (androidx.appcompat.widget.Toolbar) bindings[4]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[5]
      );
    // Clears the marker tag that mapBindings read on the root, and setRootTag then stores this
    // binding on the root view.
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field starts as all ones, but this write replaces that value during construction and
        // leaves only bit 0x1 set.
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
