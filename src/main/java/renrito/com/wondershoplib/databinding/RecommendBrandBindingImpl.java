/*
 * Binds a RecommendBrand object to a banner pager and its tab indicator. Setting dto marks flag
 * 0x1 and requests a rebind. executeBindings then hands the brand list to the pager adapter and
 * hides the indicator when there is at most one page. The constructor maps the three views, clears
 * their tags and calls invalidateAll, which sets flag 0x8 so that the first pass runs every
 * binding. The setters and the binding pass share the dirty flags under the object's lock; actVm
 * and isFirstSection are stored but never mark a flag.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecommendBrandBindingImpl extends MainRecommendBinding  {

    @Nullable
    private static final android.util.SparseIntArray viewIndexMap = null;

    public RecommendBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the root and its two children by their binding tags, since no id table is given,
        // then passes them to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIndexMap));
    }
    private RecommendBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The binding tags are cleared once the views are found, so these views no longer carry
        // binding markers.
        this.rvBanner.setTag(null);
        this.tabIndicator.setTag(null);
        this.vgRecommend.setTag(null);
        setRootTag(root);
        // Flag 0x8 makes the first executeBindings pass run both view updates, even if dto is
        // never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            // Returns true only for the three ids this layout declares. The casts throw
            // ClassCastException if a value of another type arrives under a matching id.
            if (renrito.com.wondershoplib.BR.dto == variableId) {
                setDto((com.renrito.wondershop.model.RecommendBrand) variable);
            }
            else if (renrito.com.wondershoplib.BR.actVm == variableId) {
                setActVm((com.renrito.wondershop.activity.vm.WHomeActivityVM) variable);
            }
            else if (renrito.com.wondershoplib.BR.isFirstSection == variableId) {
                setIsFirstSection((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setDto(@Nullable com.renrito.wondershop.model.RecommendBrand Dto) {
        this.dto = Dto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(renrito.com.wondershoplib.BR.dto);
        super.requestRebind();
    }
    @Override
    public void setActVm(@Nullable com.renrito.wondershop.activity.vm.WHomeActivityVM ActVm) {
        this.actVm = ActVm;
    }
    @Override
    public void setIsFirstSection(@Nullable java.lang.Boolean IsFirstSection) {
        this.isFirstSection = IsFirstSection;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setter that runs during the pass
            // marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrito.wondershop.model.RecommendBrand dto = this.dto;
        java.util.List<com.renrito.wondershop.model.RecommendBrandEach> dtoBrandList = null;
        boolean dtoBrandListJavaLangObjectNull = false;
        int dtoBrandListJavaLangObjectNullDtoBrandListSize = 0;
        boolean dtoBrandListJavaLangObjectNullDtoBrandListSize1 = false;

        // Mask 0x9 matches a dto change (0x1) or a full invalidation (0x8).
        if ((dirtyFlags & 0x9L) != 0) {


                if (dto != null) {
                    // read dto.brandList
                    dtoBrandList = dto.getBrandList();
                }


                // read (dto.brandList) != (null)
                dtoBrandListJavaLangObjectNull = (dtoBrandList) != (null);
                // read ((dto.brandList) != (null)) ? (dto.brandList.size()) : (0)
                dtoBrandListJavaLangObjectNullDtoBrandListSize = ((dtoBrandListJavaLangObjectNull) ? (dtoBrandList.size()) : (0));


                // read ((dto.brandList) != (null) ? (dto.brandList.size()) : (0)) <= (1)
                dtoBrandListJavaLangObjectNullDtoBrandListSize1 = (dtoBrandListJavaLangObjectNullDtoBrandListSize) <= (1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // The list is passed as null when dto or its brand list is null.
                com.renrito.wondershop.binding.PagerBindingAdapters.setRecommendBrandEachList(this.rvBanner, dtoBrandList);
                com.renrito.utils.image.ViewUtils.setGoneIf(this.tabIndicator, dtoBrandListJavaLangObjectNullDtoBrandListSize1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dto
        flag 1 (0x2L): actVm
        flag 2 (0x4L): isFirstSection
        flag 3 (0x8L): null
    flag mapping end*/
}
