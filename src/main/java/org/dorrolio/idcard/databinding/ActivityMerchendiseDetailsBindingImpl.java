/*
 * Turns an inflated activity_merchendise_details hierarchy into the fields of
 * ActivityMerchendiseDetailsBinding and keeps its two includes in step. The static tables tell
 * mapBindings which slot each view with an id and each include fills. The private constructor
 * hands those slots to the base class in its parameter order, links the includes and tags the
 * root. With no expressions of its own, a pass only clears mDirtyFlags and runs the includes'
 * pending work, while invalidation, pending checks and the lifecycle owner are forwarded to both
 * includes.
 */
package org.dorrolio.idcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.dorrolio.idcard.R;

/**
 * Binding for activity_merchendise_details. It has no variables; its bound work is the two
 * includes.
 */
public class ActivityMerchendiseDetailsBindingImpl extends ActivityMerchendiseDetailsBinding {
  /**
   * Keyed by the parent view's slot; each entry gives the include's tag name, the slot it fills
   * and its layout, so mapBindings puts the included binding there instead of a view.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps a view's R.id to its slot, so views found by id need no binding tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 25 slots: 0 is the root CoordinatorLayout, 1 the LinearLayout (tagged binding_1) inside the
    // scroll view, 2 and 3 the two includes, and 4 to 24 the views with ids below.
    sIncludes = new ViewDataBinding.IncludedLayouts(25);
    // The image include sits directly under the root.
    sIncludes.setIncludes(0, 
        new String[] {"merchent_detail_image"},
        new int[] {2},
        new int[] {R.layout.merchent_detail_image});
    // The info include sits under the LinearLayout in slot 1, not under the root.
    sIncludes.setIncludes(1, 
        new String[] {"merchent_detail_info"},
        new int[] {3},
        new int[] {R.layout.merchent_detail_info});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_overview, 4);
    sViewsWithIds.put(R.id.tv_overview, 5);
    sViewsWithIds.put(R.id.cv_purchase_instruction, 6);
    sViewsWithIds.put(R.id.tv_purchase_instruction, 7);
    sViewsWithIds.put(R.id.cv_terms_condition, 8);
    sViewsWithIds.put(R.id.tv_terms_condition, 9);
    sViewsWithIds.put(R.id.cv_key_detail, 10);
    sViewsWithIds.put(R.id.tv_email_id, 11);
    sViewsWithIds.put(R.id.tv_email_id_value, 12);
    sViewsWithIds.put(R.id.view_email_id, 13);
    sViewsWithIds.put(R.id.tv_phone_number, 14);
    sViewsWithIds.put(R.id.tv_phone_number_value, 15);
    sViewsWithIds.put(R.id.view_phone_number, 16);
    sViewsWithIds.put(R.id.tv_merchent_address, 17);
    sViewsWithIds.put(R.id.tv_merchent_address_value, 18);
    sViewsWithIds.put(R.id.view_merchent_address, 19);
    sViewsWithIds.put(R.id.tv_url_name, 20);
    sViewsWithIds.put(R.id.tv_url_name_value, 21);
    sViewsWithIds.put(R.id.view_url, 22);
    sViewsWithIds.put(R.id.btn_send_enquiry, 23);
    // For example btn_booking fills slot 24, and the private constructor passes bindings[24] as
    // btnBooking, its first view argument; a slot changed here must change there too.
    sViewsWithIds.put(R.id.btn_booking, 24);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  /**
   * Held only so its binding tag can be cleared below; the base class has no field for it.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ActivityMerchendiseDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  /**
   * bindings holds one entry per slot; each cast throws ClassCastException if the layout gives a
   * slot another view type.
   */
  private ActivityMerchendiseDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count 2 is the two includes, observed as local fields 0 and 1.
    super(bindingComponent, root, 2
      , (android.widget.Button) bindings[24]
      , (android.widget.Button) bindings[23]
      , (androidx.cardview.widget.CardView) bindings[10]
      , (androidx.cardview.widget.CardView) bindings[4]
      , (androidx.cardview.widget.CardView) bindings[6]
      , (androidx.cardview.widget.CardView) bindings[8]
      , (org.dorrolio.idcard.databinding.MerchentDetailImageBinding) bindings[2]
      , (org.dorrolio.idcard.databinding.MerchentDetailInfoBinding) bindings[3]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[21]
      , (android.view.View) bindings[13]
      , (android.view.View) bindings[19]
      , (android.view.View) bindings[16]
      , (android.view.View) bindings[22]
      );
    // Links each include to this binding, so a rebind an include requests is forwarded here and
    // runs inside this binding's pass.
    setContainedBinding(this.includeImage);
    setContainedBinding(this.includeInfoPurchase);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // The tag that located this view during mapping is not needed once the reference is stored.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Schedules the first pass; it replaces the all-ones start value of mDirtyFlags with 0x4.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Both includes are invalidated too, so a forced pass re-runs their bindings and not only this
    // layout's.
    includeImage.invalidateAll();
    includeInfoPurchase.invalidateAll();
    requestRebind();
  }

  /**
   * An include with pending work keeps this true even when mDirtyFlags is 0.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeImage.hasPendingBindings()) {
        return true;
    }
    if (includeInfoPurchase.hasPendingBindings()) {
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
    includeImage.setLifecycleOwner(lifecycleOwner);
    includeInfoPurchase.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // 0 is includeImage and 1 is includeInfoPurchase, matching the local field count 2; any other
    // id returns false and so requests no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeImage((org.dorrolio.idcard.databinding.MerchentDetailImageBinding) object, fieldId);
      case 1 :
        return onChangeIncludeInfoPurchase((org.dorrolio.idcard.databinding.MerchentDetailInfoBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeImage(org.dorrolio.idcard.databinding.MerchentDetailImageBinding IncludeImage, int fieldId) {
    // field id 0 stands for a change of all properties
    if (fieldId == 0) {
      synchronized(this) {
          // executeBindings does not test which bit is set, so a change in either include leads to
          // both being run.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeInfoPurchase(org.dorrolio.idcard.databinding.MerchentDetailInfoBinding IncludeInfoPurchase, int fieldId) {
    // field id 0 stands for a change of all properties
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
    // Cleared under the lock before the includes run, so a flag set during their pass stays for
    // the next one.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // executeBindingsOn does nothing for an include with no pending work; the image include runs
    // before the info include.
    executeBindingsOn(includeImage);
    executeBindingsOn(includeInfoPurchase);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeImage
      flag 1 (0x2L): includeInfoPurchase
      flag 2 (0x4L): null
    flag mapping end*/
}
