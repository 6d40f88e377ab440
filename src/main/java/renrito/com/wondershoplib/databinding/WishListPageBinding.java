/*
 * Binds the wish-list page layout to two view models. WishListPageFragmentVM drives the loading
 * view, the empty-state caption and icons, and the switch between list and empty layout, while
 * WHomeActivityVM receives the list's scroll events. Setting either model, or a value change in
 * one of the three LiveData objects observed from vm, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits and updates only the views whose inputs
 * changed. The go-to-brand link uses one click listener that calls back into this class, which
 * forwards the click to the current vm.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.renrito.utils.image.ViewUtils;
import com.renrito.wondershop.binding.RecyclerViewScrollBindingKt;
import com.renrito.wondershop.model.WishListTab;
import com.renrito.wondershop.uicomponent.WmpProgressLottieView;

import renrito.com.wondershoplib.BR;

public class WishListPageBinding extends WishListPageFragmentBinding implements renrito.com.wondershoplib.view.listener.ViewClickListener.ClickCallback {

        /**
         * Dirty bits: 0x1 isLoading, 0x2 emptyCaption and 0x4 isEmptyList changed; 0x8 activityVM
         * set; 0x10 vm set; 0x20 full refresh. The value starts at -1 (all bits set) until the
         * constructor's invalidateAll overwrites it with 0x20.
         */
        private long mDirtyFlags = -1L;
        
            /**
             * Created lazily in executeBindings and reused on every rebind, so the RecyclerView
             * keeps receiving the same listener object.
             */
            private ScrollForwarder scrollListener;
        @NonNull
    private final android.widget.RelativeLayout rootLayout;
        @NonNull
    private final android.widget.LinearLayout emptyLayout;
        @NonNull
    private final android.widget.ImageView ivDealIcon;
        @NonNull
    private final android.widget.ImageView ivBrandIcon;
        @NonNull
    private final android.widget.TextView tvEmptyCaption;
        @NonNull
    private final android.widget.TextView tvGoToBrand;
        @NonNull
    private final WmpProgressLottieView loadingView;
        /**
         * Built once in the constructor with source id 1; its clicks arrive in
         * _internalCallbackOnClick.
         */
        @Nullable
    private final android.view.View.OnClickListener goToBrandClickListener;

        public WishListPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects eight views of the layout into an array indexed 0 to 7; the private
        // constructor reads each slot by index, so the order must match.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private WishListPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots (0 to 2) used for the isLoading, emptyCaption
        // and isEmptyList LiveData; index 1 is the RecyclerView handed to the superclass as
        // rvList.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyLayout = (android.widget.LinearLayout) bindings[2];
        this.emptyLayout.setTag(null);
        this.ivDealIcon = (android.widget.ImageView) bindings[3];
        this.ivDealIcon.setTag(null);
        this.ivBrandIcon = (android.widget.ImageView) bindings[4];
        this.ivBrandIcon.setTag(null);
        this.tvEmptyCaption = (android.widget.TextView) bindings[5];
        this.tvEmptyCaption.setTag(null);
        this.tvGoToBrand = (android.widget.TextView) bindings[6];
        this.tvGoToBrand.setTag(null);
        this.loadingView = (WmpProgressLottieView) bindings[7];
        this.loadingView.setTag(null);
        this.rvList.setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // listeners
        goToBrandClickListener = new renrito.com.wondershoplib.view.listener.ViewClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings fills every view and installs the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: earlier bits are dropped because 0x20 alone already
                // passes every mask tested in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any dirty bit remains; only executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable by its BR id; unknown ids return false, and a value of the wrong type
        // fails the cast with a ClassCastException.
        if (BR.activityVM == variableId) {
            setActivityVM((com.renrito.wondershop.activity.vm.WHomeActivityVM) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.renrito.wondershop.fragment.wishlist.vm.WishListPageFragmentVM) variable);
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
            // Bit 0x8 drives only the scroll-listener blocks (mask 0x28) in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activityVM);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.renrito.wondershop.fragment.wishlist.vm.WishListPageFragmentVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x10 is in every vm-dependent mask (0x31, 0x32, 0x30, 0x34), so a new vm
            // refreshes all of its views and re-registers all three LiveData observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings;
        // returning true reports that a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmEmptyCaption((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsEmptyList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLoading, int fieldId) {
        // Only BR._all, the field id passed when the LiveData value changes, marks the slot dirty;
        // any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmptyCaption(androidx.lifecycle.MutableLiveData<java.lang.String> vmEmptyCaption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEmptyList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEmptyList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears it under the lock: a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrito.wondershop.activity.vm.WHomeActivityVM activityVM = this.activityVM;
        com.renrito.wondershop.fragment.wishlist.vm.WishListPageFragmentVM vm = this.vm;
        ScrollForwarder activityVMOnScrolled = null;
        java.lang.String vmEmptyCaptionGetValue = null;
        boolean vmIsLoadingGetValueValue = false;
        boolean vmIsEmptyListGetValueValue = false;
        boolean vmIsEmptyListValueInverse = false;
        boolean vmIsBrand = false;
        boolean vmIsNormalDeal = false;

        // Example: only setActivityVM was called, so dirtyFlags is 0x8; 0x8 & 0x28 is nonzero, so
        // the forwarder is pointed at the new activityVM, while 0x8 & 0x37 is zero, so no vm view
        // is touched.
        if ((dirtyFlags & 0x28L) != 0 && activityVM != null) {
            // one forwarder instance is reused for every rebind
            if (scrollListener == null) {
                scrollListener = new ScrollForwarder();
            }
            // setValue returns the forwarder itself here because activityVM is non-null; when
            // activityVM is null this block is skipped and activityVMOnScrolled stays null.
            activityVMOnScrolled = scrollListener.setValue(activityVM);
        }
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<Boolean> vmIsLoading = null;
                if (vm != null) {
                    vmIsLoading = vm.isLoading();
                }
                // Replaces whatever LiveData slot 0 watched before, so switching vm moves the
                // observer; with a null vm the slot is given nothing to watch.
                updateLiveDataRegistration(0, vmIsLoading);
                // safeUnbox turns a null or unset value into false, so the loading view stays
                // hidden until isLoading holds true.
                vmIsLoadingGetValueValue = ViewDataBinding.safeUnbox(vmIsLoading != null ? vmIsLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<String> vmEmptyCaption = null;
                if (vm != null) {
                    vmEmptyCaption = vm.getEmptyCaption();
                }
                updateLiveDataRegistration(1, vmEmptyCaption);
                if (vmEmptyCaption != null) {
                    vmEmptyCaptionGetValue = vmEmptyCaption.getValue();
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                // A null type (no vm) matches neither enum constant, which leaves both flags
                // false.
                WishListTab.Type type = null;
                if (vm != null) {
                    type = vm.getType();
                }
                vmIsBrand = type == WishListTab.Type.Brand;
                vmIsNormalDeal = type == WishListTab.Type.Deal;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Boolean> vmIsEmptyList = null;
                if (vm != null) {
                    vmIsEmptyList = vm.isEmptyList();
                }
                updateLiveDataRegistration(2, vmIsEmptyList);
                vmIsEmptyListGetValueValue = ViewDataBinding.safeUnbox(vmIsEmptyList != null ? vmIsEmptyList.getValue() : null);
                vmIsEmptyListValueInverse = ViewDataBinding.safeUnbox(Boolean.valueOf(!vmIsEmptyListGetValueValue));
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Example: isEmptyList holds true, so emptyLayout is shown and rvList hidden; a null
            // value unboxes to false and gives the reverse. Exactly one of the two is visible
            // after this block.
            ViewUtils.setVisibleIf(this.emptyLayout, vmIsEmptyListGetValueValue);
            ViewUtils.setVisibleIf(this.rvList, vmIsEmptyListValueInverse);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A Brand type shows the brand icon and the go-to-brand link, Deal shows only the deal
            // icon, and any other type hides all three.
            ViewUtils.setVisibleIf(this.ivDealIcon, vmIsNormalDeal);
            ViewUtils.setVisibleIf(this.ivBrandIcon, vmIsBrand);
            ViewUtils.setVisibleIf(this.tvGoToBrand, vmIsBrand);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.tvEmptyCaption, vmEmptyCaptionGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener never changes, so it is attached only on a full refresh (0x20), which
            // the constructor's invalidateAll sets.
            ViewUtils.setGlobalSingleClickListener(this.tvGoToBrand, goToBrandClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewUtils.setVisibleIf(this.loadingView, vmIsLoadingGetValueValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Runs when activityVM is set or on a full refresh; with no activityVM the scroll
            // argument passed is null.
            RecyclerViewScrollBindingKt.addOnScroll(this.rvList, activityVMOnScrolled);
        }
    }
    // Listener Stub Implementations

    @Override // renrito.com.wondershoplib.view.listener.ViewClickListener.ClickCallback
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads this.vm at click time, so the click goes to whichever vm is bound then, and with
        // no vm it does nothing. sourceId is not checked, since only one listener uses this
        // callback.
        boolean vmJavaLangObjectNull = false;
        com.renrito.wondershop.fragment.wishlist.vm.WishListPageFragmentVM vm = this.vm;

        vmJavaLangObjectNull = (vm) != (null);
        if(vmJavaLangObjectNull) {




            vm.goToBrandTab();
        }
    }
    /**
     * Relays each RecyclerView scroll to the WHomeActivityVM it holds; setValue returns null for a
     * null model, so callers pass no listener instead of one with no target.
     */
    public static class ScrollForwarder implements com.renrito.wondershop.binding.OnHomeScrollListener {
        private com.renrito.wondershop.activity.vm.WHomeActivityVM activityVM;

        @Override
        public void onScrolled(androidx.recyclerview.widget.RecyclerView recyclerView, int dx, int dy) {
            // Needs setValue to have been given a non-null model first.
            activityVM.onScrolled(recyclerView, dx, dy);
        }

        public ScrollForwarder setValue(com.renrito.wondershop.activity.vm.WHomeActivityVM activityVM) {
            this.activityVM = activityVM;
            return (activityVM == null) ? null : this;
        }
    }
}
