/*
 * Concrete binding for signup_two. mapBindings fills nine slots from the static id table, and the
 * private constructor casts each slot into its base field, tags the root and requests a first
 * pass. The layout declares no variables or expressions, so the remaining methods only set, report
 * and clear a single dirty flag.
 */
package org.dorrolio.idcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.dorrolio.idcard.R;

public class SignupTwoBindingImpl extends SignupTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 slots: 0 is the root, 1 to 8 the views with ids. The count passed to mapBindings must
        // be the same.
        sIncludes = null;
        // Eight views with ids take slots 1 to 8 in layout order: email, confirm email, password,
        // confirm password, checkbox, terms text, button and login.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_email, 1);
        sViewsWithIds.put(R.id.et_confirm_email, 2);
        sViewsWithIds.put(R.id.et_pwd, 3);
        sViewsWithIds.put(R.id.et_confirm_pwd, 4);
        sViewsWithIds.put(R.id.cb_tnc, 5);
        sViewsWithIds.put(R.id.tv_tnc, 6);
        sViewsWithIds.put(R.id.btn_signup, 7);
        sViewsWithIds.put(R.id.tv_login, 8);
    }

    public SignupTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 must equal the highest slot, 8, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SignupTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are keyed by slot: bindings[7] becomes btnSignup, bindings[1] becomes etEmail, and
        // bindings[0] becomes the root CoordinatorLayout. A wrong index either fails here with
        // ClassCastException or fills the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.CheckBox) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the slot-lookup tag on the root before setRootTag records this binding there for
        // bind() to find.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag covers the whole layout.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
        // Nothing is stored; any id reports success.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no outside change makes this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions run, so a pass just clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
