/*
 * Binds a TabLayout to an observable FashBeautyTab dto and a WHomeFragmentVm vm. setDto registers
 * the dto, so its property changes reach onChangeDto and set bits, while setVm only sets a bit.
 * executeBindings pushes the selected state, the titles and a tab-change listener to
 * TabLayoutBindingAdapters, each under its own mask. The listener is a reused TabChangeListener
 * that forwards onTabChanged to vm.changeFashBeautyTab.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renrito.wondershop.fragment.main.vm.WHomeFragmentVm;
import com.renrito.wondershop.model.FashBeautyTab;
import com.renrito.wondershop.uicomponent.tablayout.OnFashBeautyTabChangedListener;
import com.renrito.wondershop.uicomponent.tablayout.TabLayout;
import com.renrito.wondershop.uicomponent.tablayout.TabLayoutBindingAdapters;

import renrito.com.wondershoplib.BR;

/**
 * Binds a tab layout to one FashBeautyTab and to the fragment view model that receives tab
 * changes.
 */
public class IncludeFashBeautyTabBindingImpl extends IncludeFashBeautyTabBinding {

    // listeners
    private TabChangeListener mVmTabChangeAndroidWidgetLinea;
    // bit set of bindings that still have to be executed
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Two slots are mapped: slot 0 is the root LinearLayout and slot 1 is the tab layout passed to
     * the superclass.
     */
    public IncludeFashBeautyTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private IncludeFashBeautyTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the dto under local id 0.
        super(bindingComponent, root, 1
            , (TabLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit alone runs every branch, because each mask below contains
                // 0x8.
                mDirtyFlags = 0x8L;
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
        if (BR.dto == variableId) {
            setDto((FashBeautyTab) variable);
        }
        else if (BR.vm == variableId) {
            setVm((WHomeFragmentVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDto(@Nullable FashBeautyTab Dto) {
        // The dto is observable. Registering it routes its property changes to onChangeDto, and
        // the registration moves to the new object when the dto is replaced.
        updateRegistration(0, Dto);
        this.mDto = Dto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dto);
        super.requestRebind();
    }
    /**
     * vm itself is not observed, so only replacing it triggers a rebind.
     */
    @Override
    public void setVm(@Nullable WHomeFragmentVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDto((FashBeautyTab) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class that a rebind is needed. A change to any other dto
     * property returns false and redraws nothing. Example: only fashionTabSelected changes, which
     * gives 0x4. 0x4 & 0xd is nonzero, so setSelectedTab runs again. 0x4 & 0x9 and 0x4 & 0xb are
     * zero, so the titles and the listener stay as they are.
     */
    private boolean onChangeDto(FashBeautyTab Dto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.fashionTabSelected) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FashBeautyTab dto = mDto;
        WHomeFragmentVm vm = mVm;
        boolean dtoFashionTabSelected = false;
        TabChangeListener vmOnTabChanged = null;

        // 0xf covers every bit, so this outer check skips only passes that have no flags.
        if ((dirtyFlags & 0xfL) != 0) {

                // A null dto leaves the selection false.
                if (((dirtyFlags & 0xdL) != 0) && (dto != null)) {
                    dtoFashionTabSelected = dto.getFashionTabSelected();
                }
        }
        // vm::changeFashBeautyTab
        if (((dirtyFlags & 0xbL) != 0) && (vm != null)) {
            // The stub is null when vm is null, so tab changes are not forwarded.
            vmOnTabChanged = ((mVmTabChangeAndroidWidgetLinea == null) ? (mVmTabChangeAndroidWidgetLinea = new TabChangeListener()) : mVmTabChangeAndroidWidgetLinea).setValue(vm);
        }
        // 0xd is dto, the fashionTabSelected bit or a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {
            TabLayoutBindingAdapters.setSelectedTab(this.tabLayout, dtoFashionTabSelected);
        }
        // Titles depend on the whole dto only, so a selection change alone does not redraw them.
        if ((dirtyFlags & 0x9L) != 0) {
            TabLayoutBindingAdapters.updateTitle(this.tabLayout, dto);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Rerun on a dto or vm change, because the adapter takes both the listener and the
            // dto.
            TabLayoutBindingAdapters.setOnFashBeautyTabChanged(this.tabLayout, vmOnTabChanged, dto);
        }
    }
    // Listener Stub Implementations
    public static class TabChangeListener implements OnFashBeautyTabChangedListener{
        private WHomeFragmentVm value;
        /**
         * Returns null for a null vm, so the adapter never receives a listener without a target.
         * Otherwise it returns the same instance, which executeBindings keeps in a field so it is
         * not rebuilt on each pass.
         */
        public TabChangeListener setValue(WHomeFragmentVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTabChanged(int arg0, FashBeautyTab arg1) {
            // The stub is handed out only after setValue got a non-null vm, so value is set by the
            // time a tab change arrives.
            this.value.changeFashBeautyTab(arg0, arg1);
        }
    }
}
