/*
 * Binds the fashion/beauty section, made of a root ConstraintLayout and an included tab binding,
 * and forwards its dto and vm into that included binding. Setters and change callbacks set bits in
 * dirtyFlags (0x1 dto, 0x2 included binding, 0x4 vm, 0x8 full refresh) and request a rebind.
 * executeBindings then takes and clears the bits under the lock, pushes only the values whose bits
 * are set, and runs the included binding's own pending bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner also cascade to the included tab binding.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.renrito.wondershop.fragment.main.viewholder.fashbeauty.FashBeautyTabVM;
import com.renrito.wondershop.model.FashBeautyTab;

import renrito.com.wondershoplib.BR;
import renrito.com.wondershoplib.LayoutIds;

/**
 * vgFashbeauty - 패션/뷰티 영역
 */

public class FashBeautyBinding extends ViewholderMainFashbeautyBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(2);

    static {
        // The view at binding index 0 includes the tab layout, and that layout's binding goes in
        // slot 1; mapBindings uses this to build the nested binding that arrives as ids[1].
        includedLayouts.setIncludes(0,
                new String[]{"include_main_fashbeauty_tab"}, new int[]{1},
                new int[]{LayoutIds.include_main_fashbeauty_tab});
    }

    /**
     * Starts at -1 so every bit is set, until the constructor's invalidateAll narrows it to 0x8.
     */
    private long dirtyFlags = -1;

    public FashBeautyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 2 entries: the root layout at 0 and the included tab binding at 1.
        this(bindingComponent,root , mapBindings(bindingComponent  , root , 2 , includedLayouts ,null));
    }

    private FashBeautyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] ids) {
        // The 2 is the number of observer slots, matching localFieldId 0 (dto) and 1 (the included
        // binding) in onFieldChange.
        super(bindingComponent, root, 2, (ConstraintLayout) ids[0],(IncludeMainFashbeautyTabBinding) ids[1]);
        this.vgFashbeauty.setTag(null);
        // Registers the included binding as a child of this one, so it is bound along with this
        // binding.
        setContainedBinding(this.vgFashionTab);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // With no dirty bits of its own, this binding still reports pending work while the
        // included tab binding has some.
        if(this.vgFashionTab.hasPendingBindings())
            return true;

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x8 alone matches both masks in executeBindings (0x9 and
            // 0xc), so dto and vm are both pushed again.
            dirtyFlags = 0x8;
        }
        this.vgFashionTab.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.vgFashionTab.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDto((FashBeautyTab) object, fieldId);
            case 1 :
                return onChangeViewFashionTab((IncludeMainFashbeautyTabBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDto(FashBeautyTab object, int fieldId) {
        // Only whole-object notifications (BR._all) mark the dto dirty. Any other field id returns
        // false and sets no bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewFashionTab(IncludeMainFashbeautyTabBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dto == variableId) {
            setDto((FashBeautyTab) variable);
        }
        else if (BR.vm == variableId) {
            setVm((FashBeautyTabVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setDto(@Nullable FashBeautyTab Dto) {
        // Moves observer slot 0 to the new dto, so its change notifications reach onChangeDto.
        updateRegistration(0, Dto);
        this.dto = Dto;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dto);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable FashBeautyTabVM vm2) {
        // The vm is not observed, so only this setter sets bit 0x4.
        this.vm = vm2;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during the bind sets
            // fresh bits for the next pass, and those changes are kept.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        FashBeautyTab dto = this.dto;
        FashBeautyTabVM vm2 = this.vm;

        // 0x9 means dto changed (0x1) or full refresh (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            this.vgFashionTab.setDto(dto);
        }
        // 0xc means vm changed (0x4) or full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            this.vgFashionTab.setVm(vm2);
        }
        // Runs after the new values were handed over, so the tab views update in this same pass.
        executeBindingsOn(vgFashionTab);
    }

}
