/*
 * Binds the home activity layout to a WHomeActivityVM. Setters and change callbacks OR bits into
 * mDirtyFlags under the object lock and request a rebind. executeBindings then takes and clears
 * those bits and updates only the views whose inputs they cover. The vm's selectedTabIndex
 * LiveData yields one home-or-none boolean that drives mboundView1, navHostFragment and tabLayout
 * together. The vm itself is handed on to the two included bindings, searchLayout and vBottom, and
 * their own pending work runs at the end of each pass.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots match the eight-entry bindings array: slot 0 (the root) includes the bottom
        // toolbar at index 6, and slot 2 (vHeader) includes the top toolbar at index 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_home_bottom_toolbar"},
            new int[] {6},
            new int[] {renrito.com.wondershoplib.LayoutIds.include_home_bottom_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"include_home_top_toolbar"},
            new int[] {5},
            new int[] {renrito.com.wondershoplib.LayoutIds.include_home_top_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // appBar is located by view id rather than by binding tag, and it is stored at index 7.
        sViewsWithIds.put(renrito.com.wondershoplib.ViewIds.appBar, 7);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an eight-entry array; the private
        // constructor casts entries from the same indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, ids 0 to 2, which match the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (renrito.com.wondershoplib.databinding.HomeTopToolbarBinding) bindings[5]
            , (com.renrito.wondershop.uicomponent.HomeTabLayout) bindings[3]
            , (renrito.com.wondershoplib.databinding.IncludeHomeBottomToolbarBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        // Clears the tag that mapBindings matched this view on.
        this.mboundView1.setTag(null);
        this.navHostFragment.setTag(null);
        // Links the included binding to this one so it is treated as part of this binding.
        setContainedBinding(this.searchLayout);
        this.tabLayout.setTag(null);
        setContainedBinding(this.vBottom);
        this.vHeader.setTag(null);
        this.vgRoot.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so the views get their initial state without any setter
        // call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 (0x10) is set, yet it lies in every mask executeBindings tests
                // (0x1a, 0x18 and 0x10). A full invalidate therefore re-runs every branch,
                // including the constant setIsBlackCart call.
                mDirtyFlags = 0x10L;
        }
        // Included bindings keep their own dirty flags, so they must be invalidated separately.
        searchLayout.invalidateAll();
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
        // Pending work counts if this binding or either included one has any.
        if (searchLayout.hasPendingBindings()) {
            return true;
        }
        if (vBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false so the caller knows this layout has
        // no such variable.
        if (renrito.com.wondershoplib.BR.vm == variableId) {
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
            // Flag 3 (0x8) is in masks 0x1a and 0x18, so the next pass re-reads selectedTabIndex
            // from the new vm and hands the vm to both included bindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(renrito.com.wondershoplib.BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchLayout.setLifecycleOwner(lifecycleOwner);
        vBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // localFieldId is the observable slot that changed: 0 is vBottom (0x1), 1 is
        // vm.selectedTabIndex (0x2) and 2 is searchLayout (0x4). An unknown slot returns false.
        switch (localFieldId)
        {
            case 0:
            {
              return onChangeVBottom((renrito.com.wondershoplib.databinding.IncludeHomeBottomToolbarBinding) object, fieldId);
            }
            case 1:
            {
              return onChangeVmSelectedTabIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            }
            case 2:
            {
              return onChangeSearchLayout((renrito.com.wondershoplib.databinding.HomeTopToolbarBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeVBottom(renrito.com.wondershoplib.databinding.IncludeHomeBottomToolbarBinding VBottom, int fieldId) {
        if (fieldId == renrito.com.wondershoplib.BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedTabIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSelectedTabIndex, int fieldId) {
        // Only the BR._all notification marks the slot dirty and returns true, which asks for a
        // rebind; any other field id is ignored.
        if (fieldId == renrito.com.wondershoplib.BR._all) {
        synchronized(this) {
                // Flag 1 lies in mask 0x1a but not in 0x18, so a new tab index re-evaluates
                // visibility without handing the vm to the included bindings again.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchLayout(renrito.com.wondershoplib.databinding.HomeTopToolbarBinding SearchLayout, int fieldId) {
        if (fieldId == renrito.com.wondershoplib.BR._all) {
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
        // The bits are taken and cleared in one locked step, so a change that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmSelectedTabIndexHomeOrNone = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabIndexVIEWVISIBLE = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabIndexNone = false;
        int androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabIndex = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmSelectedTabIndex = null;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabIndex1 = null;
        com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView.BottomTab navigationViewHomeBottomNavigationViewBottomTabHome = null;
        com.renrito.wondershop.activity.vm.WHomeActivityVM Vm = null;

        Vm = this.vm;
        // Mask 0x1a covers flags 1, 3 and 4: tab index changed, vm replaced, or full invalidate.
        if ((dirtyFlags & 0x1aL) != 0) {



            if (Vm != null) {
                // read vm.selectedTabIndex
                vmSelectedTabIndex = Vm.getSelectedTabIndex();
            }
            // Points observable slot 1 at the current LiveData, or at nothing when vm is null, so
            // later value changes reach onChangeVmSelectedTabIndex.
            updateLiveDataRegistration(1, vmSelectedTabIndex);


            // With a null vm or null LiveData the boxed value stays null, and safeUnbox turns null
            // into 0. For example, a null vm counts as the home tab, and the three views below get
            // true.
            if (vmSelectedTabIndex != null) {
                // read vm.selectedTabIndex.getValue()
                androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabIndex1 = vmSelectedTabIndex.getValue();
            }


            // read com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView.BottomTab.Home
            navigationViewHomeBottomNavigationViewBottomTabHome = com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView.BottomTab.Home;
            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedTabIndex.getValue())
            androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabIndex = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabIndex1);
            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedTabIndex.getValue()) == 0
            androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabIndexVIEWVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabIndex) == (0);
            // Marks flag 6 (0x40) when the index is 0 and flag 5 (0x20) otherwise, so the
            // comparison with -1 runs only when the home check failed.
            if((dirtyFlags & 0x1aL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabIndexVIEWVISIBLE) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // For example, index 2 sets 0x20, this comparison gives false, and the home-or-none value
        // below is false; index -1 gives true.
        if ((dirtyFlags & 0x20L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedTabIndex.getValue()) == -1
            androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabIndexNone = (androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabIndex) == (-1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // home tab selected, or no tab selected at all
            vmSelectedTabIndexHomeOrNone = ((androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabIndexVIEWVISIBLE) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabIndexNone));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // All three views receive the same boolean, so they always switch together.
            com.renrito.utils.image.ViewUtils.setVisibleIf(this.mboundView1, vmSelectedTabIndexHomeOrNone);
            com.renrito.wondershop.binding.LayoutBehaviourKt.enableLayoutBehaviour(this.navHostFragment, vmSelectedTabIndexHomeOrNone);
            com.renrito.utils.image.ViewUtils.setVisibleIf(this.tabLayout, vmSelectedTabIndexHomeOrNone);
        }
        // Mask 0x18 covers vm replaced or full invalidate; a tab index change alone does not reach
        // here.
        if ((dirtyFlags & 0x18L) != 0) {

                this.searchLayout.setVm(Vm);
                this.vBottom.setVm(Vm);
        }
        // Flag 4 is set only by invalidateAll and the all-ones initial value, so TRUE is pushed to
        // searchLayout only on a full pass.
        if ((dirtyFlags & 0x10L) != 0) {

                this.searchLayout.setIsBlackCart(java.lang.Boolean.TRUE);
        }
        // The included bindings run after this pass has handed them the vm, so they bind with the
        // current one.
        executeBindingsOn(searchLayout);
        executeBindingsOn(vBottom);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vBottom
        flag 1 (0x2L): vm.selectedTabIndex
        flag 2 (0x4L): searchLayout
        flag 3 (0x8L): vm
        flag 4 (0x10L): searchLayout.isBlackCart
        flag 5 (0x20L): vm.selectedTabIndex.getValue() == 0 ? true : vm.selectedTabIndex.getValue() == -1
        flag 6 (0x40L): vm.selectedTabIndex.getValue() == 0 ? true : vm.selectedTabIndex.getValue() == -1
    flag mapping end*/
}
