/*
 * Binds a FashBeautyTab model and a FashBeautyTabMapper to six views: an arrow image, a
 * ViewPager2, a TabLayout, two text views and a ConstraintLayout. The setters and observable-field
 * callbacks only set bits in the shared mDirtyFlags under synchronized(this) and ask for a rebind.
 * executeBindings later takes and clears those bits, reads fashionTabSelected to choose either the
 * fashion or the beauty section, and writes that section's four-piece list, titles, indicator
 * visibility and container height into the views. A click on the arrow goes through
 * ViewClickListener to _internalCallbackOnClick, which hands the current dto to the mapper.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrito.utils.image.ViewUtils;
import com.renrito.wondershop.binding.PagerBindingAdapters;

import renrito.com.wondershoplib.BR;

public class FashBeautyTabBindingImpl extends ViewholderMainNewproductBinding implements renrito.com.wondershoplib.view.listener.ViewClickListener.ClickCallback {

    /**
     * Arrow click listener. It is built once in the constructor and attached to ivArrow only in a
     * binding pass that carries the 0x8 full-rebind bit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FashBeautyTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of six views, indexed as cast in the private constructor;
        // index 0 is the ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private FashBeautyTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up matches the single observed field id 0 that setDto registers through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags on each mapped view; the root gets the binding object through setRootTag
        // instead.
        this.ivArrow.setTag(null);
        this.rvBanner.setTag(null);
        this.tabIndicator.setTag(null);
        this.tvMainTitle.setTag(null);
        this.tvSubTitle.setTag(null);
        this.vgNewproduct.setTag(null);
        setRootTag(root);
        // The id 1 comes back as sourceId on each click, but _internalCallbackOnClick does not
        // look at it.
        mCallback2 = new renrito.com.wondershoplib.view.listener.ViewClickListener(this, 1);
        // Sets only 0x8, so the first pass reads dto through the 0xd mask even when dto is still
        // null; fashionTabSelected then stays false and the beauty branch is taken.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so bits left from earlier setters are dropped; 0x8 alone
                // still reaches every view update, because it is part of the 0xd mask.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, including the 0x2 set by setVm, counts as pending even though no
            // view reads it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id that this layout does not declare, so the caller can
        // tell that nothing was set.
        boolean variableSet = true;
        if (BR.dto == variableId) {
            setDto((com.renrito.wondershop.model.FashBeautyTab) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.renrito.wondershop.fragment.main.action.noop.FashBeautyTabMapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDto(@Nullable com.renrito.wondershop.model.FashBeautyTab Dto) {
        // Registering before storing means a later property change on this dto reaches
        // onFieldChange with local id 0; passing null drops the observation.
        updateRegistration(0, Dto);
        this.mDto = Dto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dto);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.renrito.wondershop.fragment.main.action.noop.FashBeautyTabMapper Vm) {
        // The mapper is not observed, and its bit 0x2 is in none of the masks in executeBindings,
        // so swapping it rewrites no view; the click handler reads mVm only at the moment of the
        // click.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the only registered field; anything else is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDto((com.renrito.wondershop.model.FashBeautyTab) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDto(com.renrito.wondershop.model.FashBeautyTab Dto, int fieldId) {
        // A whole-object change marks dto dirty (0x1), the same as calling setDto again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.fashionTabSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Changes to any other dto property return false and start no rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Copies both fields to locals, so each is read once per click even if a setter runs
        // meanwhile.
        com.renrito.wondershop.model.FashBeautyTab dto = mDto;
        com.renrito.wondershop.fragment.main.action.noop.FashBeautyTabMapper vm = mVm;
        // With no mapper set, the click does nothing; a null dto is still passed through when a
        // mapper is present.
        if (vm != null) {
            vm.onClickedMore(dto);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; bits set by a setter during this pass stay in
        // mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0, so values from the section that is not selected
        // stay at these defaults.
        com.renrito.wondershop.model.FashBeautyTabSection vmDtoGetFashion = null;
        boolean vmDtoFashionTabSelected = false;
        boolean vmDtoGetFashionGetProdListVmDtoGetBeautyGetProdListNull = false;
        com.renrito.wondershop.model.FashBeautyTab dto = mDto;
        java.lang.String vmDtoGetFashionGetMainTitle = null;
        java.lang.CharSequence vmDtoGetFashionGetSubTitle = null;
        java.util.List<com.renrito.wondershop.model.FashBeautyProduct> vmDtoGetFashionGetProdList = null;
        int vmDtoGetFashionGetProdListSize = 0;
        com.renrito.wondershop.model.FashBeautyTabSection vmDtoGetBeauty = null;
        java.lang.String vmDtoGetBeautyGetMainTitle = null;
        java.lang.CharSequence vmDtoGetBeautyGetSubTitle = null;
        java.util.List<com.renrito.wondershop.model.FashBeautyProduct> vmDtoGetBeautyGetProdList = null;
        int vmDtoGetBeautyGetProdListSize = 0;
        boolean vmDtoGetBeautyGetProdListNull = false;
        java.util.List vmDtoFashionTabSelectedVmDtoGetFashionGetListFourPiecesVmDtoGetBeautyGetListFourPieces = null;
        boolean vmDtoFashionTabSelectedVmDtoGetFashionGetProdListNullVmDtoGetBeautyGetProdListNull = false;
        int vmDtoFashionTabSelectedVmDtoGetFashionGetListFourPiecesVmDtoGetBeautyGetListFourPiecesSize = 0;
        java.lang.String vmDtoFashionTabSelectedVmDtoGetFashionGetMainTitleVmDtoGetBeautyGetMainTitle = null;
        boolean vmDtoFashionTabSelectedVmDtoGetFashionGetListFourPiecesVmDtoGetBeautyGetListFourPiecesSizeLe1 = false;
        java.lang.CharSequence vmDtoFashionTabSelectedVmDtoGetFashionGetSubTitleVmDtoGetBeautyGetSubTitle = null;
        java.util.List vmDtoGetFashionGetListFourPieces = null;
        java.util.List vmDtoGetBeautyGetListFourPieces = null;

        if ((dirtyFlags & 0xdL) != 0) {



                // A null dto leaves fashionTabSelected false, so the beauty branch is chosen.
                if (dto != null) {
                    // read dto.fashionTabSelected
                    vmDtoFashionTabSelected = dto.getFashionTabSelected();
                }
            if((dirtyFlags & 0xdL) != 0) {
                // Adds the read bits for one section only. Example: setDto with fashionTabSelected
                // true gives 0x1, then 0x1 | 0x20 | 0x80 | 0x200 | 0x800 = 0xaa1; 0xaa1 & 0x550 is
                // 0, so the beauty block is skipped.
                if(vmDtoFashionTabSelected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
        }


        // 0x550 is the union of the four beauty read bits 0x10, 0x40, 0x100 and 0x400.
        if ((dirtyFlags & 0x550L) != 0) {


                if (dto != null) {
                    // read dto.beauty
                    vmDtoGetBeauty = dto.getBeauty();
                }

            if ((dirtyFlags & 0x100L) != 0) {
                if (vmDtoGetBeauty != null) {
                    // read dto.beauty.prodList
                    vmDtoGetBeautyGetProdList = vmDtoGetBeauty.getProdList();
                }


                // A null prodList keeps the size at 0, so a missing list and an empty list both
                // set the flag to true.
                if (vmDtoGetBeautyGetProdList != null) {
                    // read dto.beauty.prodList.size()
                    vmDtoGetBeautyGetProdListSize = vmDtoGetBeautyGetProdList.size();
                }


                // read dto.beauty.prodList.size() == 0
                vmDtoGetBeautyGetProdListNull = (vmDtoGetBeautyGetProdListSize) == (0);
            }
            if ((dirtyFlags & 0x40L) != 0 && vmDtoGetBeauty != null) {
                    // read dto.beauty.subTitle
                    vmDtoGetBeautyGetSubTitle = vmDtoGetBeauty.getSubTitle();
            }
            if ((dirtyFlags & 0x10L) != 0 && vmDtoGetBeauty != null) {
                    // read dto.beauty.listFourPieces
                    vmDtoGetBeautyGetListFourPieces = vmDtoGetBeauty.getListFourPieces();
            }
            if ((dirtyFlags & 0x400L) != 0 && vmDtoGetBeauty != null) {
                    // read dto.beauty.mainTitle
                    vmDtoGetBeautyGetMainTitle = vmDtoGetBeauty.getMainTitle();
            }
        }


        // 0xaa0 is the union of the four fashion read bits 0x20, 0x80, 0x200 and 0x800.
        if ((dirtyFlags & 0xaa0L) != 0) {


                if (dto != null) {
                    // read dto.fashion
                    vmDtoGetFashion = dto.getFashion();
                }

            if ((dirtyFlags & 0x80L) != 0 && vmDtoGetFashion != null) {
                    // read dto.fashion.subTitle
                    vmDtoGetFashionGetSubTitle = vmDtoGetFashion.getSubTitle();
            }
            if ((dirtyFlags & 0x20L) != 0 && vmDtoGetFashion != null) {
                    // read dto.fashion.listFourPieces
                    vmDtoGetFashionGetListFourPieces = vmDtoGetFashion.getListFourPieces();
            }
            if ((dirtyFlags & 0x800L) != 0 && vmDtoGetFashion != null) {
                    // read dto.fashion.mainTitle
                    vmDtoGetFashionGetMainTitle = vmDtoGetFashion.getMainTitle();
            }
            if ((dirtyFlags & 0x200L) != 0) {
                if (vmDtoGetFashion != null) {
                    // read dto.fashion.prodList
                    vmDtoGetFashionGetProdList = vmDtoGetFashion.getProdList();
                }


                // As on the beauty side, a null fashion prodList counts as size 0, so the flag
                // becomes true.
                if (vmDtoGetFashionGetProdList != null) {
                    // read dto.fashion.prodList.size()
                    vmDtoGetFashionGetProdListSize = vmDtoGetFashionGetProdList.size();
                }


                // read dto.fashion.prodList.size() == 0
                vmDtoGetFashionGetProdListVmDtoGetBeautyGetProdListNull = (vmDtoGetFashionGetProdListSize) == (0);
            }
        }

        // The ternaries pick from the section whose values were just read; the other side holds
        // its null or false default.
        if ((dirtyFlags & 0xdL) != 0) {

                // read dto.fashionTabSelected ? dto.fashion.listFourPieces : dto.beauty.listFourPieces
                vmDtoFashionTabSelectedVmDtoGetFashionGetListFourPiecesVmDtoGetBeautyGetListFourPieces = ((vmDtoFashionTabSelected) ? (vmDtoGetFashionGetListFourPieces) : (vmDtoGetBeautyGetListFourPieces));
                // read dto.fashionTabSelected ? dto.fashion.prodList.size() == 0 : dto.beauty.prodList.size() == 0
                vmDtoFashionTabSelectedVmDtoGetFashionGetProdListNullVmDtoGetBeautyGetProdListNull = ((vmDtoFashionTabSelected) ? (vmDtoGetFashionGetProdListVmDtoGetBeautyGetProdListNull) : (vmDtoGetBeautyGetProdListNull));
                // read dto.fashionTabSelected ? dto.fashion.subTitle : dto.beauty.subTitle
                vmDtoFashionTabSelectedVmDtoGetFashionGetSubTitleVmDtoGetBeautyGetSubTitle = ((vmDtoFashionTabSelected) ? (vmDtoGetFashionGetSubTitle) : (vmDtoGetBeautyGetSubTitle));
                // read dto.fashionTabSelected ? dto.fashion.mainTitle : dto.beauty.mainTitle
                vmDtoFashionTabSelectedVmDtoGetFashionGetMainTitleVmDtoGetBeautyGetMainTitle = ((vmDtoFashionTabSelected) ? (vmDtoGetFashionGetMainTitle) : (vmDtoGetBeautyGetMainTitle));

                // A null selected list keeps the size at 0, and 0 <= 1 holds, so tabIndicator
                // receives true, just as it does for a one-item list.
                if (vmDtoFashionTabSelectedVmDtoGetFashionGetListFourPiecesVmDtoGetBeautyGetListFourPieces != null) {
                    // read the selected listFourPieces.size()
                    vmDtoFashionTabSelectedVmDtoGetFashionGetListFourPiecesVmDtoGetBeautyGetListFourPiecesSize = vmDtoFashionTabSelectedVmDtoGetFashionGetListFourPiecesVmDtoGetBeautyGetListFourPieces.size();
                }


                // read the selected listFourPieces.size() <= 1
                vmDtoFashionTabSelectedVmDtoGetFashionGetListFourPiecesVmDtoGetBeautyGetListFourPiecesSizeLe1 = (vmDtoFashionTabSelectedVmDtoGetFashionGetListFourPiecesVmDtoGetBeautyGetListFourPiecesSize) <= (1);
        }

        // Only invalidateAll sets 0x8, so the arrow listener is attached once per full rebind, not
        // on every dto change.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewUtils.setGlobalSingleClickListener(this.ivArrow, mCallback2);
        }
        // Runs on a dto, fashionTabSelected or full-rebind change. Example: an empty or null
        // prodList in the selected section passes true to setHeightZeroIfTrue for vgNewproduct.
        if ((dirtyFlags & 0xdL) != 0) {
            PagerBindingAdapters.setFashBeautyProductList(this.rvBanner, vmDtoFashionTabSelectedVmDtoGetFashionGetListFourPiecesVmDtoGetBeautyGetListFourPieces);
            ViewUtils.setGoneIf(this.tabIndicator, vmDtoFashionTabSelectedVmDtoGetFashionGetListFourPiecesVmDtoGetBeautyGetListFourPiecesSizeLe1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainTitle, vmDtoFashionTabSelectedVmDtoGetFashionGetMainTitleVmDtoGetBeautyGetMainTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, vmDtoFashionTabSelectedVmDtoGetFashionGetSubTitleVmDtoGetBeautyGetSubTitle);
            ViewUtils.setHeightZeroIfTrue(this.vgNewproduct, vmDtoFashionTabSelectedVmDtoGetFashionGetProdListNullVmDtoGetBeautyGetProdListNull);
        }
    }
    // 0x1 dto, 0x2 vm, 0x4 dto.fashionTabSelected, 0x8 full rebind;
    // bits 0x10 to 0x800 select which beauty or fashion values are read
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
