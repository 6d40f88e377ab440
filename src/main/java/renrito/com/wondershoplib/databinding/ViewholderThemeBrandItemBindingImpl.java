/*
 * Binds a theme brand card: the banner's image and two titles, the brand name, and three product
 * includes. Each include receives the same dto and vh plus a fixed position 0, 1 or 2. dto is
 * observed in slot 2 and its current banner in slot 0, re-registered on each pass that reads it,
 * and each include has its own slot so its changes dirty this card. executeBindings sets the
 * include variables first and runs the includes' bindings last, so parent and children update in
 * one pass. A banner click sends the current dto to vh.movePromotion.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binds a theme brand card holding three included product layouts. Dirty bits: 0x1 dto.banner
 * changed, 0x2 second include, 0x4 dto, 0x8 third include, 0x10 first include, 0x20 vh, 0x40 full
 * rebind.
 */
public class ViewholderThemeBrandItemBindingImpl extends ViewholderThemeBrandItemBinding implements renrito.com.wondershoplib.generated.callback.ClickListener.ClickCallback {

    /**
     * Tells mapBindings which tagged children are included layouts, so slots 5 to 7 hold
     * IncludeThemeProductBinding objects instead of plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots, 0 to 8, as passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // All three includes sit directly in the root (index 0) and take slots 5, 6 and 7. The
        // name, slot and layout arrays must stay the same length and in the same order.
        sIncludes.setIncludes(0
            , new String[] {"include_theme_product", "include_theme_product", "include_theme_product"}
            , new int[] {5, 6, 7}
            , new int[] {renrito.com.wondershoplib.LayoutIds.include_theme_product,
                    renrito.com.wondershoplib.LayoutIds.include_theme_product,
                    renrito.com.wondershoplib.LayoutIds.include_theme_product});
        sViewsWithIds = new android.util.SparseIntArray();
        // v_mask has an id but no bound expression; it takes slot 8.
        sViewsWithIds.put(renrito.com.wondershoplib.ViewIds.v_mask, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ViewholderThemeBrandItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 1 to 4 hold the tagged image and text views, 5 to 7 the includes, and 8 v_mask.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewholderThemeBrandItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots: 0 banner, 1 second include, 2 dto, 3 third include, 4 first
        // include, matching the switch in onFieldChange.
        super(bindingComponent, root, 5
            , (renrito.com.wondershoplib.databinding.IncludeThemeProductBinding) bindings[5]
            , (renrito.com.wondershoplib.databinding.IncludeThemeProductBinding) bindings[6]
            , (renrito.com.wondershoplib.databinding.IncludeThemeProductBinding) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.renrito.wondershop.uicomponent.CharacterWrapTextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        // Makes each include a child of this binding, so it is bound within this binding's pass
        // rather than on its own.
        setContainedBinding(this.icThemeProductItem1);
        setContainedBinding(this.icThemeProductItem2);
        setContainedBinding(this.icThemeProductItem3);
        // The tags served only to locate views in mapBindings, so they are cleared once the fields
        // are set.
        this.ivThemeBrandImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBrandName.setTag(null);
        this.tvThemeBrandMainTitle.setTag(null);
        this.tvThemeBrandSubTitle.setTag(null);
        // Stores this binding on root so that DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // listeners
        mCallback4 = new renrito.com.wondershoplib.generated.callback.ClickListener(this, 1);
        // Schedules the first bind, so fixed positions and the banner click listener are applied
        // even if no variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x40, and the includes are reset too, so all four
                // bind fully on the next pass.
                mDirtyFlags = 0x40L;
        }
        icThemeProductItem1.invalidateAll();
        icThemeProductItem2.invalidateAll();
        icThemeProductItem3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any include still has bits set.
        if (icThemeProductItem1.hasPendingBindings()) {
            return true;
        }
        if (icThemeProductItem2.hasPendingBindings()) {
            return true;
        }
        if (icThemeProductItem3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Example: setVariable(BR.position, 1) returns false here, because position is set on the
        // includes directly in executeBindings.
        boolean variableSet = true;
        // Returns false for an id this layout does not declare; a wrong type fails the cast.
        if (renrito.com.wondershoplib.BR.vh == variableId) {
            // The vh variable must be a ThemeBrandVM; a value of another type fails the cast.
            setVh((com.renrito.wondershop.fragment.main.viewholder.theme.ThemeBrandVM) variable);
        }
        else if (renrito.com.wondershoplib.BR.dto == variableId) {
            setDto((com.renrito.wondershop.model.ThemePageData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVh(@Nullable com.renrito.wondershop.fragment.main.viewholder.theme.ThemeBrandVM Vh) {
        // vh is passed to each include on the next pass (mask 0x60) and is read by the banner
        // click.
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(renrito.com.wondershoplib.BR.vh);
        super.requestRebind();
    }
    @Override
    public void setDto(@Nullable com.renrito.wondershop.model.ThemePageData Dto) {
        // Slot 2 watches dto itself; its banner is watched separately in slot 0 from
        // executeBindings.
        updateRegistration(2, Dto);
        this.mDto = Dto;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(renrito.com.wondershoplib.BR.dto);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the includes observe with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        icThemeProductItem1.setLifecycleOwner(lifecycleOwner);
        icThemeProductItem2.setLifecycleOwner(lifecycleOwner);
        icThemeProductItem3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the registrations: banner 0 and dto 2 are registered in this
        // class. Returning true schedules a rebind; returning false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeDtoBanner((com.renrito.wondershop.model.ThemePageBanner) object, fieldId);
            case 1 :
                return onChangeIcThemeProductItem2((renrito.com.wondershoplib.databinding.IncludeThemeProductBinding) object, fieldId);
            case 2 :
                return onChangeDto((com.renrito.wondershop.model.ThemePageData) object, fieldId);
            case 3 :
                return onChangeIcThemeProductItem3((renrito.com.wondershoplib.databinding.IncludeThemeProductBinding) object, fieldId);
            case 4 :
                return onChangeIcThemeProductItem1((renrito.com.wondershoplib.databinding.IncludeThemeProductBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDtoBanner(com.renrito.wondershop.model.ThemePageBanner DtoBanner, int fieldId) {
        // A banner-wide change sets 0x1, which rebinds only the banner image and titles.
        if (fieldId == renrito.com.wondershoplib.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Specific banner property ids return false, so only an _all notification from the banner
        // refreshes the image and titles.
        return false;
    }
    private boolean onChangeIcThemeProductItem2(renrito.com.wondershoplib.databinding.IncludeThemeProductBinding IcThemeProductItem2, int fieldId) {
        if (fieldId == renrito.com.wondershoplib.BR._all) {
            synchronized(this) {
                    // Bit 0x2 appears in no mask in executeBindings, so it writes no view of this
                    // card. The rebind it schedules still runs executeBindingsOn for all three
                    // includes.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDto(com.renrito.wondershop.model.ThemePageData Dto, int fieldId) {
        if (fieldId == renrito.com.wondershoplib.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Only _all counts. It sets the same 0x4 as setDto, so the brand name, the banner and the
        // includes' dto are all read again.
        return false;
    }
    private boolean onChangeIcThemeProductItem3(renrito.com.wondershoplib.databinding.IncludeThemeProductBinding IcThemeProductItem3, int fieldId) {
        if (fieldId == renrito.com.wondershoplib.BR._all) {
            synchronized(this) {
                    // Bit 0x8 is also in no mask; like 0x2, it only causes the pass that re-runs
                    // the includes.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcThemeProductItem1(renrito.com.wondershoplib.databinding.IncludeThemeProductBinding IcThemeProductItem1, int fieldId) {
        if (fieldId == renrito.com.wondershoplib.BR._all) {
            synchronized(this) {
                    // 0x10 enters the 0x75 block but matches neither inner mask, so it also writes
                    // nothing on this card.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared under the lock, so changes made during this pass schedule
        // another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setDto(d) leaves 0x4. 0x4 & 0x45 reads and registers the banner, 0x4 & 0x44
        // reads the brand name and passes d to every include, and the 0x40 and 0x60 blocks are
        // skipped. A banner _all leaves 0x1, which matches 0x45 but not 0x44, so the includes keep
        // their dto.
        com.renrito.wondershop.fragment.main.viewholder.theme.ThemeBrandVM vh = mVh;
        java.lang.String tvBrandNameDtoBrandName = null;
        java.lang.String dtoBannerSubTitle = null;
        java.lang.String dtoBrandName = null;
        java.lang.String dtoBannerMainTitle = null;
        com.renrito.wondershop.model.ThemePageData dto = mDto;
        com.renrito.wondershop.model.ThemePageBanner dtoBanner = null;
        java.lang.String dtoBannerImgUrl = null;
        com.renrito.wondershop.model.ThemePageBrand dtoBrand = null;
        // 0x75 includes the vh and include bits. A change of only those enters here but matches
        // neither inner mask, so nothing is read.
        if ((dirtyFlags & 0x75L) != 0) {



                // 0x45 = full rebind, dto replaced or banner changed.
                if ((dirtyFlags & 0x45L) != 0) {

                        if (dto != null) {
                            // read dto.banner
                            dtoBanner = dto.getBanner();
                        }
                        // Re-points the slot 0 listener at whichever banner dto now returns, so a
                        // banner swapped inside dto is still watched. A null dto or banner only
                        // drops the old listener.
                        updateRegistration(0, dtoBanner);


                    // A null banner leaves the URL and titles null. They are still written below,
                    // which clears the previous card's text.
                    if (dtoBanner != null) {
                        // read dto.banner.subTitle
                        dtoBannerSubTitle = dtoBanner.getSubTitle();
                        // read dto.banner.mainTitle
                        dtoBannerMainTitle = dtoBanner.getMainTitle();
                        // read dto.banner.imgUrl
                        dtoBannerImgUrl = dtoBanner.getImgUrl();
                    }
                }
                // 0x44 = full rebind or dto replaced. A banner-only change skips the brand name
                // and the includes' dto.
                if ((dirtyFlags & 0x44L) != 0) {

                        // dto.brand is not observed; a brand swapped inside dto shows only after
                        // setDto or an _all change on dto.
                        if (dto != null) {
                            // read dto.brand
                            dtoBrand = dto.getBrand();
                        }


                    // A null brand leaves the name null.
                    if (dtoBrand != null) {
                        // read dto.brand.name
                        dtoBrandName = dtoBrand.getName();
                    }
                    // read dto.brand.name
                    tvBrandNameDtoBrandName = dtoBrandName;
                }
        }
        // Each include receives the whole dto, plus its own position 0, 1 or 2 from the
        // full-rebind block below.
        if ((dirtyFlags & 0x44L) != 0) {

                // read dto
                this.icThemeProductItem1.setDto(dto);
                // read dto
                this.icThemeProductItem2.setDto(dto);
                // read dto
                this.icThemeProductItem3.setDto(dto);
                // read dto.brand.name
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrandName, tvBrandNameDtoBrandName);
        }
        // The positions are fixed, so they and the click listener are set only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {

                // read 0
                this.icThemeProductItem1.setPosition(0);
                // read 1
                this.icThemeProductItem2.setPosition(1);
                // read 2
                this.icThemeProductItem3.setPosition(2);
                // read ViewUtils.setGlobalSingleClickListener(ivThemeBrandImage, mCallback4)
                com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.ivThemeBrandImage, mCallback4);
        }
        // 0x60 = vh changed or full rebind.
        if ((dirtyFlags & 0x60L) != 0) {

                // read vh
                this.icThemeProductItem1.setVh(vh);
                // read vh
                this.icThemeProductItem2.setVh(vh);
                // read vh
                this.icThemeProductItem3.setVh(vh);
        }
        // Image and titles reload on a banner change as well as on dto replacement.
        if ((dirtyFlags & 0x45L) != 0) {

                // read dto.banner.imgUrl with @drawable/da6a6a2 as placeholder
                com.renrito.utils.image.ViewUtils.class.getClass();
                // The placeholder drawable is resolved on every banner refresh and passed with the
                // URL, which is null when there is no banner.
                app.imageadapter.ImageBindingAdapters.loadRoundCornerImage(this.ivThemeBrandImage, dtoBannerImgUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivThemeBrandImage.getContext(), renrito.com.wondershoplib.DrawableIds.da6a6a2));
                // read dto.banner.mainTitle
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThemeBrandMainTitle, dtoBannerMainTitle);
                // read dto.banner.subTitle
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThemeBrandSubTitle, dtoBannerSubTitle);
        }
        // Runs after the include variables above are set, so the includes bind with this pass's
        // dto, position and vh.
        executeBindingsOn(icThemeProductItem1);
        executeBindingsOn(icThemeProductItem2);
        executeBindingsOn(icThemeProductItem3);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dto
        com.renrito.wondershop.model.ThemePageData dto = mDto;
        // vh != null
        boolean vhJavaLangObjectNull = false;
        // vh
        com.renrito.wondershop.fragment.main.viewholder.theme.ThemeBrandVM vh = mVh;


        // Locals guard against a setter swapping fields mid-call. With no vh the click is ignored;
        // dto is passed even if null.
        vhJavaLangObjectNull = (vh) != (null);
        if (vhJavaLangObjectNull) {


            // dto is read at click time, so the callback gets the dto set most recently, not the
            // one from the last pass.
            vh.movePromotion(dto);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
