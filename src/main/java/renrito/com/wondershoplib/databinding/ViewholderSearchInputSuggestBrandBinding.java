/*
 * Binds one brand row of the search-suggestion list to a SearchSuggest item, its list position and
 * a SearchInputKeywordFragmentVM. Each setter and each observed change ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose mask matches. The item is observed as field 0, so a change to its wished property
 * can refresh the wish icon alone. The view model's search-keyword LiveData is observed as field
 * 1, so the title highlight follows the keyword.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.renrito.network.api.data.wstyle.SearchBrandCompleteVO;
import com.renrito.utils.image.ViewUtils;
import com.renrito.wondershop.binding.TextViewBindings;
import app.imageadapter.ImageBindingAdapters;
import renrito.com.wondershoplib.BR;
import renrito.com.wondershoplib.DrawableIds;
import renrito.com.wondershoplib.ViewIds;
import renrito.com.wondershoplib.view.listener.ViewClickListener;

public class ViewholderSearchInputSuggestBrandBinding extends SearchInputSuggestBrandBinding implements ViewClickListener.ClickCallback {

    /**
     * Only v_mask is id-only; mapBindings puts it in slot 7 of the eight-slot array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.v_mask, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    /**
     * Source id 1; installed on vgContent and forwards to onClickedSuggest.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Source id 2; installed on ivWish and forwards to onWishClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;


    public ViewholderSearchInputSuggestBrandBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ViewholderSearchInputSuggestBrandBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slot 0 for the item and slot 1 for the
        // keyword LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.ivWish.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.vBottomLine.setTag(null);
        this.vTopLine.setTag(null);
        this.vgContent.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback2 = new ViewClickListener(this, 2);
        this.mCallback1 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit, and every mask in executeBindings includes it, so a
                // full pass redraws all views and installs both click listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than dto, position or vm, which tells the caller this
        // layout has no such variable; a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.dto == variableId) {
            setDto((com.renrito.wondershop.model.SearchSuggest) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDto(@Nullable com.renrito.wondershop.model.SearchSuggest Dto) {
        // Registers the new item as observable field 0 in place of any previous one, so its later
        // property changes reach onChangeDto.
        updateRegistration(0, Dto);
        this.mDto = Dto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dto);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x2a, so a new view model re-reads its keyword LiveData
            // and redraws the highlight without touching the brand data.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x4 appears in no mask in executeBindings; the position is read only when a row
            // is tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDto((com.renrito.wondershop.model.SearchSuggest) object, fieldId);
            case 1 :
                return onChangeLiveVmSearchKeywordGetValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDto(com.renrito.wondershop.model.SearchSuggest Dto, int fieldId) {
        // BR._all means the whole item changed and maps to 0x1, which redraws every item-driven
        // view. A wished change maps to 0x10 and refreshes only the wish icon. Any other property
        // id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.wished) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveVmSearchKeywordGetValue(androidx.lifecycle.MutableLiveData<java.lang.String> LiveVmSearchKeywordGetValue, int fieldId) {
        // Any change to the keyword LiveData sets 0x2, so the highlight is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dto != null
        boolean dtoJavaLangObjectNull = false;
        // dto
        com.renrito.wondershop.model.SearchSuggest dto = mDto;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // position
        java.lang.Integer position = mPosition;
        // vm
        com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM vm = mVm;

        // The fields were copied to locals above, so each case works with one consistent set of
        // values.
        switch(sourceId) {
            // Requires both vm and dto; position is unboxed here, so it must be set before the
            // content area is tapped.
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {
                    // dto != null
                    dtoJavaLangObjectNull = (dto) != (null);
                    // dto != null
                    if (dtoJavaLangObjectNull) {
                        // vm.onClickedSuggest(dto.getBrandVo(), position)
                        vm.onClickedSuggest(dto.getBrandVo(), position.intValue());
                    }
                }
                break;
            }
            // Only vm is checked; dto and position are passed on even when null.
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {
                    // vm.onWishClick(position, dto)
                    vm.onWishClick(position, dto);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dto
        com.renrito.wondershop.model.SearchSuggest dto = mDto;
        // vm
        com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM vm = mVm;
        // dto.wished
        boolean dtoWished = false;
        // dto.showBottomBarOnBrandSection
        boolean dtoShowBottomBarOnBrandSection = false;
        // dto.showTopBarOnBrandSection
        boolean dtoShowTopBarOnBrandSection = false;
        // dto.brandVo
        SearchBrandCompleteVO.Brand dtoBrandVo = null;
        // dto.brandVo.logoImageURL
        java.lang.String dtoBrandVoLogoImageURL = null;
        // dto.brandVo.brandName
        java.lang.String dtoBrandVoBrandName = null;
        // dto.brandVo.officialMall
        boolean dtoBrandVoOfficialMall = false;
        // dto.brandVo.officialMall ? @drawable/ws_ic_electric_blue : null
        android.graphics.drawable.Drawable tvTitleDrawableRight = null;
        // vm.getSearchKeyword()
        LiveData<java.lang.String> vmSearchKeyword = null;
        // vm.getSearchKeyword().getValue()
        java.lang.String vmSearchKeywordValue = null;

        // Mask 0x31 covers item replacement, wished changes and full rebinds. Example: a wished
        // change alone gives dirtyFlags 0x10, so this block reads isWished, the inner 0x21 block
        // is skipped, and below only the selected state of ivWish is updated.
        if((dirtyFlags & 0x31L) != 0) {
            if (dto != null) {
                // dto.wished
                dtoWished = dto.isWished();
            }
            if((dirtyFlags & 0x21L) != 0) {
                if (dto != null) {
                    // dto.showBottomBarOnBrandSection
                    dtoShowBottomBarOnBrandSection = dto.getShowBottomBarOnBrandSection();
                    // dto.showTopBarOnBrandSection
                    dtoShowTopBarOnBrandSection = dto.getShowTopBarOnBrandSection();
                    // dto.brandVo
                    dtoBrandVo = dto.getBrandVo();
                }
                // With a null item or brand, the URL and name stay null and officialMall stays
                // false, so loadImage gets a null URL along with the default brand drawable, and
                // no badge is set.
                if (dtoBrandVo != null) {
                    // dto.brandVo.logoImageURL
                    dtoBrandVoLogoImageURL = dtoBrandVo.getLogoImageURL();
                    // dto.brandVo.brandName
                    dtoBrandVoBrandName = dtoBrandVo.getBrandName();
                    // dto.brandVo.officialMall
                    dtoBrandVoOfficialMall = dtoBrandVo.getOfficialMall();
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(dtoBrandVoOfficialMall) {
                                dirtyFlags |= 0x80L;
                    }
                    else {
                                dirtyFlags |= 0x40L;
                    }
                }
                // official malls show a badge on the right of the title
                tvTitleDrawableRight = ((dtoBrandVoOfficialMall) ? (AppCompatResources.getDrawable(tvTitle.getContext(), DrawableIds.ws_ic_electric_blue)) : (null));
            }
        }
        // Mask 0x2a covers keyword changes, a new view model and full rebinds.
        if((dirtyFlags & 0x2aL) != 0) {
            if (vm != null) {
                // vm.getSearchKeyword()
                vmSearchKeyword = vm.getSearchKeyword();
            }
            // Called even when vmSearchKeyword is null, so slot 1 stops observing the previous
            // view model's LiveData.
            updateLiveDataRegistration(1, vmSearchKeyword);
            if (vmSearchKeyword != null) {
                // vm.getSearchKeyword().getValue()
                vmSearchKeywordValue = vmSearchKeyword.getValue();
            }
        }
        // batch finished
        if((dirtyFlags & 0x21L) != 0) {
            // Runs only on item replacement or a full rebind.
            ImageBindingAdapters.loadImage(this.ivIcon, dtoBrandVoLogoImageURL, AppCompatResources.getDrawable(this.ivIcon.getContext(), DrawableIds.ws_small_default_brand));
            TextViewBindingAdapter.setDrawableRight(this.tvTitle, tvTitleDrawableRight);
            TextViewBindingAdapter.setText(this.tvTitle, dtoBrandVoBrandName);
            ViewUtils.setVisibleIf(this.vBottomLine, dtoShowBottomBarOnBrandSection);
            ViewUtils.setVisibleIf(this.vTopLine, dtoShowTopBarOnBrandSection);
        }
        // The listeners are installed once per full rebind; they read mDto, mVm and mPosition at
        // tap time, so later setter calls need no reinstall.
        if((dirtyFlags & 0x20L) != 0) {
            ViewUtils.setGlobalSingleClickListener(this.ivWish, this.mCallback2);
            ViewUtils.setGlobalSingleClickListener(this.vgContent, this.mCallback1);
        }
        if((dirtyFlags & 0x31L) != 0) {
            ViewUtils.setSelectedState(this.ivWish, dtoWished);
        }
        // When this mask and 0x21 both match in one pass, the highlight is applied after the new
        // brand name has been set above.
        if((dirtyFlags & 0x2aL) != 0) {
            // highlights the typed keyword inside the brand name
            TextViewBindings.highlight(this.tvTitle, vmSearchKeywordValue, -6931267);
        }
    }
}
