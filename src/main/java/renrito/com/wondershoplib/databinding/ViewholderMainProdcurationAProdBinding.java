/*
 * Fills a product-curation list row from a ProductVO, a "more" label and a last-item flag, and
 * passes taps on the like icon to a ProductCurationVM. Each setter stores its value, sets its own
 * dirty bit and requests a rebind: moreText 0x1, dto 0x2, vm 0x4, lastItem 0x8, index 0x10, page
 * 0x20. invalidateAll sets 0x40. executeBindings snapshots and clears the bits under the lock,
 * then refreshes only the view groups whose masks match, and 0x40 is part of every mask. vm, index
 * and page drive no view; they are read only when the click callback fires.
 */
package renrito.com.wondershoplib.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

import com.renrito.wondershop.fragment.main.action.noop2.ProductCurationVM;

import app.imageadapter.ImageBindingAdapters;
import app.imageadapter.LayoutBindingAdapter;
import renrito.com.wondershoplib.BR;
import renrito.com.wondershoplib.DimenResIds;
import renrito.com.wondershoplib.DrawableIds;
import renrito.com.wondershoplib.ViewIds;
import renrito.com.wondershoplib.view.listener.ViewClickListener;

public class ViewholderMainProdcurationAProdBinding extends MainProdCurationItemBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // lv_wish carries no binding expression but is still placed at slot 13, so mapBindings can
        // hand it to the superclass as the wish view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.lv_wish, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    private long mDirtyFlags = -1L;

    public ViewholderMainProdcurationAProdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 14 slots, indexes 0 to 13, which the private constructor casts one by
        // one into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ViewholderMainProdcurationAProdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[4], (com.renrito.wondershop.uicomponent.SquareImageView) bindings[1], (android.widget.ImageView) bindings[5], (com.renrito.wondershop.uicomponent.WishLottieView) bindings[13], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[11], (com.renrito.wondershop.uicomponent.CharacterWrapTextView) bindings[9], (android.view.View) bindings[2], (android.view.View) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]);
        this.icLike.setTag(null);
        this.ivBanner.setTag(null);
        this.ivMore.setTag(null);
        // Slot 0, the ConstraintLayout root, is kept in this class instead of being passed to the
        // superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBrandName.setTag(null);
        this.tvCenterMore.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvMoreTitle.setTag(null);
        this.tvPrice.setTag(null);
        this.tvProdName.setTag(null);
        this.vMask.setTag(null);
        this.vMoreMask.setTag(null);
        this.vgBottom.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 replaces every other bit, and every mask in executeBindings includes it, so
            // all view groups refresh on the next pass.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id that is not listed returns false, and a value of the wrong type fails at its
        // cast.
        if (BR.moreText == variableId) {
            setMoreText((String) variable);
        } else if (BR.dto == variableId) {
            setDto((com.renrito.network.api.data.wstyle.ProductVO) variable);
        } else if (BR.vm == variableId) {
            setVm((ProductCurationVM) variable);
        } else if (BR.lastItem == variableId) {
            setLastItem((Boolean) variable);
        } else if (BR.index == variableId) {
            setIndex((Integer) variable);
        } else if (BR.page == variableId) {
            setPage((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMoreText(@Nullable String MoreText) {
        this.mMoreText = MoreText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.moreText);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable ProductCurationVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x4 appears in no executeBindings mask, so this rebind changes no view; the new
            // vm is used only at the next tap. The same holds for index (0x10) and page (0x20).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setDto(@Nullable com.renrito.network.api.data.wstyle.ProductVO Dto) {
        this.mDto = Dto;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dto);
        super.requestRebind();
    }

    @Override
    public void setLastItem(@Nullable Boolean LastItem) {
        this.mLastItem = LastItem;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.lastItem);
        super.requestRebind();
    }

    @Override
    public void setIndex(@Nullable Integer Index) {
        this.mIndex = Index;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    @Override
    public void setPage(@Nullable Integer Page) {
        this.mPage = Page;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String DtoBrandName = null;
        java.lang.String DtoProductName = null;
        java.lang.String DtoDiscountRateDisp = null;
        java.lang.String DtoImageURL = null;
        java.lang.String MoreText = null;
        com.renrito.network.api.data.wstyle.ProductVO Dto = null;
        float TagDimensionValueOfDtoBrandNameWsDpWsDp = 0f;
        int DtoDiscountPrice = 0;
        boolean DtoName = false;
        int DtoOfficialMallDrawableTvBrandNameWsIcElectricBlue = 0;
        Drawable DrawableOfficialMallDrawableTvBrandNameWsIcElectricBlue = null;
        boolean DtoBrandNameCollectionUtilsVALUENULL = false;
        boolean DtoDiscountRateDispCollectionUtilsVALUENULL = false;
        java.lang.Boolean LastItem = null;
        boolean LastItemBooleanX = false;
        boolean LastItemBooleanFalse = false;

        // The flags are copied and cleared atomically, so a setter that runs during the pass marks
        // a new rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoreText = mMoreText;
        Dto = mDto;
        LastItem = mLastItem;

        // This block runs on a dto change or a full invalidate. Example: setDto then setLastItem
        // before a pass gives 0x2 | 0x8 = 0xA, and 0xA & 0x42 is non-zero.
        if ((dirtyFlags & 0x42L) != 0) {
            // With a null Dto every string stays null, officialMall stays false and the price
            // stays 0. Both isEmpty checks below are then true, which hides the brand and discount
            // views and gives a top margin of ws_0dp.
            if (Dto != null) {
                // read Dto.brandName
                DtoBrandName = Dto.getBrandName();
                // read Dto.productName
                DtoProductName = Dto.getProductName();
                // read Dto.discountRateDisp
                DtoDiscountRateDisp = Dto.getDiscountRateDisp();
                // read Dto.imageURL
                DtoImageURL = Dto.getImageURL();
                // read Dto.officialMall
                DtoName = Dto.getOfficialMall();
                // read Dto.discountPrice
                DtoDiscountPrice = Dto.getDiscountPrice();
            }
            // read TextUtils.isEmpty(Dto.brandName)
            DtoBrandNameCollectionUtilsVALUENULL = TextUtils.isEmpty(DtoBrandName);
            // read TextUtils.isEmpty(Dto.discountRateDisp)
            DtoDiscountRateDispCollectionUtilsVALUENULL = TextUtils.isEmpty(DtoDiscountRateDisp);
            if ((dirtyFlags & 0x42L) != 0) {
                if (DtoBrandNameCollectionUtilsVALUENULL) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x42L) != 0) {
                if (DtoName) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // read TextUtils.isEmpty(Dto.brandName) ? @dimen/ws_0dp : @dimen/ws_4dp
            TagDimensionValueOfDtoBrandNameWsDpWsDp = DtoBrandNameCollectionUtilsVALUENULL ? tvProdName.getResources().getDimension(DimenResIds.ws_0dp)
                : tvProdName.getResources().getDimension(DimenResIds.ws_4dp);
            // officialMall is turned into 1 or 0, and the drawable is looked up only for a
            // non-zero value; false leaves the right drawable null.
            DtoOfficialMallDrawableTvBrandNameWsIcElectricBlue = DtoName ? 1 : 0;
            // read Dto.officialMall ? @drawable/ws_ic_electric_blue : null
            DrawableOfficialMallDrawableTvBrandNameWsIcElectricBlue = DtoOfficialMallDrawableTvBrandNameWsIcElectricBlue != 0
                ? AppCompatResources.getDrawable(this.tvBrandName.getContext(), DrawableIds.ws_ic_electric_blue) : null;
        }
        // safeUnbox turns a null lastItem into false, so an unset flag is handled the same as "not
        // the last item".
        if ((dirtyFlags & 0x48L) != 0) {
                // read safeUnbox(lastItem)
                LastItemBooleanX = androidx.databinding.ViewDataBinding.safeUnbox(LastItem);
                // read !lastItem
                LastItemBooleanFalse = !LastItemBooleanX;
        }
        // icLike and vMask receive lastItem, while ivMore, tvCenterMore and tvMoreTitle receive
        // its negation. The like icon and the "more" controls are therefore always given opposite
        // flags.
        if ((dirtyFlags & 0x48L) != 0) {
            com.renrito.utils.image.ViewUtils.setGoneIf(this.icLike, LastItemBooleanX);
            com.renrito.utils.image.ViewUtils.setGoneIf(this.ivMore, LastItemBooleanFalse);
            com.renrito.utils.image.ViewUtils.setGoneIf(this.tvCenterMore, LastItemBooleanFalse);
            com.renrito.utils.image.ViewUtils.setGoneIf(this.tvMoreTitle, LastItemBooleanFalse);
            com.renrito.utils.image.ViewUtils.setGoneIf(this.vMask, LastItemBooleanX);
            com.renrito.utils.image.ViewUtils.setVisibleIf(this.vMoreMask, LastItemBooleanX);
            com.renrito.utils.image.ViewUtils.setInVisibleIf(this.vgBottom, LastItemBooleanX);
        }
        // This block runs only on a full invalidate, such as the one at construction. The icon
        // tint and click listener are set once, not on each data change.
        if ((dirtyFlags & 0x40L) != 0) {
            ImageBindingAdapters.changeImageColor(this.icLike, -1);
            com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.icLike, this.clickListener);
        }
        // tvBrandName gets both its text and its right drawable in this block, so a dto change
        // always updates them together.
        if ((dirtyFlags & 0x42L) != 0) {
            ImageBindingAdapters.loadRoundCornerImage(this.ivBanner, DtoImageURL);
            // TextUtils.isEmpty(Dto.brandName) ? @dimen/ws_0dp : @dimen/ws_4dp
            LayoutBindingAdapter.setLayoutMarginTop(this.tvProdName, TagDimensionValueOfDtoBrandNameWsDpWsDp);
            // Dto.officialMall ? @drawable/ws_ic_electric_blue : null
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvBrandName, DrawableOfficialMallDrawableTvBrandNameWsIcElectricBlue);
            com.renrito.utils.image.ViewUtils.setGoneIf(this.tvBrandName, DtoBrandNameCollectionUtilsVALUENULL);
            // TextUtils.isEmpty(Dto.discountRateDisp)
            com.renrito.utils.image.ViewUtils.setGoneIf(this.tvDiscount, DtoDiscountRateDispCollectionUtilsVALUENULL);
            // Dto.discountPrice
            com.renrito.wondershop.binding.TextViewBindings.getFormattedPrice(this.tvPrice, DtoDiscountPrice);
            // Dto.brandName
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrandName, DtoBrandName);
            // Dto.discountRateDisp
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, DtoDiscountRateDisp);
            // Dto.productName
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProdName, DtoProductName);
        }
        // Continuing the example, 0xA & 0x41 is 0, so the "more" title is not set again when only
        // dto and lastItem changed.
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoreTitle, MoreText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        ProductCurationVM vm = mVm;
        // page
        java.lang.Integer page = mPage;
        // dto
        com.renrito.network.api.data.wstyle.ProductVO dto = mDto;
        // index
        java.lang.Integer index = mIndex;
        // vm != null
        boolean vmJavaLangObjectNull = false;


        // vm, page, index and dto are read at tap time, so the callback sees the latest values. A
        // null vm drops the tap. page and index are passed boxed and may be null.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.onClickedWish(page, index, dto);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
