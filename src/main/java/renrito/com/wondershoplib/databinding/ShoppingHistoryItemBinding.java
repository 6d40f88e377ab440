/*
 * Concrete binding for one shopping-history row: it shows a dto's brand name, product name,
 * round-corner image and up bar, and mirrors its selected flag on the like icon. Setters and
 * observed dto changes set bits in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears those bits, then updates only the views each bit covers. Two ViewClickListener instances
 * send source ids 2 and 1 back into _internalCallbackOnClick, which toggles selection or forwards
 * the dto to the view model.
 */
package renrito.com.wondershoplib.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renrito.utils.image.ViewUtils;
import com.renrito.wondershop.fragment.search.viewholder.SearchRecBrandHistoryVM;
import com.renrito.wondershop.model.ShoppingHistory;
import app.imageadapter.ImageBindingAdapters;
import app.imageadapter.LayoutBindingAdapter;
import renrito.com.wondershoplib.BR;
import renrito.com.wondershoplib.DimenResIds;
import renrito.com.wondershoplib.DrawableIds;
import renrito.com.wondershoplib.ViewIds;
import renrito.com.wondershoplib.view.listener.ViewClickListener;

public class ShoppingHistoryItemBinding extends SearchRecBrandHistoryDealBinding implements ViewClickListener.ClickCallback {

