/*
 * Binds the recent-search-keyword section: setDto stores the keyword list and marks bit 0x2, and
 * executeBindings fills the list view and shows or hides the "recent" and "delete all" labels from
 * the list's size. Bit 0x4 marks vm and bit 0x8 marks a full refresh from invalidateAll. The
 * underline style and the delete-all click listener are applied only on that full refresh. A click
 * on vDeleteAll is routed through mCallback90 to _internalCallbackOnClick, which calls the view
 * model read at click time.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import renrito.com.wondershoplib.BR;
import renrito.com.wondershoplib.view.listener.ViewClickListener;

public class SearchInputKeywordBinding extends IncludeSearchInputKeywordBinding implements ViewClickListener.ClickCallback {
    /**
     * Dirty bits: 0x2 dto, 0x4 vm, 0x8 full refresh. The constructor's invalidateAll overwrites
     * the initial -1 with 0x8.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;

    public SearchInputKeywordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped. Slot 0 is the root, and slots 1 to 4 go to the parent's typed
        // fields in the order the parent constructor takes them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private SearchInputKeywordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable registrations, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvInputKeywordList.setTag(null);
        this.tvDeleteAll.setTag(null);
        this.tvRecent.setTag(null);
        this.vDeleteAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback90 = new ViewClickListener(this, 1);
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
                // This assignment drops any earlier bits. 0x8 alone satisfies both the 0xa mask
                // and the 0x8 mask in executeBindings.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and leave the binding as it was.
        boolean variableSet = true;
        if (BR.actVm == variableId) {
            setActVm((com.renrito.wondershop.activity.vm.WHomeActivityVM) variable);
        }
        else if (BR.dto == variableId) {
            setDto((java.util.List<com.renrito.wondershop.model.SearchInputKeyword>) variable);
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
    public void setActVm(@Nullable com.renrito.wondershop.activity.vm.WHomeActivityVM ActVm) {
        // It stores the value with no dirty bit and no rebind, and nothing in this binding reads
        // it.
        this.mActVm = ActVm;
    }
    @Override
    public void setDto(@Nullable java.util.List<com.renrito.wondershop.model.SearchInputKeyword> Dto) {
        this.mDto = Dto;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dto);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM Vm) {
        // Bit 0x4 is not tested in executeBindings, so a new vm affects only later clicks.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and reset under the lock, so a setter racing this pass triggers
            // another rebind rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.renrito.wondershop.model.SearchInputKeyword> dto = mDto;
        boolean dtoSizeGtZeroJavaLangBooleanFalseDtoSizeGtZeroJavaLangBooleanTrue = false;
        int dtoSize = 0;

        // Mask 0xa selects a dto change (0x2) or a full refresh (0x8).
        if ((dirtyFlags & 0xaL) != 0) {


                // A null list is treated as size 0.
                if (dto != null) {
                    // read dto.size()
                    dtoSize = dto.size();
                }


                // read dto.size() > 0
                dtoSizeGtZeroJavaLangBooleanFalseDtoSizeGtZeroJavaLangBooleanTrue = (dtoSize) > (0);
        }

        if ((dirtyFlags & 0xaL) != 0) {

            // The list, which may be null, is passed to the adapter unchanged on every dto change.
            com.renrito.wondershop.binding.ListBindingAdapters.searchInputKeywordList(this.rvInputKeywordList, dto);
            com.renrito.utils.image.ViewUtils.setVisibleIf(this.tvDeleteAll, dtoSizeGtZeroJavaLangBooleanFalseDtoSizeGtZeroJavaLangBooleanTrue);
            com.renrito.utils.image.ViewUtils.setVisibleIf(this.tvRecent, dtoSizeGtZeroJavaLangBooleanFalseDtoSizeGtZeroJavaLangBooleanTrue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // These run only on a full refresh. The underline and the listener do not depend on
            // any variable.
            com.renrito.wondershop.binding.TextViewBindings.underline(this.tvDeleteAll, true);
            com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.vDeleteAll, this.mCallback90);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // vm
        com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Without a vm the tap is ignored. The callback does not look at sourceId, since only one
        // listener exists.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.onClickedDeleteAll();
        }
    }
}
