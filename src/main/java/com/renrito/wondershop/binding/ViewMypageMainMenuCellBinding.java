/*
 * Binds the menu cell layout by mapping the root RelativeLayout and, by id, the arrow image and
 * label into the base class fields. Its two variables are stored without marking anything dirty.
 * executeBindings only clears the flags, so no view is set from those variables here.
 */
package com.renrito.wondershop.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrito.wondershop.R;

public class ViewMypageMainMenuCellBinding extends com.renrito.wondershop.binding.MainMenuCellBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no expressions, so they are found by id into slots 1 and 2; the
        // root takes slot 0.
        sViewsWithIds.put(R.id.iv_arrow, 1);
        sViewsWithIds.put(R.id.tv_label, 2);
    }

    public ViewMypageMainMenuCellBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ViewMypageMainMenuCellBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root carries a binding tag, which is cleared once the view is captured.
        this.rlMenu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the full-rebind bit keeps hasPendingBindings true until the next
                // executeBindings clears it.
                mDirtyFlags = 0x4L;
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
        // Ids other than these two return false, telling the caller the variable is not in this
        // layout.
        if (11 == variableId) {
            setClickHandler((com.renrito.wondershop.mypage.fragment.MyPageFragment.ClickHandler) variable);
        }
        else if (55 == variableId) {
            setViewModel((com.renrito.wondershop.mypage.vm.MyPageFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.renrito.wondershop.mypage.fragment.MyPageFragment.ClickHandler ClickHandler) {
        // Stores the handler without dirty bits or a rebind, since nothing in executeBindings
        // reads it.
        this.clickHandler = ClickHandler;
    }
    @Override
    public void setViewModel(@Nullable com.renrito.wondershop.mypage.vm.MyPageFragmentVM ViewModel) {
        // Like the handler, the view model is only stored; changing it causes no rebind.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does, and afterwards hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirtyFlags; 0x4L marks a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
