/*
 * Fills one product row from a CounselProductItem and marks it selected when its order id equals
 * that of the item held in the view model's counsel-product LiveData. Setters and the LiveData
 * observer each set a dirty bit and request a rebind. executeBindings reads and clears the bits
 * under a lock and rewrites only the views that depend on them. Because that LiveData is observed
 * in slot 0, a new selection in the view model redraws the check mark and bold name of every bound
 * row. A tap on the row goes to the holder's itemClick with the current item.
 */
package com.renrito.wondershop.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renrito.utils.image.TextStyleUtils;
import com.renrito.utils.image.ViewUtils;
import com.renrito.wondershop.R;
import com.renrito.wondershop.generated.callback.CallbackClickListener;
import com.renrito.wondershop.mypage.counsel.vm.WriteCounselFragmentVM;
import com.renrito.wondershop.mypage.counsel.viewholder.WriteCounselProductHolder;
import com.renrito.wondershop.mypage.counsel.model.CounselProductItem;

public class ViewholderCounselProductBindingImpl extends ViewholderCounselProductBinding implements CallbackClickListener.OnClickCallback {

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Maps the tree into 5 slots; it passes no id table because every view here carries a binding.
     */
    public ViewholderCounselProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    /**
     * Slots 1 to 4 are the tagged views, and the 1 passed up reserves one observed-field slot for
     * the LiveData.
     */
    private ViewholderCounselProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.ivCategoryCheck.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCounselProductDate.setTag(null);
        this.tvCounselProductName.setTag(null);
        this.tvCounselProductState.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new CallbackClickListener(this, 1);
        // Queues a full pass that also attaches the click listener, so mCallback1 must be built
        // first.
        invalidateAll();
    }

    /**
     * Sets bit 0x10 only. Each mask in executeBindings (0x1f, 0x12, 0x17, 0x1a, 0x10) includes it,
     * so everything is recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Routes by numeric variable id to the typed setter and returns false for any id this row does
     * not use.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setDto((CounselProductItem) variable);
        }
        else if (56 == variableId) {
            setVm((WriteCounselFragmentVM) variable);
        }
        else if (54 == variableId) {
            setVh((WriteCounselProductHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 refreshes the name, the state, the date and its visibility, and redoes the selection
     * check.
     */
    @Override
    public void setDto(@Nullable CounselProductItem Dto) {
        this.mDto = Dto;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x4 reads the LiveData from the new view model, moves the observer onto it and redoes
     * the selection check.
     */
    @Override
    public void setVm(@Nullable WriteCounselFragmentVM Vm) {
        this.mViewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    /**
     * Bit 0x8 only re-formats the order date.
     */
    @Override
    public void setVh(@Nullable WriteCounselProductHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Slot 0 is the LiveData registered in executeBindings. A change there marks bit 0x1 and
     * returns true so that a rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCounselProduct((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCounselProduct(MutableLiveData ViewModelCounselProduct, int fieldId) {
        // field id 0 means every property of the observed value changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: when only the LiveData value changes (0x1), the 0x1f block runs but skips the
     * contents, status and time. The order id is still read because the selection check needs it,
     * and hasOrderId stays false, but its view write under 0x12 is skipped. Only the check mark
     * and the bold name are then rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dirty bits: 0x1 vm.counselProduct, 0x2 dto, 0x4 vm, 0x8 vh, 0x10 all
        CounselProductItem dto = mDto;
        WriteCounselFragmentVM viewModel = mViewModel;
        WriteCounselProductHolder vh = mVh;
        boolean isProductSelect = false;
        boolean hasOrderId;
        Long dtoOrderTime;
        String dtoOrderContents;
        String dtoOrderStatusString;
        Long dtoOrderId;

        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x12L) != 0 && dto != null) {
                    dtoOrderContents = dto.getOrderContents();
                    dtoOrderStatusString = dto.getOrderStatusString();
                } else {
                    dtoOrderContents = null;
                    dtoOrderStatusString = null;
                }
                if ((dirtyFlags & 0x17L) != 0) {
                    if (dto != null) {
                        dtoOrderId = dto.getOrderId();
                    } else {
                        dtoOrderId = null;
                    }
                    // safeUnbox turns a null id into 0, so a missing or zero order id hides the
                    // date. Example: id 0 gives hasOrderId false and the date is hidden; id 1024
                    // gives true and the date shows.
                    hasOrderId = (dirtyFlags & 0x12L) != 0 && ViewDataBinding.safeUnbox(dtoOrderId) != 0L;
                } else {
                    hasOrderId = false;
                    dtoOrderId = null;
                }
                dtoOrderTime = (dirtyFlags & 0x1aL) != 0 && dto != null ? dto.getOrderTime() : null;
        } else {
            hasOrderId = false;
            dtoOrderTime = null;
            dtoOrderId = null;
            dtoOrderContents = null;
            dtoOrderStatusString = null;
        }
        Drawable isProductSelectCheckNull;
        if ((dirtyFlags & 0x17L) != 0) {
                LiveData viewModelCounselProduct;
                if (viewModel != null) {
                    viewModelCounselProduct = viewModel.getCounselProduct();
                } else {
                    viewModelCounselProduct = null;
                }
                // Registers slot 0 on the current LiveData and drops any earlier one; passing null
                // unregisters, so a null view model stops the observation.
                updateLiveDataRegistration(0, viewModelCounselProduct);

                CounselProductItem viewModelCounselProductGetValue;
                if (viewModelCounselProduct != null) {
                    viewModelCounselProductGetValue = (CounselProductItem) viewModelCounselProduct.getValue();
                } else {
                    viewModelCounselProductGetValue = null;
                }

                // This compares the two order ids by value. A missing id never counts as selected.
                if (dtoOrderId != null && dtoOrderId.equals(viewModelCounselProductGetValue != null ? viewModelCounselProductGetValue.getOrderId() : null)) {
                    isProductSelect = true;
                }
                if(isProductSelect) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }

                // A selected row gets the check drawable as its background and any other row gets
                // none.
                if (isProductSelect) {
                    isProductSelectCheckNull = AppCompatResources.getDrawable(this.ivCategoryCheck.getContext(), R.drawable.check);
                } else {
                    isProductSelectCheckNull = null;
                }
        } else {
            isProductSelectCheckNull = null;
        }
        // The date is formatted only when the dto or the holder changed; with no holder it is set
        // to null.
        String vhConvertTimeDtoOrderTime = (dirtyFlags & 0x1aL) != 0 && vh != null ? vh.convertTime(dtoOrderTime) : null;
        if ((dirtyFlags & 0x17L) != 0) {
            ViewBindingAdapter.setBackground(this.ivCategoryCheck, isProductSelectCheckNull);
            TextStyleUtils.setTextBold(this.tvCounselProductName, isProductSelect);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            ViewUtils.setGlobalSingleClickListener(this.mboundView0, mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.tvCounselProductDate, vhConvertTimeDtoOrderTime);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Visibility is set after the date text, and both run only under the dto mask.
            ViewUtils.setVisibleIf(this.tvCounselProductDate, hasOrderId);
            TextViewBindingAdapter.setText(this.tvCounselProductName, dtoOrderContents);
            TextViewBindingAdapter.setText(this.tvCounselProductState, dtoOrderStatusString);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the current item and holder at tap time. sourceId is not checked because the only
        // callback has id 1, and with no holder the tap is ignored.
        CounselProductItem dto = mDto;
        WriteCounselProductHolder vh = mVh;
        boolean vhJavaLangObjectNull = (vh) != (null);
        if (vhJavaLangObjectNull) {
            vh.itemClick(dto);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
