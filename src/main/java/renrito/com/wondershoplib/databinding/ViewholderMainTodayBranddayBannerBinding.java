/*
 * Shows a banner image, title, subtitle and date from an observed TodayBrandDayBanner, and passes
 * taps on the whole row to a TodayBrandDayBannerHolder. setDto registers the banner as observed
 * field 0. A whole-object change notification from the banner then marks it dirty again through
 * onFieldChange and onChangeDto, with no new setDto call. The dirty bits are dto 0x1, vm 0x2 and
 * full invalidate 0x4. executeBindings refreshes the image and texts on 0x1 or 0x4, and attaches
 * the row click listener only on 0x4.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.imageadapter.ImageBindingAdapters;
import renrito.com.wondershoplib.BR;
import renrito.com.wondershoplib.ViewIds;
import renrito.com.wondershoplib.view.listener.ViewClickListener;

public class ViewholderMainTodayBranddayBannerBinding extends MainTodayBrandDayBannerBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // v_mask has no binding expression but is placed at slot 5 so it can reach the superclass.
        sViewsWithIds.put(ViewIds.v_mask, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    private long mDirtyFlags = -1L;

    public ViewholderMainTodayBranddayBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ViewholderMainTodayBranddayBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single registration slot
        // 0 used for dto in setDto.
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.view.View) bindings[5]);
        this.ivBanner.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBrand.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.dto == variableId) {
            setDto((com.renrito.wondershop.model.TodayBrandDayBanner) variable);
        } else if (BR.vm == variableId) {
            setVm((com.renrito.wondershop.fragment.main.view.banner.TodayBrandDayBannerHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDto(@Nullable com.renrito.wondershop.model.TodayBrandDayBanner Dto) {
        // Slot 0 is pointed at the new banner before the field is stored, so later change
        // notifications come from the current object.
        updateRegistration(0, Dto);
        this.mDto = Dto;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dto);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.renrito.wondershop.fragment.main.view.banner.TodayBrandDayBannerHolder Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x2 appears in no executeBindings mask, so a vm change updates no view; the new
            // vm is only used when the row is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String DtoTitle = null;
        java.lang.String DtoSubTitle = null;
        java.lang.String DtoImgUrl = null;
        java.lang.String DtoDate = null;
        com.renrito.wondershop.model.TodayBrandDayBanner Dto = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Dto = mDto;

        // With a null Dto all four strings stay null, and those nulls are passed to loadImage and
        // to the setText calls.
        if ((dirtyFlags & 0x5L) != 0) {
            if (Dto != null) {
                // read Dto.title
                DtoTitle = Dto.getTitle();
                // read Dto.subTitle
                DtoSubTitle = Dto.getSubTitle();
                // read Dto.imgUrl
                DtoImgUrl = Dto.getImgUrl();
                // read Dto.date
                DtoDate = Dto.getDate();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindingAdapters.loadImage(this.ivBanner, DtoImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrand, DtoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, DtoDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, DtoSubTitle);
        }
        // The row listener is attached only on a full invalidate, so it is not replaced on every
        // dto change.
        if ((dirtyFlags & 0x4L) != 0) {
            com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.rootLayout, this.clickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // dto
        com.renrito.wondershop.model.TodayBrandDayBanner dto = mDto;
        // vm
        com.renrito.wondershop.fragment.main.view.banner.TodayBrandDayBannerHolder vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;


        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            // dto is read at tap time and may be null if none was set.
            vm.onClickedItem(dto);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDto((com.renrito.wondershop.model.TodayBrandDayBanner) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDto(com.renrito.wondershop.model.TodayBrandDayBanner Dto, int fieldId) {
        // Only a BR._all notification sets bit 0x1. A notification for a single property returns
        // false and leaves the views unchanged, while returning true lets the base binding
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
