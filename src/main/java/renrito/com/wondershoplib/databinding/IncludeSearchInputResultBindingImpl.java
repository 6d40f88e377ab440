/*
 * Binds the search result layout's web view to the vm's searchUrl LiveData. setVm sets bit 0x2 and
 * requests a rebind. executeBindings then moves the LiveData registration to the current vm's
 * searchUrl and passes its value to WebViewBindings.loadUrl. Later value changes on that LiveData
 * arrive through onFieldChange as bit 0x1 and cause the same load. actVm is only stored.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.renrito.wondershop.binding.WebViewBindings;
import com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM;
import com.renrito.wondershop.uicomponent.WmpProgressLottieView;

import renrito.com.wondershoplib.controls.EventWebView;

/**
 * Search keyword binding that loads the view model's search URL into the web view.
 */
public class IncludeSearchInputResultBindingImpl extends IncludeSearchInputResultBinding {

    /**
     * Views without binding expressions are found by id through this table and placed in the given
     * slots.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        viewIds = new android.util.SparseIntArray();
        // childBrowserLayout and loadingBar take slots 2 and 3; the web view is slot 1.
        viewIds.put(renrito.com.wondershoplib.ViewIds.childBrowserLayout, 2);
        viewIds.put(renrito.com.wondershoplib.ViewIds.loadingBar, 3);
    }

    /**
     * 4 slots: the root, the web view, childBrowserLayout and loadingBar.
     */
    public IncludeSearchInputResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                null, viewIds));
    }

    private IncludeSearchInputResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                       @NonNull View root, Object[] bindings) {
        // One local field, used for vm.searchUrl LiveData.
        super(bindingComponent, root, 1, (LinearLayout) bindings[2],
                (WmpProgressLottieView) bindings[3], (EventWebView) bindings[1]);

        // Slot 0 is the root ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The web view is located by its binding tag, which is cleared once the view has been
        // found.
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setActVm(@Nullable com.renrito.wondershop.activity.vm.WHomeActivityVM ActVm) {
        // actVm is stored without a dirty flag or rebind; nothing in executeBindings reads it.
        this.actVm = ActVm;
    }

    /**
     * A new vm sets 0x2. The next pass registers on its searchUrl and reloads, even when the URL
     * is unchanged.
     */
    @Override
    public void setVm(@Nullable SearchInputKeywordFragmentVM Vm) {
        this.vm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(renrito.com.wondershoplib.BR.vm);
        super.requestRebind();
    }

    /**
     * Returns false for ids this layout does not declare.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (renrito.com.wondershoplib.BR.vm == variableId) {
            setVm((SearchInputKeywordFragmentVM) variable);
        }
        else if (renrito.com.wondershoplib.BR.actVm == variableId) {
            setActVm((com.renrito.wondershop.activity.vm.WHomeActivityVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full invalidation flag, included in the 0xb mask below.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings clears the bits.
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
     * Local id 0 is the searchUrl registered in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSearchUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Example: the current searchUrl gets a new value, so 0x1 is set and returning true asks for a
     * rebind. The pass finds 0x1 & 0xb nonzero and loads the new value. Other field ids return
     * false.
     */
    private boolean onChangeVmSearchUrl(androidx.lifecycle.MutableLiveData<java.lang.String> VmSearchUrl, int fieldId) {
        if (fieldId == renrito.com.wondershoplib.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are taken and cleared under the lock, so a change during the pass sets new bits and
     * leads to another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmSearchUrlGet = null;
        SearchInputKeywordFragmentVM vm = this.vm;

        // 0xb covers searchUrl (0x1), vm (0x2) and full invalidation (0x8), leaving actVm (0x4)
        // out.
        if ((dirtyFlags & 0xbL) != 0) {
                // read vm.searchUrl
                LiveData<String> vmSearchUrl = vm != null ? vm.getSearchUrl() : null;
            // Moves the observer to the current vm's searchUrl, or removes it when vm is null.
            updateLiveDataRegistration(0, vmSearchUrl);

            // A null LiveData, from a null vm or a null getSearchUrl result, leaves the URL null.
            if (vmSearchUrl != null) {
                // read vm.getSearchUrl().getValue()
                androidxDatabindingViewDataBindingSafeUnboxVmSearchUrlGet = vmSearchUrl.getValue();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // loadUrl is called on every matching pass, even with a null URL when vm or its value
            // is absent.
            WebViewBindings.loadUrl(this.webView, androidxDatabindingViewDataBindingSafeUnboxVmSearchUrlGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.searchUrl
        flag 1 (0x2L): vm
        flag 2 (0x4L): actVm
        flag 3 (0x8L): null
    flag mapping end*/
}
