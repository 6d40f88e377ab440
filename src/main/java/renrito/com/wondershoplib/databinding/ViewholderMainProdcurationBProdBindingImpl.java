/*
 * Keeps one product card in a curation list in step with its variables and reports taps on the
 * wish icon to a ProductCurationViewHolder. Each setter stores its value, raises one bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits and updates
 * only the view groups whose masks they hit. The product views read dto, the card size reads
 * bannerWidth and bannerHeight, and lastItem switches the card between its product and "more"
 * faces. vm, page and index are used only by the click callback. Nothing is observed, so a change
 * inside a dto shows only after a new setDto or invalidateAll.
 */
package renrito.com.wondershoplib.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renrito.network.api.data.wstyle.ProductVO;
import com.renrito.utils.image.ViewUtils;
import com.renrito.wondershop.binding.TextViewBindings;
import com.renrito.wondershop.fragment.main.action.noop2.ProductCurationViewHolder;
import com.renrito.wondershop.uicomponent.WishLottieView;
import renrito.com.wondershoplib.BR;
import renrito.com.wondershoplib.DrawableIds;
import renrito.com.wondershoplib.ViewIds;
import app.imageadapter.ImageBindingAdapters;
import renrito.com.wondershoplib.view.listener.ViewClickListener;

/**
 * Binds one product curation card: banner image, brand name with an official-mall icon, discount
 * rate and price. The last item shows the "more" views instead of the wish icon, price and mask.
 */
public class ViewholderMainProdcurationBProdBindingImpl extends ViewholderMainProdcurationBProdBinding implements ViewClickListener.ClickCallback {

