/*
 * Binds a main-page no-brand theme section: setDto stores a ThemePageNoBrand, sets bit 0x1 and
 * requests a rebind, and executeBindings passes its banner list to the RecyclerView adapter.
 * setActVm only stores the activity view model, which no binding here reads.
 */
package renrito.com.wondershoplib.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import renrito.com.wondershoplib.BR;

public class ThemeNoBrandBinding extends ViewholderMainNobrandThemeBinding {

    /**
     * Places tv_title in slot 2 and tv_bold_title in slot 3 of the bindings array filled by
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(renrito.com.wondershoplib.ViewIds.tv_title, 2);
        viewsWithIds.put(renrito.com.wondershoplib.ViewIds.tv_bold_title, 3);
    }

    // 0x1: dto, 0x4: full rebind
    private long dirtyFlags = -1L;
    public ThemeNoBrandBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }
    private ThemeNoBrandBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 3 (tv_bold_title) is passed before slot 2 (tv_title), so a change to either
        // viewsWithIds or this argument order must keep the two matched to the superclass
        // parameters.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rvBanner.setTag(null);
        this.vgNobrand.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and is part of the 0x5 mask, so the first pass binds
                // the banner list even if setDto was never called.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts dto and actVm; any other id returns false.
        if (BR.dto == variableId) {
            setDto((com.renrito.wondershop.model.ThemePageNoBrand) variable);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDto(@Nullable com.renrito.wondershop.model.ThemePageNoBrand Dto) {
        // The dto is not registered as an observed field, so only a new setDto call brings changes
        // in its contents to the view.
        this.mDto = Dto;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dto);
        super.requestRebind();
    }
    @Override
    public void setActVm(@Nullable com.renrito.wondershop.activity.vm.WHomeActivityVM ActVm) {
        // Sets no dirty bit and requests no rebind, so actVm alone never changes what is shown.
        this.mActVm = ActVm;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.renrito.wondershop.model.ThemePageNoBrand dto = mDto;
        // Mask 0x5 is dto (0x1) or a full rebind (0x4); no other bit triggers this block.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null dto passes a null list to the adapter rather than skipping the call, so the
            // adapter always receives the current state.
            com.renrito.wondershop.binding.ListBindingAdapters.setThemePageNoBrandBannerList(this.rvBanner, dto == null ? null : dto.getBannerList());
        }
    }
}
