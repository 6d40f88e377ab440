/*
 * Binds one row of the all-brand filter list, whose name text shows the brand name with the
 * current search keyword highlighted. The fragment vm fvm supplies the keyword as a
 * MutableLiveData, which is observed as local field 0, while dto is registered as local field 1.
 * Setters and change callbacks set bits in mDirtyFlags, and executeBindings takes those bits under
 * the lock to decide whether to reload the name, re-read the keyword, or attach the click
 * listener. Clicks go to the row vm together with position and dto, read when the click happens.
 * Position and vm are only stored and flagged; no binding block depends on them.
 */
package renrito.com.wondershoplib.databinding;

import renrito.com.wondershoplib.BR;
import renrito.com.wondershoplib.ViewIds;
import renrito.com.wondershoplib.view.listener.ViewClickListener;

/**
 * Binds one brand filter row: the name text gets the item name plus keyword highlighting, and a
 * click on the root layout is forwarded to the row's vm.
 */
public class ViewholderSearchAllbrandFilterItemBindingImpl extends ViewholderSearchAllbrandFilterItemBinding implements ViewClickListener.ClickCallback {
    /**
     * Maps view ids that have no binding expression to their slot in the bindings array; the wish
     * icon lands in slot 2.
     */
    private static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    /**
     * Created once in the constructor and attached to rootLayout on a full rebind.
     */
    private final android.view.View.OnClickListener clickListener;

