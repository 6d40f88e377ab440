/*
 * Binds a TabLayout that is itself the layout root to an observable FashBeautyTab dto and a
 * FashBeautyTabVM vm. Setters and dto property changes set dirty bits and request a rebind.
 * executeBindings takes the bits and reapplies only the selection, titles or tab-change listener
 * that depend on them. Tab changes reach vm.changeFashBeautyTab through a TabChangeListener that
 * is created once and pointed at the new vm on each vm change. The listener is rebound only on a
 * vm change or a full rebind, because setOnTabChanged takes no dto.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Tab binding that forwards tab changes to the vm and mirrors the dto's selected tab.
 */
public class IncludeMainFashbeautyTabBindingImpl extends IncludeMainFashbeautyTabBinding {

    // listeners
    private TabChangeListener mVmTabListener;

    /**
     * Only one slot is mapped. It is the root itself, cast to the tab layout in the superclass
     * call.
     */
    public IncludeMainFashbeautyTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private IncludeMainFashbeautyTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field id 0 for the dto registration done in setDto.
        super(bindingComponent, root, 1
            , (com.renrito.wondershop.uicomponent.tablayout.TabLayout) bindings[0]
            );
        // initialize components
        this.mDirtyFlags = -1L;
        // Clearing the tag stops later bindings from treating this view as an unmapped layout
        // root.
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 belongs to every mask in executeBindings (0xd, 0xa and 0x9), so this bit alone refreshes
     * the selection, the titles and the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first pass, and again after any setter or dto
     * change, since only executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids this layout does not declare. A variable of the wrong class throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (renrito.com.wondershoplib.BR.dto == variableId) {
            setDto((com.renrito.wondershop.model.FashBeautyTab) variable);
        }
        else if (renrito.com.wondershoplib.BR.vm == variableId) {
            setVm((com.renrito.wondershop.fragment.main.viewholder.fashbeauty.FashBeautyTabVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDto(@Nullable com.renrito.wondershop.model.FashBeautyTab Dto) {
        // Registers the dto as observable field 0 so its property changes reach onFieldChange.
        updateRegistration(0, Dto);
        this.mDto = Dto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(renrito.com.wondershoplib.BR.dto);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.renrito.wondershop.fragment.main.viewholder.fashbeauty.FashBeautyTabVM Vm) {
        // vm itself is not observed, so changes inside it never cause a rebind. Only replacing it
        // sets 0x2.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(renrito.com.wondershoplib.BR.vm);
        super.requestRebind();
    }

    /**
     * Local field 0 is the dto registered in setDto, and no other id is registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDto((com.renrito.wondershop.model.FashBeautyTab) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDto(com.renrito.wondershop.model.FashBeautyTab Dto, int fieldId) {
        // A change to every property marks the whole dto dirty (0x1); a change to only
        // fashionTabSelected marks 0x4.
        if (fieldId == renrito.com.wondershoplib.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == renrito.com.wondershoplib.BR.fashionTabSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: only dto.fashionTabSelected changed, so the taken flags are 0x4. 0x4 & 0xd is
     * nonzero, so setSelectedTab runs. 0x4 & 0x9 and 0x4 & 0xa are zero, so the titles and the
     * listener are left as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dtoFashionTabSelected = false;
        com.renrito.wondershop.model.FashBeautyTab dto = mDto;
        com.renrito.wondershop.fragment.main.viewholder.fashbeauty.FashBeautyTabVM vm = mVm;
        // Stays null unless vm is non-null during a vm change or a full pass.
        com.renrito.wondershop.uicomponent.tablayout.OnTabChangedListener vmTabListenerTabAdaptersColorOnTabChangedAttrChanged = null;

        // 0xd is dto, dto.fashionTabSelected or full invalidate; a null dto leaves the selection
        // false.
        if ((dirtyFlags & 0xdL) != 0) {
                if (dto != null) {
                    // read dto.fashionTabSelected
                    dtoFashionTabSelected = dto.getFashionTabSelected();
                }
        }
        // 0xa is vm or full invalidate. A null vm leaves the listener null, so the tab layout gets
        // no change callback.
        if ((dirtyFlags & 0xaL) != 0) {
            if (vm != null) {
                    // the listener is created once and reused across rebinds
                    if (mVmTabListener == null) {
                        mVmTabListener = new TabChangeListener();
                    }
                    // setValue returns null for a null vm, so a stale vm is never called.
                    vmTabListenerTabAdaptersColorOnTabChangedAttrChanged = mVmTabListener.setValue(vm);
            }
        }
        // The selected tab is pushed whenever the flag or the dto changes, even when the vm is
        // unchanged.
        if ((dirtyFlags & 0xdL) != 0) {
            com.renrito.wondershop.uicomponent.tablayout.TabLayoutBindingAdapters.setSelectedTab(this.tabLayout, dtoFashionTabSelected);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // 0x9 excludes 0x4: a selection change alone does not redraw titles.
            com.renrito.wondershop.uicomponent.tablayout.TabLayoutBindingAdapters.updateTitle(this.tabLayout, dto);
        }
        // Runs only on a vm change or a full rebind, so replacing the dto keeps the current
        // listener.
        if ((dirtyFlags & 0xaL) != 0) {
            com.renrito.wondershop.uicomponent.tablayout.TabLayoutBindingAdapters.setOnTabChanged(this.tabLayout, vmTabListenerTabAdaptersColorOnTabChangedAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class TabChangeListener implements com.renrito.wondershop.uicomponent.tablayout.OnTabChangedListener {
        /**
         * Holds the vm last given to setValue. The stub is shared across rebinds, so it points at
         * the newest non-null vm.
         */
        private com.renrito.wondershop.fragment.main.viewholder.fashbeauty.FashBeautyTabVM value;
        @Override
        public void onTabChanged(int position) {
            // Only reached when setValue returned this, so value is non-null at that point.
            value.changeFashBeautyTab(position);
        }
        /**
         * Returns this for a non-null vm and null otherwise, so a listener reaches the tab layout
         * only when it has a target.
         */
        public TabChangeListener setValue(com.renrito.wondershop.fragment.main.viewholder.fashbeauty.FashBeautyTabVM value) {
            this.value = value;
            return this.value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dto
        flag 1 (0x2L): vm
        flag 2 (0x4L): dto.fashionTabSelected
        flag 3 (0x8L): null
    flag mapping end*/
}
