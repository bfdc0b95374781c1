/*
 * Binds the renew_profile_detail views. The id table gives four views slots 1 to 4, mapBindings
 * fills a 5-slot array from the view tree, and the private constructor passes the two buttons, the
 * info view and the change row to the parent. With no variables, observed fields or includes, the
 * single dirty flag only marks a pending rebind, and executeBindings clears it without touching
 * any view.
 */
package org.dorrolio.idcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.dorrolio.idcard.R;

public class RenewProfileDetailBindingImpl extends RenewProfileDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 5 slots: 0 is the root, 1 to 4 the views with ids. The count passed to mapBindings must
        // be the same.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // include_info is mapped as an ordinary id'd view, not through sIncludes, so it yields a
        // View and no nested binding.
        sViewsWithIds.put(R.id.include_info, 1);
        sViewsWithIds.put(R.id.ll_change, 2);
        sViewsWithIds.put(R.id.changeRequired, 3);
        sViewsWithIds.put(R.id.noChangeRequired, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RenewProfileDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RenewProfileDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields, onFieldChange never receives a field to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // hasPendingBindings stays true from any invalidateAll until the next executeBindings
        // clears the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
}
