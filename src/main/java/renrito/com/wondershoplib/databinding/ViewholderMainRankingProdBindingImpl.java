/*
 * Keeps one ranking-row layout in step with a RankingProduct and passes taps on the wish icon to a
 * RankingProductHolder. Setters and dto property events only raise bits in mDirtyFlags and request
 * a rebind. executeBindings later copies and clears those bits and updates only the view groups
 * their masks hit. Only dto is observed, through slot 0, so its selected and _all events arrive
 * through onFieldChange and onChangeDto. vm and index are only read back when the click fires. The
 * wish icon's tint and listener are set only on a full rebind.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one ranking product row. Dirty bits: 0x1 dto replaced, 0x2 vm, 0x4 index, 0x8 dto.selected
 * changed, 0x10 full rebind. Bits 0x20/0x40 and 0x80/0x100 only record, within one pass, which
 * branch of rank == 1 and officialMall was taken.
 */
public class ViewholderMainRankingProdBindingImpl extends ViewholderMainRankingProdBinding implements renrito.com.wondershoplib.generated.callback.ClickListener.ClickCallback {

    /**
     * Handed to mapBindings so that views with these ids but no binding tag still land in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no bound expression. The value is the view's slot in the
        // bindings array, so v_mask lands at 8 and lv_wish at 9, matching the casts in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor casts slot 8 to View and slot 9 to WishLottieView, so these ids must
        // name views of those types.
        sViewsWithIds.put(renrito.com.wondershoplib.ViewIds.v_mask, 8);
        sViewsWithIds.put(renrito.com.wondershoplib.ViewIds.lv_wish, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewholderMainRankingProdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9; a view placed at a higher slot would need this count
        // raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ViewholderMainRankingProdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. Slot 0 is dto, the only value whose property
        // changes are watched here.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.renrito.wondershop.uicomponent.WishLottieView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[8]
            );
        // Clearing the tags that were used to locate these views keeps them from being matched
        // again as bound views.
        this.icLike.setTag(null);
        // Slot 0 is the layout's root. It is not passed to the superclass constructor, so it is
        // kept in a field of its own.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBrandName.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvPrice.setTag(null);
        this.tvProdName.setTag(null);
        this.tvRank.setTag(null);
        this.vBannerFrame.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new renrito.com.wondershoplib.generated.callback.ClickListener(this, 1);
        // Schedules the first bind, so every view gets its values and the wish click listener even
        // if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by the
                // full-rebind bit, which every mask in executeBindings includes.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings rather than running it at once, so the views update only when
        // that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, even bits for vm or index that change no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare. A value of the wrong type fails
        // the cast instead.
        if (renrito.com.wondershoplib.BR.dto == variableId) {
            setDto((com.renrito.wondershop.model.RankingProduct) variable);
        }
        else if (renrito.com.wondershoplib.BR.vm == variableId) {
            setVm((com.renrito.wondershop.fragment.main.ranking.RankingProductHolder) variable);
        }
        else if (renrito.com.wondershoplib.BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            // An unknown id leaves every field and flag untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDto(@Nullable com.renrito.wondershop.model.RankingProduct Dto) {
        // Moves the property listener from the old dto to the new one, so selected changes reach
        // onChangeDto. A null dto only drops the old listener.
        updateRegistration(0, Dto);
        this.mDto = Dto;
        synchronized(this) {
            // Bit 0x1 runs the whole dto group, so every text, the rank badge, the price and the
            // image are rebound even if only one dto field differs.
            mDirtyFlags |= 0x1L;
        }
        // This tells listeners of this binding that dto was replaced. It is separate from the
        // listener that updateRegistration placed on the dto itself.
        notifyPropertyChanged(renrito.com.wondershoplib.BR.dto);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.renrito.wondershop.fragment.main.ranking.RankingProductHolder Vm) {
        // vm is not observed and no view reads it; it is used only when the wish icon is clicked.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(renrito.com.wondershoplib.BR.vm);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        // Like vm, index feeds only the click handler. Bit 0x4 alone marks bindings as pending but
        // updates no view.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(renrito.com.wondershoplib.BR.index);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot; any other id yields false and no rebind.
                return onChangeDto((com.renrito.wondershop.model.RankingProduct) object, fieldId);
        }
        return false;
    }
    /**
     * For example, the current dto raises selected, so 0x8 is set and true makes the base class
     * ask for a rebind. executeBindings then runs only the 0x19 groups: dto.selected is read again
     * and the icon state is set, while the text, price, rank and image are left as they were.
     */
    private boolean onChangeDto(com.renrito.wondershop.model.RankingProduct Dto, int fieldId) {
        // _all means the whole dto may have changed, so it takes the same bit as replacing dto and
        // refreshes every dto-bound view.
        if (fieldId == renrito.com.wondershoplib.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == renrito.com.wondershoplib.BR.selected) {
            // selected has its own bit, so only the icon's selected state is rebound, not the text
            // or image.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other property changes of dto are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared under the lock. A change that arrives while views are being
        // set raises new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at the values used when dto is null or its group is skipped: null text,
        // price and rank 0, false flags and null drawables.
        java.lang.String dtoBrandName = null;
        // dtoPrice stays 0 for a null dto, so a price of 0 is formatted into tvPrice.
        int dtoPrice = 0;
        android.graphics.drawable.Drawable tvRankJavaLangObjectNullRvalueBkLayoutDrawableWsIcRedBookmarkTvRankJavaLangObjectNullRvalueBkLayoutDrawableWsIcBlackBookmark = null;
        java.lang.String dtoImgUrl = null;
        // dto is read once into a local, so a setDto during this pass cannot mix two products in
        // one bind.
        com.renrito.wondershop.model.RankingProduct dto = mDto;
        // dtoSelected stays false for a null dto, so the icon binds as unselected.
        boolean dtoSelected = false;
        android.graphics.drawable.Drawable productvoOfficialMallTvBrandNameDrawableWsIcElectricBlueJavaLangObjectNull = null;
        boolean productvoOfficialMall = false;
        int dtoRank = 0;
        boolean moddtoRank1 = false;
        // productVo comes from dto and may itself be null. Only its officialMall flag is used, to
        // choose the brand icon.
        com.renrito.network.api.data.wstyle.ProductVO productvo = null;
        java.lang.String dtoRankJavaLangStringValueOfDtoRank = null;
        java.lang.String dtoProdName = null;
        boolean booleanDtoBrandName = false;
        boolean booleanDtoDiscount = false;
        java.lang.String dtoDiscount = null;
        // Holds rank != 0 and is the only input to the rank badge's visibility.
        boolean tvRankIntegerLOGIC = false;
        // 0x19 = dto (0x1) + selected (0x8) + full rebind (0x10).
        if ((dirtyFlags & 0x19L) != 0) {

            // 0x11 = dto or full rebind, so a selected-only change skips all of these reads.
            if ((dirtyFlags & 0x11L) != 0) {

                    // With a null dto the defaults stay: null brand and discount hide their views,
                    // price is 0, and rank 0 hides the rank badge.
                    if (dto != null) {
                        // read dto.brandName
                        dtoBrandName = dto.getBrandName();
                        // read dto.discount
                        dtoDiscount = dto.getDiscount();
                        // read dto.rank
                        dtoRank = dto.getRank();
                        // read dto.prodName
                        dtoProdName = dto.getProdName();
                        // read dto.imgUrl
                        dtoImgUrl = dto.getImgUrl();
                        // read dto.productVo
                        productvo = dto.getProductVo();
                        // read dto.price
                        dtoPrice = dto.getPrice();
                    }


                    // read TextUtils.isEmpty(dto.brandName)
                    booleanDtoBrandName = android.text.TextUtils.isEmpty(dtoBrandName);
                    // read TextUtils.isEmpty(dto.discount)
                    booleanDtoDiscount = android.text.TextUtils.isEmpty(dtoDiscount);
                    // read dto.rank == 1
                    moddtoRank1 = (dtoRank) == (1);
                    // read (dto.rank) != (0)
                    tvRankIntegerLOGIC = (dtoRank) != (0);
                    // read String.valueOf(dto.rank)
                    dtoRankJavaLangStringValueOfDtoRank = java.lang.String.valueOf(dtoRank);
                    // For example, rank 1 records 0x40 and later picks the red bookmark, while
                    // rank 2 records 0x20 and picks the black one.
                    if((dirtyFlags & 0x11L) != 0) {
                        if(moddtoRank1) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read (productvo != null) ? (productvo.officialMall) : (false)
                    productvoOfficialMall = ((productvo != null) ? (productvo.getOfficialMall()) : (false));
                    // read (dto.rank == 1) ? (@drawable/ws_ic_red_bookmark) : (@drawable/ws_ic_black_bookmark)
                    tvRankJavaLangObjectNullRvalueBkLayoutDrawableWsIcRedBookmarkTvRankJavaLangObjectNullRvalueBkLayoutDrawableWsIcBlackBookmark = ((moddtoRank1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvRank.getContext(), renrito.com.wondershoplib.DrawableIds.ws_ic_red_bookmark)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvRank.getContext(), renrito.com.wondershoplib.DrawableIds.ws_ic_black_bookmark)));
                    // When productVo is null, officialMall counts as false, 0x80 is recorded and
                    // tvBrandName gets a null right drawable.
                    if((dirtyFlags & 0x11L) != 0) {
                        if(productvoOfficialMall) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read ((productvo != null) ? (productvo.officialMall) : (false)) ? (@drawable/ws_ic_electric_blue) : (null)
                    productvoOfficialMallTvBrandNameDrawableWsIcElectricBlueJavaLangObjectNull = ((productvoOfficialMall) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvBrandName.getContext(), renrito.com.wondershoplib.DrawableIds.ws_ic_electric_blue)) : (null));
            }

                // Read on a selected-only change as well, because the icon state block below uses
                // mask 0x19.
                if (dto != null) {
                    // read dto.selected
                    dtoSelected = dto.getSelected();
                }
        }
        // The icon tint and the click listener are set only on a full rebind, not on each dto
        // change.
        if ((dirtyFlags & 0x10L) != 0) {

                // read ImageBindingAdapters.changeImageColor(icLike, android.graphics.Color.WHITE)
                app.imageadapter.ImageBindingAdapters.changeImageColor(this.icLike, android.graphics.Color.WHITE);
                // read ViewUtils.setGlobalSingleClickListener(icLike, mCallback1)
                com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.icLike, mCallback1);
        }
        // With dirty 0x8 alone (selected changed), this block runs and the 0x11 block below does
        // not.
        if ((dirtyFlags & 0x19L) != 0) {

                // read ViewUtils.setSelectedState(icLike, dto.selected)
                com.renrito.utils.image.ViewUtils.setSelectedState(this.icLike, dtoSelected);
        }
        // Rank 1 gives the red bookmark and text "1", and rank 3 gives the black bookmark and "3".
        // Rank 0 sets text "0", but the badge is hidden.
        if ((dirtyFlags & 0x11L) != 0) {

                // read officialMall ? @drawable/ws_ic_electric_blue : null
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvBrandName, productvoOfficialMallTvBrandNameDrawableWsIcElectricBlueJavaLangObjectNull);
                // read ViewUtils.setGoneIf(tvBrandName, TextUtils.isEmpty(dto.brandName))
                com.renrito.utils.image.ViewUtils.setGoneIf(this.tvBrandName, booleanDtoBrandName);
                // read dto.brandName
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrandName, dtoBrandName);
                // read ViewUtils.setGoneIf(tvDiscount, TextUtils.isEmpty(dto.discount))
                com.renrito.utils.image.ViewUtils.setGoneIf(this.tvDiscount, booleanDtoDiscount);
                // read dto.discount
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, dtoDiscount);
                // read TextViewBindings.getFormattedPrice(tvPrice, dto.price)
                com.renrito.wondershop.binding.TextViewBindings.getFormattedPrice(this.tvPrice, dtoPrice);
                // read TextViewBindings.setNoWordWrap(tvProdName, dto.prodName)
                com.renrito.wondershop.binding.TextViewBindings.setNoWordWrap(this.tvProdName, dtoProdName);
                // read dto.rank == 1 ? @drawable/ws_ic_red_bookmark : @drawable/ws_ic_black_bookmark
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvRank, tvRankJavaLangObjectNullRvalueBkLayoutDrawableWsIcRedBookmarkTvRankJavaLangObjectNullRvalueBkLayoutDrawableWsIcBlackBookmark);
                // read dto.rank
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank, dtoRankJavaLangStringValueOfDtoRank);
                // read ViewUtils.setVisibleIf(tvRank, (dto.rank) != (0))
                com.renrito.utils.image.ViewUtils.setVisibleIf(this.tvRank, tvRankIntegerLOGIC);
                // read ImageBindingAdapters.loadRoundCornerImage(vBannerFrame, dto.imgUrl)
                app.imageadapter.ImageBindingAdapters.loadRoundCornerImage(this.vBannerFrame, dtoImgUrl);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dto
        com.renrito.wondershop.model.RankingProduct dto = mDto;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.renrito.wondershop.fragment.main.ranking.RankingProductHolder vm = mVm;
        // index
        java.lang.Integer index = mIndex;



        // Fields were copied to locals first, so a setter cannot swap them between this check and
        // the call. With no vm the click does nothing; dto and index are passed even if null.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            // Unlike the curation card, no page is passed; the holder gets only index and dto,
            // either of which may be null.
            vm.onClickedWish(index, dto);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
