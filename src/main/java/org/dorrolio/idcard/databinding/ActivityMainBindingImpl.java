/*
 * Fills ActivityMainBinding's view handles from a single walk of the inflated tree and keeps its
 * two included layouts, a toolbar and an e_card, in step with it. mDirtyFlags records which
 * included binding reported a change (0x1 for the toolbar, 0x2 for the card), and 0x4 marks a full
 * invalidation. executeBindings clears the flags and runs both nested bindings. Invalidation,
 * pending checks and lifecycle owner changes are each forwarded to both included bindings, with
 * the toolbar always handled before the card.
 */
package org.dorrolio.idcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.dorrolio.idcard.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots. Slot 1, a RelativeLayout, includes the toolbar layout into slot 2 and
        // e_card into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar", "e_card"},
            new int[] {2, 3},
            new int[] {R.layout.toolbar, R.layout.e_card});
        // Ids for slots 4 to 12; each number must match the bindings index cast in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawerLayout, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.ll_ecard, 7);
        sViewsWithIds.put(R.id.iv_ecard, 8);
        sViewsWithIds.put(R.id.fl_drawer, 9);
        sViewsWithIds.put(R.id.phv_drawer, 10);
        sViewsWithIds.put(R.id.ll_logout, 11);
        sViewsWithIds.put(R.id.tv_logout, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: include is field 0 and includeEcard is field 1, matching the cases in
        // onFieldChange. bindings[0] is the root CoordinatorLayout.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (org.dorrolio.idcard.databinding.ToolbarBinding) bindings[2]
            , (org.dorrolio.idcard.databinding.ECardBinding) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (com.mindorks.placeholderview.PlaceHolderView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.coordinatorLayout.setTag(null);
        setContainedBinding(this.include);
        setContainedBinding(this.includeEcard);
        // Slot 1 has no public field in the base class, so it is kept here. Its tag is cleared
        // like the root's.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above both include bits, so a full invalidation is told apart
                // from a change reported by one included binding.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        includeEcard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true as soon as either included binding has pending work, even when this
        // binding's own flags are clear.
        if (include.hasPendingBindings()) {
            return true;
        }
        if (includeEcard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same lifecycle owner as this one.
        include.setLifecycleOwner(lifecycleOwner);
        includeEcard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar binding and 1 is the card binding; any other id is not
            // handled.
            case 0 :
                return onChangeInclude((org.dorrolio.idcard.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeEcard((org.dorrolio.idcard.databinding.ECardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(org.dorrolio.idcard.databinding.ToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only the toolbar bit, so a card change leaves this bit as it was.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeEcard(org.dorrolio.idcard.databinding.ECardBinding IncludeEcard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only the card bit; onChangeInclude sets the separate 0x1 bit.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the nested bindings run, so a change raised during
            // execution marks the binding dirty again.
            mDirtyFlags = 0;
        }
        // The toolbar binding always runs before the card binding.
        executeBindingsOn(include);
        executeBindingsOn(includeEcard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): includeEcard
        flag mapping end*/
}
