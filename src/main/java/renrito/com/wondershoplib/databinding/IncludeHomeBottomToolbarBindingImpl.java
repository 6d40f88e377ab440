/*
 * Binds the home bottom toolbar's five tab groups (vgHome, vgSearch, vgBrand, vgWish and vgMypage)
 * to a WHomeActivityVM in both directions. On each pass the vm's selectedTabIndex is unboxed and
 * compared with fixed indices to set each group's selected state, with 0 and -1 both selecting
 * vgHome. Clicks go through five ViewClickListener instances, each built with a source id from 1
 * to 5, back into _internalCallbackOnClick. That method calls vm.selectTab with the same index the
 * clicked group is compared against. Dirty bits in mDirtyFlags, set under the object lock by
 * setVm, invalidateAll and the LiveData callback, decide which parts of executeBindings run.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing ClickCallback lets one method here handle the clicks of all five listeners, which
 * it tells apart by source id.
 */
public class IncludeHomeBottomToolbarBindingImpl extends IncludeHomeBottomToolbarBinding implements renrito.com.wondershoplib.view.listener.ViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views; every view in this layout is found by its
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Listener attached to vgMypage, built with source id 5; the number in each listener's name is
     * not its source id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Listener attached to vgBrand, built with source id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Listener attached to vgWish, built with source id 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Listener attached to vgHome, built with source id 1, while mCallback6 on vgSearch uses
     * source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public IncludeHomeBottomToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots from the view tree under root, and the private constructor
        // casts entries from those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeHomeBottomToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, id 0, which holds vm.selectedTabIndex.
        super(bindingComponent, root, 1
            , (com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.navHome.setTag(null);
        this.vgBrand.setTag(null);
        this.vgHome.setTag(null);
        this.vgMypage.setTag(null);
        this.vgSearch.setTag(null);
        this.vgWish.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new renrito.com.wondershoplib.view.listener.ViewClickListener(this, 2);
        mCallback11 = new renrito.com.wondershoplib.view.listener.ViewClickListener(this, 5);
        mCallback7 = new renrito.com.wondershoplib.view.listener.ViewClickListener(this, 3);
        mCallback10 = new renrito.com.wondershoplib.view.listener.ViewClickListener(this, 4);
        mCallback8 = new renrito.com.wondershoplib.view.listener.ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is in mask 0x7 and is the only bit the listener branch tests. A
                // full invalidate therefore both re-attaches the listeners and recomputes every
                // selected state.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, only this binding's own bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; other ids return false.
        if (renrito.com.wondershoplib.BR.vm == variableId) {
            setVm((com.renrito.wondershop.activity.vm.WHomeActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renrito.wondershop.activity.vm.WHomeActivityVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Flag 1 (0x2) is in mask 0x7 but not in 0x4. A new vm recomputes the selected states,
            // and the listeners are not re-attached because they read this.vm when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(renrito.com.wondershoplib.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Slot 0 is the only observable; any other id returns false.
        switch (localFieldId)
        {
            case 0:
            {
              return onChangeVmSelectedTabIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeVmSelectedTabIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSelectedTabIndex, int fieldId) {
        // Only BR._all marks the slot dirty and returns true, which asks for a rebind.
        if (fieldId == renrito.com.wondershoplib.BR._all) {
        synchronized(this) {
                // Flag 0 lies in mask 0x7, so a new tab index recomputes all five selected states.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared in one locked step, so a change during binding is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean comRenritoWondershopUicomponentNavigationHomeBottomNavigationViewBottomTabWishListEqualsAndroidxDatabindingViewDataBindingSafeUnboxVmSelectedTabIndexVIEWVISIBLE = false;
        boolean comRenritoWondershopUicomponentNavigationHomeBottomNavigationViewBottomTabSearchEqualsAndroidxDatabindingViewDataBindingSafeUnboxVmSelectedTabIndexVIEWVISIBLE = false;
        int androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabIndex = 0;
        // The LiveData is held without a type argument, which is why its value is cast to Integer
        // below.
        androidx.lifecycle.MutableLiveData vmSelectedTabIndex = null;
        com.renrito.wondershop.activity.vm.WHomeActivityVM Vm = null;
        com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView.BottomTab navigationViewHomeBottomNavigationViewBottomTabWishList = null;
        boolean comRenritoWondershopUicomponentNavigationHomeBottomNavigationViewBottomTabHomeEqualsAndroidxDatabindingViewDataBindingSafeUnboxVmSelectedTabIndexVIEWVISIBLE = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabIndexNone = false;
        boolean vmSelectedTabIndexHomeOrNone = false;
        com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView.BottomTab navigationViewHomeBottomNavigationViewBottomTabMyPage = null;
        com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView.BottomTab navigationViewHomeBottomNavigationViewBottomTabHome = null;
        com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView.BottomTab navigationViewHomeBottomNavigationViewBottomTabSearch = null;
        boolean comRenritoWondershopUicomponentNavigationHomeBottomNavigationViewBottomTabMyPageEqualsAndroidxDatabindingViewDataBindingSafeUnboxVmSelectedTabIndexVIEWVISIBLE = false;
        boolean comRenritoWondershopUicomponentNavigationHomeBottomNavigationViewBottomTabBrandEqualsAndroidxDatabindingViewDataBindingSafeUnboxVmSelectedTabIndexVIEWVISIBLE = false;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabIndex1 = null;
        com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView.BottomTab navigationViewHomeBottomNavigationViewBottomTabBrand = null;

        Vm = this.vm;
        // Mask 0x7 covers tab index changed, vm replaced, or full invalidate.
        if ((dirtyFlags & 0x7L) != 0) {



            if (Vm != null) {
                // read vm.selectedTabIndex
                vmSelectedTabIndex = Vm.getSelectedTabIndex();
            }
            // Points observable slot 0 at the current LiveData, or at nothing when vm is null, so
            // later value changes reach onChangeVmSelectedTabIndex.
            updateLiveDataRegistration(0, vmSelectedTabIndex);


            // A null vm or null value leaves the boxed index null, and safeUnbox makes it 0, so in
            // that case vgHome is selected.
            if (vmSelectedTabIndex != null) {
                // read vm.selectedTabIndex.getValue()
                androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabIndex1 = (java.lang.Integer) vmSelectedTabIndex.getValue();
            }


            // read com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView.BottomTab.WishList
            navigationViewHomeBottomNavigationViewBottomTabWishList = com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView.BottomTab.WishList;
            // read com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView.BottomTab.Search
            navigationViewHomeBottomNavigationViewBottomTabSearch = com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView.BottomTab.Search;
            // read com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView.BottomTab.MyPage
            navigationViewHomeBottomNavigationViewBottomTabMyPage = com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView.BottomTab.MyPage;
            // read com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView.BottomTab.Brand
            navigationViewHomeBottomNavigationViewBottomTabBrand = com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView.BottomTab.Brand;
            // read com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView.BottomTab.Home
            navigationViewHomeBottomNavigationViewBottomTabHome = com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView.BottomTab.Home;
            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedTabIndex.getValue())
            androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabIndex = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabIndex1);
            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedTabIndex.getValue()) == 3
            comRenritoWondershopUicomponentNavigationHomeBottomNavigationViewBottomTabWishListEqualsAndroidxDatabindingViewDataBindingSafeUnboxVmSelectedTabIndexVIEWVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabIndex) == (3);
            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedTabIndex.getValue()) == 1
            comRenritoWondershopUicomponentNavigationHomeBottomNavigationViewBottomTabSearchEqualsAndroidxDatabindingViewDataBindingSafeUnboxVmSelectedTabIndexVIEWVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabIndex) == (1);
            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedTabIndex.getValue()) == 0
            comRenritoWondershopUicomponentNavigationHomeBottomNavigationViewBottomTabHomeEqualsAndroidxDatabindingViewDataBindingSafeUnboxVmSelectedTabIndexVIEWVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabIndex) == (0);
            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedTabIndex.getValue()) == 4
            comRenritoWondershopUicomponentNavigationHomeBottomNavigationViewBottomTabMyPageEqualsAndroidxDatabindingViewDataBindingSafeUnboxVmSelectedTabIndexVIEWVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabIndex) == (4);
            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedTabIndex.getValue()) == 2
            comRenritoWondershopUicomponentNavigationHomeBottomNavigationViewBottomTabBrandEqualsAndroidxDatabindingViewDataBindingSafeUnboxVmSelectedTabIndexVIEWVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabIndex) == (2);
            // Flag 4 (0x10) marks a home index and flag 3 (0x8) any other index, so the -1 test
            // runs only when it is needed.
            if((dirtyFlags & 0x7L) != 0) {
                if(comRenritoWondershopUicomponentNavigationHomeBottomNavigationViewBottomTabHomeEqualsAndroidxDatabindingViewDataBindingSafeUnboxVmSelectedTabIndexVIEWVISIBLE) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

            // For example, with index -1 the home check is false and this comparison gives true,
            // so vgHome still shows as selected.
            if ((dirtyFlags & 0x8L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedTabIndex.getValue()) == -1
                androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabIndexNone = (androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabIndex) == (-1);
            }
        // vgHome is selected for 0 or -1, and every other group compares with one of 1 to 4. For
        // any index at most one group is selected, and an index such as 5 selects none.
        if ((dirtyFlags & 0x7L) != 0) {

                // home tab selected, or no tab selected at all
                vmSelectedTabIndexHomeOrNone = ((comRenritoWondershopUicomponentNavigationHomeBottomNavigationViewBottomTabHomeEqualsAndroidxDatabindingViewDataBindingSafeUnboxVmSelectedTabIndexVIEWVISIBLE) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabIndexNone));
        }
        // Listeners are attached only on a full invalidate (flag 0x4), since the listener fields
        // are final and never change.
        if ((dirtyFlags & 0x4L) != 0) {

                com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.vgBrand, mCallback7);
                com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.vgHome, mCallback8);
                com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.vgMypage, mCallback11);
                com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.vgSearch, mCallback6);
                com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.vgWish, mCallback10);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // The index map is 0 or -1 for vgHome, 1 for vgSearch, 2 for vgBrand, 3 for vgWish
                // and 4 for vgMypage; for example, index 2 selects only vgBrand.
                com.renrito.utils.image.ViewUtils.setSelectedState(this.vgBrand, comRenritoWondershopUicomponentNavigationHomeBottomNavigationViewBottomTabBrandEqualsAndroidxDatabindingViewDataBindingSafeUnboxVmSelectedTabIndexVIEWVISIBLE);
                com.renrito.utils.image.ViewUtils.setSelectedState(this.vgHome, vmSelectedTabIndexHomeOrNone);
                com.renrito.utils.image.ViewUtils.setSelectedState(this.vgMypage, comRenritoWondershopUicomponentNavigationHomeBottomNavigationViewBottomTabMyPageEqualsAndroidxDatabindingViewDataBindingSafeUnboxVmSelectedTabIndexVIEWVISIBLE);
                com.renrito.utils.image.ViewUtils.setSelectedState(this.vgSearch, comRenritoWondershopUicomponentNavigationHomeBottomNavigationViewBottomTabSearchEqualsAndroidxDatabindingViewDataBindingSafeUnboxVmSelectedTabIndexVIEWVISIBLE);
                com.renrito.utils.image.ViewUtils.setSelectedState(this.vgWish, comRenritoWondershopUicomponentNavigationHomeBottomNavigationViewBottomTabWishListEqualsAndroidxDatabindingViewDataBindingSafeUnboxVmSelectedTabIndexVIEWVISIBLE);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.renrito.wondershop.activity.vm.WHomeActivityVM vm = this.vm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // NavigationView.BottomTab.WishList != null
        boolean navigationViewBottomTabWishListJavaLangObjectNull = false;
        // NavigationView.BottomTab.MyPage != null
        boolean navigationViewBottomTabMyPageJavaLangObjectNull = false;
        // NavigationView.BottomTab.Brand != null
        boolean navigationViewBottomTabBrandJavaLangObjectNull = false;
        // NavigationView.BottomTab.Home != null
        boolean navigationViewBottomTabHomeJavaLangObjectNull = false;
        // NavigationView.BottomTab.Search != null
        boolean navigationViewBottomTabSearchJavaLangObjectNull = false;



        // sourceId is the id a listener was built with. Each case ignores the click when vm is
        // null, and an id outside 1 to 5 matches no case and does nothing.
        switch(sourceId) {
            // Source id 1 comes from vgHome's listener and selects index 0, the value vgHome is
            // compared with.
            case 1: {


                // vm != null
                vmJavaLangObjectNull = (vm) != (null);

                if (vmJavaLangObjectNull) {


                    // NavigationView.BottomTab.Home != null
                    navigationViewBottomTabHomeJavaLangObjectNull = (com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView.BottomTab.Home) != (null);
                    if (navigationViewBottomTabHomeJavaLangObjectNull) {


                        // vm.selectTab(0)
                        vm.selectTab(0);
                    }
                }
                break;
            }
            // Source id 2 comes from vgSearch and selects index 1.
            case 2: {


                // vm != null
                vmJavaLangObjectNull = (vm) != (null);

                if (vmJavaLangObjectNull) {


                    // NavigationView.BottomTab.Search != null
                    navigationViewBottomTabSearchJavaLangObjectNull = (com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView.BottomTab.Search) != (null);
                    if (navigationViewBottomTabSearchJavaLangObjectNull) {


                        // vm.selectTab(1)
                        vm.selectTab(1);
                    }
                }
                break;
            }
            // Source id 3 comes from vgBrand and selects index 2; for example, a tap on vgBrand
            // reaches selectTab(2).
            case 3: {


                // vm != null
                vmJavaLangObjectNull = (vm) != (null);

                if (vmJavaLangObjectNull) {


                    // NavigationView.BottomTab.Brand != null
                    navigationViewBottomTabBrandJavaLangObjectNull = (com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView.BottomTab.Brand) != (null);
                    if (navigationViewBottomTabBrandJavaLangObjectNull) {


                        // vm.selectTab(2)
                        vm.selectTab(2);
                    }
                }
                break;
            }
            // Source id 4 comes from vgWish and selects index 3.
            case 4: {


                // vm != null
                vmJavaLangObjectNull = (vm) != (null);

                if (vmJavaLangObjectNull) {


                    // NavigationView.BottomTab.WishList != null
                    navigationViewBottomTabWishListJavaLangObjectNull = (com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView.BottomTab.WishList) != (null);
                    if (navigationViewBottomTabWishListJavaLangObjectNull) {


                        // vm.selectTab(3)
                        vm.selectTab(3);
                    }
                }
                break;
            }
            // Source id 5 comes from vgMypage and selects index 4.
            case 5: {


                // vm != null
                vmJavaLangObjectNull = (vm) != (null);

                if (vmJavaLangObjectNull) {


                    // NavigationView.BottomTab.MyPage != null
                    navigationViewBottomTabMyPageJavaLangObjectNull = (com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView.BottomTab.MyPage) != (null);
                    if (navigationViewBottomTabMyPageJavaLangObjectNull) {


                        // vm.selectTab(4)
                        vm.selectTab(4);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectedTabIndex
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.selectedTabIndex.getValue() == 0 ? true : vm.selectedTabIndex.getValue() == -1
        flag 4 (0x10L): vm.selectedTabIndex.getValue() == 0 ? true : vm.selectedTabIndex.getValue() == -1
    flag mapping end*/
}
