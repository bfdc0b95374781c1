/*
 * Maps the change_password view tree to the fields of ChangePasswordBinding. mapBindings fills a
 * ten-slot array from the root, using the static tables for the views with ids and for the toolbar
 * included inside the LinearLayout. The private constructor then casts each slot into the base
 * constructor. Dirty state is two bits, one for a pending full pass and one for a change of the
 * included toolbar binding, and a binding pass only clears them and runs the toolbar's pending
 * bindings.
 */
package org.dorrolio.idcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.dorrolio.idcard.R;

public class ChangePasswordBindingImpl extends ChangePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 slots: 0 is the root, 1 the LinearLayout tagged binding_1, 2 the toolbar include, 3 to
        // 9 the views with ids. The count passed to mapBindings must be the same.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits under slot 1, not the root, so its parent index is 1; its
        // ToolbarBinding goes in slot 2 and becomes the include field.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_current_pwd, 3);
        sViewsWithIds.put(R.id.iv_current_pwd, 4);
        sViewsWithIds.put(R.id.et_new_pwd, 5);
        sViewsWithIds.put(R.id.iv_new_pwd, 6);
        sViewsWithIds.put(R.id.et_confirm_pwd, 7);
        sViewsWithIds.put(R.id.iv_confirm_pwd, 8);
        sViewsWithIds.put(R.id.btn_change_pwd, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, doubles as coordinatorLayout, so the root gets a typed field without a
        // separate mboundView0. Arguments follow the base constructor's order: e.g. etConfirmPwd
        // is slot 7 and etCurrentPwd slot 3.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (org.dorrolio.idcard.databinding.ToolbarBinding) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            );
        // The root and the slot 1 LinearLayout carried tags only so mapping could find them; both
        // are cleared once the views sit in fields.
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the include binding so its rebind requests are routed through this one.
        setContainedBinding(this.include);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // On the constructor path the field starts at all ones, and this replaces it with
                // only flag 1 (0x2).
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
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-object change (fieldId 0) sets flag 0; e.g. 0 becomes 0x1, or 0x2 becomes
        // 0x3 before the first pass.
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