    /**
     * Null tells mapBindings that there are no included layout bindings to create for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Views that have no binding expression are placed at the slots after the tagged ones.
        // Slots 11 and 12 here, with 0 to 10 used by the root and tagged views, make up the
        // 13-slot array.
        viewIndexMap.put(ViewIds.lv_wish, 11);
        viewIndexMap.put(ViewIds.v_text_area, 12);
    }

    /**
     * Slot 0 of the bindings array. It is kept here because it is not among the views passed to
     * the superclass constructor.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Built once in the constructor with id 1 and attached to icLike only on a full rebind. Its
     * clicks arrive at _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener clickListener;

    public ViewholderMainProdcurationBProdBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings fills a 13-entry array. Slot 0 is the root layout, 1 to 10 are the tagged
        // views and 11 to 12 come from viewIndexMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, viewIndexMap));
    }

    private ViewholderMainProdcurationBProdBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order. A slot index that
        // names the wrong view type fails here with a ClassCastException. The 0 means no
        // observable fields are registered.
        super(bindingComponent, root, 0,  (ImageView) bindings[4],  (ImageView) bindings[1],  (ImageView) bindings[9],  (WishLottieView) bindings[11],  (TextView) bindings[10],  (TextView) bindings[8],  (TextView) bindings[5],  (TextView) bindings[6],  (TextView) bindings[7],  (View) bindings[2],  (View) bindings[3],  (View) bindings[12] );
        // The tags were only needed to locate the views during mapping, so they are cleared.
        this.icLike.setTag(null);
        this.ivBanner.setTag(null);
        this.ivMore.setTag(null);
        // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
        // with a ClassCastException.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCenterMore.setTag(null);
        this.tvMore.setTag(null);
        this.tvName.setTag(null);
        this.tvPercent.setTag(null);
        this.tvPrice.setTag(null);
        this.vMask.setTag(null);
        this.vMoreMask.setTag(null);
        // Ties this binding to the root view so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        clickListener = new ViewClickListener(this, 1);
        // invalidate all for init
        invalidateAll();
    }

    /**
     * Only listener id 1 exists, so sourceId is not checked. Fields are read at click time, so the
     * latest dto, page and index are passed, and any of them may be null. With no vm the click is
     * dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
            ProductVO dto = mDto;
            ProductCurationViewHolder vm = mVm;
            java.lang.Integer index = mIndex;
            java.lang.Integer page = mPage;
            boolean vmNotNull = (vm) != (null);

            if (vmNotNull) {
                // page comes before index here. Both are boxed, so a card whose position was never
                // set passes null rather than 0.
                vm.onClickedWish(page, index, dto);
            }
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter called while binding runs marks
        // a fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is copied to a local once, so every group below sees the same values even
        // if a setter runs during this pass.
        java.lang.Float mBannerWidth = this.mBannerWidth;
        java.lang.Float mBannerHeight = this.mBannerHeight;
        ProductVO mDto = this.mDto;
        java.lang.Boolean mLastItem = this.mLastItem;

        // These defaults stay in force for any group whose dirty bits are not set. A null Float
        // also unboxes to 0f.
        float androidXDatabindingViewDataBindingSafeUnboxBannerWidth = 0f;
        float androidXDatabindingViewDataBindingSafeUnboxBannerHeight = 0f;
        int dtoDiscountPrice = 0;
        boolean lastItemAndroidXDatabindingViewDataBindingSafeUnboxLastItem = false;
        boolean dtoOfficialMall = false;
        Drawable tvNameAndroidDrawableWsIcElectricBlueTvNameAndroidDrawableNull = null;
        java.lang.String dtoImageURL = null;
        java.lang.String dtoBrandName = null;
        java.lang.String dtoDiscountRateDisp = null;
        boolean dtoBrandNameEmpty = false;
        boolean notLastItem = false;
        boolean dtoDiscountRateDispEmpty = false;
        boolean hideDiscountRate = false;


        // 0x81 is bannerWidth (0x1) plus invalidate-all (0x80). Every group below includes 0x80,
        // so invalidateAll rebinds everything.
        if ((dirtyFlags & 0x81L) != 0) {
            // For example, a bannerWidth of 320.5f binds 320.5f, while a null width binds 0f
            // instead of failing on unboxing.
            androidXDatabindingViewDataBindingSafeUnboxBannerWidth = ViewDataBinding.safeUnbox(mBannerWidth);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            androidXDatabindingViewDataBindingSafeUnboxBannerHeight = ViewDataBinding.safeUnbox(mBannerHeight);
        }
        // 0x84 is dto or invalidate-all. A null dto gives an empty brand (name hidden), no icon
        // and a price of 0.
        if ((dirtyFlags & 0x84L) != 0) {
            if (mDto != null) {
                dtoBrandName = mDto.getBrandName();
                dtoImageURL = mDto.getImageURL();
                dtoDiscountRateDisp = mDto.getDiscountRateDisp();
                dtoOfficialMall = mDto.getOfficialMall();
                dtoDiscountPrice = mDto.getDiscountPrice();
            }

            // Null and "" both count as empty, so a dto with an empty brand hides tvName just as a
            // missing dto does.
            dtoBrandNameEmpty = TextUtils.isEmpty(dtoBrandName);
            // These bits only record which branch was taken, per the flag mapping.
            if (dtoOfficialMall) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }

            // The icon is resolved through tvName's context. With officialMall false the right
            // drawable is set to null, which clears any icon left from a previous dto on a reused
            // card.
            tvNameAndroidDrawableWsIcElectricBlueTvNameAndroidDrawableNull = ((dtoOfficialMall)) ? (AppCompatResources.getDrawable(tvName.getContext(), DrawableIds.ws_ic_electric_blue)) : (null);
        }
        // 0x94 covers dto, lastItem and invalidate-all, because hideDiscountRate depends on both
        // dto and lastItem. A null lastItem counts as false.
        if ((dirtyFlags & 0x94L) != 0) {
            lastItemAndroidXDatabindingViewDataBindingSafeUnboxLastItem = ViewDataBinding.safeUnbox(mLastItem);
            if (lastItemAndroidXDatabindingViewDataBindingSafeUnboxLastItem) {
                dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }

            // notLastItem is computed only for lastItem or invalidate-all changes (0x90), which is
            // the only group that reads it.
            if ((dirtyFlags & 0x90L) != 0) {
                notLastItem = !lastItemAndroidXDatabindingViewDataBindingSafeUnboxLastItem;
            }
        }

        // 0x400 is set only when the item is not last. The rate is re-read here because the 0x84
        // block is skipped when only lastItem changed.
        if ((dirtyFlags & 0x400L) != 0) {
            if (mDto != null) {
                dtoDiscountRateDisp = mDto.getDiscountRateDisp();
            }

            // For example, a rate of "30%" keeps tvPercent shown on a card that is not last, while
            // a null or "" rate hides it.
            dtoDiscountRateDispEmpty = TextUtils.isEmpty(dtoDiscountRateDisp);
        }
        // When 0x400 was not set, dtoDiscountRateDispEmpty stays false, but that happens only on
        // the last item, where it is not consulted.
        if ((dirtyFlags & 0x94L) != 0) {
            // hidden on the last item or when there is no discount rate
            hideDiscountRate = lastItemAndroidXDatabindingViewDataBindingSafeUnboxLastItem ? true : dtoDiscountRateDispEmpty;
        }

        // The "more" views are the inverse of the product views. The last item shows tvCenterMore,
        // tvMore, ivMore and vMoreMask, and hides the wish icon, price and mask.
        if ((dirtyFlags & 0x90L) != 0) {
            // A null lastItem binds like false: the product face is shown and the four "more"
            // views take the opposite state.
            ViewUtils.setGoneIf(this.icLike, lastItemAndroidXDatabindingViewDataBindingSafeUnboxLastItem);
            ViewUtils.setGoneIf(this.ivMore, notLastItem);
            ViewUtils.setGoneIf(this.tvCenterMore, notLastItem);
            ViewUtils.setGoneIf(this.tvMore, notLastItem);
            ViewUtils.setGoneIf(this.tvPrice, lastItemAndroidXDatabindingViewDataBindingSafeUnboxLastItem);
            ViewUtils.setGoneIf(this.vMask, lastItemAndroidXDatabindingViewDataBindingSafeUnboxLastItem);
            ViewUtils.setVisibleIf(this.vMoreMask, lastItemAndroidXDatabindingViewDataBindingSafeUnboxLastItem);
        }
        // 0x80 is only set by invalidateAll, so the tint and the click listener are applied once
        // per full rebind, not on every dto change.
        if ((dirtyFlags & 0x80L) != 0) {
            ImageBindingAdapters.changeImageColor(this.icLike, -1);
            ViewUtils.setGlobalSingleClickListener(this.icLike, this.clickListener);
        }
        // tvPercent gets its text here, but its visibility is decided in the 0x94 group at the
        // end.
        if ((dirtyFlags & 0x84L) != 0) {
            ImageBindingAdapters.loadRoundCornerImage(this.ivBanner, dtoImageURL);
            TextViewBindingAdapter.setDrawableRight(this.tvName, tvNameAndroidDrawableWsIcElectricBlueTvNameAndroidDrawableNull);
            // tvName's visibility follows the brand text only, so an official-mall item with no
            // brand hides the icon along with the name.
            ViewUtils.setGoneIf(this.tvName, dtoBrandNameEmpty);
            TextViewBindingAdapter.setText(this.tvName, dtoBrandName);
            TextViewBindingAdapter.setText(this.tvPercent, dtoDiscountRateDisp);
            // A null dto leaves dtoDiscountPrice at 0, so a price of 0 is formatted.
            TextViewBindings.getFormattedPrice(this.tvPrice, dtoDiscountPrice);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // A null bannerHeight reaches setHeightPx as 0f. Height and width are applied in
            // separate groups, so setting only one leaves the other as last bound.
            ViewUtils.setHeightPx(this.ivBanner, androidXDatabindingViewDataBindingSafeUnboxBannerHeight);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            ViewUtils.setWidthPx(this.ivBanner, androidXDatabindingViewDataBindingSafeUnboxBannerWidth);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            // This runs after the text was set in the 0x84 group. A pass that changes both dto and
            // lastItem therefore leaves tvPercent with fresh text and the right visibility.
            ViewUtils.setGoneIf(this.tvPercent, hideDiscountRate);
        }
    }

    /**
     * Returns true while any bit is set, including the vm, index and page bits that change no
     * view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * This replaces the flags rather than OR-ing them. 0x80 alone is enough because every check in
     * executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings instead of running it now, so the views change
        // only when that pass runs.
        requestRebind();
    }

    @Override
    public void setBannerHeight(@Nullable final java.lang.Float BannerHeight) {
        // Each setter follows the same order: store the value, mark its bit under the lock, tell
        // listeners of this binding that the property changed, then request a rebind.
        this.mBannerHeight = BannerHeight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bannerHeight);
        super.requestRebind();
    }

    @Override
    public void setBannerWidth(@Nullable final java.lang.Float BannerWidth) {
        this.mBannerWidth = BannerWidth;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bannerWidth);
        super.requestRebind();
    }

    @Override
    public void setDto(@Nullable final ProductVO Dto) {
        this.mDto = Dto;
        synchronized(this) {
            // setDto raises only 0x4, and the 0x84 group then rereads every dto field. Setting the
            // same dto again therefore still redraws the image, name, rate and price.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dto);
        super.requestRebind();
    }

    /**
     * index, page and vm are never tested in executeBindings. They are read only by the click
     * callback, so setting them redraws nothing.
     */
    @Override
    public void setIndex(@Nullable final java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    @Override
    public void setLastItem(@Nullable final java.lang.Boolean LastItem) {
        // Bit 0x10 reaches the face switch (mask 0x90) and the discount rate (mask 0x94), but not
        // the image, name or price.
        this.mLastItem = LastItem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.lastItem);
        super.requestRebind();
    }

    @Override
    public void setPage(@Nullable final java.lang.Integer Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    /**
     * Returns false for variable ids this layout does not declare. A value of the wrong type
     * throws a ClassCastException.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        if (BR.bannerWidth == variableId) {
            setBannerWidth((java.lang.Float) variable);
        }
        else if (BR.bannerHeight == variableId) {
            setBannerHeight((java.lang.Float) variable);
        }
        else if (BR.dto == variableId) {
            setDto((ProductVO) variable);
        }
        else if (BR.vm == variableId) {
            setVm((ProductCurationViewHolder) variable);
        }
        else if (BR.lastItem == variableId) {
            setLastItem((java.lang.Boolean) variable);
        }
        else if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.page == variableId) {
            setPage((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable final ProductCurationViewHolder Vm) {
        // vm is held only for the click callback. Its bit 0x8 is in none of the masks tested in
        // executeBindings.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (count 0), so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: bannerWidth
        0x2L: bannerHeight
        0x4L: dto
        0x8L: vm
        0x10L: lastItem
        0x20L: index
        0x40L: page
        0x80L: invalidate all
        0x100L / 0x200L: dto.officialMall false / true
        0x400L / 0x800L: lastItem false / true
    */
}
