/*
 * Binds a fragment's web page layout and keeps two child bindings, web result and network error,
 * in step with it. Setters raise bits in mDirtyFlags and request a rebind. executeBindings then
 * copies those bits, reads vm's showNetworkError LiveData to show or hide the error view, passes
 * vm and actVm to the children, and finally runs the children's own bindings. Changes from dto,
 * the LiveData and the children arrive through onFieldChange, which turns local field ids 0 to 3
 * into bits 0x1 to 0x8.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.renrito.utils.image.ViewUtils;
import com.renrito.wondershop.activity.vm.WHomeActivityVM;
import com.renrito.wondershop.fragment.main.vm.WebFragmentVM;

/**
 * Web fragment binding that hosts two included layouts, a web result and a network error view, and
 * forwards vm and actVm to them.
 */
public class FragmentAbstractWebBindingImpl extends FragmentAbstractWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // Three slots: index 0 is the root layout, 1 and 2 are the includes, matching the bindings
        // array read in the constructor.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0,
                new String[] { "include_abstract_web_result", "include_abstract_network_error" },
                new int[] { 1, 2 },
                new int[] { renrito.com.wondershoplib.LayoutIds.include_abstract_web_result, renrito.com.wondershoplib.LayoutIds.include_abstract_network_error });
    }

    /**
     * mapBindings walks the root and fills three slots from includedLayouts; no extra view ids are
     * passed, so only the root and the two includes are found.
     */
    public FragmentAbstractWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                               @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                includedLayouts, null));
    }

    private FragmentAbstractWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                @NonNull View root, Object[] bindings) {
        // Four local fields: dto, vm.showNetworkError, vgError and vgWeb, matching the
        // onFieldChange cases 0 to 3.
        super(bindingComponent, root, 4,
                (IncludeAbstractNetworkErrorBinding) bindings[2],
                (IncludeAbstractWebResultBinding) bindings[1]);

        // Clearing the tag removes the marker that mapBindings used to locate the view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Child bindings must be registered so their own changes mark this binding dirty through
        // onChangeVgError and onChangeVgWeb.
        setContainedBinding(vgError);
        setContainedBinding(vgWeb);
        // Stores this binding on the root view so the view can lead back to it.
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x40, so the first pass binds everything.
        invalidateAll();
    }
    @Override
    public void setDto(@Nullable com.renrito.wondershop.model.WebViewInfo Dto) {
        // Dto is stored but sets no dirty flag and triggers no rebind, so changing it alone
        // updates nothing on screen.
        this.dto = Dto;
    }

    @Override
    public void setVm(@Nullable WebFragmentVM Vm) {
        // Bit 0x10 makes the next pass re-read showNetworkError from the new vm and hand the vm to
        // both children.
        this.vm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(renrito.com.wondershoplib.BR.vm);
        super.requestRebind();
    }

    @Override
    public void setActVm(@Nullable com.renrito.wondershop.activity.vm.WHomeActivityVM ActVm) {
        // Bit 0x20 only forwards actVm to the web child; the error view never receives it.
        this.actVm = ActVm;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(renrito.com.wondershoplib.BR.actVm);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id goes to its typed setter; a value of the wrong type fails with
        // ClassCastException at the cast.
        if (renrito.com.wondershoplib.BR.dto == variableId) {
            setDto((com.renrito.wondershop.model.WebViewInfo) variable);
        }
        else if (renrito.com.wondershoplib.BR.vm == variableId) {
            setVm((WebFragmentVM) variable);
        }
        else if (renrito.com.wondershoplib.BR.actVm == variableId) {
            setActVm((com.renrito.wondershop.activity.vm.WHomeActivityVM) variable);
        }
        else {
            // Unknown ids return false so the caller can tell this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: flag 6 alone matches every mask in executeBindings,
                // so a full rebind follows.
                mDirtyFlags = 0x40L;
        }
        // Included bindings are invalidated as well, since their dirty state is kept separately
        // from this one.
        vgWeb.invalidateAll();
        vgError.invalidateAll();
        // Queues executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even one such as 0x1 that no branch reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts as pending for the whole fragment.
        if (vgWeb.hasPendingBindings()) {
            return true;
        }
        if (vgError.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Included bindings need the same owner, or LiveData they observe will not deliver
        // updates.
        super.setLifecycleOwner(lifecycleOwner);
        vgWeb.setLifecycleOwner(lifecycleOwner);
        vgError.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * An id outside 0 to 3 is ignored and reports no change, so nothing is rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDto((com.renrito.wondershop.model.WebViewInfo) object, fieldId);
            case 1 :
                return onChangeVmShowNetworkError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVgError((renrito.com.wondershoplib.databinding.IncludeAbstractNetworkErrorBinding) object, fieldId);
            case 3 :
                return onChangeVgWeb((renrito.com.wondershoplib.databinding.IncludeAbstractWebResultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDto(com.renrito.wondershop.model.WebViewInfo Dto, int fieldId) {
        // Only a whole-object notification marks dto dirty; 0x1 is tested by no branch of
        // executeBindings, so it only schedules a pass.
        if (fieldId == renrito.com.wondershoplib.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowNetworkError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowNetworkError, int fieldId) {
        // A LiveData update arrives as BR._all; the 0x2 bit then makes the pass re-read the value
        // and re-toggle the error view.
        if (fieldId == renrito.com.wondershoplib.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVgError(renrito.com.wondershoplib.databinding.IncludeAbstractNetworkErrorBinding VgError, int fieldId) {
        // Bit 0x4 falls in none of the masks in executeBindings, so the pass only re-runs the
        // child bindings.
        if (fieldId == renrito.com.wondershoplib.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVgWeb(renrito.com.wondershoplib.databinding.IncludeAbstractWebResultBinding VgWeb, int fieldId) {
        // As with the error child, 0x8 selects no branch but still causes the web child's bindings
        // to run again.
        if (fieldId == renrito.com.wondershoplib.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so changes arriving during binding are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowNetworkErrorGet = false;
        // Fields are read once into locals so every check in this pass uses the same vm and actVm.
        WHomeActivityVM actVm = this.actVm;
        WebFragmentVM vm = this.vm;

        // 0x52 covers showNetworkError (0x2), vm (0x10) and full invalidation (0x40).
        if ((dirtyFlags & 0x52L) != 0) {
            // read vm.getShowNetworkError()
            LiveData<Boolean> vmShowNetworkError = vm != null ? vm.getShowNetworkError() : null;
            // Re-registering on field 1 moves the observer to the new vm's LiveData, or drops it
            // when vm is null.
            updateLiveDataRegistration(1, vmShowNetworkError);

            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getShowNetworkError().getValue())
            androidxDatabindingViewDataBindingSafeUnboxVmShowNetworkErrorGet = androidx.databinding.ViewDataBinding.safeUnbox(vmShowNetworkError != null ? vmShowNetworkError.getValue() : null);
        }

        // Example: after setActVm alone the flags are 0x20, so this test and the 0x50 test fail
        // and only actVm is forwarded; after invalidateAll, 0x40 passes all three tests.
        if ((dirtyFlags & 0x52L) != 0) {
            // A null vm or unset LiveData value unboxes to false, so the error view is hidden.
            ViewUtils.setVisibleIf(this.vgError.getRoot(), androidxDatabindingViewDataBindingSafeUnboxVmShowNetworkErrorGet);
        }
        // A new vm or a full invalidation: both children get the same vm, so the error view's OK
        // button calls refreshData on it.
        if ((dirtyFlags & 0x50L) != 0) {
            this.vgError.setVm(vm);
            this.vgWeb.setVm(vm);
        }
        // 0x20 for actVm or 0x40 for a full invalidation; only the web child takes actVm.
        if ((dirtyFlags & 0x60L) != 0) {
            this.vgWeb.setActVm(actVm);
        }
        // Included layouts are bound last so they see the vm and actVm passed in just above.
        executeBindingsOn(vgWeb);
        executeBindingsOn(vgError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dto
        flag 1 (0x2L): vm.showNetworkError
        flag 2 (0x4L): vgError
        flag 3 (0x8L): vgWeb
        flag 4 (0x10L): vm
        flag 5 (0x20L): actVm
        flag 6 (0x40L): null
    flag mapping end*/
}
