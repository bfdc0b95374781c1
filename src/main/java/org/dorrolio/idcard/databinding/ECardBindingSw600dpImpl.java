/*
 * Maps the sw600dp e_card variant. mapBindings fills fourteen slots from the inflated root, and
 * the private constructor casts them into ECardBinding's fields, with slot 0 as the root. Nothing
 * is observed and no variables exist, so after construction the binding's state is one dirty bit,
 * set by invalidateAll and cleared by executeBindings.
 */
package org.dorrolio.idcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.dorrolio.idcard.R;

/**
 * Binding for layout-sw600dp/e_card. Its root is a NestedScrollView; the other views and slots
 * are those of the default variant.
 */
public class ECardBindingSw600dpImpl extends ECardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots: 0 is the root, 1 to 13 the views with ids. The count passed to mapBindings must
        // be the same.
        sIncludes = null;
        // Same ids and slots as the other e_card variants; a slot changed here must also change in
        // the matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_ecard, 1);
        sViewsWithIds.put(R.id.iv_loyalty_card, 2);
        sViewsWithIds.put(R.id.iv_user, 3);
        sViewsWithIds.put(R.id.tv_agent_name, 4);
        sViewsWithIds.put(R.id.tv_agent_des, 5);
        sViewsWithIds.put(R.id.tv_agency_name, 6);
        sViewsWithIds.put(R.id.tv_city, 7);
        sViewsWithIds.put(R.id.tv_iata_code, 8);
        sViewsWithIds.put(R.id.tv_var_code, 9);
        sViewsWithIds.put(R.id.tv_agency_class, 10);
        sViewsWithIds.put(R.id.tv_service_date, 11);
        sViewsWithIds.put(R.id.tv_industry_start_year, 12);
        sViewsWithIds.put(R.id.tv_card_expiry_date, 13);
    }

    public ECardBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 must cover slot 13, the highest index the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ECardBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If this variant's root were of another type, the cast of slot 0 would throw; no local
        // fields are observed.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the root's mapping tag once the field holds it.
        this.svEcard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single pending-pass bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is due; e.g. right after construction the flag is 0x1.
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
        // Nothing is registered to observe, so no change ever marks this binding dirty.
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
