/*
 * Fills the fields of ActivityShareOfferWithinAppBinding from an inflated
 * activity_share_offer_within_app hierarchy and keeps the toolbar include in step with it.
 * mapBindings uses the static tables to place the root, the toolbar binding and the three buttons
 * into five slots. The private constructor hands them on in the base class's parameter order. With
 * no expressions of its own, a pass only clears mDirtyFlags and runs the toolbar's pending work,
 * while invalidation, pending checks and the lifecycle owner are forwarded to the include.
 */
package org.dorrolio.idcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityShareOfferWithinAppBindingImpl extends ActivityShareOfferWithinAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 5 slots: 0 is the root, 1 the toolbar include directly under it, 2 to 4 the buttons.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 0 is the include's parent; the toolbar binding is created in slot 1 from
        // R.layout.toolbar.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {org.dorrolio.idcard.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.dorrolio.idcard.R.id.btn_search_bycode, 2);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.btn_search_bycompany, 3);
        // Each button is found by its R.id; btn_search_byname in slot 4 becomes btnSearchByname.
        sViewsWithIds.put(org.dorrolio.idcard.R.id.btn_search_byname, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShareOfferWithinAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast throws ClassCastException if the layout gives a slot another view type.
     */
    private ActivityShareOfferWithinAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar include, watched as field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (org.dorrolio.idcard.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // A rebind the toolbar requests is forwarded to this binding and runs in its pass.
        setContainedBinding(this.include);
        setRootTag(root);
        // Starts the first pass, replacing the all-ones start value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 forces a full pass; the toolbar is invalidated on its own.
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
        // A toolbar with pending work keeps this true even when mDirtyFlags is 0.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Only local field 0, the toolbar, exists; any other id returns false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((org.dorrolio.idcard.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(org.dorrolio.idcard.databinding.ToolbarBinding Include, int fieldId) {
        // Only fieldId 0, a whole-object change of the include, marks it dirty.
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
            // Cleared before the include runs, so changes raised meanwhile are kept.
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
