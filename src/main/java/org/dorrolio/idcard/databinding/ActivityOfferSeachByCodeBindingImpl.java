/*
 * Builds the offer search by code binding. mapBindings fills a four-slot array from the include
 * and id tables, and the private constructor casts slot 0 to llParent, 1 to the toolbar include, 2
 * to cvInbox and 3 to recyclerview, then links the toolbar as a child binding. With no variables,
 * it keeps only a two-bit dirty mask under synchronized(this): bit 0 is set when the toolbar
 * reports a change and bit 1 on invalidateAll. executeBindings clears the mask and runs the
 * toolbar's bindings.
 */
package org.dorrolio.idcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityOfferSeachByCodeBindingImpl extends ActivityOfferSeachByCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots, the same count passed to mapBindings; the toolbar layout sits inside the
        // root (slot 0) and its binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {org.dorrolio.idcard.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.dorrolio.idcard.R.id.cv_inbox, 2);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.recyclerview, 3);
    }

    public ActivityOfferSeachByCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is computed inside this(...) because nothing may run before the super call in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityOfferSeachByCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the toolbar binding, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[2]
            , (org.dorrolio.idcard.databinding.ToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        setContainedBinding(this.include);
        // Clears the tag that mapBindings used to find the root LinearLayout.
        this.llParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops bit 0, since include.invalidateAll handles the toolbar
                // directly.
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
        // Also pending when only the toolbar has work, even with this mask at 0.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is accepted.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the toolbar, is observed; a fieldId of 0 sets bit 0 and returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((org.dorrolio.idcard.databinding.ToolbarBinding) object, fieldId);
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the toolbar runs, so a change raised during that run stays for the
            // next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll resets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
