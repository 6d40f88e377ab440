/*
 * Gives typed access to the tab strip in the fashion-and-beauty tab include, and carries two
 * bindable values: a tab model and the home fragment view model. The static factories fall back to
 * the default binding component when none is given. They then have ViewDataBinding inflate or bind
 * the include_home_fragment_fashbeauty_tab layout and cast the result. A subclass implements the
 * setters, and the getters return whatever those setters stored.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeFashBeautyTabBinding extends ViewDataBinding {

    /**
     * This tabLayout is the app's own TabLayout type from the uicomponent package, so its methods
     * are those of that class, not the Material library's.
     */
    @NonNull
        public final   com.renrito.wondershop.uicomponent.tablayout.TabLayout tabLayout;
    // variables
    @Bindable
        protected com.renrito.wondershop.model.FashBeautyTab mDto;
    @Bindable
        protected com.renrito.wondershop.fragment.main.vm.WHomeFragmentVm mVm;

    /**
     * Takes a single view argument and assigns it once; the other two arguments go unchanged to
     * ViewDataBinding.
     */
    protected IncludeFashBeautyTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.renrito.wondershop.uicomponent.tablayout.TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.tabLayout = tabLayout;
    }
    /**
     * This setter is abstract, so the implementing subclass stores mDto and chooses whether to
     * refresh the views, and getDto reflects only the last value passed here, or null before any
     * call.
     */
    public abstract void setDto(@Nullable com.renrito.wondershop.model.FashBeautyTab Dto);
    @Nullable
    public com.renrito.wondershop.model.FashBeautyTab getDto() {
        return mDto;
    }
    public abstract void setVm(@Nullable com.renrito.wondershop.fragment.main.vm.WHomeFragmentVm Vm);
    @Nullable
    public com.renrito.wondershop.fragment.main.vm.WHomeFragmentVm getVm() {
        return mVm;
    }
    @NonNull
    public static IncludeFashBeautyTabBinding inflate(@NonNull android.view.LayoutInflater inflater,  @Nullable android.view.ViewGroup viewGroup, boolean attachToParent) {
        // Resolves the default component and then delegates to the four-argument overload.
        return inflate(inflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeFashBeautyTabBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and nothing attached, so the returned root must still be added
        // to a view hierarchy.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeFashBeautyTabBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeFashBeautyTabBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view of this layout that is already inflated instead of creating a new one.
        return (IncludeFashBeautyTabBinding)bind(bindingComponent, view, renrito.com.wondershoplib.LayoutIds.include_home_fragment_fashbeauty_tab);
    }
    @NonNull
    @Deprecated
    public static IncludeFashBeautyTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (IncludeFashBeautyTabBinding)androidx.databinding.ViewDataBinding.<IncludeFashBeautyTabBinding>inflateInternal(inflater, renrito.com.wondershoplib.LayoutIds.include_home_fragment_fashbeauty_tab, viewGroup, attachToParent, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static IncludeFashBeautyTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (IncludeFashBeautyTabBinding)androidx.databinding.ViewDataBinding.<IncludeFashBeautyTabBinding>inflateInternal(inflater, renrito.com.wondershoplib.LayoutIds.include_home_fragment_fashbeauty_tab, null, false, bindingComponent);
    }
}
