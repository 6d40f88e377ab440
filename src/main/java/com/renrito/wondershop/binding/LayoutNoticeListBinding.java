/*
 * Concrete binding for the notice list layout. Construction finds the empty-state group, list,
 * scroll-to-top button and loading view once, hands them to NoticeListBinding, tags the root and
 * schedules a first rebind. A dirty flag guarded by the instance lock tracks pending work.
 * setActVm only stores the view model and onFieldChange ignores every change, so executeBindings
 * makes no view updates and just clears the flag that invalidateAll set.
 */
package com.renrito.wondershop.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrito.wondershop.R;
import com.renrito.wondershop.activity.vm.WHomeActivityVM;

public class LayoutNoticeListBinding extends NoticeListBinding {

    /**
     * Maps view ids to slots in the array mapBindings returns; slot 0 is read as the root
     * RelativeLayout, so the ids take slots 1 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_notice_empty, 1);
        sViewsWithIds.put(R.id.rv_notice_list, 2);
        sViewsWithIds.put(R.id.b_up_to_scroll_top, 3);
        sViewsWithIds.put(R.id.pb_loading, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rlRoot;

    public LayoutNoticeListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in all: the root plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutNoticeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 3 (the
        // button) comes first, then slot 1 (the empty-state group).
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.renrito.wondershop.uicomponent.WmpProgressLottieView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the lookup relied on; setRootTag then ties this binding to root, so a
        // later bind on that view returns this instance.
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 1 is handled; any other id returns false, telling the caller the variable does
        // not belong to this layout.
        if (1 == variableId) {
            setActVm((WHomeActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActVm(@Nullable WHomeActivityVM ActVm) {
        this.mActVm = ActVm;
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
