/*
 * Ties the viewholder_main_today_brandday_banner2 layout to a TodayBrandVM and a
 * TodayBrandDayBanner dto. It exposes four views: the banner image, the brand and title text
 * views, and a plain View named vMask. The getters read the protected fields, and the abstract
 * setters leave storing and rebinding to a subclass. Callers obtain an instance from inflate,
 * which creates the view tree, or from bind, which wraps one that exists. Every path passes
 * LayoutIds.viewholder_main_today_brandday_banner2.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrito.wondershop.fragment.main.view.banner.TodayBrandVM;
import com.renrito.wondershop.model.TodayBrandDayBanner;
import renrito.com.wondershoplib.LayoutIds;

public abstract class ViewholderMainTodayBranddayBanner2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBanner;
    @NonNull
    public final android.widget.TextView tvBrand;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View vMask;
    @Bindable
    protected TodayBrandVM mVm;
    @Bindable
    protected TodayBrandDayBanner mDto;

    /**
     * The four views arrive already resolved and are stored in final fields. The two TextViews
     * share a type, so their order matters: tvBrand comes before tvTitle.
     */
    protected ViewholderMainTodayBranddayBanner2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBanner
        , android.widget.TextView tvBrand
        , android.widget.TextView tvTitle
        , android.view.View vMask
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBanner = ivBanner;
        this.tvBrand = tvBrand;
        this.tvTitle = tvTitle;
        this.vMask = vMask;
    }
    public abstract void setVm(@Nullable TodayBrandVM Vm);
    @Nullable
    public TodayBrandVM getVm() {
        return mVm;
    }
    /**
     * A null argument is allowed, and getDto returns null after such a call.
     */
    public abstract void setDto(@Nullable TodayBrandDayBanner Dto);
    @Nullable
    public TodayBrandDayBanner getDto() {
        return mDto;
    }

    @NonNull
    public static ViewholderMainTodayBranddayBanner2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewholderMainTodayBranddayBanner2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewholderMainTodayBranddayBanner2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with a null parent and no attach, so the caller places the root view itself.
        return (ViewholderMainTodayBranddayBanner2Binding) ViewDataBinding.inflateInternal(inflater, LayoutIds.viewholder_main_today_brandday_banner2, null, false, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ViewholderMainTodayBranddayBanner2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // When attachToRoot is true, the view is added to root as part of inflation.
        return (ViewholderMainTodayBranddayBanner2Binding) ViewDataBinding.inflateInternal(inflater, LayoutIds.viewholder_main_today_brandday_banner2, root, attachToRoot, _bindingComponent);
    }
    public static ViewholderMainTodayBranddayBanner2Binding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewholderMainTodayBranddayBanner2Binding bind(@NonNull android.view.View view, @Nullable Object _bindingComponent) {
        // Wraps a view that already exists, looked up under this layout id, and casts the result.
        return (ViewholderMainTodayBranddayBanner2Binding) ViewDataBinding.bind(_bindingComponent, view, LayoutIds.viewholder_main_today_brandday_banner2);
    }
}
