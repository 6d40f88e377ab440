/*
 * Fills a brand-day block from a TodayBrandDay. The brand banners go to the pager and the sub
 * banners to the lower list, and the indicator and sub list are shown or hidden from the dto's
 * values. Only setDto and invalidateAll set dirty bits and request a rebind. executeBindings takes
 * the bits under the lock, reads brandList, subList and isSubListVisible once from the dto,
 * derives the two hide conditions, and hands the lists to TodayBrandBannerBindingKt and
 * ListBindingAdapters.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.renrito.utils.image.ViewUtils;
import com.renrito.wondershop.activity.vm.WHomeActivityVM;
import com.renrito.wondershop.binding.ListBindingAdapters;
import com.renrito.wondershop.binding.TodayBrandBannerBindingKt;
import com.renrito.wondershop.model.TodayBrandDay;
import com.renrito.wondershop.model.TodayBrandDayBanner;
import com.renrito.wondershop.model.TodayBrandDaySubBanner;
import com.renrito.wondershop.uicomponent.viewpager.ViewPager2;

import renrito.com.wondershoplib.BR;

import java.util.List;

/**
 * Binds a brand-day banner block: a pager of brands, a tab indicator that is shown only when there
 * are at least two brands, and a sub-banner list that can be toggled.
 */
public class TodayBrandDayBindingImpl extends TodayBrandDayBinding {

    public TodayBrandDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots with no includes: 0 is the root layout, 1 the pager, 2 the tab indicator, 3
        // the sub list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private TodayBrandDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ViewPager2) bindings[1]
            , (RecyclerView) bindings[3]
            , (TabLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // Binding tags are cleared on every mapped view; setRootTag then attaches this binding to
        // the root view.
        this.rvBrand.setTag(null);
        this.rvSubBrand.setTag(null);
        this.tabIndicator.setTag(null);
        this.vgTodayBrandday.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-refresh flag; the 0xa mask in executeBindings covers it together
            // with the dto flag 0x2.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both the all-ones initial value and the 0x8 set by invalidateAll count as pending
            // until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setActVm(@Nullable WHomeActivityVM actVm) {
        // actVm and isBlackCart set no dirty flag and are not read in executeBindings, so changing
        // them does not cause a rebind.
        this.actVm = actVm;
    }
    @Override
    public void setDto(@Nullable TodayBrandDay dto) {
        this.dto = dto;
        synchronized(this) {
            // 0x2 is one of the two bits in the 0xa mask, so a new dto reruns the whole bind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dto);
        super.requestRebind();
    }
    @Override
    public void setIsBlackCart(@Nullable Boolean isBlackCart) {
        this.isBlackCart = isBlackCart;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are checked in the order actVm, dto, isBlackCart; an id matching none returns
        // false.
        if (BR.actVm == variableId) {
            setActVm((WHomeActivityVM) variable);
        }
        else if (BR.dto == variableId) {
            setDto((TodayBrandDay) variable);
        }
        else if (BR.isBlackCart == variableId) {
            setIsBlackCart((Boolean) variable);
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The dto is copied once so that all three reads in this pass use the same object.
        TodayBrandDay dto = this.dto;
        boolean booleanDtoIsSubListVisibleBooleanTrueBooleanFalse = false;
        List<TodayBrandDaySubBanner> dtoSubList = null;
        boolean dtoIsSubListVisible = false;
        List<TodayBrandDayBanner> dtoBrandList = null;
        boolean dtoBrandListSizeLessThanOrEqual1 = false;
        int dtoBrandListSize = 0;

        // A null dto gives a null brand list and sub list, hides the sub list and the indicator,
        // and passes nulls on to the list adapters.
        if ((dirtyFlags & 0xaL) != 0) {

                if (dto != null) {
                    // read dto.brandList
                    dtoBrandList = dto.getBrandList();
                    // read dto.isSubListVisible
                    dtoIsSubListVisible = dto.isSubListVisible();
                    // read dto.subList
                    dtoSubList = dto.getSubList();
                }
                // read dto.brandList != null ? dto.brandList.size() : 0
                dtoBrandListSize = ((dtoBrandList)!=null?(dtoBrandList.size()):(0));
                // read !dto.isSubListVisible
                booleanDtoIsSubListVisibleBooleanTrueBooleanFalse = !dtoIsSubListVisible;
                // read dto.brandList.size() <= 1
                dtoBrandListSizeLessThanOrEqual1 = dtoBrandListSize <= 1;
        }

        // The same mask is tested again so the views are updated only in passes where the values
        // above were computed; otherwise they would receive the default nulls and false.
        if ((dirtyFlags & 0xaL) != 0) {

            // The brand list is handed over even when it is null.
            TodayBrandBannerBindingKt.setTodayBrandBannerList(this.rvBrand, dtoBrandList);
            // The sub list is hidden when isSubListVisible is false, but its data is still set
            // just below.
            ViewUtils.setGoneIf(this.rvSubBrand, booleanDtoIsSubListVisibleBooleanTrueBooleanFalse);
            ListBindingAdapters.setTodayBrandSubBannerList(this.rvSubBrand, dtoSubList);
            // Example: a one-item brandList gives size 1, and 1 <= 1 is true, so the indicator is
            // gone. Two items give false, so it is shown. A null list counts as 0 and also hides
            // it.
            ViewUtils.setGoneIf(this.tabIndicator, dtoBrandListSizeLessThanOrEqual1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): dto
        flag 3 (0x8L): set by invalidateAll
    flag mapping end*/
}
