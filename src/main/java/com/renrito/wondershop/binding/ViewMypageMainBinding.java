/*
 * Binds a layout whose root LinearLayout holds an included order-status layout and a RecyclerView
 * with id rv_menu, as the concrete form of MyPageMainBinding. The static tables tell mapBindings
 * where to put each view in a three-slot array, which the private constructor unpacks. One
 * dirtyFlags word tracks pending work, and invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner also forward to the included orderStatus binding, keeping the two in step. The
 * click handler and view model are stored when set, but nothing here reads them.
 */
package com.renrito.wondershop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renrito.wondershop.R;
import com.renrito.wondershop.mypage.vm.MyPageFragmentVM;

public class ViewMypageMainBinding extends MyPageMainBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    
    @Nullable
    private static final SparseIntArray viewsWithIds;
    
    @Nullable
    private final ViewMypageMainOrderStatusBinding orderStatus;
    
    @NonNull
    private final LinearLayout rootLayout;
    
    /**
     * Starts with every bit set, and the constructor then calls invalidateAll, so a new instance
     * reports pending bindings until executeBindings runs.
     */
    private long dirtyFlags = -1L;
    static {
        // Slot 0 is the root, slot 1 the binding included under it, and slot 2 the view with id
        // rv_menu, matching the casts in the private constructor.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[]{"view_mypage_main_order_status"}, new int[]{1}, new int[]{R.layout.view_mypage_main_order_status});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rv_menu, 2);
    }
    
    
    public ViewMypageMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private ViewMypageMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2]);
        this.orderStatus = ((ViewMypageMainOrderStatusBinding) bindings[1]);
        // Registering the child lets the base class treat it as part of this binding.
        setContainedBinding(this.orderStatus);
        this.rootLayout = ((LinearLayout) bindings[0]);
        // The tag is cleared once mapBindings has used it, and setRootTag then ties this binding
        // to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x4; any nonzero value makes hasPendingBindings return true.
            dirtyFlags = 0x4L;
        }
        orderStatus.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked too, so pending work in the order-status layout alone still returns
        // true.
        if (orderStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11 and 55 select the click handler and the view model; for any other id nothing
        // changes and false is returned.
        if (11 == variableId) {
            setClickHandler((com.renrito.wondershop.mypage.fragment.MyPageFragment.ClickHandler) variable);
        }
        else if (55 == variableId) {
            setViewModel((MyPageFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        orderStatus.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    
    @Override
    public void setClickHandler(@Nullable com.renrito.wondershop.mypage.fragment.MyPageFragment.ClickHandler ClickHandler) {
        // Only the field is assigned; no flag is set and no rebind is requested.
        this.clickHandler = ClickHandler;
    }
    @Override
    public void setViewModel(@Nullable MyPageFragmentVM ViewModel) {
        this.viewModel = ViewModel;
    }
    
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so an invalidateAll during
            // execution marks the binding dirty again.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(orderStatus);
    }
}
