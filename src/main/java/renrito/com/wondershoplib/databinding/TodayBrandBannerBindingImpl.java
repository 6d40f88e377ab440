/*
 * Binds a brand-day banner row. The dto's imgUrl, title and subTitle go to ivBanner, tvBrand and
 * tvTitle, and a tap anywhere on the root calls vm.onClickedItem with the current dto. The dto is
 * watched as observable local field 0, so a notification for all of its properties marks bit 0x1
 * and rebinds the texts and the image without calling setDto again. vm is read only when the root
 * is tapped, and 0x4 is the full-refresh bit.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TodayBrandBannerBindingImpl extends ViewholderMainTodayBranddayBanner2Binding implements renrito.com.wondershoplib.view.listener.ViewClickListener.ClickCallback {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // v_mask has no binding expression, so it is located by ID into slot 4.
        sViewsWithIds.put(renrito.com.wondershoplib.ViewIds.v_mask, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public TodayBrandBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private TodayBrandBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observed slot, which is used for dto through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // initialize components
        this.mDirtyFlags = -1L;
        this.ivBanner.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBrand.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new renrito.com.wondershoplib.view.listener.ViewClickListener(this, 1); 
        // The listener is already built, so the first full-refresh pass can attach it to
        // rootLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        if (renrito.com.wondershoplib.BR.dto == variableId) {
            setDto((com.renrito.wondershop.model.TodayBrandDayBanner) variable);
        }
        else if (renrito.com.wondershoplib.BR.vm == variableId) {
            setVm((com.renrito.wondershop.fragment.main.view.banner.TodayBrandVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDto(@Nullable com.renrito.wondershop.model.TodayBrandDayBanner Dto) {
        // This moves the property-change listener from the previous dto to the new one, and a null
        // dto just drops it. Observing has to begin before the bit is marked, so that changes to
        // the new object are tracked.
        updateRegistration(0, Dto);
        this.mDto = Dto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(renrito.com.wondershoplib.BR.dto);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.renrito.wondershop.fragment.main.view.banner.TodayBrandVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(renrito.com.wondershoplib.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only slot in use. A change from any other slot returns false and does not
        // trigger a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDto((com.renrito.wondershop.model.TodayBrandDayBanner) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDto(com.renrito.wondershop.model.TodayBrandDayBanner Dto, int fieldId) {
        // Only a notification for all properties, BR._all as sent by notifyChange(), marks the dto
        // dirty. A change notification for any other single property id returns false and leaves
        // the views as they are.
        if (fieldId == renrito.com.wondershoplib.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.renrito.wondershop.model.TodayBrandDayBanner dto = mDto;
        java.lang.String dtoImgUrl = null;
        java.lang.String dtoSubTitle = null;
        java.lang.String dtoTitle = null;

        // Mask 0x5 covers dto and the full refresh. A null dto passes null for the image URL and
        // both texts.
        if ((dirtyFlags & 0x5L) != 0) {



                if (dto != null) {
                    // read dto.imgUrl
                    dtoImgUrl = dto.getImgUrl();
                    // read dto.subTitle
                    dtoSubTitle = dto.getSubTitle();
                    // read dto.title
                    dtoTitle = dto.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            app.imageadapter.ImageBindingAdapters.loadImage(this.ivBanner, dtoImgUrl);
            // title fills tvBrand and subTitle fills tvTitle, and this pairing follows the
            // constructor's slot order, 3 and 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrand, dtoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dtoSubTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is on the whole root and not a child view, and it is attached only on
            // the full refresh, since mCallback1 never changes.
            com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.rootLayout, this.mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // dto
        com.renrito.wondershop.model.TodayBrandDayBanner dto = mDto;
        // vm
        com.renrito.wondershop.fragment.main.view.banner.TodayBrandVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // A null vm makes the tap a no-op. dto is read at tap time, so the latest value set is
        // passed, even before a rebind has run.
        if (vmJavaLangObjectNull) {




            vm.onClickedItem(dto);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dto
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
