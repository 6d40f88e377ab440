/*
 * Binds one brand row: it writes the item's name into tvName and passes setGoneIf whether position
 * is 0 for the view field. Each setter ORs in a dirty bit and requests a rebind. executeBindings
 * later copies and clears the bits under the lock and touches only the views whose inputs changed.
 * The item is observed in local slot 0, so a change it reports through onFieldChange marks it
 * dirty as well.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import renrito.com.wondershoplib.BR;

public class SearchAllBrandItemBinding extends ViewholderSearchAllbrandSecheaderBinding  {

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Uses one bit per input: 0x1 for dto, 0x4 for position and 0x8 for a full invalidate. It
     * starts at -1, so everything reads as pending until invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1;
    public SearchAllBrandItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for three views: index 0 is the root layout, index 1 becomes
        // the superclass field view, and index 2 becomes tvName.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private SearchAllBrandItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that dto uses.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[2], (android.view.View) bindings[1]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers the layout carried so mapBindings could find these
        // views.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks that executeBindings checks, 0x9 and 0xc, so the
                // next pass refreshes both the name and the visibility.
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
        // Returns false for any id other than dto, vm or position, which tells the caller the
        // variable does not belong to this layout.
        if (BR.dto == variableId) {
            setDto((com.renrito.wondershop.model.SearchAllBrandItem) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.renrito.wondershop.fragment.brand.holder.SearchAllBrandVM2) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDto(@Nullable com.renrito.wondershop.model.SearchAllBrandItem Dto) {
        // Observation moves from the old item to the new one in slot 0 before the field is
        // replaced, so later changes to the new item arrive through onFieldChange.
        updateRegistration(0, Dto);
        this.dto = Dto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dto);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.renrito.wondershop.fragment.brand.holder.SearchAllBrandVM2 Vm) {
            // The value is only stored: no dirty bit is set, no rebind is requested, and
            // executeBindings never reads vm.
            this.vm = Vm;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            // For example, setPosition(0) leaves 0x4 set, which matches mask 0xc in the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDtoAll((com.renrito.wondershop.model.SearchAllBrandItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDtoAll(com.renrito.wondershop.model.SearchAllBrandItem Dto, int fieldId) {
        // Only a whole-object change counts; any other field id returns false and leaves the flags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock means a setter that runs during this pass
            // sets its bit again and requests another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dtoName = null;
        com.renrito.wondershop.model.SearchAllBrandItem Dto = dto;
        java.lang.Integer position = this.position;
        boolean positionIntVal0 = false;

        if ((dirtyFlags & 0x9L) != 0) { 
            if (Dto != null) {
                // read Dto.name
                dtoName = Dto.getName();
            }


        }
        if ((dirtyFlags & 0xcL) != 0) { 

                // read androidx.databinding.ViewDataBinding.safeUnbox(position)
                positionIntVal0 = androidx.databinding.ViewDataBinding.safeUnbox(position) == 0;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dtoName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.renrito.utils.image.ViewUtils.setGoneIf(this.view, positionIntVal0);
        }
    }
}
