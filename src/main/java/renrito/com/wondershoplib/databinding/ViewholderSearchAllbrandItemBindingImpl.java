/*
 * Binds one brand row: tvName shows dto's name, and tvFollowBrand's background, label, text color
 * and selected state all follow dto.wished. Clicks on the row and on the button go to vm. Setters
 * store a variable, set its dirty bit and request a rebind. dto is also observed through slot 0,
 * so a wished notification marks the button dirty through onChangeDto without a new dto being set.
 * executeBindings snapshots the bits and writes only the views whose masks match, and
 * _internalCallbackOnClick reads vm, dto and position at click time rather than at bind time.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one brand row in the all-brand search list. Dirty bits: 0x1 dto replaced, 0x2 position,
 * 0x4 vm, 0x8 dto.wished, 0x10 full rebind. Bits 0x20 to 0x400 only record the wished branch
 * within one pass.
 */
public class ViewholderSearchAllbrandItemBindingImpl extends ViewholderSearchAllBrandItemBinding implements renrito.com.wondershoplib.generated.callback.ClickListener.ClickCallback {

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Row listener with source id 1; mCallback3 above is the follow button with id 2. Both are
     * built once in the constructor and attached only when bit 0x10 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Collects the tagged views of root into an array and hands it to the private constructor,
     * which casts each slot to its view type.
     */
    public ViewholderSearchAllbrandItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, tvName at 1, tvFollowBrand at 2. There are no includes and no
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ViewholderSearchAllbrandItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot; slot 0 is dto.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the row root; the ConstraintLayout cast fails if the layout's root view has
        // another type.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were used only by mapBindings to find these views, so they are cleared once the
        // fields hold the views.
        this.mboundView0.setTag(null);
        this.tvFollowBrand.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding(root)
        // finds it later.
        setRootTag(root);
        // listeners
        mCallback3 = new renrito.com.wondershoplib.generated.callback.ClickListener(this, 2);
        mCallback2 = new renrito.com.wondershoplib.generated.callback.ClickListener(this, 1);
        // Schedules the first bind, so both click listeners are attached even if no variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit, which every mask in
                // executeBindings includes.
                mDirtyFlags = 0x10L;
        }
        // Called after the lock is released; it only schedules executeBindings, which takes the
        // same lock to read the bits.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, so a pending 0x2 or 0x4 reports true even though that pass writes no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Example: setVariable(BR.position, 3) calls setPosition(3) and returns true; an id not
        // listed below leaves every field untouched.
        boolean variableSet = true;
        // Returns false for an id this layout does not declare; a wrong type fails the cast.
        if (renrito.com.wondershoplib.BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (renrito.com.wondershoplib.BR.dto == variableId) {
            setDto((com.renrito.wondershop.model.SearchAllBrandItem) variable);
        }
        else if (renrito.com.wondershoplib.BR.vm == variableId) {
            setVm((com.renrito.wondershop.fragment.brand.holder.SearchAllBrandVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // position is read only by the follow-button click, so bit 0x2 updates no view.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners registered on this binding object itself; the views are updated only
        // by the rebind below.
        notifyPropertyChanged(renrito.com.wondershoplib.BR.position);
        // Several setters called before the next frame share one executeBindings pass, because a
        // rebind that is already pending is not scheduled again.
        super.requestRebind();
    }
    @Override
    public void setDto(@Nullable com.renrito.wondershop.model.SearchAllBrandItem Dto) {
        // Moves the property listener to the new dto so wished changes reach onChangeDto; a null
        // dto only drops the old listener.
        updateRegistration(0, Dto);
        this.mDto = Dto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(renrito.com.wondershoplib.BR.dto);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.renrito.wondershop.fragment.brand.holder.SearchAllBrandVM Vm) {
        // vm is not observed; it is read only when the row or follow button is clicked.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(renrito.com.wondershoplib.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, and only slot 0, dto, exists. Returning true
        // makes the framework schedule a rebind; returning false drops the event.
        switch (localFieldId) {
            case 0 :
                return onChangeDto((com.renrito.wondershop.model.SearchAllBrandItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDto(com.renrito.wondershop.model.SearchAllBrandItem Dto, int fieldId) {
        // _all means any property may have changed, so it sets 0x1 like a new dto and refreshes
        // both the name and the button.
        if (fieldId == renrito.com.wondershoplib.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == renrito.com.wondershoplib.BR.wished) {
            // wished alone sets 0x8, which is in mask 0x19 but not in 0x11, so only the button is
            // rebound.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other property ids return false and schedule nothing. A name change notified under its
        // own id is therefore not shown until dto is replaced or _all fires.
        return false;
    }

    /**
     * On the first pass the bits are 0x10 from the constructor's invalidateAll, which matches
     * every mask, so all views and both listeners are written.
     */
    @Override
    protected void executeBindings() {
        // Flags are read and cleared under the lock, so changes made during this pass schedule
        // another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvFollowBrandDtoIsWishedResultFollowBrandFollow = null;
        android.graphics.drawable.Drawable tvFollowBrandAndroidxAppcompatContentResResAppCompatResourcesGetDrawableTvFollowBrandContextDtoIsWishedResultDrawableBrandFollowSelectedDrawableBrandFollowSelectable = null;
        com.renrito.wondershop.model.SearchAllBrandItem dto = mDto;
        java.lang.String dtoName = null;
        // The false default also covers a null dto and a pass where no mask matches.
        boolean dtoWished = false;
        int tvFollowBrandDataBindingUtilGetColorFromResourceTvFollowBrandDtoIsWishedResultColorWhiteColorBlack = 0;
        // 0x19 = dto, wished or full rebind. With a null dto, wished stays false, so the button
        // shows the unfollowed drawable and label with black text.
        if ((dirtyFlags & 0x19L) != 0) {
                if (dto != null) {
                    // read dto.wished
                    dtoWished = dto.isWished();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(dtoWished) {
                        dirtyFlags |= 0x40L|0x100L|0x400L;
                }
                else {
                        dirtyFlags |= 0x20L|0x80L|0x200L;
                }
            }
                // read dto.wished ? @color/white : @color/black
                tvFollowBrandDataBindingUtilGetColorFromResourceTvFollowBrandDtoIsWishedResultColorWhiteColorBlack = androidx.databinding.ViewDataBinding.getColorFromResource(this.tvFollowBrand, dtoWished ? renrito.com.wondershoplib.ColorRes.white : renrito.com.wondershoplib.ColorRes.black);
                // read dto.wished ? @drawable/brand_follow_selected : @drawable/brand_follow_selectable
                tvFollowBrandAndroidxAppcompatContentResResAppCompatResourcesGetDrawableTvFollowBrandContextDtoIsWishedResultDrawableBrandFollowSelectedDrawableBrandFollowSelectable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvFollowBrand.getContext(), dtoWished ? renrito.com.wondershoplib.DrawableIds.brand_follow_selected : renrito.com.wondershoplib.DrawableIds.brand_follow_selectable);
                // read dto.wished ? "following" label : "follow" label
                tvFollowBrandDtoIsWishedResultFollowBrandFollow = dtoWished ? "\ud314\ub85c\uc789" : "\ud314\ub85c\uc6b0";
        }
        // 0x11 = dto replaced or full rebind. A wished-only change leaves the name untouched.
        if ((dirtyFlags & 0x11L) != 0) {



                    // A null dto leaves dtoName null, which clears tvName rather than keeping the
                    // previous row's name.
                    if (dto != null) {
                        // read dto.name
                        dtoName = dto.getName();
                    }
        }
        // Listeners are attached only on a full rebind. The row and the follow button each get
        // their own source id.
        if ((dirtyFlags & 0x10L) != 0) {



                // read ViewUtils.setGlobalSingleClickListener(mboundView0, mCallback2)
                com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.mboundView0, mCallback2);
                // read ViewUtils.setGlobalSingleClickListener(tvFollowBrand, mCallback3)
                com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.tvFollowBrand, mCallback3);
        }
        // All four button properties come from the same wished value, so they change together.
        // Wished true gives the selected drawable, white text and selected state.
        if ((dirtyFlags & 0x19L) != 0) {

                // read dto.wished ? @drawable/brand_follow_selected : @drawable/brand_follow_selectable
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFollowBrand, tvFollowBrandAndroidxAppcompatContentResResAppCompatResourcesGetDrawableTvFollowBrandContextDtoIsWishedResultDrawableBrandFollowSelectedDrawableBrandFollowSelectable);
                // read dto.wished ? "following" label : "follow" label
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowBrand, tvFollowBrandDtoIsWishedResultFollowBrandFollow);
                // read dto.wished ? @color/white : @color/black
                this.tvFollowBrand.setTextColor(tvFollowBrandDataBindingUtilGetColorFromResourceTvFollowBrandDtoIsWishedResultColorWhiteColorBlack);
                // read ViewUtils.setSelectedState(tvFollowBrand, dto.wished)
                com.renrito.utils.image.ViewUtils.setSelectedState(this.tvFollowBrand, dtoWished);
        }
        // Example: a wished toggle leaves dirtyFlags at 0x8. Then 0x8 & 0x19 is nonzero, so the
        // button changes, and 0x8 & 0x11 is 0, so tvName keeps its text.
        if ((dirtyFlags & 0x11L) != 0) {

                // read dto.name
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dtoName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // An id other than 1 or 2 does nothing.
        switch(sourceId) {
            // Source id 2 comes from mCallback3 on tvFollowBrand.
            case 2: {
                // localize variables for thread safety
                // position
                java.lang.Integer position = mPosition;
                // dto
                com.renrito.wondershop.model.SearchAllBrandItem dto = mDto;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.renrito.wondershop.fragment.brand.holder.SearchAllBrandVM vm = mVm;



                // Locals guard against a setter swapping fields mid-call. With no vm the click is
                // ignored; position and dto are passed even if null.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // position is whatever setPosition last stored, or null if it was never set.
                    vm.onWishClick(position, dto);
                }
                break;
            }
            // Source id 1 comes from mCallback2 on the row root.
            case 1: {
                // localize variables for thread safety
                // dto
                com.renrito.wondershop.model.SearchAllBrandItem dto = mDto;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.renrito.wondershop.fragment.brand.holder.SearchAllBrandVM vm = mVm;


                // The row click passes only dto; position is not used here.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // dto is null here if none was set; vm receives it without a check.
                    vm.onClickedItem(dto);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
