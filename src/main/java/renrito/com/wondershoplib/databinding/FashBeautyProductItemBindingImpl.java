/*
 * Binds one product card: an image frame sized from bannerWidth, brand, product name, price and
 * discount texts, a wish icon and the ConstraintLayout root. It takes four variables, bannerWidth,
 * dto, vm and index. dto is also observed, so its own change notifications mark dirty bits through
 * onFieldChange. executeBindings takes and clears a snapshot of mDirtyFlags and refreshes only the
 * views tied to the set bits, with bit 0x20 covering the one-time tint and click-listener setup.
 * Clicks on the root and the wish icon come back through _internalCallbackOnClick, which hands the
 * current index and dto to vm.
 */
package renrito.com.wondershoplib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renrito.network.api.data.wstyle.NewProductsVO;
import com.renrito.utils.image.ViewUtils;
import renrito.com.wondershoplib.BR;
import renrito.com.wondershoplib.DrawableIds;
import renrito.com.wondershoplib.ViewIds;

public class FashBeautyProductItemBindingImpl extends ViewholderMainNewProductItemBinding implements renrito.com.wondershoplib.view.listener.ViewClickListener.ClickCallback {
    /**
     * Views with no binding expression are found by id instead; each entry gives the slot in the
     * mapped bindings array, and the 10 passed to mapBindings sizes that array for slots 0 to 9.
     */
    @Nullable
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(ViewIds.v_mask, 7);
        viewIdIndexes.put(ViewIds.lv_wish, 8);
        viewIdIndexes.put(ViewIds.vg_bottom, 9);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener itemClickListener;
    @Nullable
    private final android.view.View.OnClickListener wishClickListener;
    public FashBeautyProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdIndexes));
    }
    private FashBeautyProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed fields; dto takes local id 0.
    super(bindingComponent, root, 1
    , (android.widget.ImageView) bindings[2]
    , (com.renrito.wondershop.uicomponent.WishLottieView) bindings[8]
    , (android.widget.TextView) bindings[3]
    , (android.widget.TextView) bindings[5]
    , (android.widget.TextView) bindings[6]
    , (android.widget.TextView) bindings[4]
    , (android.widget.ImageView) bindings[1]
    , (android.view.View) bindings[7]
    , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
    );
    this.icLike.setTag(null);
    // Held only in this class, and used solely as the target of itemClickListener in
    // executeBindings.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvBrandName.setTag(null);
    this.tvDiscount.setTag(null);
    this.tvPrice.setTag(null);
    this.tvProdName.setTag(null);
    this.vBannerFrame.setTag(null);
    setRootTag(root);
    // The ids 1 and 2 match the sourceId cases in _internalCallbackOnClick: 1 for the whole card,
    // 2 for the wish icon.
    itemClickListener = new renrito.com.wondershoplib.view.listener.ViewClickListener(this, 1);
    wishClickListener = new renrito.com.wondershoplib.view.listener.ViewClickListener(this, 2);
    invalidateAll();
    }

    @Override
    public void invalidateAll() {
    synchronized(this) {
    // Bit 0x20 is the first-bind bit; every test in executeBindings includes it, so every view is
    // set on the first pass.
    mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable java.lang.Object variable)  {
    boolean variableSet = true;
    if (BR.bannerWidth == variableId) {
    setBannerWidth((java.lang.Integer) variable);
    }
    else if (BR.dto == variableId) {
    setDto((com.renrito.wondershop.model.FashBeautyProduct) variable);
    }
    else if (BR.vm == variableId) {
    setVm((com.renrito.wondershop.fragment.main.action.noop.FashBeautyBannerHolder) variable);
    }
    else if (BR.index == variableId) {
    setIndex((java.lang.Integer) variable);
    }
    else {
    variableSet = false;
    }
    return variableSet;
    }

    /**
     * Bit 0x2 only resizes the image frame; no dto field is re-read.
     */
    @Override
    public void setBannerWidth(@Nullable java.lang.Integer BannerWidth) {
    this.mBannerWidth = BannerWidth;
    synchronized(this) {
    mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.bannerWidth);
    super.requestRebind();
    }
    @Override
    public void setDto(@Nullable com.renrito.wondershop.model.FashBeautyProduct Dto) {
    // Registering before the field is stored moves the observer from the previous dto to the new
    // one, or drops it when Dto is null, so the old item's notifications stop reaching this card.
    updateRegistration(0, Dto);
    this.mDto = Dto;
    synchronized(this) {
    mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dto);
    super.requestRebind();
    }
    /**
     * vm and index (bits 0x4 and 0x8) drive no view: executeBindings never tests them, and both
     * are read only when a click arrives.
     */
    @Override
    public void setVm(@Nullable com.renrito.wondershop.fragment.main.action.noop.FashBeautyBannerHolder Vm) {
    this.mVm = Vm;
    synchronized(this) {
    mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
    this.mIndex = Index;
    synchronized(this) {
    mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.index);
    super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    case 0 :
    return onChangeDto((com.renrito.wondershop.model.FashBeautyProduct) object, fieldId);
    }
    return false;
    }
    /**
     * BR._all marks 0x1 and re-reads every dto field; BR.selected marks only 0x10, so a selection
     * change refreshes just the icon's selected state. Other field ids return false and mark
     * nothing.
     */
    private boolean onChangeDto(com.renrito.wondershop.model.FashBeautyProduct Dto, int fieldId) {
    if (fieldId == BR._all) {
    synchronized(this) {
    mDirtyFlags |= 0x1L;
    }
    return true;
    }
    else if (fieldId == BR.selected) {
    synchronized(this) {
    mDirtyFlags |= 0x10L;
    }
    return true;
    }
    return false;
    }

    @Override
    protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset happen under one lock, so bits set by a setter during the view updates
    // survive for the next pass.
    synchronized(this) {
    dirtyFlags = mDirtyFlags;
    mDirtyFlags = 0;
    }
        java.lang.Integer bannerWidth = mBannerWidth;
        java.lang.String dtoBrandName = null;
        int bannerWidthUnboxed = 0;
        com.renrito.wondershop.model.FashBeautyProduct dto = mDto;
        boolean dtoOfficialMall = false;
        java.lang.String dtoDiscount = null;
        boolean dtoDiscountIsEmpty = false;
        java.lang.String dtoImgUrl = null;
        android.graphics.drawable.Drawable brandNameDrawableRight = null;
        java.lang.String dtoProdName = null;
        boolean dtoSelected = false;
        int dtoPrice = 0;

        // 0x31 is 0x1 | 0x10 | 0x20. Example: a BR.selected change leaves only 0x10 set, so this
        // block is entered, the inner 0x21 block is skipped, dto.getSelected() is read, and of the
        // view updates only setSelectedState runs.
        if ((dirtyFlags & 0x31L) != 0) {

            // With dto null every string stays null, price stays 0 and officialMall stays false,
            // so the texts are cleared, no brand drawable is shown and dtoDiscountIsEmpty is true.
            if ((dirtyFlags & 0x21L) != 0) {
                    NewProductsVO.Product dtoProductVo = null;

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

                    // read TextUtils.isEmpty(dto.discount)
                    dtoDiscountIsEmpty = android.text.TextUtils.isEmpty(dtoDiscount);

                    // officialMall is read only when productVo is present; a missing productVo
                    // counts as not official, leaving the brand drawable null.
                    if (dtoProductVo != null) {
                        // read dto.productVo.officialMall
                        dtoOfficialMall = dtoProductVo.getOfficialMall();
                    }
                if((dirtyFlags & 0x21L) != 0) {
                    if(dtoOfficialMall) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // official mall products show @drawable/ws_ic_electric_blue next to the brand name
                    brandNameDrawableRight = dtoOfficialMall ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvBrandName.getContext(), DrawableIds.ws_ic_electric_blue) : null;
            }

                if (dto != null) {
                    // read dto.selected
                    dtoSelected = dto.getSelected();
                }
        }
        // safeUnbox turns a null bannerWidth into 0; a width of 320 sets both the height and the
        // width of vBannerFrame to 320 px, keeping the frame square.
        if ((dirtyFlags & 0x22L) != 0) {
                // read bannerWidth
                bannerWidthUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(bannerWidth);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            android.widget.TextView view = this.tvBrandName;
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(view, brandNameDrawableRight);
            ViewUtils.setGoneIf(this.tvDiscount, dtoDiscountIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrandName, dtoBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, dtoDiscount);
            com.renrito.wondershop.binding.TextViewBindings.getFormattedPrice(this.tvPrice, dtoPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProdName, dtoProdName);
            com.renrito.utils.image.ImageBindingAdapters.loadUrlAsync(this.vBannerFrame, dtoImgUrl, null);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            ViewUtils.setHeightPx(this.vBannerFrame, bannerWidthUnboxed);
            ViewUtils.setWidthPx(this.vBannerFrame, bannerWidthUnboxed);
        }
        // Runs only on the first bind, because neither the white tint nor the two click listeners
        // depend on any variable.
        if ((dirtyFlags & 0x20L) != 0) {
            app.imageadapter.ImageBindingAdapters.changeImageColor(this.icLike, android.graphics.Color.WHITE);
            ViewUtils.setGlobalSingleClickListener(this.icLike, wishClickListener);
            ViewUtils.setGlobalSingleClickListener(this.rootLayout, itemClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewUtils.setSelectedState(this.icLike, dtoSelected);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Each case copies mIndex, mDto and mVm into locals once, so the null test and the call
        // see the same vm; index and dto may be null and are passed on as they are, and with vm
        // null the click is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                java.lang.Integer index = mIndex;
                com.renrito.wondershop.model.FashBeautyProduct dto = mDto;
                boolean vmJavaLangObjectNull = false;
                com.renrito.wondershop.fragment.main.action.noop.FashBeautyBannerHolder vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onClickedItem(index, dto);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                java.lang.Integer index = mIndex;
                com.renrito.wondershop.model.FashBeautyProduct dto = mDto;
                boolean vmJavaLangObjectNull = false;
                com.renrito.wondershop.fragment.main.action.noop.FashBeautyBannerHolder vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onClickedWish(index, dto);
                }
                break;
            }
        }
    }
    // dirty bits: 0x1 dto, 0x2 bannerWidth, 0x4 vm, 0x8 index, 0x10 dto.selected,
    // 0x20 initial bind, 0x40 / 0x80 official mall false / true
  }
