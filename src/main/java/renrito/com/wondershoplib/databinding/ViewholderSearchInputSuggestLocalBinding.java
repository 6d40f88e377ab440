/*
 * Binds a local search-history suggestion row. executeBindings shows the keyword and timestamp of
 * dto.localData in tvTitle and tvDate, and calls highlight on tvTitle with the vm's current
 * searchKeyword value. Two observed fields feed the dirty bits: the dto in slot 0 and the vm's
 * searchKeyword LiveData in slot 1, so a new keyword value re-runs the highlight without a new
 * dto. A click on the row passes dto.localData and the position to vm.onClickedSuggest. The
 * setters, the two onChange methods and executeBindings share mDirtyFlags under the object's lock.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewholderSearchInputSuggestLocalBinding extends SearchInputSuggestLocalBinding implements renrito.com.wondershoplib.view.listener.ViewClickListener.ClickCallback {

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ViewholderSearchInputSuggestLocalBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots, all found by tag: 0 is the root, 1 is tvDate and 2 is tvTitle. No id map is
        // needed, so null is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ViewholderSearchInputSuggestLocalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: slot 0 for the dto (registered in setDto) and slot 1 for
        // vm.searchKeyword (registered in executeBindings).
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new renrito.com.wondershoplib.view.listener.ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind flag. It lies inside every mask used below (0x1b, 0x11,
                // 0x10).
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
        if (renrito.com.wondershoplib.BR.position == variableId) {
            // The cast throws ClassCastException for a value that is not an Integer; null passes
            // and is stored.
            setPosition((java.lang.Integer) variable);
        }
        else if (renrito.com.wondershoplib.BR.dto == variableId) {
            setDto((com.renrito.wondershop.model.SearchSuggest) variable);
        }
        else if (renrito.com.wondershoplib.BR.vm == variableId) {
            setVm((com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            // No mask in executeBindings includes 0x4, because position is read only when the row
            // is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(renrito.com.wondershoplib.BR.position);
        super.requestRebind();
    }
    @Override
    public void setDto(@Nullable com.renrito.wondershop.model.SearchSuggest Dto) {
        // Moves the slot 0 observer to the new dto, so its _all notifications reach onChangeDto.
        updateRegistration(0, Dto);
        this.dto = Dto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(renrito.com.wondershoplib.BR.dto);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            // 0x8 falls only inside 0x1b. A new vm therefore re-reads its searchKeyword and
            // re-runs the highlight, but does not rewrite the date or the title text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(renrito.com.wondershoplib.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDto((com.renrito.wondershop.model.SearchSuggest) object, fieldId);
            case 1 :
                // Slot 1 holds whichever LiveData executeBindings registered last. Its changes set
                // 0x2, so only the highlight block runs again.
                return onChangeVmSearchKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDto(com.renrito.wondershop.model.SearchSuggest Dto, int fieldId) {
        // Only the _all id marks the dto dirty; other property ids return false.
        if (fieldId == renrito.com.wondershoplib.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == renrito.com.wondershoplib.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.renrito.wondershop.model.SearchSuggest dto = this.dto;
        androidx.lifecycle.LiveData<java.lang.String> vmSearchKeyword = null;
        java.lang.String dtoLocalDataKeyword = null;
        long dtoLocalDataTimeStamp = 0;
        com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM vm = this.vm;
        com.renrito.wondershop.database.search.SearchHistory dtoLocalData = null;
        java.lang.String vmSearchKeywordGetValue = null;

        // 0x1b is dto (0x1), searchKeyword (0x2), vm (0x8) or a full rebind (0x10).
        if ((dirtyFlags & 0x1bL) != 0) {


                // With no vm, vmSearchKeyword stays null. The registration below then drops the
                // old observer, and highlight gets a null keyword.
                if (vm != null) {
                    // read vm.searchKeyword
                    vmSearchKeyword = vm.getSearchKeyword();
                }
            // Registering on every such pass follows the vm's current LiveData: after setVm swaps
            // the vm, the old vm's LiveData no longer fills slot 1.
            updateLiveDataRegistration(1, vmSearchKeyword);


            if (vmSearchKeyword != null) {
                // read vm.searchKeyword.getValue()
                vmSearchKeywordGetValue = vmSearchKeyword.getValue();
            }
        }
        // 0x11 means the dto changed or a full rebind is due. A keyword or vm change alone keeps
        // the date and title text already shown.
        if ((dirtyFlags & 0x11L) != 0) {

                if (dto != null) {
                    // read dto.localData
                    dtoLocalData = dto.getLocalData();
                }


                // With a null dto or null localData, the timestamp stays 0 and the keyword stays
                // null, and both are still written to tvDate and tvTitle.
                if (dtoLocalData != null) {
                    // read dto.localData.timeStamp
                    dtoLocalDataTimeStamp = dtoLocalData.getTimeStamp();
                    // read dto.localData.keyword
                    dtoLocalDataKeyword = dtoLocalData.getKeyword();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full rebind, because the callback reads dto, position and vm at
            // click time.
            com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.rootLayout, this.clickListener);
        }
        // This block runs before the highlight block. Example: after setDto, dirtyFlags is 0x1,
        // which passes both 0x11 and 0x1b, so tvTitle gets the new keyword text and highlight is
        // called afterwards.
        if ((dirtyFlags & 0x11L) != 0) {

            com.renrito.wondershop.binding.TextViewBindings.printInputKeywordDate(this.tvDate, dtoLocalDataTimeStamp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dtoLocalDataKeyword);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Also runs for dto changes (0x1 lies in 0x1b), so a new row's title is highlighted
            // again.
            com.renrito.wondershop.binding.TextViewBindings.highlight(this.tvTitle, vmSearchKeywordGetValue, 0xFF963CBD);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dto != null
        boolean dtoJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // dto
        com.renrito.wondershop.model.SearchSuggest dto = this.dto;
        // dto.localData
        com.renrito.wondershop.database.search.SearchHistory dtoLocalData = null;
        // position
        java.lang.Integer position = this.position;
        // vm
        com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM vm = this.vm;



        // Both checks must pass, so the click is ignored when there is no vm or no dto. localData
        // and position may still be null and are passed on as they are.
        vmJavaLangObjectNull = (vm) != (null);
        dtoJavaLangObjectNull = (dto) != (null);
        if (vmJavaLangObjectNull) {


            if (dtoJavaLangObjectNull) {


                // read dto.localData
                dtoLocalData = dto.getLocalData();


                vm.onClickedSuggest(dtoLocalData, position);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dto
        flag 1 (0x2L): vm.searchKeyword
        flag 2 (0x4L): position
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
