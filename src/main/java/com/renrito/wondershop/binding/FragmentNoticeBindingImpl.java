/*
 * Binds the notice screen, whose layout holds an included toolbar, a RecyclerView of tabs, a
 * ViewPager2, a LinearLayout, a progress view and a toolbar view. Construction maps seven slots,
 * registers the toolbar as a contained binding and invalidates everything. Setting actVm marks a
 * dirty bit and requests a rebind. executeBindings then hands actVm to the toolbar and runs the
 * toolbar's own bindings. The toolbar binding is also observed, so its changes mark this binding
 * dirty.
 */
package com.renrito.wondershop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.renrito.wondershop.R;
import com.renrito.wondershop.uicomponent.WmpProgressLottieView;
import renrito.com.wondershoplib.databinding.IncludeHomeToolbar2Binding;

/**
 * Concrete binding for fragment_notice. It observes the included toolbar binding and forwards
 * actVm to it.
 */
public class FragmentNoticeBindingImpl extends FragmentNoticeBinding {
    
    /**
     * Describes the one include under the root, and mapBindings reads it while collecting the
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    
    /**
     * Maps view ids to slots 2 to 6 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    
    @NonNull
    private final RelativeLayout rootLayout;
    
    /**
     * Bits are 0x1 for a toolbar change, 0x4 for actVm set and 0x8 for a full invalidate. The
     * value starts as all ones, so work is pending until the first pass.
     */
    private long dirtyFlags = -1L;
    static {
        // There are seven slots: 0 is the root, 1 is the included toolbar binding, and 2 to 6 are
        // the views listed below. The superclass call casts by these indices.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0, new String[]{"include_home_toolbar2"}, new int[]{1}, new int[]{R.layout.include_home_toolbar2});
        viewsWithIds = new SparseIntArray();
        // This view goes to the superclass as a plain View, while slot 1 holds the included
        // toolbar's binding.
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.rv_notice_tab, 3);
        viewsWithIds.put(R.id.vp_notice_list_tab, 4);
        viewsWithIds.put(R.id.ll_notice_empty, 5);
        viewsWithIds.put(R.id.pb_notice_loading, 6);
    }
    
    
    /**
     * mapBindings walks the view tree from root and fills the seven-slot array that the private
     * constructor unpacks.
     */
    public FragmentNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private FragmentNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves the single observed field used for the toolbar binding.
        super(bindingComponent, root, 1, (LinearLayout) bindings[5], (WmpProgressLottieView) bindings[6], (RecyclerView) bindings[3], (View) bindings[2], (IncludeHomeToolbar2Binding) bindings[1], (ViewPager2) bindings[4]);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        // Clears the marker tag used while mapping; the root tag set below lets the binding be
        // found from the view.
        this.rootLayout.setTag(null);
        // Registers the toolbar as contained, so its rebind requests go through this binding.
        setContainedBinding(this.vToolbar);
        setRootTag(root);
        // Schedules the first pass with bit 3 set, so the toolbar gets actVm once even if setActVm
        // is never called.
        invalidateAll();
    }
    
    /**
     * Any pending bits are replaced by 0x8, which still passes the 0xc test, so this forces a full
     * refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        // The toolbar binding is invalidated as well, so its own values are re-applied in the same
        // pass.
        vToolbar.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts as pending here.
        if (vToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 56 routes to setVm and id 1 to setActVm. Other ids return false, and a value of the
        // wrong type throws ClassCastException.
        boolean variableSet = true;
        if (56 == variableId) {
            setVm((com.renrito.wondershop.mypage.notice.vm.NoticeFragmentVM) variable);
        }
        else if (1 == variableId) {
            setActVm((com.renrito.wondershop.activity.vm.WHomeActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same owner, so its own observers follow this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        vToolbar.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is the included toolbar binding
        switch (localFieldId) {
            case 0 :
                return onChangeVToolbar((IncludeHomeToolbar2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVToolbar(IncludeHomeToolbar2Binding vToolbar, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is outside the 0xc mask, so a toolbar change alone does not re-send
                    // actVm. It only causes the toolbar's own bindings to run.
                    dirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind.
            return true;
        }
        return false;
    }
    
    
    @Override
    public void setVm(@Nullable com.renrito.wondershop.mypage.notice.vm.NoticeFragmentVM Vm) {
        // Only stores vm; no bit is set, no rebind is requested, and executeBindings never reads
        // it.
        this.vm = Vm;
    }
    @Override
    public void setActVm(@Nullable com.renrito.wondershop.activity.vm.WHomeActivityVM ActVm) {
        // Example: setVariable(1, vm) stores vm here and sets bit 2. On the scheduled pass,
        // executeBindings sees 0x4 & 0xc != 0 and calls vToolbar.setVm(vm).
        this.actVm = ActVm;
        synchronized(this) {
            // After this, (dirtyFlags & 0xc) != 0, so the next pass hands actVm to the toolbar.
            dirtyFlags |= 0x4L;
        }
        // 1 is the same id that setVariable routes to setActVm, so observers of this binding see
        // the change.
        notifyPropertyChanged(1);
        // Schedules executeBindings instead of running it now, so several setters in a row lead to
        // one pass.
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by another thread during binding
            // survive for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // This is read after the flags are cleared. A setActVm that races with this pass is either
        // seen now or sets bit 2 again for the next pass.
        com.renrito.wondershop.activity.vm.WHomeActivityVM actVm = this.actVm;
        // pass actVm on when it changed (0x4) or everything was invalidated (0x8)
        if ((dirtyFlags & 0xcL) != 0) {
                // actVm may be null; it is passed on as is.
                vToolbar.setVm(actVm);
        }
        // The toolbar runs its own pending bindings right after receiving actVm.
        ViewDataBinding.executeBindingsOn(vToolbar);
    }
}
