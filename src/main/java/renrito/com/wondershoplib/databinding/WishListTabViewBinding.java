/*
 * Base data-binding class for the wish list tab strip. It holds the TabLayout view and the two
 * bindable variables, and offers static factories. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those inflate
 * LayoutIds.wish_list_tab_view through inflateInternal, or cast what ViewDataBinding.bind returns
 * for that layout id. The variables change only through the abstract setters, so the subclass
 * decides what a change marks for rebinding. The getters return whatever was last stored.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renrito.wondershop.fragment.wishlist.vm.WishListViewModel;
import com.renrito.wondershop.uicomponent.tablayout.TabLayout;

import renrito.com.wondershoplib.LayoutIds;

import java.util.List;

/**
 * Base binding for wish_list_tab_view, the tab strip of the wish list. The subclass binds the
 * tabs of vm and forwards tab changes to it.
 */
public abstract class WishListTabViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TabLayout tabLayout;
    // variables
    @Bindable
    protected WishListViewModel vm;
    @Bindable
    protected List<String> titleList;

    /**
     * _localFieldCount is how many observable fields the subclass may register for change events;
     * WishListTabViewBindingImpl passes 1.
     */
    protected WishListTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
    }
    @NonNull
    public static WishListTabViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default component that DataBindingUtil
        // holds.
        return WishListTabViewBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WishListTabViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return WishListTabViewBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WishListTabViewBinding bind(@NonNull View view) {
        return WishListTabViewBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WishListTabViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<WishListTabViewBinding>inflateInternal(inflater, LayoutIds.wish_list_tab_view, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static WishListTabViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false returns a detached view tree that the caller must
        // add to a parent itself.
        return ViewDataBinding.<WishListTabViewBinding>inflateInternal(inflater, LayoutIds.wish_list_tab_view, null, false, bindingComponent);
    }
    @Deprecated
    public static WishListTabViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (WishListTabViewBinding)bind(bindingComponent, view, LayoutIds.wish_list_tab_view);
    }
    public abstract void setVm(@Nullable WishListViewModel vm);
    @Nullable
    public WishListViewModel getVm() {
        return vm;
    }
    /**
     * The implementation only stores titleList, so setting it never refreshes the tab strip.
     */
    public abstract void setTitleList(@Nullable List<String> titleList);
    @Nullable
    public List<String> getTitleList() {
        return titleList;
    }
}
