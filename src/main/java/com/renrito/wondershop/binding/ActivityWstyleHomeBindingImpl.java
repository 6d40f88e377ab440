/*
 * Concrete home-layout binding that tracks what must be redrawn as bits in mDirtyFlags and, on
 * rebind, passes the view model into the included bottom toolbar binding. The setter and
 * invalidateAll set bits under the object lock and then call requestRebind. executeBindings takes
 * and clears the bits in one locked step, calls vBottom.setVm only when the vm bit or the
 * rebind-all bit is set, and then lets the included binding run its own pending work. A change
 * reported by the included binding sets its own bit, which on its own does not push vm again.
 */
package com.renrito.wondershop.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import renrito.com.wondershoplib.databinding.IncludeHomeBottomToolbarBinding;

public class ActivityWstyleHomeBindingImpl extends ActivityWstyleHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Two binding slots: slot 0 is the coordinator root, and the single include under it,
        // tagged include_home_bottom_toolbar, is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_home_bottom_toolbar"},
            new int[] {1},
            new int[] {com.renrito.wondershop.R.layout.include_home_bottom_toolbar});
    }
    private long mDirtyFlags;

    public ActivityWstyleHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private ActivityWstyleHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included vBottom, which onFieldChange receives as local field id 0.
        super(bindingComponent, root, 1
            , (IncludeHomeBottomToolbarBinding) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // -1 marks every bit dirty until the invalidateAll call below narrows it to the rebind-all
        // bit.
        this.mDirtyFlags = -1;
        // Registers vBottom as a contained binding, so its changes arrive through onFieldChange.
        setContainedBinding(this.vBottom);
        this.vgRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind-all bit; it falls inside the 0x6 mask in executeBindings, so
                // vm is pushed again even when it has not changed.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        vBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 56 is vm's variable id, the same id setVm reports; any other id returns false to show
        // the variable was not accepted.
        if (56 == variableId) {
            setVm((com.renrito.wondershop.activity.vm.WHomeActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renrito.wondershop.activity.vm.WHomeActivityVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVBottom((IncludeHomeBottomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVBottom(IncludeHomeBottomToolbarBinding VBottom, int fieldId) {
        switch (fieldId) {
            // field id 0: any property of the included binding changed
            case 0: {
                synchronized(this) {
                    // Only recorded: 0x1 is outside the 0x6 mask, so a toolbar change by itself
                    // skips setVm while executeBindingsOn still runs.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrito.wondershop.activity.vm.WHomeActivityVM vm = this.vm;
        // Example: after setVm the flags are 0x2, and 0x2 & 0x6 is nonzero, so vm is pushed; after
        // only a toolbar change the flags are 0x1, 0x1 & 0x6 is 0, and the push is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                this.vBottom.setVm(vm);
        }
        // Runs whatever the flags are, so pending work in the included binding is flushed in the
        // same pass.
        executeBindingsOn(vBottom);
    }
    /* flag mapping
        flag 0 (0x1L): vBottom
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
