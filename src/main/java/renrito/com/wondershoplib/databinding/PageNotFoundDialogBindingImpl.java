/*
 * Implements the page-not-found dialog binding. It maps the layout's views into
 * DialogPageNotFoundBinding's fields and sends clicks on the OK button to
 * PageNotFoundDialogVM.confirm. Pending work is tracked in the mDirtyFlags bitmask, which is
 * always read and written inside synchronized(this). The constructor resolves the views through
 * mapBindings, creates the click callback, and then calls invalidateAll so that the first
 * executeBindings pass installs the listener. setVm only stores the vm and marks it dirty. The
 * click handler reads mVm at click time, so a vm set after binding still receives clicks.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import renrito.com.wondershoplib.BR;

public class PageNotFoundDialogBindingImpl extends DialogPageNotFoundBinding  implements renrito.com.wondershoplib.view.listener.ViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The views found by id take slots 2 and 3 of the bindings array. Slots 0 and 1 hold the
        // root and btnOk, which the constructor reads directly.
        sViewsWithIds.put(renrito.com.wondershoplib.ViewIds.iv_icon, 2);
        sViewsWithIds.put(renrito.com.wondershoplib.ViewIds.tv_msg, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public PageNotFoundDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the length of the bindings array: the root, btnOk, iv_icon and tv_msg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PageNotFoundDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are tracked, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.btnOk.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new renrito.com.wondershoplib.view.listener.ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them, which drops 0x1. That has no effect,
                // because executeBindings tests only 0x2.
                mDirtyFlags = 0x2L;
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
        if (BR.vm == variableId) {
            // A null variable passes through the cast. A non-null object of any other type throws
            // ClassCastException.
            setVm((com.renrito.wondershop.dialog.vm.PageNotFoundDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renrito.wondershop.dialog.vm.PageNotFoundDialogVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets 0x1, but executeBindings acts only on 0x2, so a new vm does not run the
            // listener setup again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int __internalMethodId, android.view.View view) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // Reads the field once into a local, so the null check and the call use the same
        // reference.
        com.renrito.wondershop.dialog.vm.PageNotFoundDialogVM vm = mVm;

        vmJavaLangObjectNull = (vm) != (null);
        // A click that arrives before any vm is set does nothing.
        if (vmJavaLangObjectNull) {

            vm.confirm();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so any change made
            // during this pass sets fresh flags for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x2 is non-zero, so
            // mCallback1 is attached to btnOk. After only setVm the flags are 0x1, and 0x1 & 0x2
            // is 0, so nothing runs.
            com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.btnOk, mCallback1);
        }
    }
    // 0x1: vm changed, 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
