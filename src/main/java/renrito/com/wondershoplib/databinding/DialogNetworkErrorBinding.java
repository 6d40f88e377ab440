/*
 * Binds a network error dialog layout to a NetworkErrorDialogVM. The constructor maps the inflated
 * views into the parent's fields, creates one click listener and marks everything dirty.
 * executeBindings then attaches that listener to btnOk. A click on btnOk comes back through
 * _internalCallbackOnClick, which calls confirm() on the vm held at that moment, if there is one.
 * The setters, invalidateAll and executeBindings share mDirtyFlags and change it under the
 * object's lock.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogNetworkErrorBinding extends NetworkErrorDialogBinding implements renrito.com.wondershoplib.view.listener.ViewClickListener.ClickCallback {

    @Nullable
    private static final android.util.SparseIntArray sViewIds;
    static {
        // Maps views that carry no bound value to their slots in the bindings array, so slots 2 to
        // 4 are filled by id. Slots 0 (root) and 1 (btnOk) are the views whose tags the
        // constructor clears.
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(renrito.com.wondershoplib.ViewIds.iv_icon, 2);
        sViewIds.put(renrito.com.wondershoplib.ViewIds.tv_msg, 3);
        sViewIds.put(renrito.com.wondershoplib.ViewIds.tv_explain, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public DialogNetworkErrorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: one slot for each index 0 to 4 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private DialogNetworkErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange has no ids to handle. Each
        // index must match the view type in the layout, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags once mapping is done; setRootTag then tags the root so the binding can
        // be found from it.
        this.btnOk.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new renrito.com.wondershoplib.view.listener.ViewClickListener(this, 1);
        // Overwrites the initial all-ones value with 0x2, so the first executeBindings attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the only bit executeBindings tests, so a pending
                // 0x1 (vm) bit is not needed.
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
        if (renrito.com.wondershoplib.BR.vm == variableId) {
            setVm((com.renrito.wondershop.dialog.vm.NetworkErrorDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renrito.wondershop.dialog.vm.NetworkErrorDialogVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Only records the change; executeBindings never tests 0x1, because the vm is read
            // when btnOk is clicked, not when views are bound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(renrito.com.wondershoplib.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits in one locked step, so a setter running at the same
            // time sets bits for the next pass and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only a full rebind (0x2) attaches the listener again. A vm change alone leaves it in
        // place, since the callback reads this.vm on each click.
        if ((dirtyFlags & 0x2L) != 0) {

            com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.btnOk, this.clickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.renrito.wondershop.dialog.vm.NetworkErrorDialogVM vm = this.vm;



        // Reads the field once into a local, so a concurrent setVm cannot make it null between the
        // check and the call. With no vm, the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.confirm();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
