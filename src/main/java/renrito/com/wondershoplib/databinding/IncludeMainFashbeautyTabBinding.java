/*
 * Ties the include_main_fashbeauty_tab layout to two variables, a FashBeautyTab dto and a
 * FashBeautyTabVM, and exposes its single TabLayout view. The getters read the protected fields
 * directly, and the abstract setters leave storing and rebinding to a subclass. Instances come
 * from the inflate overloads, which create a new view tree, or from bind, which wraps a view that
 * already exists. Every path passes LayoutIds.include_main_fashbeauty_tab to ViewDataBinding.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrito.wondershop.model.FashBeautyTab;
import com.renrito.wondershop.uicomponent.tablayout.TabLayout;
import renrito.com.wondershoplib.LayoutIds;

public abstract class IncludeMainFashbeautyTabBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @Bindable
    protected FashBeautyTab mDto;
    @Bindable
    protected com.renrito.wondershop.fragment.main.viewholder.fashbeauty.FashBeautyTabVM mVm;

    protected IncludeMainFashbeautyTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
    }
    /**
     * Each setter is abstract, so the order in which dto and vm are assigned is up to the subclass
     * and the caller.
     */
    public abstract void setDto(@Nullable FashBeautyTab Dto);
    @Nullable
    public FashBeautyTab getDto() {
        return mDto;
    }
    public abstract void setVm(@Nullable com.renrito.wondershop.fragment.main.viewholder.fashbeauty.FashBeautyTabVM Vm);
    @Nullable
    public com.renrito.wondershop.fragment.main.viewholder.fashbeauty.FashBeautyTabVM getVm() {
        return mVm;
    }

    @NonNull
    public static IncludeMainFashbeautyTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeMainFashbeautyTabBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeMainFashbeautyTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return (IncludeMainFashbeautyTabBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.include_main_fashbeauty_tab, null, false, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static IncludeMainFashbeautyTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root as part of inflation.
        return (IncludeMainFashbeautyTabBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.include_main_fashbeauty_tab, root, attachToRoot, _bindingComponent);
    }
    public static IncludeMainFashbeautyTabBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeMainFashbeautyTabBinding bind(@NonNull android.view.View view, @Nullable Object _bindingComponent) {
        // Wraps a view that is already inflated instead of creating a new one. The view has to
        // come from this layout for the cast to hold.
        return (IncludeMainFashbeautyTabBinding) ViewDataBinding.bind(_bindingComponent, view, LayoutIds.include_main_fashbeauty_tab);
    }
}
