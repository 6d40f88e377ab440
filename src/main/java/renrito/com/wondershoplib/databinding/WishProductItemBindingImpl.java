/*
 * Binds an observable FashBeautyProduct to a product card: image, brand, name, discount, price and
 * a wish icon whose selected state follows dto.selected. setDto registers the product as observed
 * slot 0, so later property changes arrive through onFieldChange and onChangeDto. A full change
 * sets flag 0x1 and a selection change sets only 0x8. executeBindings uses masks 0x19 and 0x11 so
 * that a selection change re-reads only dto.selected. The wish icon's click goes through one
 * ViewClickListener to the FashBeautyBannerHolder's onClickedWish, using the vm and index held at
 * click time.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WishProductItemBindingImpl extends NewProductItemBinding implements renrito.com.wondershoplib.view.listener.ViewClickListener.ClickCallback {

    @Nullable
    private static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();
    static {
        // These three views carry no binding tag and are found by id at slots 7 to 9. Slots 0 to 6
        // are found by tag.
        viewIndexMap.put(renrito.com.wondershoplib.ViewIds.v_mask, 7);
        viewIndexMap.put(renrito.com.wondershoplib.ViewIds.lv_wish, 8);
        viewIndexMap.put(renrito.com.wondershoplib.ViewIds.vg_bottom, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener wishClickListener;

    public WishProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, six tagged children and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIndexMap));
    }
    private WishProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects. Slot 0 is dto, registered in setDto, which is
        // how changes inside a FashBeautyProduct reach onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.renrito.wondershop.uicomponent.WishLottieView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.renrito.wondershop.uicomponent.CharacterWrapTextView) bindings[4]
            , (com.renrito.wondershop.uicomponent.SquareImageView) bindings[1]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        this.icLike.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBrandName.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvPrice.setTag(null);
        this.tvProdName.setTag(null);
        this.vBannerFrame.setTag(null);
        setRootTag(root);
        // listeners
        wishClickListener = new renrito.com.wondershoplib.view.listener.ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x10 falls inside every mask in executeBindings, so a full invalidation
                // reruns all blocks, including the one-time listener and icon tint.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (renrito.com.wondershoplib.BR.dto == variableId) {
                setDto((com.renrito.wondershop.model.FashBeautyProduct) variable);
            }
            else if (renrito.com.wondershoplib.BR.vm == variableId) {
                setVm((com.renrito.wondershop.fragment.main.action.noop.FashBeautyBannerHolder) variable);
            }
            else if (renrito.com.wondershoplib.BR.index == variableId) {
                setIndex((java.lang.Integer) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setDto(@Nullable com.renrito.wondershop.model.FashBeautyProduct Dto) {
        // Registers the new dto as observed slot 0 in place of any earlier registration, so its
        // property changes call onFieldChange with localFieldId 0.
        updateRegistration(0, Dto);
        this.dto = Dto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(renrito.com.wondershoplib.BR.dto);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.renrito.wondershop.fragment.main.action.noop.FashBeautyBannerHolder Vm) {
        // Flag 0x2 here, like 0x4 in setIndex, is read by no block in executeBindings. vm and
        // index only matter when the icon is clicked.
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(renrito.com.wondershoplib.BR.vm);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.index = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(renrito.com.wondershoplib.BR.index);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other localFieldId returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDto((com.renrito.wondershop.model.FashBeautyProduct) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDto(com.renrito.wondershop.model.FashBeautyProduct Dto, int fieldId) {
        // BR._all means the whole product changed, so flag 0x1 redoes every dto view. BR.selected
        // sets only 0x8. Returning true tells the caller a rebind is needed; any other property id
        // returns false.
        if (fieldId == renrito.com.wondershoplib.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == renrito.com.wondershoplib.BR.selected) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrito.wondershop.model.FashBeautyProduct dto = this.dto;
        // These defaults apply when dto is null: both empty checks come out true, so brand and
        // discount are hidden, the price is 0 and the margin uses ws_0dp.
        float tvProdNameMarginTop = 0;
        boolean dtoSelected = false;
        java.lang.String dtoDiscount = null;
        java.lang.String dtoProdName = null;
        java.lang.String dtoImgUrl = null;
        boolean dtoBrandNameJavaLangStringIsEmpty = false;
        boolean dtoDiscountJavaLangStringIsEmpty = false;
        java.lang.String dtoBrandName = null;
        android.graphics.drawable.Drawable tvBrandNameDrawableRight = null;
        int dtoPrice = 0;

        // Mask 0x19 matches a dto change, a dto.selected change or a full invalidation.
        if ((dirtyFlags & 0x19L) != 0) {
            // Mask 0x11 excludes a selection-only change. With flags 0x8, for example, 0x8 & 0x19
            // = 0x8 enters the outer block but 0x8 & 0x11 = 0 skips this one, so only dto.selected
            // is re-read.
            if ((dirtyFlags & 0x11L) != 0) {
                com.renrito.network.api.data.wstyle.NewProductsVO.Product dtoProductVo = null;

                if (dto != null) {
                    // read dto.brandName
                    dtoBrandName = dto.getBrandName();
                    // read dto.discount
                    dtoDiscount = dto.getDiscount();
                    // read dto.prodName
                    dtoProdName = dto.getProdName();
                    // read dto.imgUrl
                    dtoImgUrl = dto.getImgUrl();
                    // read dto.productVo
                    dtoProductVo = dto.getProductVo();
                    // read dto.price
                    dtoPrice = dto.getPrice();
                }

                // read TextUtils.isEmpty(dto.brandName)
                dtoBrandNameJavaLangStringIsEmpty = android.text.TextUtils.isEmpty(dtoBrandName);
                // read TextUtils.isEmpty(dto.discount)
                dtoDiscountJavaLangStringIsEmpty = android.text.TextUtils.isEmpty(dtoDiscount);
                // Bits 0x20 and 0x40 are set only on the local copy to record which margin branch
                // was taken; mDirtyFlags is not changed.
                if((dirtyFlags & 0x11L) != 0) {
                    if(dtoBrandNameJavaLangStringIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read (dto.productVo) != (null) ? (dto.productVo.getOfficialMall()) : (false)
                boolean dtoProductVoOfficialMall = ((dtoProductVo) != (null)) ? (dtoProductVo.getOfficialMall()) : (false);

                // read (TextUtils.isEmpty(dto.brandName)) ? (@dimen/ws_0dp) : (@dimen/ws_4dp)
                tvProdNameMarginTop = tvProdName.getResources().getDimension(((dtoBrandNameJavaLangStringIsEmpty) ? (renrito.com.wondershoplib.DimenResIds.ws_0dp) : (renrito.com.wondershoplib.DimenResIds.ws_4dp)));

                if((dirtyFlags & 0x11L) != 0) {
                    if(dtoProductVoOfficialMall) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // The icon is loaded through AppCompatResources with tvBrandName's context. A null
                // value clears the right drawable.
                tvBrandNameDrawableRight = ((dtoProductVoOfficialMall) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvBrandName.getContext(), renrito.com.wondershoplib.DrawableIds.ws_ic_electric_blue)) : (null));
            }

            // This read sits outside the 0x11 block, so a selection-only change still reaches it.
            if (dto != null) {
                // read dto.selected
                dtoSelected = dto.getSelected();
            }
        }
        // Runs only on full invalidation, so the click listener and the icon tint are set once.
        if ((dirtyFlags & 0x10L) != 0) {
                com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.icLike, wishClickListener);
                // A fixed color constant is passed to the tint adapter.
                app.imageadapter.ImageBindingAdapters.changeImageColor(this.icLike, -1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // With a null dto, dtoSelected stays false and the icon is set unselected.
                com.renrito.utils.image.ViewUtils.setSelectedState(this.icLike, dtoSelected);
        }
        // Every text, visibility, price, margin and image update here depends on dto fields other
        // than selected, so a selection-only change skips all of them.
        if ((dirtyFlags & 0x11L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvBrandName, tvBrandNameDrawableRight);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrandName, dtoBrandName);
                com.renrito.utils.image.ViewUtils.setGoneIf(this.tvBrandName, dtoBrandNameJavaLangStringIsEmpty);
                com.renrito.utils.image.ViewUtils.setGoneIf(this.tvDiscount, dtoDiscountJavaLangStringIsEmpty);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, dtoDiscount);
                com.renrito.wondershop.binding.TextViewBindings.getFormattedPrice(this.tvPrice, dtoPrice);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProdName, dtoProdName);
                app.imageadapter.LayoutBindingAdapter.setLayoutMarginTop(this.tvProdName, tvProdNameMarginTop);
                app.imageadapter.ImageBindingAdapters.loadRoundCornerImage(this.vBannerFrame, dtoImgUrl);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are read at click time. If vm is null the click does nothing; index and dto
        // may be null and are passed on as they are.
        com.renrito.wondershop.model.FashBeautyProduct dto = this.dto;
        com.renrito.wondershop.fragment.main.action.noop.FashBeautyBannerHolder vm = this.vm;
        java.lang.Integer index = this.index;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onClickedWish(index, dto);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dto
        flag 1 (0x2L): vm
        flag 2 (0x4L): index
        flag 3 (0x8L): dto.selected
        flag 4 (0x10L): null
        flag 5 (0x20L): (TextUtils.isEmpty(dto.brandName)) ? (@dimen/ws_0dp) : (@dimen/ws_4dp)
        flag 6 (0x40L): (TextUtils.isEmpty(dto.brandName)) ? (@dimen/ws_0dp) : (@dimen/ws_4dp)
        flag 7 (0x80L): (dto.productVo.officialMall) ? (@drawable/ws_ic_electric_blue) : (null)
        flag 8 (0x100L): (dto.productVo.officialMall) ? (@drawable/ws_ic_electric_blue) : (null)
    flag mapping end*/
}
