/*
 * Binds one brand tab: its title comes from an observable dto, and its selected state comes from
 * comparing the observable brand's selectedTabIndex with this tab's position. brand and dto are
 * registered as observed slots 0 and 1. A brand notification for selectedTabIndex sets bit 0x10,
 * which reruns only the selection block, while dto changes rerun only the title block. A full
 * refresh (0x20) runs every block and attaches the click listener, which forwards the dto to the
 * vm.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import renrito.com.wondershoplib.BR;
import renrito.com.wondershoplib.view.listener.ViewClickListener;

public class TodayBrandTabBinding extends MainBrandTabBinding implements ViewClickListener.ClickCallback {
    /**
     * Dirty bits: 0x1 brand, 0x2 dto, 0x4 vm, 0x8 position, 0x10 brand's selectedTabIndex, 0x20
     * full refresh.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;

    public TodayBrandTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private TodayBrandTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observable slots: 0 for brand and 1 for dto, which match the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new ViewClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 32L is 0x20. It replaces any pending bits and is included in every mask in
                // executeBindings.
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch routes a notification by slot. Slot 0 carries brand changes and slot 1
        // carries dto changes, and anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBrand((com.renrito.wondershop.model.TodayBrand) object, fieldId);
            case 1 :
                return onChangeDto((com.renrito.wondershop.model.TodayBrandTab) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBrand(com.renrito.wondershop.model.TodayBrand Brand, int fieldId) {
        // A whole-object brand change sets 0x1, while a selectedTabIndex change sets the narrower
        // 0x10. Both fall inside mask 0x39, but neither touches the title.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selectedTabIndex) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDto(com.renrito.wondershop.model.TodayBrandTab Dto, int fieldId) {
        // Only whole-object dto changes count. A dto notification for a single field is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.brand == variableId) {
            setBrand((com.renrito.wondershop.model.TodayBrand) variable);
        }
        else if (BR.dto == variableId) {
            setDto((com.renrito.wondershop.model.TodayBrandTab) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.renrito.wondershop.fragment.main.viewholder.brand.BrandTabVM) variable);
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
    public void setBrand(@Nullable com.renrito.wondershop.model.TodayBrand Brand) {
        // Registering slot 0 before storing the value moves the observer from the old brand to the
        // new one.
        updateRegistration(0, Brand);
        this.mBrand = Brand;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.brand);
        super.requestRebind();
    }
    @Override
    public void setDto(@Nullable com.renrito.wondershop.model.TodayBrandTab Dto) {
        updateRegistration(1, Dto);
        this.mDto = Dto;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dto);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.renrito.wondershop.fragment.main.viewholder.brand.BrandTabVM Vm) {
        // Bit 0x4 is in no mask, so a vm change alters no view and is seen on the next click.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Position is a plain value, not observed. Only this setter marks bit 0x8.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and reset under the lock, so setters running meanwhile schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrito.wondershop.model.TodayBrand brand = mBrand;
        com.renrito.wondershop.model.TodayBrandTab dto = mDto;
        java.lang.Integer position = mPosition;
        boolean brandSelectedTabIndexEqualsPosition = false;
        int brandSelectedTabIndex = 0;
        java.lang.String dtoTabTitle = null;

        // Mask 0x39 joins brand (0x1), position (0x8), selectedTabIndex (0x10) and full refresh
        // (0x20).
        if ((dirtyFlags & 0x39L) != 0) {


                // A null brand leaves the index at 0.
                if (brand != null) {
                    // read brand.selectedTabIndex
                    brandSelectedTabIndex = brand.getSelectedTabIndex();
                }


                // read brand.selectedTabIndex == position (a null position counts as 0)
                brandSelectedTabIndexEqualsPosition = (brandSelectedTabIndex) == (ViewDataBinding.safeUnbox(position));
        }
        // Mask 0x22 selects a dto change or a full refresh. A null dto sets a null title.
        if ((dirtyFlags & 0x22L) != 0) {


                if (dto != null) {
                    // read dto.tabTitle
                    dtoTabTitle = dto.getTabTitle();
                }
        }

        if ((dirtyFlags & 0x39L) != 0) {

            com.renrito.utils.image.ViewUtils.setSelectedState(this.mboundView0, brandSelectedTabIndexEqualsPosition);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dtoTabTitle);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // It runs only on full refresh. The same mCallback72 serves every bind of this view.
            com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.mboundView0, this.mCallback72);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // dto
        com.renrito.wondershop.model.TodayBrandTab dto = mDto;
        // viewModel
        com.renrito.wondershop.fragment.main.viewholder.brand.BrandTabVM viewModel = mVm;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Without a vm the tap does nothing. Otherwise the dto current at click time is passed,
        // and it may be null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickedItem(dto);
        }
    }
}
