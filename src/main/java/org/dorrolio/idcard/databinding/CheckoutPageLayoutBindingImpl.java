/*
 * Fills the checkout page binding. mapBindings walks the inflated tree into a 17-slot array: slot
 * 0 is the root RelativeLayout, slot 1 is the included toolbar binding and slots 2 to 16 are the
 * views listed by ID. The toolbar is registered as observable field 0, so a change inside it sets
 * dirty bit 0x1, while invalidateAll sets 0x2. Invalidation, pending checks, the lifecycle owner
 * and binding execution are all passed on to the toolbar, which keeps the two bindings in step.
 */
package org.dorrolio.idcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.dorrolio.idcard.R;

public class CheckoutPageLayoutBindingImpl extends CheckoutPageLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include belongs to the root, slot 0, and fills slot 1 with a ToolbarBinding built
        // from R.layout.toolbar; the size 17 is one past the last ID slot, 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payment_failed, 2);
        sViewsWithIds.put(R.id.rv_item_option, 3);
        sViewsWithIds.put(R.id.card_view5, 4);
        sViewsWithIds.put(R.id.imageView3, 5);
        sViewsWithIds.put(R.id.textViewName4, 6);
        sViewsWithIds.put(R.id.et_promocode, 7);
        sViewsWithIds.put(R.id.btn_apply_code, 8);
        sViewsWithIds.put(R.id.card_view6, 9);
        sViewsWithIds.put(R.id.tv_totalitem, 10);
        sViewsWithIds.put(R.id.tv_discount, 11);
        sViewsWithIds.put(R.id.tv_taxes, 12);
        sViewsWithIds.put(R.id.tv_topay, 13);
        sViewsWithIds.put(R.id.cb_checkout_tnc, 14);
        sViewsWithIds.put(R.id.tv_tnc, 15);
        sViewsWithIds.put(R.id.btn_pay, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public CheckoutPageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CheckoutPageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, one observable slot used by the toolbar. Each cast index
        // must match the static table; for example, btn_pay was put at 16, so bindings[16] becomes
        // btnPay.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (org.dorrolio.idcard.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        // Registers the toolbar binding as a child, so it is watched as field 0 and rebinds
        // together with this binding.
        setContainedBinding(this.include);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root gets a fixed tag string here instead of being cleared to null, as the other
        // root views are.
        this.rootLayout.setTag("cards main container");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar as well makes both bindings rebind on the next pass.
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
        // Pending work in the toolbar counts as pending for the page, even when this binding's own
        // flags are zero.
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
        // fieldId 0 means the whole child changed, and only then is bit 0x1 set and the change
        // reported as handled.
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
        // Runs the toolbar's bindings after the flags are cleared, so changes in the child are
        // applied in the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
