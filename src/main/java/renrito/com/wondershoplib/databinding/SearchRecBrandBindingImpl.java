/*
 * Concrete binding for a layout with a clear button and a message text; it inherits its views and
 * its dto, vm and showDeleteAll variables from SearchRecBrandDeleteAllBinding. Each setter stores
 * its value, sets a dirty bit under the lock and requests a rebind. executeBindings later takes
 * the bits and updates only the views whose inputs changed. The first pass installs the click
 * listener and underlines the message, and showDeleteAll controls whether both views are visible.
 * A click reads dto and vm at that moment and forwards to vm.onClickedClearHistory.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import renrito.com.wondershoplib.BR;

public class SearchRecBrandBindingImpl extends SearchRecBrandDeleteAllBinding implements renrito.com.wondershoplib.view.listener.ViewClickListener.ClickCallback {

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public SearchRecBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a three-slot array: slot 0 is the root
        // ConstraintLayout, slot 1 the message TextView and slot 2 the clear button. These slots
        // match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private SearchRecBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.btnClear.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMsg.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new renrito.com.wondershoplib.view.listener.ViewClickListener(this, 1);
        // Sets the initial-bind bit, so the first executeBindings installs the listener and
        // applies visibility even though no variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setDto((com.renrito.wondershop.model.SearchRecBrandDatum) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.renrito.wondershop.fragment.search.recbrand.SearchRecBrandVM) variable);
        }
        else if (BR.showDeleteAll == variableId) {
            setShowDeleteAll((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDto(@Nullable com.renrito.wondershop.model.SearchRecBrandDatum Dto) {
        this.dto = Dto;
        synchronized(this) {
            // mDirtyFlags is guarded by the lock because executeBindings reads and clears it in
            // one synchronized step. Without the lock, a bit set during that swap could be lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dto);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.renrito.wondershop.fragment.search.recbrand.SearchRecBrandVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setShowDeleteAll(@Nullable java.lang.Boolean showDeleteAll) {
        this.showDeleteAll = showDeleteAll;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showDeleteAll);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed to super is 0,
        // so there is nothing to react to.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // dto
        com.renrito.wondershop.model.SearchRecBrandDatum dto = this.dto;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.renrito.wondershop.fragment.search.recbrand.SearchRecBrandVM vm = this.vm;

        // If no vm has been set, a click does nothing. A null dto is still passed through to the
        // vm.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onClickedClearHistory(dto);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showDeleteAll = this.showDeleteAll;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowDeleteAll = false;

        // Mask 0xc covers showDeleteAll (0x4) and the initial bind (0x8). safeUnbox turns a null
        // Boolean into false, so if showDeleteAll was never set, both views are hidden on the
        // first pass.
        if ((dirtyFlags & 0xcL) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxShowDeleteAll = androidx.databinding.ViewDataBinding.safeUnbox(showDeleteAll);
        }
        // The listener and the underline depend on no variable, so they run only when bit 0x8 is
        // set, which happens only through invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.btnClear, clickListener);
            com.renrito.wondershop.binding.TextViewBindings.underline(this.tvMsg, true);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.renrito.utils.image.ViewUtils.setVisibleIf(this.btnClear, androidxDatabindingViewDataBindingSafeUnboxShowDeleteAll);
            com.renrito.utils.image.ViewUtils.setVisibleIf(this.tvMsg, androidxDatabindingViewDataBindingSafeUnboxShowDeleteAll);
        }
    }
    // dirty flag: 0x1 dto, 0x2 vm, 0x4 showDeleteAll, 0x8 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
