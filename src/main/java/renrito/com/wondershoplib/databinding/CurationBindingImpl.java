/*
 * Binds a product-curation row: dto text1 and text2 fill tvHeader and tvTitle, showMore controls
 * the more button, and list feeds the rvBanner pager and sets whether tabIndicator shows. Each
 * setter ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under the lock, and only updates the views whose masks match. Bit 0x20 marks a full
 * refresh, so after invalidateAll every view is written once. A tap on btnMore is passed to the vm
 * through _internalCallbackOnClick, which reads dto and vm at the moment of the tap.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CurationBindingImpl extends ViewholderMainProdcurationABinding implements renrito.com.wondershoplib.view.listener.ViewClickListener.ClickCallback {

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public CurationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout is mapped into 6 slots, indices 0 to 5. No included layouts are passed and no
        // views are located by ID alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private CurationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable variable is watched. The slots map as 0 vgTheme
        // root, 1 tvHeader, 2 tvTitle, 3 rvBanner, 4 tabIndicator and 5 btnMore.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // initialize components
        this.mDirtyFlags = -1L;
        // Each bound view's tag is cleared here, once mapBindings has located the views.
        this.btnMore.setTag(null);
        this.rvBanner.setTag(null);
        this.tabIndicator.setTag(null);
        this.tvHeader.setTag(null);
        this.tvTitle.setTag(null);
        this.vgTheme.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new renrito.com.wondershoplib.view.listener.ViewClickListener(this, 1); 
        // The click listener is created just above, so it is non-null before the first bind pass
        // attaches it under bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-refresh bit is set. Every mask in executeBindings includes 0x20, so
            // every branch runs on the next pass.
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
        boolean variableSet = true;
        // Variables are dispatched by BR id. An id that matches none of the five returns false and
        // leaves all state unchanged.
        if (renrito.com.wondershoplib.BR.actVm == variableId) {
            setActVm((com.renrito.wondershop.activity.vm.WHomeActivityVM) variable);
        }
        else if (renrito.com.wondershoplib.BR.dto == variableId) {
            setDto((com.renrito.wondershop.model.ProdCuration) variable);
        }
        else if (renrito.com.wondershoplib.BR.vm == variableId) {
            setVm((com.renrito.wondershop.fragment.main.action.noop2.ProdCurationVM) variable);
        }
        else if (renrito.com.wondershoplib.BR.showMore == variableId) {
            setShowMore((java.lang.Boolean) variable);
        }
        else if (renrito.com.wondershoplib.BR.list == variableId) {
            setList((java.util.List<java.util.List<com.renrito.network.api.data.wstyle.ProductVO>>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActVm(@Nullable com.renrito.wondershop.activity.vm.WHomeActivityVM ActVm) {
        // Only the field is stored. No dirty bit, notification or rebind follows, and neither
        // executeBindings nor the click handler reads mActVm.
        this.mActVm = ActVm;
    }
    @Override
    public void setDto(@Nullable com.renrito.wondershop.model.ProdCuration Dto) {
        this.mDto = Dto;
        synchronized(this) {
            // Bit 0x2 is the dto bit. The bits from several setters called before the pending
            // rebind runs add up and are handled in a single pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(renrito.com.wondershoplib.BR.dto);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.renrito.wondershop.fragment.main.action.noop2.ProdCurationVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(renrito.com.wondershoplib.BR.vm);
        super.requestRebind();
    }
    @Override
    public void setShowMore(@Nullable java.lang.Boolean ShowMore) {
        this.mShowMore = ShowMore;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(renrito.com.wondershoplib.BR.showMore);
        super.requestRebind();
    }
    @Override
    public void setList(@Nullable java.util.List<java.util.List<com.renrito.network.api.data.wstyle.ProductVO>> List) {
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(renrito.com.wondershoplib.BR.list);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock. A setter that runs during the rest of
            // the pass sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrito.wondershop.model.ProdCuration dto = mDto;
        java.lang.Boolean showMore = mShowMore;
        boolean componentsViewVisibilityBooleanShowMoreSafeUnboxViewVISIBLEViewGONE = false;
        java.lang.String dtoText1 = null;
        boolean viewholderHomeProdslideBViewTabIndicatorGoneViewGONEViewVISIBLE = false;
        java.util.List<java.util.List<com.renrito.network.api.data.wstyle.ProductVO>> list = mList;
        java.lang.String dtoText2 = null;

        // Mask 0x22 covers dto and the full refresh. A null dto leaves both strings null, and both
        // TextViews are then set with null.
        if ((dirtyFlags & 0x22L) != 0) {
                if (dto != null) {
                    // read dto.text1
                    dtoText1 = dto.getText1();
                    // read dto.text2
                    dtoText2 = dto.getText2();
                }
        }
        // safeUnbox turns a null showMore into false. So null or false passes true to
        // setInVisibleIf, and true passes false.
        if ((dirtyFlags & 0x28L) != 0) {
                // read !(ViewDataBinding.safeUnbox(showMore))
                componentsViewVisibilityBooleanShowMoreSafeUnboxViewVISIBLEViewGONE = !androidx.databinding.ViewDataBinding.safeUnbox(showMore);
        }
        // A null list counts as size 0. For example, a list holding 1 inner list gives 1 > 1
        // false, so the flag is true and setGoneIf receives true. With 2 inner lists it receives
        // false.
        if ((dirtyFlags & 0x30L) != 0) {
                // read !(list.size() > 1)
                viewholderHomeProdslideBViewTabIndicatorGoneViewGONEViewVISIBLE = !((((list) != null) ? (list.size()) : (0)) > 1);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            com.renrito.utils.image.ViewUtils.setInVisibleIf(this.btnMore, componentsViewVisibilityBooleanShowMoreSafeUnboxViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // mCallback16 never changes after construction, so it is attached only on a
            // full-refresh pass and not on every dto or list change.
            com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.btnMore, mCallback16);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Under mask 0x30, the pager data and the indicator visibility always update together,
            // so they stay in step with the same list.
            com.renrito.wondershop.binding.PagerBindingAdapters.setProdCurationList(this.rvBanner, list);
            com.renrito.utils.image.ViewUtils.setGoneIf(this.tabIndicator, viewholderHomeProdslideBViewTabIndicatorGoneViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, dtoText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dtoText2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // dto
        com.renrito.wondershop.model.ProdCuration dto = mDto;
        // vm
        com.renrito.wondershop.fragment.main.action.noop2.ProdCurationVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is ignored because there is a single listener. With a null vm the tap does
        // nothing, and a null dto is passed on as it is.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onClickedMore(dto);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actVm
        flag 1 (0x2L): dto
        flag 2 (0x4L): vm
        flag 3 (0x8L): showMore
        flag 4 (0x10L): list
        flag 5 (0x20L): null
    flag mapping end*/
}
