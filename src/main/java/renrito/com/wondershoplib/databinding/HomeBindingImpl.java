/*
 * Binds a view holder whose only bound content is an included company-terms layout. dto, vm and
 * actVm are each set on this binding, and during executeBindings each is passed on to the included
 * binding only when its own bit or the full-refresh bit 0x8 is set. Then executeBindingsOn runs
 * the child's pending work in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach down to the child, so the parent and the child refresh, report and
 * observe together.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeBindingImpl extends ViewholderCompanyTermsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The array holds 2 slots. The entry at index 0 says the root view, slot 0, contains the
        // include_company_terms layout, whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_company_terms"},
            new int[] {1},
            new int[] { renrito.com.wondershoplib.LayoutIds.include_company_terms});
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final renrito.com.wondershoplib.databinding.IncludeCompanyTermsBinding includedBinding;

    public HomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings uses sIncludes to build the child binding and place it in bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views of this layout are exposed as fields of the base type. Only the root and the
        // child binding are kept, and they are held here.
        super(bindingComponent, root, 0
            );
        // initialize components
        this.mDirtyFlags = -1L;
        this.includedBinding = (renrito.com.wondershoplib.databinding.IncludeCompanyTermsBinding) bindings[1];
        // Registering the child ties it to this binding, as the parent it is contained in.
        setContainedBinding(this.includedBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-refresh bit. The child is also invalidated so that it rebinds
            // completely, and not just with the values forwarded to it.
            mDirtyFlags = 0x8L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child alone counts as pending for this binding, even when its own
        // flags are zero.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (renrito.com.wondershoplib.BR.dto == variableId) {
            // Unlike in some sibling bindings, all three setters here mark a bit and request a
            // rebind, because each value is forwarded to the child.
            setDto((com.renrito.data.init.InitDataModel) variable);
        }
        else if (renrito.com.wondershoplib.BR.vm == variableId) {
            setVm((com.renrito.wondershop.fragment.main.viewholder.terms.HomeSectionVM) variable);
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
    public void setDto(@Nullable com.renrito.data.init.InitDataModel Dto) {
        this.mDto = Dto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(renrito.com.wondershoplib.BR.dto);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.renrito.wondershop.fragment.main.viewholder.terms.HomeSectionVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(renrito.com.wondershoplib.BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActVm(@Nullable com.renrito.wondershop.activity.vm.WHomeActivityVM ActVm) {
        this.mActVm = ActVm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(renrito.com.wondershoplib.BR.actVm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so any LiveData it observes follows the host's
        // lifecycle.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrito.data.init.InitDataModel dto = mDto;
        com.renrito.wondershop.fragment.main.viewholder.terms.HomeSectionVM vm = mVm;
        com.renrito.wondershop.activity.vm.WHomeActivityVM actVm = mActVm;
        // The masks combine each variable's bit with 0x8: 0xc is actVm, 0xa is vm and 0x9 is dto.
        // For example, after setVm alone the flags are 0x2, so only setVm on the child runs.
        if ((dirtyFlags & 0xcL) != 0) {
            this.includedBinding.setActVm(actVm);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.includedBinding.setVm(vm);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.includedBinding.setDto(dto);
        }
        // This runs the child's bindings now, and not in a separate frame, so the parent and the
        // child show the new values in the same pass.
        executeBindingsOn(includedBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dto
        flag 1 (0x2L): vm
        flag 2 (0x4L): actVm
        flag 3 (0x8L): null
    flag mapping end*/
}
