/*
 * Fills ActivityAgentMessageBinding's fields from a single walk of the inflated view tree and
 * tracks pending work in the bit field mDirtyFlags. This binding has no bound expressions of its
 * own: executeBindings only clears the flags and runs the nested chat_toolbar binding.
 * Invalidation, pending checks and lifecycle owner changes are each passed on to the toolbar
 * binding, and every access to mDirtyFlags holds the object's lock.
 */
package org.dorrolio.idcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.dorrolio.idcard.R;

public class ActivityAgentMessageBindingImpl extends ActivityAgentMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots. Slot 0, the root, includes chat_toolbar, whose binding is placed in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"chat_toolbar"},
            new int[] {2},
            new int[] {R.layout.chat_toolbar});
        // Maps view ids to slot numbers so mapBindings can store each view it finds. These numbers
        // must match the bindings indices cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_message, 1);
        sViewsWithIds.put(R.id.rv_chatMessage, 3);
        sViewsWithIds.put(R.id.rv_scroll, 4);
        sViewsWithIds.put(R.id.iv_scroll_bottom, 5);
        sViewsWithIds.put(R.id.tv_block_text, 6);
        sViewsWithIds.put(R.id.rl_chatbox, 7);
        sViewsWithIds.put(R.id.et_chat, 8);
        sViewsWithIds.put(R.id.iv_send_enquiry, 9);
    }

    public ActivityAgentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the ten-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAgentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: the toolbar is observed as field 0. bindings[0] is the root
        // RelativeLayout, passed as rltop.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (org.dorrolio.idcard.databinding.ChatToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.rltop.setTag(null);
        // Registers the toolbar as a contained binding, so its changes reach onFieldChange with
        // local field id 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; bit 0x2 marks a full rebind, and the initial
                // all-ones value is reset here by the constructor.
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
        // Pending work in the nested toolbar counts as pending here too.
        if (toolbar.hasPendingBindings()) {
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
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((org.dorrolio.idcard.databinding.ChatToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(org.dorrolio.idcard.databinding.ChatToolbarBinding Toolbar, int fieldId) {
        // Field id 0 is the all-properties change. Any other field id is ignored and reported as
        // unhandled.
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
            // The flags are cleared before the toolbar runs, so a change raised during execution
            // marks the binding dirty again.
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
