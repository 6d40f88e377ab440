/*
 * Concrete binding for the customer-center menu cell that resolves the three views and keeps the
 * click handler, but binds no values to any view. The handler setter only stores the field; it
 * marks no dirty bits and requests no rebind. No observable fields are registered. executeBindings
 * only clears mDirtyFlags.
 */
package com.renrito.wondershop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renrito.wondershop.R;
import com.renrito.wondershop.mypage.fragment.MyPageFragment;

public class CustomerCenterMenuCellBindingImpl extends CustomerCenterMenuCellBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        sIncludes = null;
        // The arrow and label are found by id into slots 1 and 2; the root row sits in slot 0,
        // which is why only rlMenu's tag is cleared.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iv_arrow, 1);
        VIEW_IDS.put(R.id.tv_label, 2);
    }

    private long mDirtyFlags = -1L;

    public CustomerCenterMenuCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, VIEW_IDS));
    }

    private CustomerCenterMenuCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed; onFieldChange therefore always returns
        // false.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RelativeLayout) bindings[0],
                (TextView) bindings[2]);
        rlMenu.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the only flag ever set; executeBindings clears it without touching any
            // view.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the only variable id accepted; any other id returns false.
        if (11 == variableId) {
            setClickHandler((MyPageFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable MyPageFragment.ClickHandler ClickHandler) {
        // Stored without dirty marking or a rebind request, because executeBindings reads no
        // variables.
        this.mClickHandler = ClickHandler;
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
}