    /**
     * Views with an id but no binding expression get fixed slots here, so mapBindings puts v_mask
     * at index 7 and vg_prod at index 8 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(ViewIds.v_mask, 7);
        viewIds.put(ViewIds.vg_prod, 8);
    }
    // views
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final ConstraintLayout constraintRoot;
    // listeners
    @Nullable
    private final View.OnClickListener likeClickListener;
    @Nullable
    private final android.view.View.OnClickListener dealClickListener;
    /**
     * Bits: 0x1 dto replaced or all its properties changed, 0x2 vm set, 0x4 dto selected changed,
     * 0x8 full rebind; the constructor's invalidateAll overwrites this starting value with 0x8.
     */
    private long mDirtyFlags = -1L;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                ShoppingHistory dto = this.dto;
                if (dto != null) {
                    // The icon is not touched here; it follows only if the dto reports
                    // BR.selected, which onChangeDto turns into bit 0x4.
                    dto.setSelected(!dto.isSelected());
                }
                break;
            }
            case 1: {
                ShoppingHistory dto = this.dto;
                SearchRecBrandHistoryVM vm = this.vm;
                // With no vm the click is dropped; with a vm but no dto, onClickedDeal still runs
                // and receives null.
                if (vm != null) {
                    vm.onClickedDeal(dto);
                }
                break;
            }
        }
    }

    public ShoppingHistoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of binding slots, indices 0 through 8, filled from the layout's view
        // tags plus the viewIds map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }
    // bindings holds the layout's views by their binding index
    private ShoppingHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields, slot 0 being the dto; the bindings indices passed
        // here must line up with the parent constructor's view parameters.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[3]
            , (View) bindings[7]
            , (View) bindings[1]
            , (LinearLayout) bindings[8]
            );
        this.icLike.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[2];
        this.constraintRoot.setTag(null);
        this.tvBrandName.setTag(null);
        this.tvProdName.setTag(null);
        this.vBannerFrame.setTag(null);
        this.vUpbar.setTag(null);
        setRootTag(root);
        // listeners
        likeClickListener = new ViewClickListener(this, 2);
        dealClickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops other pending bits, which does no harm because
                // 0x8 lies inside both 0xd and 0x9, so every view section runs.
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
        // Returns false for ids this layout has no variable for, so a caller can tell the value
        // was not taken.
        boolean variableSet = true;
        if (BR.dto == variableId) {
            setDto((ShoppingHistory) variable);
        }
        else if (BR.vm == variableId) {
            setVm((SearchRecBrandHistoryVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDto(@Nullable ShoppingHistory dto) {
        // Moves observation of slot 0 from the previous dto to this one, so its property changes
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, dto);
        this.dto = dto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dto);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable SearchRecBrandHistoryVM vm) {
        this.vm = vm;
        synchronized(this) {
            // 0x2 lies outside every mask executeBindings tests, so setting vm updates no view;
            // the deal click reads this.vm when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks the base class for a rebind; slot 0, the dto, is the only observed
        // field.
        switch (localFieldId) {
            case 0 :
                return onChangeDto((ShoppingHistory) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDto(ShoppingHistory dto, int fieldId) {
        // BR._all marks the whole dto dirty, while a selected change sets only 0x4, which
        // refreshes the like icon and skips text and image work.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // dto
        ShoppingHistory dto = this.dto;
        // dto.getBrandName()
        String dtoGetBrandName = null;
        // dto.getShowUpBar()
        boolean dtoGetShowUpBar = false;
        // dto.getProdName()
        String dtoGetProdName = null;
        // dto.getImgUrl()
        String dtoGetImgUrl = null;
        // TextUtils.isEmpty(dto.getBrandName())
        boolean brandNameEmpty = false;
        // TextUtils.isEmpty(dto.getProdName())
        boolean prodNameEmpty = false;
        // !dto.getShowUpBar()
        boolean upBarHidden = false;
        // dto.getOfficialMall()
        boolean dtoGetOfficialMall = false;
        // icon shown right of the brand name for official malls
        Drawable brandNameDrawable = null;
        // top margin of the product name
        float prodNameMarginTop = 0;
        // dto.isSelected()
        boolean dtoIsSelected = false;

        // 0xd is 0x1|0x4|0x8: a new dto, a selected change or a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {
            // 0x9 is 0x1|0x8; for example a selected-only change gives 0x4, and 0x4 & 0x9 is 0, so
            // names, image and margins are not reread.
            if ((dirtyFlags & 0x9L) != 0) {
                // A null dto keeps the defaults: null names count as empty and are hidden, the up
                // bar is hidden and no official-mall icon is set.
                if (dto != null) {
                    dtoGetBrandName = dto.getBrandName();
                    dtoGetShowUpBar = dto.getShowUpBar();
                    dtoGetProdName = dto.getProdName();
                    dtoGetImgUrl = dto.getImgUrl();
                    dtoGetOfficialMall = dto.getOfficialMall();
                }
                brandNameEmpty = TextUtils.isEmpty(dtoGetBrandName);
                upBarHidden = !dtoGetShowUpBar;
                prodNameEmpty = TextUtils.isEmpty(dtoGetProdName);

                if((dirtyFlags & 0x9L) != 0) {
                    if(brandNameEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(dtoGetOfficialMall) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // Example: an empty brand name hides tvBrandName and gives the product name the
                // ws_0dp top margin; a non-empty one gives it ws_8dp below the brand name.
                prodNameMarginTop = brandNameEmpty ? this.tvProdName.getResources().getDimension(DimenResIds.ws_0dp
) : this.tvProdName.getResources().getDimension(DimenResIds.ws_8dp
);
                brandNameDrawable = dtoGetOfficialMall ? AppCompatResources.getDrawable(this.tvBrandName.getContext(), DrawableIds.ws_ic_electric_blue) : null;
            }
            // Read outside the 0x9 block so a 0x4-only pass still picks up the new selected value.
            if (dto != null) {
                dtoIsSelected = dto.isSelected();
            }
        }
        // Click listeners and the icon color are applied only on a full rebind, after construction
        // or a later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewUtils.setGlobalSingleClickListener(this.icLike, likeClickListener);
            ImageBindingAdapters.changeImageColor(this.icLike, -1);
            ViewUtils.setGlobalSingleClickListener(this.constraintRoot, dealClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs on any of 0x1, 0x4 or 0x8, since a new dto and a selected change both alter the
            // icon state.
            ViewUtils.setSelectedState(this.icLike, dtoIsSelected);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.tvBrandName, brandNameDrawable);
            ViewUtils.setGoneIf(this.tvBrandName, brandNameEmpty);
            TextViewBindingAdapter.setText(this.tvBrandName, dtoGetBrandName);
            LayoutBindingAdapter.setLayoutMarginTop(this.tvProdName, prodNameMarginTop);
            ViewUtils.setGoneIf(this.tvProdName, prodNameEmpty);
            TextViewBindingAdapter.setText(this.tvProdName, dtoGetProdName);
            ImageBindingAdapters.loadRoundCornerImage(this.vBannerFrame, dtoGetImgUrl,
                    AppCompatResources.getDrawable(this.vBannerFrame.getContext(), DrawableIds.ws_shoppinghistory_default_brand));
            ViewUtils.setGoneIf(this.vUpbar, upBarHidden);
        }
    }

}
