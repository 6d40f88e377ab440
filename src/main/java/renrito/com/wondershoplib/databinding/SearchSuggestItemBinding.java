/*
 * Binds one search suggestion row: the product name from dto goes into tvTitle, the view model's
 * searchKeyword is highlighted in that text, and a click on the root row is forwarded to the view
 * model. The setters and the observers on dto and on the keyword LiveData only OR bits into
 * dirtyFlags and request a rebind. executeBindings then takes a snapshot of the flags and
 * refreshes only the views whose bits are set. The view model, dto and position are read again at
 * click time, not copied when the row is bound.
 */
package renrito.com.wondershoplib.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import renrito.com.wondershoplib.BR;

public class SearchSuggestItemBinding extends ViewholderSearchInputSuggestProdBinding implements renrito.com.wondershoplib.view.listener.ViewClickListener.ClickCallback {

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    // 0x1: dto, 0x2: vm.searchKeyword, 0x4: position, 0x8: vm, 0x10: one-time bindings
    private long dirtyFlags = -1L;
    public SearchSuggestItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings collects 3 views: index 0 is the root ConstraintLayout, 1 is ivSearch and 2
        // is tvTitle, and the private constructor reads them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private SearchSuggestItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 passed here reserves local observer slots 0 and 1, which onFieldChange maps to dto
        // and vm.searchKeyword.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivSearch.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new renrito.com.wondershoplib.view.listener.ViewClickListener(this, 1);
        // The click listener built just above wraps this binding as its ClickCallback with source
        // id 1, and it is attached only during the one-time 0x10 pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1/0x2/0x8 bits are replaced; this
                // loses nothing because 0x10 is part of both the 0x11 and 0x1a masks, so every
                // view is recomputed.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id to the typed setters; any other id leaves the row untouched and
        // returns false.
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.dto == variableId) {
            setDto((com.renrito.wondershop.model.SearchSuggest) variable);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the dto registered in setDto and slot 1 is the LiveData registered in
        // executeBindings; any other slot asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDto((com.renrito.wondershop.model.SearchSuggest) object, fieldId);
            case 1 :
                return onChangeVmSearchKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDto(com.renrito.wondershop.model.SearchSuggest Dto, int fieldId) {
        // Only a change reported as BR._all marks dto dirty, so a notification for any single
        // property returns false and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> VmSearchKeyword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDto(@Nullable com.renrito.wondershop.model.SearchSuggest Dto) {
        // Registers the new dto in observer slot 0 so that its later change notifications reach
        // onChangeDto.
        updateRegistration(0, Dto);
        this.mDto = Dto;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dto);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Sets bit 0x4, but no mask in executeBindings includes 0x4, so position changes no view;
        // it is only read when the row is clicked.
        this.position = Position;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during the
            // pass flags a new pass and does not change this one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.renrito.wondershop.model.SearchSuggest dto = mDto;
        com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM vm = mVm;
        // dto.prodVo
        com.renrito.network.api.data.wstyle.SearchProdCompleteVO.Product dtoProdVo = null;
        // dto.prodVo.prodName
        java.lang.String dtoProdVoProdName = null;
        // vm.searchKeyword
        androidx.lifecycle.LiveData vmSearchKeyword = null;
        // vm.searchKeyword.getValue()
        java.lang.String vmSearchKeywordValue = null;

        // Mask 0x11 is dto (0x1) or one-time (0x10). A null dto or a null prodVo leaves the name
        // null, and setText then receives null.
        if ((dirtyFlags & 0x11L) != 0) {
                if (dto != null) {
                    dtoProdVo = dto.getProdVo();
                }
                if (dtoProdVo != null) {
                    dtoProdVoProdName = dtoProdVo.getProdName();
                }
        }
        // Mask 0x1a is 0x10 | 0x8 | 0x2: the keyword is read again on a full pass, on a new vm, or
        // when the keyword LiveData changes.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (vm != null) {
                    vmSearchKeyword = vm.getSearchKeyword();
                }
            // Registers the current keyword LiveData in slot 1, so a later value change comes back
            // through onFieldChange case 1 and sets 0x2.
            updateLiveDataRegistration(1, vmSearchKeyword);
                if (vmSearchKeyword != null) {
                    vmSearchKeywordValue = (java.lang.String) vmSearchKeyword.getValue();
                }
        }
        // These run only on a full pass: ivSearch receives a fixed colour constant, and the
        // single-click listener is attached to the root row.
        if ((dirtyFlags & 0x10L) != 0) {
            app.imageadapter.ImageBindingAdapters.changeImageColor(this.ivSearch, -5592406);
            com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.rootLayout, this.clickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dtoProdVoProdName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // When the 0x11 and 0x1a blocks run in the same pass, the name has already been set
            // above before highlight receives the keyword.
            com.renrito.wondershop.binding.TextViewBindings.highlight(this.tvTitle, vmSearchKeywordValue, -6931267);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the current fields at click time and ignores sourceId; onClickedSuggest runs only
        // when both vm and dto are non-null, and pos may still be null.
        java.lang.Integer pos = position;
        com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM vm = mVm;
        com.renrito.wondershop.model.SearchSuggest dto = mDto;
        boolean vmJavaLangObjectNull = (vm) != (null);
        boolean dtoJavaLangObjectNull = (dto) != (null);
        if (vmJavaLangObjectNull) {
            if(dtoJavaLangObjectNull) {
                vm.onClickedSuggest(dto.getProdVo(), pos);
            }
        }
    }
}