    /**
     * Starts with all bits set so that everything is treated as dirty before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        VIEW_IDS.put(ViewIds.iv_wish, 2);
    }

    public ViewholderSearchAllbrandFilterItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Three slots are mapped here, and they are the ones the private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    // bindings[0] is the root layout, bindings[1] the name text, bindings[2] the wish icon
    private ViewholderSearchAllbrandFilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 2 matches the two registrations: 0 for the keyword LiveData and 1
        // for dto.
        super(bindingComponent, root, 2, (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags left for mapBindings, because the views are now held in fields.
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        // Id 1 is passed back as sourceId in _internalCallbackOnClick, and this class handles only
        // that one source.
        clickListener = new ViewClickListener(this, 1);
        // Stores this binding on the root so that later bind calls on the view return it.
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Reads vm, dto and position at click time, so the listener always sees the latest values set.
     * Nothing happens while vm is null; dto and position may be passed on as null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // data binding class variable
        final com.renrito.wondershop.model.SearchAllBrandItem dto = this.mDto;
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.renrito.wondershop.fragment.brand.holder.BrandFilterItemVm vm = this.mVm;
        // position
        java.lang.Integer position = this.mPosition;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            // position is a boxed Integer that stays null until setPosition is called, and it is
            // passed on unchanged.
            vm.onClickedItem(position, dto);
        }

    }

    @Override
    protected void executeBindings() {
        // Bits: 0x1 keyword LiveData changed, 0x2 dto, 0x4 position, 0x8 fvm, 0x10 vm, 0x20 full
        // rebind. Copying and clearing the flags under the lock means a set made during binding
        // queues another pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data binding class variable
        final com.renrito.wondershop.fragment.brand.vm.SearchAllBrandFragmentVM fvm = this.mFvm;
        // localize variables for thread safety
        // fvm != null
        boolean fvmJavaLangObjectNull = false;
        // dto != null
        boolean dtoJavaLangObjectNull = false;
        // dto.getName()
        java.lang.String dtoName = null;
        // fvm.getSearchKeyword().getValue()
        java.lang.String fvmSearchKeyword = null;
        // data binding class variable
        final com.renrito.wondershop.model.SearchAllBrandItem dto = this.mDto;
        // fvm.getSearchKeyword()
        androidx.lifecycle.MutableLiveData<java.lang.String> fvmSearchKeywordGetValue = null;



        // The null checks are made once, before any flag test, so both blocks below reuse them.
        fvmJavaLangObjectNull = (fvm) != (null);
        dtoJavaLangObjectNull = (dto) != (null);
        // 0x2B is 0x20 | 0x8 | 0x2 | 0x1. The keyword is re-read on a full rebind, a new fvm, a new
        // dto, or a new LiveData value.
        if ((dirtyFlags & 0x2BL) != 0) {
            if (fvmJavaLangObjectNull) {






                // The LiveData object itself, not its value, is fetched here so that it can be
                // observed.
                fvmSearchKeywordGetValue = fvm.getSearchKeyword();
            }
            // Local field 0 follows whichever LiveData fvm returns now. When fvm is null, null is
            // passed, which drops the old observer.
            updateLiveDataRegistration(0, fvmSearchKeywordGetValue);


            if (fvmSearchKeywordGetValue != null) {
                // The value may be null, for example before any keyword is posted, and it is
                // passed to highlight unchanged.
                fvmSearchKeyword = fvmSearchKeywordGetValue.getValue();
            }
        }
        // 0x22 is 0x20 | 0x2, so the name is refreshed on a full rebind or a dto change. A null
        // dto leaves the name null.
        if ((dirtyFlags & 0x22L) != 0) {



                if (dtoJavaLangObjectNull) {


                    // Example: dirty bits 0x1 only, from a new keyword value, match 0x2B but not
                    // 0x22, so the name is left alone and only highlight runs again.
                    dtoName = dto.getName();
                }
        }
        // The click listener is attached only on a full rebind, because it never changes after
        // construction.
        if ((dirtyFlags & 0x20L) != 0) {

            com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.rootLayout, (android.view.View.OnClickListener) (clickListener));
        }
        // The text is set before highlighting, so highlight works on the current name.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dtoName);
        }
        // This runs on every keyword change even when the name is unchanged. 0xFF963CBD is an
        // opaque ARGB colour.
        if ((dirtyFlags & 0x2BL) != 0) {

            // Highlighting is reapplied to whatever text tvName holds, so it follows every name
            // change that sets 0x2.
            com.renrito.wondershop.binding.TextViewBindings.highlight(this.tvName, fvmSearchKeyword, 0xFF963CBD);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The vm and position bits count too, although executeBindings ignores them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks only the full-rebind bit. Every block in executeBindings also tests 0x20, so
            // all of them run.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for ids this layout does not declare; a value of the wrong type fails its
        // cast.
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (BR.fvm == variableId) {
            setFvm((com.renrito.wondershop.fragment.brand.vm.SearchAllBrandFragmentVM) variable);
        } else if (BR.dto == variableId) {
            setDto((com.renrito.wondershop.model.SearchAllBrandItem) variable);
        } else if (BR.vm == variableId) {
            setVm((com.renrito.wondershop.fragment.brand.holder.BrandFilterItemVm) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return tells ViewDataBinding that something changed so that it schedules a
        // rebind; other local ids report nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeFvmSearchKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDto((com.renrito.wondershop.model.SearchAllBrandItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFvmSearchKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> Fvm, int fieldId) {
        // Only whole-object notifications mark the item dirty; changes to single properties are
        // ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDto(com.renrito.wondershop.model.SearchAllBrandItem Dto, int fieldId) {
        // A dto change marks the same 0x2 bit as setDto, so the name and highlight refresh either
        // way.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFvm(@androidx.annotation.Nullable com.renrito.wondershop.fragment.brand.vm.SearchAllBrandFragmentVM Fvm) {
        // The new fvm's LiveData is not registered here; executeBindings registers it on the next
        // pass through the 0x8 bit.
        this.mFvm = Fvm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fvm);
        super.requestRebind();
    }
    @Override
    public void setDto(@androidx.annotation.Nullable com.renrito.wondershop.model.SearchAllBrandItem Dto) {
        // Registers dto as local field 1 so that its change notifications reach onChangeDto.
        updateRegistration(1, Dto);
        // Assigned after registration, so an early callback still sees a valid field on the next
        // pass.
        this.mDto = Dto;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dto);
        super.requestRebind();
    }

    @Override
    public void setPosition(@androidx.annotation.Nullable java.lang.Integer Position) {
        // Only stored; the value reaches the vm through the click callback, not through any view.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setVm(@androidx.annotation.Nullable com.renrito.wondershop.fragment.brand.holder.BrandFilterItemVm Vm) {
        // vm is only stored; the click callback does nothing while it is null.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
}
