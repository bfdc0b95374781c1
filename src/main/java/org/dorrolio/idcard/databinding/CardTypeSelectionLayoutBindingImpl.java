/*
 * Connects the card type selection layout's views to typed fields. The static tables give the
 * included toolbar and every view with an id a fixed slot in the array that mapBindings fills from
 * the inflated root. The constructor hands those slots to the base class, links the toolbar
 * binding as a child and marks everything dirty. The layout has no variables, so the dirty state
 * is one flag for a pending full pass and one for a toolbar change. Each binding pass just clears
 * both flags and runs the toolbar's own pending bindings.
 */
package org.dorrolio.idcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.dorrolio.idcard.R;

public class CardTypeSelectionLayoutBindingImpl extends CardTypeSelectionLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 slots: 0 is the root, 1 the toolbar include, 2 to 11 the views with ids. The count
        // passed to mapBindings must be the same.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Registers one include under slot 0, the root: the toolbar layout, whose ToolbarBinding
        // is stored in slot 1 of the array.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_header, 2);
        sViewsWithIds.put(R.id.ll_renewal, 3);
        sViewsWithIds.put(R.id.tv_renewal_fee, 4);
        sViewsWithIds.put(R.id.tv_id_card_renewal_value, 5);
        sViewsWithIds.put(R.id.tv_plastic_fee, 6);
        sViewsWithIds.put(R.id.rv_card_type, 7);
        sViewsWithIds.put(R.id.ll_bottom_CardTypeSelection, 8);
        sViewsWithIds.put(R.id.tv_total_price_value, 9);
        sViewsWithIds.put(R.id.btn_skip, 10);
        sViewsWithIds.put(R.id.btn_continue, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CardTypeSelectionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CardTypeSelectionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, the toolbar binding watched as local field 0. Views
        // follow the base constructor's parameter order, not slot order; e.g. the first argument
        // is slot 11, btn_continue. A view whose type no longer matches its cast would throw
        // ClassCastException here.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (org.dorrolio.idcard.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar binding's container, so rebind requests from the toolbar
        // are passed up through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value with only flag 1
                // (0x2), the pending full pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
        return variableSet;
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
        // Only fieldId 0, a change of the whole toolbar binding, sets flag 0 and returns true to
        // ask for a rebind; e.g. flags of 0 after a pass become 0x1.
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
            // Flags are cleared under the lock before the work, so a change arriving during the
            // pass sets a flag again and is not lost.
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
