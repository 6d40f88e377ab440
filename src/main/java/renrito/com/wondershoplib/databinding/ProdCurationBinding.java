/*
 * Binds a product-curation row to its views: the setters store a value, set one bit in mDirtyFlags
 * and request a rebind, and executeBindings later reads and clears those bits and updates only the
 * views whose inputs changed. Bit 0x2 is dto, 0x4 is vm, 0x8 is showMore, 0x10 is list, and 0x20
 * is set by invalidateAll and forces every view block to run. The more button's click goes through
 * mCallback72 to _internalCallbackOnClick, which reads dto and vm at click time rather than at
 * bind time.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import renrito.com.wondershoplib.BR;
import renrito.com.wondershoplib.view.listener.ViewClickListener;

public class ProdCurationBinding extends ViewholderMainProdcurationBBinding implements ViewClickListener.ClickCallback {
    /**
     * Pending-change bits. The initial -1 is replaced in the constructor by invalidateAll, so the
     * first rebind sees exactly 0x20, which every view block's mask includes.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;

    public ProdCurationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots, 0 to 5, and the private constructor casts each slot to the
        // view type the parent binding expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }
    private ProdCurationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no observable fields are registered, which is why onFieldChange
        // can always return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Each bound view's tag is cleared so the views carry no layout-binding tag once they are
        // bound.
        this.btnMore.setTag(null);
        this.rvBanner.setTag(null);
        this.tabIndicator.setTag(null);
        this.tvHeader.setTag(null);
        this.tvTitle.setTag(null);
        this.vgTheme.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new ViewClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings fills text, list, visibility and
        // the click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check runs under the same lock the setters use, so a bit set on another thread is
        // not missed.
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
                // This assigns rather than ORs. Any earlier partial bits are replaced by 0x20,
                // which on its own selects every view block below.
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter, casting the value. It returns false for an id
        // this layout does not declare, leaving the binding untouched.
        boolean variableSet = true;
        if (BR.actVm == variableId) {
            setActVm((com.renrito.wondershop.activity.vm.WHomeActivityVM) variable);
        }
        else if (BR.dto == variableId) {
            setDto((com.renrito.wondershop.model.ProdCuration) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.renrito.wondershop.fragment.main.action.noop2.ProdCurationVM) variable);
        }
        else if (BR.showMore == variableId) {
            setShowMore((java.lang.Boolean) variable);
        }
        else if (BR.list == variableId) {
            setList((java.util.List<java.util.List<com.renrito.network.api.data.wstyle.ProductVO>>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActVm(@Nullable com.renrito.wondershop.activity.vm.WHomeActivityVM ActVm) {
        // Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings
        // never reads it.
        this.mActVm = ActVm;
    }
    @Override
    public void setDto(@Nullable com.renrito.wondershop.model.ProdCuration Dto) {
        this.mDto = Dto;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dto);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.renrito.wondershop.fragment.main.action.noop2.ProdCurationVM Vm) {
        // The 0x4 bit sits in none of the executeBindings masks, so changing vm updates no view.
        // The new vm is picked up only on the next click.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setShowMore(@Nullable java.lang.Boolean ShowMore) {
        this.mShowMore = ShowMore;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showMore);
        super.requestRebind();
    }
    @Override
    public void setList(@Nullable java.util.List<java.util.List<com.renrito.network.api.data.wstyle.ProductVO>> List) {
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.list);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed inside the lock, so setters called during this pass
            // mark a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrito.wondershop.model.ProdCuration dto = mDto;
        java.lang.Boolean showMore = mShowMore;
        java.util.List<java.util.List<com.renrito.network.api.data.wstyle.ProductVO>> list = mList;
        java.lang.String dtoText1 = null;
        java.lang.String dtoText2 = null;
        boolean showMoreJavaLangBooleanFalse = false;
        boolean listSizeLessInt1 = false;
        int listSize = 0;

        // Mask 0x22 selects dto or a full refresh. With a null dto both texts stay null and the
        // text views get null.
        if ((dirtyFlags & 0x22L) != 0) {


                if (dto != null) {
                    // read dto.text1
                    dtoText1 = dto.getText1();
                    // read dto.text2
                    dtoText2 = dto.getText2();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {




                // read !showMore (a null showMore counts as false)
                showMoreJavaLangBooleanFalse = !ViewDataBinding.safeUnbox(showMore);
        }
        if ((dirtyFlags & 0x30L) != 0) {






                // A null list counts as size 0.
                if (list != null) {
                    // read list.size()
                    listSize = list.size();
                }


                // read listSize < 2
                listSizeLessInt1 = (listSize) < (2);
        }

        if ((dirtyFlags & 0x28L) != 0) {

            com.renrito.utils.image.ViewUtils.setInVisibleIf(this.btnMore, showMoreJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener is attached only on a full refresh (0x20), since mCallback72 never
            // changes after construction.
            com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.btnMore, this.mCallback72);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The list is handed to the pager even when it is null, so the adapter sees the latest
            // value every time.
            com.renrito.wondershop.binding.PagerBindingAdapters.setProdCurationList(this.rvBanner, list);
            com.renrito.utils.image.ViewUtils.setGoneIf(this.tabIndicator, listSizeLessInt1);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, dtoText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dtoText2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // dto
        com.renrito.wondershop.model.ProdCuration dto = mDto;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.renrito.wondershop.fragment.main.action.noop2.ProdCurationVM vm = mVm;



        // When no vm is set, the click does nothing. Otherwise the current dto, which may be null,
        // is passed to onClickedMore.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onClickedMore(dto);
        }
    }
}
