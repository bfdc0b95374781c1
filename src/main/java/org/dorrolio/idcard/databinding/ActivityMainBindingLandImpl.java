/*
 * Fills the fields of ActivityMainBinding for the landscape layout and drives the rebinding of its
 * two included layouts. A static table maps each view id to a slot in the array that mapBindings
 * builds, and the constructor casts each slot into its field. The layout binds no expressions of
 * its own, so a binding pass only runs the pending bindings of the toolbar and e-card children.
 * Bits in mDirtyFlags, changed under a lock on this object, record which child reported a change.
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
 * Binding for layout-land/activity_main. It has the same views and slots as the default
 * variant, so it fills the same fields in the same way.
 */
public class ActivityMainBindingLandImpl extends ActivityMainBinding {

    /**
     * Shared by every instance; it tells mapBindings which tagged view holds the includes and
     * which layouts they inflate.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots: 0 is the root, 1 the RelativeLayout tagged binding_1, 2 the toolbar include, 3
        // the e_card include, 4 to 12 the views with ids. The count passed to mapBindings must be
        // the same.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Both includes sit inside slot 1, the RelativeLayout. The arrays are matched by position,
        // so "toolbar" fills slot 2 from R.layout.toolbar and "e_card" fills slot 3 from
        // R.layout.e_card.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar", "e_card"},
            new int[] {2, 3},
            new int[] {R.layout.toolbar, R.layout.e_card});
        sViewsWithIds = new SparseIntArray();
        // Each number is an index into the bindings array that the private constructor casts;
        // changing one here means changing the matching cast.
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

    public ActivityMainBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 13-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: field 0 is include and field 1 is
        // includeEcard, the ids that onFieldChange switches on.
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
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each child as contained, so it rebinds under this parent and its changes reach
        // onFieldChange.
        setContainedBinding(this.include);
        setContainedBinding(this.includeEcard);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with flag 2 alone; the children are
                // invalidated by their own calls below.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        includeEcard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either child also counts, so this can return true while mDirtyFlags
            // is 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (includeEcard.hasPendingBindings()) {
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
        // Passes the owner down so the included layouts follow the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
        includeEcard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((org.dorrolio.idcard.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeEcard((org.dorrolio.idcard.databinding.ECardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(org.dorrolio.idcard.databinding.ToolbarBinding Include, int fieldId) {
        // Only fieldId 0 marks the child dirty; any other id returns false and leaves the flags
        // alone. For example, a fieldId-0 change from the e-card sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeEcard(org.dorrolio.idcard.databinding.ECardBinding IncludeEcard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change flagged while they bind
            // is not wiped out by this clear.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
        executeBindingsOn(includeEcard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): includeEcard
        flag 2 (0x4L): null
    flag mapping end*/
}
