/*
 * Concrete binding for my_profile that finds the views once, hands them to MyProfileBinding, and
 * forwards rebind work to the included toolbar binding. The layout has no expressions of its own,
 * so executeBindings only clears the state and runs the child. Pending work lives in mDirtyFlags,
 * which is guarded by the object's lock. invalidateAll and toolbar changes reported through
 * onFieldChange set bits in it. hasPendingBindings checks those bits and then asks the toolbar.
 */
package org.dorrolio.idcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MyProfileBindingImpl extends MyProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 receives the toolbar binding included in it, and 2 to 11
        // hold the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {org.dorrolio.idcard.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Maps a view id to its slot; for example R.id.tv_name goes to slot 3, which the
        // constructor passes on as tvName.
        sViewsWithIds.put(org.dorrolio.idcard.R.id.iv_user, 2);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_name, 3);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_email, 4);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.progress_bar, 5);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.iv_idcard, 6);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_card_expiry_date, 7);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_renew, 8);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_ver_code, 9);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.tv_iata_code, 10);
        sViewsWithIds.put(org.dorrolio.idcard.R.id.btn_change_pwd, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: observed field 0 is the toolbar binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (org.dorrolio.idcard.databinding.ToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding so its changes return here through
        // onFieldChange with local field id 0.
        setContainedBinding(this.include);
        setRootTag(root);
        // mDirtyFlags still holds its all-ones initial value here; invalidateAll replaces it with
        // 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the catch-all bit; flag 0 is left for toolbar changes.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: the argument is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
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
        switch (fieldId) {
            // Only field id 0 from the toolbar sets flag 0x1 and returns true; any other id
            // returns false.
            case 0 :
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
            // Flags are cleared before the child runs, so a change raised while the child binds
            // sets a new bit rather than being wiped.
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
