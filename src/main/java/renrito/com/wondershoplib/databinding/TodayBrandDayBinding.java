/*
 * Declares the view fields and bindable variables of the viewholder_main_today_brandday layout,
 * along with the static factories that inflate or bind it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, so the object returned is the
 * concrete binding the data binding mapper creates for that layout. The short overloads only
 * supply DataBindingUtil's default component. The setters are abstract, which lets the concrete
 * class decide which variables trigger a rebind; the getters just return the stored fields.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.renrito.wondershop.activity.vm.WHomeActivityVM;
import com.renrito.wondershop.model.TodayBrandDay;
import com.renrito.wondershop.uicomponent.viewpager.ViewPager2;

import renrito.com.wondershoplib.LayoutIds;

/**
 * Base binding for viewholder_main_today_brandday: the brand-day banner pager with its tab
 * indicator and the sub-banner list.
 */
public abstract class TodayBrandDayBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ViewPager2 rvBrand;
    @NonNull
    public final RecyclerView rvSubBrand;
    @NonNull
    public final TabLayout tabIndicator;
    @NonNull
    public final ConstraintLayout vgTodayBrandday;
    // variables
    @Bindable
    protected WHomeActivityVM actVm;
    /**
     * The variables are protected so the concrete subclass can assign them in its setters and read
     * them while binding.
     */
    @Bindable
    protected TodayBrandDay dto;
    @Bindable
    protected Boolean isBlackCart;

    protected TodayBrandDayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager2 rvBrand
        , RecyclerView rvSubBrand
        , TabLayout tabIndicator
        , ConstraintLayout vgTodayBrandday
    ) {
        // _localFieldCount tells the base class how many observable slots to reserve for change
        // tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvBrand = rvBrand;
        this.rvSubBrand = rvSubBrand;
        this.tabIndicator = tabIndicator;
        this.vgTodayBrandday = vgTodayBrandday;
    }
    @NonNull
    public static TodayBrandDayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when it is true, the inflated view is added to
        // root.
        return TodayBrandDayBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TodayBrandDayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // This delegates to the overload that passes a null parent and attachToRoot false, so the
        // caller must add the returned root view itself.
        return TodayBrandDayBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TodayBrandDayBinding bind(@NonNull View view) {
        // This wraps a view that is already inflated, and the binding is looked up under this
        // layout's id.
        return TodayBrandDayBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take an explicit binding component in place of the default one.
     */
    @Deprecated
    @NonNull
    public static TodayBrandDayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<TodayBrandDayBinding>inflateInternal(inflater, LayoutIds.viewholder_main_today_brandday, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static TodayBrandDayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<TodayBrandDayBinding>inflateInternal(inflater, LayoutIds.viewholder_main_today_brandday, null, false, bindingComponent);
    }
    @Deprecated
    public static TodayBrandDayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the lookup returning the binding registered for this layout id.
        return (TodayBrandDayBinding)bind(bindingComponent, view, LayoutIds.viewholder_main_today_brandday);
    }
    /**
     * Implementations decide whether a new value marks anything dirty; the concrete class stores
     * actVm without requesting a rebind.
     */
    public abstract void setActVm(@Nullable WHomeActivityVM actVm);
    @Nullable
    public WHomeActivityVM getActVm() {
        return actVm;
    }
    public abstract void setDto(@Nullable TodayBrandDay dto);
    @Nullable
    public TodayBrandDay getDto() {
        return dto;
    }
    public abstract void setIsBlackCart(@Nullable Boolean isBlackCart);
    @Nullable
    public Boolean getIsBlackCart() {
        return isBlackCart;
    }
}
