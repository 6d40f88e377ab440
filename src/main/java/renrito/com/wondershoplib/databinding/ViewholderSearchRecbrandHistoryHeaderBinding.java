/*
 * Binds a search header layout to a SearchRecBrandTab and a SearchRecBrandFragmentVM. The tab
 * titles come from the tab's list, and the category RecyclerView gets the list of the selected tab
 * item. Tab changes flow back to the view model through a reused TabChangeListener. Setters and
 * observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings then
 * reads and clears those bits under the object lock and refreshes only the views whose inputs
 * changed.
 */
package renrito.com.wondershoplib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrito.wondershop.binding.ListBindingAdapters;
import com.renrito.wondershop.fragment.search.vm.SearchRecBrandFragmentVM;
import com.renrito.wondershop.model.SearchRecBrandTab;
import com.renrito.wondershop.model.SearchRecBrandTabItem;
import com.renrito.wondershop.uicomponent.tablayout.OnTabChangedListener;
import com.renrito.wondershop.uicomponent.tablayout.TabLayout;
import com.renrito.wondershop.uicomponent.tablayout.TabLayoutBindingAdapters;
import renrito.com.wondershoplib.BR;
import renrito.com.wondershoplib.ViewIds;

import java.util.List;

public class ViewholderSearchRecbrandHistoryHeaderBinding extends SearchRecBrandHistoryHeaderBinding {

    /**
     * With no included layouts, mapBindings only has to resolve the root, the tagged views and the
     * ids listed in viewIndexMap.
     */
    private final static ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private final static SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Puts the view with id v_line1 into slot 3 of the bindings array, which the constructor
        // casts to View.
        viewIndexMap.put(ViewIds.v_line1, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;

    public ViewholderSearchRecbrandHistoryHeaderBinding(@Nullable final DataBindingComponent component, @NonNull final View view) {
        // Asks mapBindings for four slots: 0 is the root LinearLayout, 1 the TabLayout, 2 the
        // RecyclerView and 3 the v_line1 view.
        this(component, view, mapBindings(component, view, 4, sIncludes, viewIndexMap));
    }

    private ViewholderSearchRecbrandHistoryHeaderBinding(@Nullable final DataBindingComponent component, @NonNull final View view, final Object[] bindings) {
        // The local field count of 1 reserves a single observable slot, 0, which setDto registers
        // the dto in.
        super(component, view, 1,  (RecyclerView) bindings[2],  (TabLayout) bindings[1],  (View) bindings[3] );
        rootLayout = (LinearLayout) bindings[0];
        // Clears the tags that were used to locate these views, then tags the root with this
        // binding and marks everything dirty for the first pass.
        rootLayout.setTag(null);
        rvCateogry.setTag(null);
        tabLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    // Forwards tab changes to the view model's category tab
    public static class TabChangeListener implements OnTabChangedListener {

        private SearchRecBrandFragmentVM SearchRecBrandFragmentVM;

        /**
         * Stores the view model but returns null when it is null, so callers pass a null listener
         * instead of one whose onTabChanged would dereference a null view model.
         */
        public TabChangeListener setValue(SearchRecBrandFragmentVM SearchRecBrandFragmentVM) {
            this.SearchRecBrandFragmentVM = SearchRecBrandFragmentVM;
            return SearchRecBrandFragmentVM == null ? null : this;
        }

        @Override
        public void onTabChanged(final int position) {
            this.SearchRecBrandFragmentVM.changeCategoryTab(position);
        }
    }

    /**
     * Created lazily on the first bind that has a view model, then reused, with setValue only
     * swapping its target.
     */
    private TabChangeListener tabChangeListener;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: dto
        0x2L: vm
        0x4L: dto.selectedTabItem
        0x8L: invalidate all
    */

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock, so a change that
            // arrives during binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchRecBrandTab dto = this.mDto;
        SearchRecBrandFragmentVM vm = this.mVm;

        List dtoGetList = null;
        List dtoSelectedTabItemGetList = null;
        SearchRecBrandTabItem dtoSelectedTabItem = null;

        // 0xd covers dto, dto.selectedTabItem and invalidate-all. For example, when only
        // selectedTabItem changes (0x4), this block runs but the 0x9 check fails, so only the
        // category list is refreshed and the tab titles stay untouched.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {
                if (dto != null) {
                    dtoGetList = dto.getList();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (dto != null) {
                    dtoSelectedTabItem = dto.getSelectedTabItem();
                }


                dtoSelectedTabItemGetList = (dtoSelectedTabItem != null) ? dtoSelectedTabItem.getList() : null;
            }
        }
        TabChangeListener tabChangeListenerMVm = null;
        // 0xa covers vm and invalidate-all. When vm is null the listener is left null, and that
        // null is passed to setOnTabChanged.
        if ((dirtyFlags & 0xaL) != 0 && vm != null) {
            if (tabChangeListener == null) {
                tabChangeListener = new TabChangeListener();
            }
            tabChangeListenerMVm = tabChangeListener.setValue(vm);
        }


        if ((dirtyFlags & 0xdL) != 0) {
            ListBindingAdapters.setSearchRecBrandCategoryList(this.rvCateogry, dtoSelectedTabItemGetList);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TabLayoutBindingAdapters.updateTitle(this.tabLayout,
                    dtoGetList
            );
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TabLayoutBindingAdapters.setOnTabChanged(this.tabLayout, tabChangeListenerMVm);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than OR-ing into them, because 0x8 alone already selects
            // every branch in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        // Returns false for variable ids this layout does not declare, so the caller can tell that
        // nothing was set.
        boolean variableSet = true;
        if (BR.dto == variableId) {
            setDto((SearchRecBrandTab) variable);
        }
        else if (BR.vm == variableId) {
            setVm((SearchRecBrandFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDto(@Nullable final SearchRecBrandTab Dto) {
        // Observes the new dto in slot 0 so that its property changes reach onFieldChange. The vm
        // is not registered, so it changes only through setVm.
        updateRegistration(0, Dto);
        this.mDto = Dto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dto);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable final SearchRecBrandFragmentVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDto((SearchRecBrandTab) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDto(SearchRecBrandTab Dto, int fieldId) {
        // BR._all means any property may have changed, so the whole dto is marked dirty. Returning
        // true tells the framework to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selectedTabItem) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Changes to other dto properties are ignored, because no view here reads them.
        return false;
    }

}
