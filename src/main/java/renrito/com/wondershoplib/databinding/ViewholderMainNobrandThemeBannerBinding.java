/*
 * Binds a banner row to a ThemePageNoBrandBanner dto and a MainNoBrandThemeBannerVM.
 * executeBindings copies the dto's image URL and two titles into ivBanner, tvMainTitle and
 * tvSubTitle, and attaches one click listener to the whole row. The dto is registered as observed
 * field 0, so a notification from it with the _all id marks it dirty again through onFieldChange
 * and onChangeDto. A click on the row calls vm.onClickedItem with the dto held at click time. The
 * setters, the observer and executeBindings share the mDirtyFlags bits, which are changed under
 * the object's lock.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewholderMainNobrandThemeBannerBinding extends MainNoBrandThemeBannerBinding implements renrito.com.wondershoplib.view.listener.ViewClickListener.ClickCallback {

    @Nullable
    private static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        // Views found by id rather than by tag. Slots 4 to 6 hold the title group and two bars,
        // which get no bound values.
        sViewIds.put(renrito.com.wondershoplib.ViewIds.vg_title, 4);
        sViewIds.put(renrito.com.wondershoplib.ViewIds.v_vertbar1, 5);
        sViewIds.put(renrito.com.wondershoplib.ViewIds.v_vertbar2, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ViewholderMainNobrandThemeBannerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 is the root, 1 to 3 are the tagged views, and 4 to 6 come from sViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewIds));
    }

    private ViewholderMainNobrandThemeBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count; field 0 is the dto registered in setDto.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.ivBanner.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMainTitle.setTag(null);
        this.tvSubTitle.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new renrito.com.wondershoplib.view.listener.ViewClickListener(this, 1);
        // Sets only 0x4. This is enough for the first pass, because the 0x5 mask includes 0x4: the
        // dto fields are loaded and the listener is attached.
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
            setDto((com.renrito.wondershop.model.ThemePageNoBrandBanner) variable);
        }
        else if (renrito.com.wondershoplib.BR.vm == variableId) {
            setVm((com.renrito.wondershop.fragment.main.viewholder.nobrand.MainNoBrandThemeBannerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDto(@Nullable com.renrito.wondershop.model.ThemePageNoBrandBanner Dto) {
        // Registers the new dto in slot 0, replacing the observer on the previous dto, so the new
        // dto's changes reach onChangeDto.
        updateRegistration(0, Dto);
        this.dto = Dto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(renrito.com.wondershoplib.BR.dto);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.renrito.wondershop.fragment.main.viewholder.nobrand.MainNoBrandThemeBannerVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            // executeBindings never tests 0x2, because the vm is read only inside the click
            // callback. The bit keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(renrito.com.wondershoplib.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the slot passed to updateRegistration in setDto.
                return onChangeDto((com.renrito.wondershop.model.ThemePageNoBrandBanner) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDto(com.renrito.wondershop.model.ThemePageNoBrandBanner Dto, int fieldId) {
        // Only the _all id counts. A change to a single property id returns false and marks
        // nothing dirty.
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
        // These stay null when dto is null, and those nulls are still passed to the image adapter
        // and to setText.
        java.lang.String dtoMainTitle = null;
        java.lang.String dtoSubTitle = null;
        java.lang.String dtoImgUrl = null;
        com.renrito.wondershop.model.ThemePageNoBrandBanner dto = this.dto;

        // 0x5 means the dto changed (0x1) or a full rebind is due (0x4). Example: after setDto
        // alone, dirtyFlags is 0x1 and 0x1 & 0x5 is nonzero, so the titles and image refresh, but
        // the 0x4 listener block is skipped. A vm change alone (0x2) skips both blocks.
        if ((dirtyFlags & 0x5L) != 0) {

                if (dto != null) {
                    // read dto.mainTitle
                    dtoMainTitle = dto.getMainTitle();
                    // read dto.subTitle
                    dtoSubTitle = dto.getSubTitle();
                    // read dto.imgUrl
                    dtoImgUrl = dto.getImgUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            app.imageadapter.ImageBindingAdapters.loadBottomRoundCornerImage(this.ivBanner, dtoImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainTitle, dtoMainTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, dtoSubTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attaching once per full rebind is enough, because the callback reads dto and vm when
            // the row is clicked.
            com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.rootLayout, this.clickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dto
        com.renrito.wondershop.model.ThemePageNoBrandBanner dto = this.dto;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.renrito.wondershop.fragment.main.viewholder.nobrand.MainNoBrandThemeBannerVM vm = this.vm;



        // The locals taken above keep dto and vm fixed for this call. The dto may still be null
        // and is passed as it is.
        vmJavaLangObjectNull = (vm) != (null);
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
