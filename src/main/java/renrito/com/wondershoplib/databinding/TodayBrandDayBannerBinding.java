/*
 * Binds a brand-day banner card to an observable dto. setDto both stores the dto and registers it
 * at local field 0, so a later change notification from the dto reaches onFieldChange and marks
 * bit 0x1 again. executeBindings reads image URL, brand, product name, discount and price from the
 * dto and pushes them into the views, hiding the discount text when it is empty. Bit 0x2 tracks
 * vm, and bit 0x4, set by invalidateAll, also attaches the root click listener, whose callback
 * passes the dto to the vm.
 */
package renrito.com.wondershoplib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import renrito.com.wondershoplib.BR;
import renrito.com.wondershoplib.ViewIds;
import renrito.com.wondershoplib.view.listener.ViewClickListener;

public class TodayBrandDayBannerBinding extends ViewholderMainTodayBranddayProdbannerBinding implements ViewClickListener.ClickCallback {
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ViewIds.v_mask, 6);
    }
    /**
     * Dirty bits: 0x1 dto or any dto field, 0x2 vm, 0x4 full refresh. The initial -1 is replaced
     * with 0x4 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;

    public TodayBrandDayBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }
    private TodayBrandDayBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable slot, index 0, which setDto fills through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.ivBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBrandName.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvPrice.setTag(null);
        this.tvProdName.setTag(null);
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
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the dto, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDto((com.renrito.wondershop.model.TodayBrandDayBanner) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDto(com.renrito.wondershop.model.TodayBrandDayBanner Dto, int fieldId) {
        // Only a whole-object change (_all) marks the dto dirty. A notification for a single named
        // field returns false and does not trigger a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dto == variableId) {
            setDto((com.renrito.wondershop.model.TodayBrandDayBanner) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.renrito.wondershop.fragment.main.view.banner.TodayBrandDayBannerAltHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDto(@Nullable com.renrito.wondershop.model.TodayBrandDayBanner Dto) {
        // Registration comes first, so the binding stops listening to the previous dto and listens
        // to the new one before the rebind is requested.
        updateRegistration(0, Dto);
        this.mDto = Dto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dto);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.renrito.wondershop.fragment.main.view.banner.TodayBrandDayBannerAltHolder Vm) {
        // Bit 0x2 is in no mask below. The vm is read only when the card is clicked.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear happens under the lock, so changes arriving mid-pass mark a new
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrito.wondershop.model.TodayBrandDayBanner dto = mDto;
        java.lang.String dtoBrandName = null;
        java.lang.String dtoDiscount = null;
        java.lang.String dtoProdName = null;
        boolean dtoDiscountJavaLangStringIsEmpty = false;
        int dtoPrice = 0;
        java.lang.String dtoImgUrl = null;

        // Mask 0x5 covers a dto change and a full refresh, so all five dto-derived views update
        // together.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null dto the strings stay null and the price stays 0, so the price view
                // is formatted from 0.
                if (dto != null) {
                    // read dto.brandName
                    dtoBrandName = dto.getBrandName();
                    // read dto.discount
                    dtoDiscount = dto.getDiscount();
                    // read dto.prodName
                    dtoProdName = dto.getProdName();
                    // read dto.price
                    dtoPrice = dto.getPrice();
                    // read dto.imgUrl
                    dtoImgUrl = dto.getImgUrl();
                }


                // read dto.discount.isEmpty()
                dtoDiscountJavaLangStringIsEmpty = android.text.TextUtils.isEmpty(dtoDiscount);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            app.imageadapter.ImageBindingAdapters.loadImage(this.ivBanner, dtoImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrandName, dtoBrandName);
            com.renrito.utils.image.ViewUtils.setGoneIf(this.tvDiscount, dtoDiscountJavaLangStringIsEmpty);
            // The text is still set when hidden, so the view always holds the current dto's value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, dtoDiscount);
            com.renrito.wondershop.binding.TextViewBindings.getFormattedPrice(this.tvPrice, dtoPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProdName, dtoProdName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full refresh because mCallback72 is fixed at
            // construction.
            com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.mboundView0, this.mCallback72);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // dto
        com.renrito.wondershop.model.TodayBrandDayBanner dto = mDto;
        // viewModel
        com.renrito.wondershop.fragment.main.view.banner.TodayBrandDayBannerAltHolder viewModel = mVm;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A missing vm makes the tap a no-op. Otherwise the dto current at click time is passed,
        // even if it is null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickedItem(dto);
        }
    }
}
