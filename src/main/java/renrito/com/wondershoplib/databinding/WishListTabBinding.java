/*
 * Binds the wish-list screen, which includes a toolbar layout and a tab layout and has a
 * ViewPager2, and passes the activity view model to the toolbar and the wish-list view model to
 * the tabs. Both included bindings are registered as children: invalidation, pending checks and
 * the lifecycle owner all pass from this binding to them, and each pass here ends by running both
 * children's pending bindings. Changes reported by the children only mark bits that schedule a
 * pass.
 */
package renrito.com.wondershoplib.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import renrito.com.wondershoplib.BR;

public class WishListTabBinding extends WishListFragmentBinding {

    /**
     * Declares that root slot 0 includes the toolbar layout in slot 1 and the tab layout in slot
     * 2, out of 4 slots in total.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, 
            new String[] {"include_home_toolbar2", "wish_list_tab_view"},
            new int[] {1, 2},
            new int[] {renrito.com.wondershoplib.LayoutIds.include_home_toolbar2,
                renrito.com.wondershoplib.LayoutIds.wish_list_tab_view});
        viewsWithIds = new android.util.SparseIntArray();
        // The ViewPager2 has an id but no bindings, so it is placed in slot 3 through this table.
        viewsWithIds.put(renrito.com.wondershoplib.ViewIds.vp_page, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // 0x1: vToolbar, 0x2: tlTab, 0x4: activityVM, 0x8: vm, 0x10: full rebind
    private long dirtyFlags = -1L;
    public WishListTabBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills slot 0 with the root LinearLayout, slots 1 and 2 with the included
        // bindings, and slot 3 with the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private WishListTabBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 reserves observer slots 0 and 1, which hold vToolbar and tlTab, as handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (renrito.com.wondershoplib.databinding.WishListTabViewBinding) bindings[2]
            , (renrito.com.wondershoplib.databinding.IncludeHomeToolbar2Binding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering both children links them to this binding as their container.
        setContainedBinding(this.tlTab);
        setContainedBinding(this.vToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        // Children are invalidated as well, so a full rebind here also redraws everything in the
        // toolbar and the tabs.
        vToolbar.invalidateAll();
        tlTab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flags
        // are zero.
        if (vToolbar.hasPendingBindings()) {
            return true;
        }
        if (tlTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts activityVM and vm; any other id returns false.
        if (BR.activityVM == variableId) {
            setActivityVM((com.renrito.wondershop.activity.vm.WHomeActivityVM) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.renrito.wondershop.fragment.wishlist.vm.WishListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets LiveData in the child bindings follow the same lifecycle as
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        vToolbar.setLifecycleOwner(lifecycleOwner);
        tlTab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A child that reports a change on slot 0 or 1 sets bit 0x1 or 0x2. Neither bit is in a
        // mask below; each only marks a pass as pending, and the pass runs the children
        // regardless.
        switch (localFieldId) {
            case 0 :
                return onChangeVToolbar((renrito.com.wondershoplib.databinding.IncludeHomeToolbar2Binding) object, fieldId);
            case 1 :
                return onChangeTlTab((renrito.com.wondershoplib.databinding.WishListTabViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVToolbar(renrito.com.wondershoplib.databinding.IncludeHomeToolbar2Binding VToolbar, int fieldId) {
        // Only a BR._all notification counts as a change; any other field id returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTlTab(renrito.com.wondershoplib.databinding.WishListTabViewBinding TlTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActivityVM(@Nullable com.renrito.wondershop.activity.vm.WHomeActivityVM ActivityVM) {
        // Bit 0x4 reaches the toolbar through the 0x14 mask in executeBindings.
        this.mActivityVM = ActivityVM;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activityVM);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.renrito.wondershop.fragment.wishlist.vm.WishListViewModel Vm) {
        // Bit 0x8 reaches the tabs through the 0x18 mask in executeBindings.
        this.mVm = Vm;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.renrito.wondershop.activity.vm.WHomeActivityVM activityVM = mActivityVM;
        com.renrito.wondershop.fragment.wishlist.vm.WishListViewModel vm = mVm;
        // Mask 0x18 is vm or a full rebind. For example, after setVm(x) the flags are 0x8, so 0x8
        // & 0x18 is nonzero and tlTab receives x, while 0x8 & 0x14 is zero and the toolbar is left
        // alone.
        if ((dirtyFlags & 0x18L) != 0) {
            this.tlTab.setVm(vm);
        }
        // Mask 0x14 is activityVM (0x4) or a full rebind (0x10).
        if ((dirtyFlags & 0x14L) != 0) {
            this.vToolbar.setVm(activityVM);
        }
        // The children run after receiving their view models above, so their bindings use the new
        // values in this same pass rather than in a later frame.
        executeBindingsOn(vToolbar);
        executeBindingsOn(tlTab);
    }
}
