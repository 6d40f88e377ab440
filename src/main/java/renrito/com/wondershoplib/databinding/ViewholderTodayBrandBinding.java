/*
 * Concrete binding that feeds a TodayBrand model into a layout with two RecyclerViews, a badge
 * text view and an included empty-state binding. setDto, and change callbacks from dto, its
 * selected tab and the included binding, raise bits in mDirtyFlags. executeBindings takes and
 * clears those bits, reads dto.list, dto.selectedTab, the tab's list and its brandListEmpty flag,
 * and pushes only the parts whose bits are set into the views through ListBindingAdapters and
 * ViewUtils. The included binding shares this one's lifecycle owner, invalidation and execution.
 */
package renrito.com.wondershoplib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renrito.utils.image.ViewUtils;
import com.renrito.wondershop.binding.ListBindingAdapters;
import com.renrito.wondershop.fragment.main.vm.BrandFragmentVM;
import com.renrito.wondershop.model.TodayBrand;
import com.renrito.wondershop.model.TodayBrandProd;
import com.renrito.wondershop.model.TodayBrandTab;

import java.util.List;

import renrito.com.wondershoplib.BR;
import renrito.com.wondershoplib.LayoutIds;
import renrito.com.wondershoplib.ViewIds;

public class ViewholderTodayBrandBinding extends ViewholderTodayBrandBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    // bits: 0x1 dto, 0x2 vEmpty, 0x4 dto.selectedTab, 0x10 dto.selectedTab.brandListEmpty, 0x20 invalidate all
    private long mDirtyFlags = -1L;

    static {
        // Five binding slots: slot 0 is the root layout and slots 1 and 2 are the tagged
        // RecyclerViews. Slot 3 is the include_brand_prod_empty binding found inside the root
        // (view index 0), and slot 4 is the tv_badge view registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"include_brand_prod_empty"},
            new int[] {3},
            new int[] {LayoutIds.include_brand_prod_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_badge, 4);
    }

    public ViewholderTodayBrandBinding(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
            sViewsWithIds));
    }

    private ViewholderTodayBrandBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // 3 is the number of observed fields: slot 0 for dto, slot 1 for the included vEmpty
        // binding and slot 2 for dto.selectedTab, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[4]
            , (IncludeBrandProdEmptyBinding) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvProd.setTag(null);
        this.rvTab.setTag(null);
        // Links vEmpty to this binding so that its rebind requests go through this one.
        setContainedBinding(this.vEmpty);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone is in every mask used by
                // executeBindings, so other bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        vEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dto == variableId) {
            setDto((TodayBrand) variable);
        }
        else if (BR.vm == variableId) {
            setVm((BrandFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDto(@Nullable TodayBrand Dto) {
        // Moves the observer in slot 0 from the old dto to the new one, or drops it when Dto is
        // null.
        updateRegistration(0, Dto);
        this.dto = Dto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dto);
        // Example: setDto sets 0x1, which lies in 0x35, 0x25 and 0x21, so the next pass updates
        // visibility, both lists and vEmpty.
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable BrandFragmentVM Vm) {
        // Only stored: no dirty bit or rebind follows, and executeBindings does not read vm.
        this.vm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true makes
        // ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDto((TodayBrand) object, fieldId);
            case 1 :
                return onChangeVEmpty((IncludeBrandProdEmptyBinding) object, fieldId);
            case 2 :
                return onChangeDtoSelectedTab((TodayBrandTab) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDto(TodayBrand Dto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selectedTab) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVEmpty(IncludeBrandProdEmptyBinding VEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is in none of the masks in executeBindings, so this bit only makes
                    // hasPendingBindings true and leads to a pass that reaches
                    // executeBindingsOn(vEmpty).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDtoSelectedTab(TodayBrandTab DtoSelectedTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.brandListEmpty) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the bits under the lock, so changes arriving during this
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<TodayBrandProd> dtoSelectedTabList = null;
        boolean dtoSelectedTabBrandListEmpty = false;
        boolean dtoSelectedTabBrandListNotEmpty = false;
        TodayBrand Dto = this.dto;
        List<TodayBrandTab> dtoList = null;
        TodayBrandTab dtoSelectedTab = null;

        if ((dirtyFlags & 0x35L) != 0) {


                if ((dirtyFlags & 0x21L) != 0) {

                        if (Dto != null) {
                            // read dto.list
                            dtoList = Dto.getList();
                        }
                }
                if (Dto != null) {
                    // read dto.selectedTab
                    dtoSelectedTab = Dto.getSelectedTab();
                }
                // Runs whenever this block does, moving the slot 2 observer to the current tab, or
                // dropping it when the tab or dto is null.
                updateRegistration(2, dtoSelectedTab);


                if ((dirtyFlags & 0x25L) != 0) {

                        if (dtoSelectedTab != null) {
                            // read dto.selectedTab.list
                            dtoSelectedTabList = dtoSelectedTab.getList();
                        }
                }
                if (dtoSelectedTab != null) {
                    // read dto.selectedTab.brandListEmpty
                    dtoSelectedTabBrandListEmpty = dtoSelectedTab.getBrandListEmpty();
                }


                // read !(dto.selectedTab.brandListEmpty)
                dtoSelectedTabBrandListNotEmpty = !(dtoSelectedTabBrandListEmpty);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // With a null dto or tab, brandListEmpty stays false, so rvProd gets false and the
            // empty view's root gets true.
            ViewUtils.setGoneIf(this.rvProd, dtoSelectedTabBrandListEmpty);
            ViewUtils.setGoneIf(this.vEmpty.getRoot(), dtoSelectedTabBrandListNotEmpty);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            ListBindingAdapters.setTodayBrandProdList(this.rvProd, dtoSelectedTabList);
            // The empty-state binding receives the selected tab itself, null included.
            this.vEmpty.setDto(dtoSelectedTab);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            ListBindingAdapters.setTodayBrandTabList(this.rvTab, dtoList, Dto);
        }
        // Runs vEmpty's own bindings in this pass, after its dto was set above, so it reflects the
        // new tab at once.
        executeBindingsOn(vEmpty);
    }
}
