/*
 * Binds the splash permission layout to a SplashPermissionFragmentVM so that a tap on btnOk ends
 * in the vm's confirm(). The constructor maps three view slots, creates the click callback and
 * calls invalidateAll, which sets the one flag executeBindings acts on. The first binding pass
 * then installs the listener through ViewUtils. Later vm changes only update the field that the
 * callback reads at the moment of the tap.
 */
package renrito.com.wondershoplib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renrito.utils.image.ViewUtils;
import com.renrito.wondershop.fragment.splash.vm.SplashPermissionFragmentVM;
import renrito.com.wondershoplib.BR;
import renrito.com.wondershoplib.ViewIds;
import renrito.com.wondershoplib.view.listener.ViewClickListener;

/**
 * Concrete binding for the splash permission fragment; the button click forwards to vm.confirm().
 */
public class SplashPermissionFragmentBindingImpl extends SplashPermissionFragmentBinding implements ViewClickListener.ClickCallback {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // iv_perms has no expression, so it is resolved by id at index 2.
        sViewsWithIds.put(ViewIds.iv_perms, 2);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SplashPermissionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root layout, slot 1 the button and
        // slot 2 the image listed in sViewsWithIds. No included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SplashPermissionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        // Binding tags are cleared only on views that carry expressions; iv_perms is not touched
        // here because it is only looked up by id.
        this.btnOk.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
        // mCallback1 must already exist at this point, since the rebind this schedules installs it
        // on btnOk.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the initial pass that installs the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the vm bit 0x1 that executeBindings never acts on but
            // does clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.vm == variableId) {
            setVm((SplashPermissionFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable SplashPermissionFragmentVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Setting vm marks flag 0, but executeBindings reads only flag 1, so no view changes
            // here; clicks read this.vm at click time.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that vm changed. The requested rebind then clears the vm
        // bit without touching any view.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one locked step, so a setVm landing mid-pass marks
            // a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x2 is set only by invalidateAll or by the all-ones initial value, so the listener is
        // installed once per full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is installed once, and it reads the current vm on every click.
            ViewUtils.setGlobalSingleClickListener(this.btnOk, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        SplashPermissionFragmentVM vm = this.vm;



        // Without a vm the click is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            // sourceId is not checked because mCallback1, created with id 1, is the only callback
            // this binding has.
            vm.confirm();
        }
    }
    // Listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
