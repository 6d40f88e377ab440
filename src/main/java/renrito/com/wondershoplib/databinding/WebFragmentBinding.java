/*
 * Binds a web screen's view model to a swipe-refresh container and a web view. The loading
 * LiveData drives the refresh spinner, the swipe-enable LiveData turns pulling on or off, and the
 * move-URL LiveData is passed to a web view loading helper. Setters and LiveData callbacks only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose bits are set. A pull gesture comes back through
 * _internalCallbackOnRefresh, which asks the view model to refresh.
 */
package renrito.com.wondershoplib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import renrito.com.wondershoplib.BR;
import renrito.com.wondershoplib.ViewIds;

public class WebFragmentBinding extends IncludeAbstractWebResultBinding implements renrito.com.wondershoplib.view.listener.RefreshListener.RefreshCallback  {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the two views found by id to array slots 3 and 4; slots 0 to 2 (the root, the swipe
        // container and the web view) are filled from their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.childBrowserLayout, 3);
        sViewsWithIds.put(ViewIds.loadingBar, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Built once in the constructor, and handed to the swipe container's refreshing helper only
     * during a full rebind.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener swipeRefreshOnRefreshListener;

    public WebFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once, collecting 5 views into an array whose indices the private
        // constructor depends on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WebFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives one observer slot to each LiveData handled in
        // onFieldChange (ids 0 to 2).
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[3]
            , (com.renrito.wondershop.uicomponent.WmpProgressLottieView) bindings[4]
            , (com.renrito.wondershop.uicomponent.web.WebSwipeRefreshLayout) bindings[1]
            , (com.renrito.wondershop.uicomponent.web.WSEventWebView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags once their views are mapped, so the views no longer carry the binding
        // marker.
        this.mboundView0.setTag(null);
        this.swipeRefresh.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // The listener gets this binding and source id 1; the callback below ignores the id
        // because only this one listener exists.
        swipeRefreshOnRefreshListener = new renrito.com.wondershoplib.view.listener.RefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x20 alone makes every branch of executeBindings run,
                // because each mask there includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a bit from a LiveData change, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell that this layout has no such
        // variable.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.renrito.wondershop.fragment.main.vm.WebFragmentVM) variable);
        }
        else if (BR.actVm == variableId) {
            setActVm((com.renrito.wondershop.activity.vm.WHomeActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renrito.wondershop.fragment.main.vm.WebFragmentVM Vm) {
        // The field is written before the bit is set; 0x10 appears in the loading, swipe and URL
        // masks, so a new view model rereads all three LiveData and re-registers observers on
        // them.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActVm(@Nullable com.renrito.wondershop.activity.vm.WHomeActivityVM actVm) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads this field.
        this.actVm = actVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmGetLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmGetSwipeRefreshEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmGetMoveUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGetLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmGetLoading, int fieldId) {
        // Only the whole-object change id is counted, which is the id sent when a LiveData value
        // changes; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetSwipeRefreshEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmGetSwipeRefreshEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetMoveUrl(androidx.lifecycle.MutableLiveData<java.lang.String> VmGetMoveUrl, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidXDatabindingViewDataBindingSafeUnboxVmGetLoadingVmGetLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> VmGetLoading = null;
        com.renrito.wondershop.fragment.main.vm.WebFragmentVM Vm = mVm;
        boolean androidXDatabindingViewDataBindingSafeUnboxVmGetSwipeRefreshEnableVmGetSwipeRefreshEnableGetValue = false;
        java.lang.Boolean VmGetLoadingGetValue = null;
        java.lang.String VmGetMoveUrlGetValue = null;
        java.lang.Boolean VmGetSwipeRefreshEnableGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> VmGetSwipeRefreshEnable = null;
        androidx.lifecycle.LiveData<java.lang.String> VmGetMoveUrl = null;

        // 0x37 is the union of the three read masks below; for example, a loading change (0x1)
        // enters here and runs only the 0x31 branch.
        if ((dirtyFlags & 0x37L) != 0) {
                if((dirtyFlags & 0x31L) != 0) {
                    if (Vm != null) {
                        // read Vm.isLoading()
                        VmGetLoading = Vm.isLoading();
                    }
                    // Registering null when there is no view model drops any earlier observer in
                    // slot 0, so the old LiveData stops triggering rebinds.
                    updateLiveDataRegistration(0, VmGetLoading);
                    if(VmGetLoading != null) {
                        // read Vm.isLoading().getValue()
                        VmGetLoadingGetValue = VmGetLoading.getValue();
                    }
                    // safeUnbox turns a null value into false, so with no view model or no value
                    // the spinner is switched off.
                    androidXDatabindingViewDataBindingSafeUnboxVmGetLoadingVmGetLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(VmGetLoadingGetValue);
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if (Vm != null) {
                        // read Vm.isSwipeRefreshEnable()
                        VmGetSwipeRefreshEnable = Vm.isSwipeRefreshEnable();
                    }
                    updateLiveDataRegistration(1, VmGetSwipeRefreshEnable);
                    if(VmGetSwipeRefreshEnable != null) {
                        // read Vm.isSwipeRefreshEnable().getValue()
                        VmGetSwipeRefreshEnableGetValue = VmGetSwipeRefreshEnable.getValue();
                    }
                    androidXDatabindingViewDataBindingSafeUnboxVmGetSwipeRefreshEnableVmGetSwipeRefreshEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(VmGetSwipeRefreshEnableGetValue);
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if (Vm != null) {
                        // read Vm.getMoveUrl()
                        VmGetMoveUrl = Vm.getMoveUrl();
                    }
                    updateLiveDataRegistration(2, VmGetMoveUrl);
                    if(VmGetMoveUrl != null) {
                        // read Vm.getMoveUrl().getValue()
                        VmGetMoveUrlGetValue = VmGetMoveUrl.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Example: dirty bits 0x2 from a swipe-enable change match 0x32 here and no later
            // mask, so only setEnabled runs.
            this.swipeRefresh.setEnabled(androidXDatabindingViewDataBindingSafeUnboxVmGetSwipeRefreshEnableVmGetSwipeRefreshEnableGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.swipeRefresh.setRefreshing(androidXDatabindingViewDataBindingSafeUnboxVmGetLoadingVmGetLoadingGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full rebind (0x20), so the listener is handed over once per
            // invalidateAll and not on each view model change.
            com.renrito.wondershop.binding.SwipeRefreshBindingKt.refreshing(this.swipeRefresh, swipeRefreshOnRefreshListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The URL is null when the view model or its value is missing, and it is passed on
            // unchanged.
            com.renrito.wondershop.binding.WebViewBindings.loadUrl(this.webView, VmGetMoveUrlGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        com.renrito.wondershop.fragment.main.vm.WebFragmentVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // mVm was read once into a local, so a concurrent setVm cannot null it between this check
        // and the call; with no view model the pull does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.refreshData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isLoading
        flag 1 (0x2L): vm.isSwipeRefreshEnable
        flag 2 (0x4L): vm.getMoveUrl
        flag 4 (0x10L): vm
        flag 5 (0x20L): all
    flag mapping end*/
}
