/*
 * Turns a CounselType item and the view model's selectedType LiveData into a row's look (title
 * text, bold state and check drawable) and routes a row click back to the holder. Each setter
 * stores its value, ORs a bit into mDirtyFlags, notifies its property id and requests a rebind. A
 * change in the observed LiveData arrives through onFieldChange and sets bit 0x1. executeBindings
 * copies and clears the flags under the lock, then redoes only the groups whose bits are set. The
 * click listener is built once in the constructor and attached only on a full rebind.
 */
package com.renrito.wondershop.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renrito.utils.image.TextStyleUtils;
import com.renrito.utils.image.ViewUtils;
import com.renrito.wondershop.R;
import com.renrito.wondershop.mypage.counsel.vm.WriteCounselFragmentVM;
import com.renrito.wondershop.mypage.counsel.model.CounselType;
import com.renrito.wondershop.mypage.counsel.viewholder.WriteCounselTypeHolder;
import com.renrito.wondershop.generated.callback.CallbackClickListener;

/**
 * Implementing OnClickCallback lets the CallbackClickListener made in the constructor call back
 * into _internalCallbackOnClick.
 */
public class CategoryTypeViewHolderBindingImpl extends CategoryTypeViewHolderBinding implements CallbackClickListener.OnClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Both are null: the layout has no included bindings and no views looked up by id alone,
        // so mapBindings finds all three views by their binding tags.
        sIncludes = null;
        VIEW_IDS = null;
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback2;

    // dirty bits: 0x1 vm.selectedType, 0x2 vh, 0x4 dto, 0x8 vm, 0x10 full rebind
    private long mDirtyFlags = -1L;

    public CategoryTypeViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root RelativeLayout, 1 the check icon and 2 the title, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, VIEW_IDS));
    }

    private CategoryTypeViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, because the only observable is vm.selectedType, registered at local
        // field id 0.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (TextView) bindings[2]);
        // The tags were only needed for mapBindings to locate views, so they are cleared once the
        // views are held in fields.
        ivCategoryCheck.setTag(null);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        tvTitle.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns this
        // instance instead of creating another.
        setRootTag(root);
        // Source id 1 comes back as sourceId; with only one callback, _internalCallbackOnClick
        // does not check it.
        mCallback2 = new CallbackClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings attaches the click listener and
        // fills every view.
        invalidateAll();
    }

    // callback implementation
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Fields are read at click time, so the latest dto is passed to itemClick; a null holder
        // makes the click a no-op, while a null dto is passed through as is.
        CounselType dto = mDto;
        WriteCounselTypeHolder vh = mVh;
        boolean vhJavaLangObjectNull = false;
        vhJavaLangObjectNull = (vh) != (null);
        if (vhJavaLangObjectNull) {
            vh.itemClick(dto);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending, including a full-rebind bit that has not yet
            // been run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 16 (0x10) replaces all earlier bits; 0x10 is part of every mask in
            // executeBindings (0x1d, 0x10 and 0x14), so a full rebind touches every view.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 54, 14 and 56 are the same ids the setters pass to notifyPropertyChanged; an unknown
        // id returns false and changes nothing.
        if (54 == variableId) {
            setVh((WriteCounselTypeHolder) variable);
        }
        else if (14 == variableId) {
            setDto((CounselType) variable);
        }
        else if (56 == variableId) {
            setVm((WriteCounselFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVh(@Nullable WriteCounselTypeHolder Vh) {
        // The holder bit 0x2 is in no mask in executeBindings, so setting vh alone changes no
        // view; clicks read mVh directly.
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setDto(@Nullable CounselType Dto) {
        this.mDto = Dto;
        synchronized(this) {
            // Bit 0x4 is in both 0x1d and 0x14, so a new dto refreshes the title text as well as
            // the bold state and check icon.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable WriteCounselFragmentVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in 0x1d but not in 0x14: a new vm re-registers selectedType and
            // recomputes the selection, but leaves the title text alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...)
                // in executeBindings; any other id is ignored.
                return onChangeVmSelectedType((MutableLiveData<CounselType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedType(MutableLiveData<CounselType> VmSelectedType, int fieldId) {
        switch (fieldId) {
            // fieldId 0 signals a value change; returning true makes the base class request a
            // rebind, which then runs the 0x1d group.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during this pass sets
            // fresh bits and triggers another pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final CounselType dto = mDto;
        final WriteCounselFragmentVM vm = mVm;

        boolean vmSelectedTypeGetValueCsCategoryTypeEqualsDtoCsCategoryType = false;
        Drawable ivCheckCategoryTypeDtoGetCsCategoryTypeVmSelectedTypeAndroidGraphicsDrawableCheckAndroidGraphicsDrawableNull = null;
        String dtoCsCategoryTitle = null;
        String vmSelectedTypeGetValueCsCategoryTitle = null;
        CounselType vmSelectedTypeGetValue = null;
        LiveData vmSelectedType = null;

        // Mask 0x1d covers selectedType, dto, vm and a full rebind; a change of vh alone skips
        // this whole block.
        if ((dirtyFlags & 0x1dL) != 0) {
            // read dto.csCategoryTitle
            dtoCsCategoryTitle = dto!=null ? dto.getCsCategoryTitle() : null;

            // read vm.selectedType
            vmSelectedType = vm!=null ? vm.getSelectedType() : null;
            // Registering the possibly null LiveData replaces whatever slot 0 held before, so
            // switching vm stops observing the old selectedType.
            updateLiveDataRegistration(0, vmSelectedType);
            if (vmSelectedType != null) {
                // read vm.selectedType.getValue()
                vmSelectedTypeGetValue = (CounselType) vmSelectedType.getValue();
            }

            if (vmSelectedTypeGetValue != null) {
                // read vm.selectedType.getValue().csCategoryTitle
                vmSelectedTypeGetValueCsCategoryTitle = vmSelectedTypeGetValue.getCsCategoryTitle();
            }

            // read vm.selectedType.getValue().csCategoryTitle == dto.csCategoryTitle
            vmSelectedTypeGetValueCsCategoryTypeEqualsDtoCsCategoryType = ((vmSelectedTypeGetValueCsCategoryTitle) == (dtoCsCategoryTitle)) || (vmSelectedTypeGetValueCsCategoryTitle != null && vmSelectedTypeGetValueCsCategoryTitle.equals(dtoCsCategoryTitle));
            if(vmSelectedTypeGetValueCsCategoryTypeEqualsDtoCsCategoryType) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }

            // The row counts as selected when the two titles are equal. For example, "A" against
            // "A" gives the check drawable. Two nulls also match: with no vm and a dto whose title
            // is null, the row shows as selected.
            ivCheckCategoryTypeDtoGetCsCategoryTypeVmSelectedTypeAndroidGraphicsDrawableCheckAndroidGraphicsDrawableNull = vmSelectedTypeGetValueCsCategoryTypeEqualsDtoCsCategoryType ? AppCompatResources.getDrawable(this.ivCategoryCheck.getContext(), R.drawable.check) : (Drawable)null;
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Bold uses the same equality result, so bold text and the check icon always change
            // together.
            TextStyleUtils.setTextBold(this.tvTitle, vmSelectedTypeGetValueCsCategoryTypeEqualsDtoCsCategoryType);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full rebind; later setter calls need no reattachment because the
            // callback reads mDto and mVh when clicked.
            ViewUtils.setGlobalSingleClickListener(this.mboundView0, mCallback2);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // A null drawable clears the background, so an unselected row shows no check.
            ViewBindingAdapter.setBackground(this.ivCategoryCheck, ivCheckCategoryTypeDtoGetCsCategoryTypeVmSelectedTypeAndroidGraphicsDrawableCheckAndroidGraphicsDrawableNull);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // dtoCsCategoryTitle is already filled here, because mask 0x14 is contained in 0x1d,
            // whose block computed it.
            TextViewBindingAdapter.setText(this.tvTitle, dtoCsCategoryTitle);
        }
    }
}
