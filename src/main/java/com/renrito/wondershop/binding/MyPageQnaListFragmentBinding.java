/*
 * Implements the Q&A list screen binding. It maps the six views of the layout, including the
 * toolbar include at slot 4, and observes the view model's isLoading and isEmptyList LiveData to
 * toggle the progress view, the empty-state container and the list. Setters and LiveData callbacks
 * raise bits in mDirtyFlags under the object lock and request a rebind. executeBindings then
 * snapshots and clears those bits and updates only the views whose inputs changed. The toolbar
 * binding is nested: invalidation, pending checks, lifecycle owner and execution are forwarded to
 * it, and it receives the activity view model.
 */
package com.renrito.wondershop.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrito.wondershop.R;

public class MyPageQnaListFragmentBinding extends MyPageQnaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots; the toolbar include inside the root (index 0) fills slot 4 with its
        // own binding object.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_home_toolbar2"},
            new int[] {4},
            new int[] {R.layout.include_home_toolbar2});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_info has an id but no binding expression, so it is found by id and placed in slot 5.
        sViewsWithIds.put(R.id.tv_info, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.renrito.wondershop.uicomponent.WmpProgressLottieView mboundView3;

    public MyPageQnaListFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a six-entry array indexed by the slot
        // numbers set up above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyPageQnaListFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed, matching the onFieldChange cases: isLoading (0),
        // vToolbar (1) and isEmptyList (2).
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (renrito.com.wondershoplib.databinding.IncludeHomeToolbar2Binding) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Binding tags used to locate these views are cleared once the views are captured.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.renrito.wondershop.uicomponent.WmpProgressLottieView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvList.setTag(null);
        // Registers the toolbar as a child binding so its updates run as part of this one.
        setContainedBinding(this.vToolbar);
        setRootTag(root);
        // Forces a first pass so visibility and the toolbar view model are applied even before any
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit, and every mask tested in executeBindings includes
                // it, so the next pass runs all branches.
                mDirtyFlags = 0x20L;
        }
        vToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also true when only the nested toolbar has work, so anything that waits for pending
        // bindings waits for it too.
        if (vToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell this layout does not declare that
        // variable.
        if (2 == variableId) {
            setActivityVM((com.renrito.wondershop.activity.vm.WHomeActivityVM) variable);
        }
        else if (56 == variableId) {
            setVm((com.renrito.wondershop.mypage.vm.QnaListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityVM(@Nullable com.renrito.wondershop.activity.vm.WHomeActivityVM ActivityVM) {
        this.activityVM = ActivityVM;
        synchronized(this) {
            // Bit 0x8 appears only in the 0x28 mask, so a new activity view model is passed to the
            // toolbar again without rereading visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.renrito.wondershop.mypage.vm.QnaListViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x10 lies in both 0x31 and 0x34, so a new vm rereads both LiveData values and
            // moves both observers to the new objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so its own LiveData observers follow the screen's
        // lifecycle.
        vToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVToolbar((renrito.com.wondershoplib.databinding.IncludeHomeToolbar2Binding) object, fieldId);
            case 2 :
                return onChangeVmIsEmptyList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; only then is bit 0x1 raised and true
        // returned to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVToolbar(renrito.com.wondershoplib.databinding.IncludeHomeToolbar2Binding VToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEmptyList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEmptyList, int fieldId) {
        // Same pattern for the empty-list LiveData, raising bit 0x4, which the 0x34 mask picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives during the pass
            // sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrito.wondershop.activity.vm.WHomeActivityVM activityVM = this.activityVM;
        java.lang.Boolean vmIsLoadingGetValue = null;
        java.lang.Boolean vmIsEmptyListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEmptyList = null;
        com.renrito.wondershop.mypage.vm.QnaListViewModel vm = this.vm;
        boolean vmIsLoadingGetValue1 = false;
        boolean vmIsEmptyListGetValue1 = false;
        boolean vmIsEmptyListGetValue2 = false;

        // 0x35 is the union of the two LiveData masks below; when neither input is dirty, no
        // LiveData is read.
        if ((dirtyFlags & 0x35L) != 0) {



                if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        // read vm.isLoading
                        vmIsLoading = vm.isLoading();
                    }
                    // Moves observation slot 0 to the current LiveData, dropping the old one when
                    // the vm changed; a null vm passes null, which stops observing.
                    updateLiveDataRegistration(0, vmIsLoading);


                    // A null vm, a null LiveData or a null value all end as false through
                    // safeUnbox, so the progress view is hidden in each case.
                    if (vmIsLoading != null) {
                        // read vm.isLoading.getValue()
                        vmIsLoadingGetValue = vmIsLoading.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoading.getValue())
                    vmIsLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoadingGetValue);
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (vm != null) {
                        // read vm.isEmptyList
                        vmIsEmptyList = vm.isEmptyList();
                    }
                    updateLiveDataRegistration(2, vmIsEmptyList);


                    // Example: an isEmptyList value of true gives GetValue1 true and GetValue2
                    // false, so the empty-state container shows and the list hides; a null value
                    // behaves as false.
                    if (vmIsEmptyList != null) {
                        // read vm.isEmptyList.getValue()
                        vmIsEmptyListGetValue = vmIsEmptyList.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isEmptyList.getValue())
                    vmIsEmptyListGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEmptyListGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isEmptyList.getValue())
                    vmIsEmptyListGetValue2 = !(vmIsEmptyListGetValue1);
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {



                // mboundView2 is the empty-state container; it and the list always take opposite
                // visibility.
                com.renrito.utils.image.ViewUtils.setVisibleIf(this.mboundView2, (vmIsEmptyListGetValue1));
                com.renrito.utils.image.ViewUtils.setVisibleIf(this.rvList, (vmIsEmptyListGetValue2));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.renrito.utils.image.ViewUtils.setVisibleIf(this.mboundView3, (vmIsLoadingGetValue1));
        }
        // Only a new activity view model or a full rebind sends it to the toolbar again.
        if ((dirtyFlags & 0x28L) != 0) {

            this.vToolbar.setVm(activityVM);
        }
        // Runs the toolbar's pending bindings after its variable is set, so the toolbar sees the
        // new view model in this same pass.
        executeBindingsOn(vToolbar);
    }
    // dirtyFlags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.isLoading
        0x2L: vToolbar
        0x4L: vm.isEmptyList
        0x8L: activityVM
        0x10L: vm
        0x20L: full rebind
    flag mapping end*/
}
