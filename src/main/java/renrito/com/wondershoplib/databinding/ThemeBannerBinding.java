/*
 * Binds a main-page theme section to a list of ThemePageData: setDto stores the list and flags bit
 * 0x1, and executeBindings hands it to the ViewPager2 banner adapter and hides the whole section
 * when the list is null or empty. setVh only stores the view holder, and no binding here reads it.
 */
package renrito.com.wondershoplib.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import renrito.com.wondershoplib.BR;

public class ThemeBannerBinding extends ViewholderMainThemeBinding {

    /**
     * Maps the ids of the two title views to their slots 2 and 3 in the bindings array, so
     * mapBindings puts them there without tags.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(renrito.com.wondershoplib.ViewIds.tv_main_title, 2);
        viewsWithIds.put(renrito.com.wondershoplib.ViewIds.tv_sub_title, 3);
    }

    // 0x1: dto, 0x4: full rebind
    private long dirtyFlags = -1L;
    public ThemeBannerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings collects 4 views: 0 is the root ConstraintLayout, 1 the ViewPager2, and 2
        // and 3 are the titles placed through viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }
    private ThemeBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 means no observed fields, so onFieldChange is never asked to handle one.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rvBanner.setTag(null);
        this.vgTheme.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4 as the full-rebind bit; the 0x5 mask in executeBindings includes it, so
                // a full pass rebinds even when dto never changed.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only dto and vh are accepted; any other id returns false.
        if (BR.dto == variableId) {
            setDto((java.util.List<com.renrito.wondershop.model.ThemePageData>) variable);
        }
        else if (BR.vh == variableId) {
            setVh((com.renrito.wondershop.fragment.main.viewholder.theme.ThemeViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDto(@Nullable java.util.List<com.renrito.wondershop.model.ThemePageData> Dto) {
        // The list itself is not observed, so changing its contents without calling setDto again
        // does not trigger a rebind.
        this.mDto = Dto;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dto);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.renrito.wondershop.fragment.main.viewholder.theme.ThemeViewHolder Vh) {
        // Stores the value without setting a dirty bit or requesting a rebind, so changing vh
        // alone never starts a pass.
        this.mVh = Vh;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a set that happens during the
            // pass flags a new pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.List<com.renrito.wondershop.model.ThemePageData> dto = mDto;
        // dto == null
        boolean dtoJavaUtilListNull = false;
        // dto == null ? 0 : dto.size()
        int dtoSize = 0;
        // dto == null ? 0 : dto.size() == 0
        boolean dtoSizeInt01 = false;
        // A null dto counts as size 0. For example, an empty list or a null list gives 0, so the
        // section is gone, and a list of 3 pages keeps it visible.
        if ((dirtyFlags & 0x5L) != 0) {
                dtoJavaUtilListNull = (dto) == (null);
                dtoSize = ((dtoJavaUtilListNull) ? (0) : (dto.size()));
                dtoSizeInt01 = (dtoSize) == (0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The list is passed unchanged, including null, and the section's visibility follows
            // from the size computed above.
            com.renrito.wondershop.binding.PagerBindingAdapters.setThemePageBannerList(this.rvBanner, dto);
            com.renrito.utils.image.ViewUtils.setGoneIf(this.vgTheme, dtoSizeInt01);
        }
    }
}
