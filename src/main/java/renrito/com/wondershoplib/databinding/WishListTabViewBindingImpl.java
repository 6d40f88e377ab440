/*
 * Implements the tab strip binding with dirty bits. setVm and change events from the view model's
 * selected-tab LiveData set bits in mDirtyFlags under this object's lock and request a rebind.
 * executeBindings later takes and clears the bits and pushes values to the TabLayout through
 * TabLayoutBindingAdapters. The LiveData is registered as local field 0, so its changes return
 * through onFieldChange. One TabChangeListener is kept and pointed at whichever view model is
 * current.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renrito.wondershop.fragment.wishlist.vm.WishListViewModel;
import com.renrito.wondershop.model.WishListTab;
import com.renrito.wondershop.uicomponent.tablayout.OnTabChangedListener;
import com.renrito.wondershop.uicomponent.tablayout.TabLayout;
import com.renrito.wondershop.uicomponent.tablayout.TabLayoutBindingAdapters;

import renrito.com.wondershoplib.BR;

import java.util.List;

/**
 * Binds the wish list tab layout. It keeps captions and the tab-changed callback in step with the
 * view model, and keeps the selected tab in step with its LiveData.
 */
public class WishListTabViewBindingImpl extends WishListTabViewBinding {

    /**
     * Created in executeBindings on the first non-null vm and reused for every later one.
     */
    private TabChangeListener tabChangeListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    /**
     * One listener object is reused across view models. Only the view model it forwards to
     * changes.
     */
    public static class TabChangeListener implements OnTabChangedListener {
        private com.renrito.wondershop.fragment.wishlist.vm.WishListViewModel value;
        @Override
        public void onTabChanged(int index) {
            this.value.onChangedTab(index);
        }
        public TabChangeListener setValue(com.renrito.wondershop.fragment.wishlist.vm.WishListViewModel value) {
            this.value = value;
            // Returning null for a null view model removes the tab callback instead of leaving one
            // that would throw.
            return ((value) == (null)) ? null : this;
        }
    }

    /**
     * mapBindings looks up the one bound view under root, and index 0 of its result is the
     * TabLayout.
     */
    public WishListTabViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The one local field is the selected tab type LiveData, slot 0.
        super(bindingComponent, root, 1
            , (TabLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        // Clears the layout tag that was used to find the view during mapping.
        this.tabLayout.setTag(null);
        setRootTag(root);
        // Sets the initial-bind bit so the first executeBindings pushes listener, captions and
        // selection together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means the initial bind. Bit 0x2 is vm and 0x1 is selectedTabType.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x8 before the first bind has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not taken.
        if (BR.vm == variableId) {
            setVm((WishListViewModel) variable);
        }
        else if (BR.titleList == variableId) {
            setTitleList((java.util.List<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable WishListViewModel vm) {
        this.vm = vm;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings rebuild listener and captions and re-register
            // the LiveData of the new vm.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setTitleList(@Nullable java.util.List<java.lang.String> titleList) {
        // titleList sets no dirty bit and asks for no rebind. Nothing in executeBindings reads it.
        this.titleList = titleList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered, so any other id returns false and schedules nothing.
                return onChangeVmGetSelectedTabType((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGetSelectedTabType(MutableLiveData VmGetSelectedTabType, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; returning true lets the base class
        // schedule the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a change that arrives during this
            // bind sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        WishListViewModel vm = this.vm;
        // vm.getTabTitles()
        List<String> vmGetTabTitles = null;
        // vm.getSelectedTabType().getValue()
        WishListTab.Type selectedTabType = null;
        // tab change listener bound to vm
        TabChangeListener tabListener = null;

        // Mask 0xb is 0x8 + 0x2 + 0x1. Any of these re-reads the LiveData, so the observer follows
        // the current view model.
        if ((dirtyFlags & 0xbL) != 0) {
            // The listener and titles are refreshed only on setup or a new vm. A tab change event
            // alone does not refresh them.
            if ((dirtyFlags & 0xaL) != 0 && vm != null) {
                // Reusing the object keeps one listener instance on the TabLayout across view
                // model changes.
                TabChangeListener listener = this.tabChangeListener;
                if (listener == null) {
                    listener = new TabChangeListener();
                    this.tabChangeListener = listener;
                }
                // Here vm is non-null, so setValue returns the listener itself.
                tabListener = listener.setValue(vm);
                vmGetTabTitles = vm.getTabTitles();
            }

            // read vm.getSelectedTabType()
            LiveData vmGetSelectedTabType = (vm) == null ? null : vm.getSelectedTabType();
            // Passing null here unregisters the LiveData of a previous view model.
            updateLiveDataRegistration(0, vmGetSelectedTabType);

            // A LiveData that has not been set yet gives a null type.
            selectedTabType = (vmGetSelectedTabType) == null ? null : (WishListTab.Type) vmGetSelectedTabType.getValue();
        }
        // Example: after setVm the bits are 0x2, and both 0x2 & 0xa and 0x2 & 0xb are non-zero, so
        // captions, listener and selection are all pushed. After only a LiveData change the bits
        // are 0x1, and 0x1 & 0xa is 0, so only setSelectedTab runs.
        if ((dirtyFlags & 0xaL) != 0) {
                // With a null vm, both the listener and the captions are bound as null.
                TabLayoutBindingAdapters.setOnTabChanged(this.tabLayout, tabListener);
                TabLayoutBindingAdapters.updateCaption(this.tabLayout, vmGetTabTitles);
        }
        if ((dirtyFlags & 0xbL) != 0) {
                // selectedTabType is null both for a null vm and for a LiveData with no value yet,
                // and the adapter receives that null.
                TabLayoutBindingAdapters.setSelectedTab(this.tabLayout, selectedTabType);
        }
    }

}
