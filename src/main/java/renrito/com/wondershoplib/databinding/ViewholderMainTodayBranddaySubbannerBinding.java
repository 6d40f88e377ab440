/*
 * Holds the views of the viewholder_main_today_brandday_subbanner layout: the arrow and brand
 * images, badge and title texts, a mask view and a LinearLayout container. It carries three
 * bindable variables: a TodayBrandDaySubBanner dto, a showMore flag and a
 * BrandDaySubBannerViewHolder. Static inflate and bind get an instance by passing the layout id to
 * ViewDataBinding and casting. The subclass implements the setters, and the getters return the
 * stored m-prefixed fields.
 */
package renrito.com.wondershoplib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renrito.wondershop.fragment.main.view.banner.BrandDaySubBannerViewHolder;

public abstract class ViewholderMainTodayBranddaySubbannerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivBrand;
    @NonNull
    public final TextView tvBadge;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vMask;
    @NonNull
    public final LinearLayout vgTodayBranddaySubbanner;
    @Bindable
    protected com.renrito.wondershop.model.TodayBrandDaySubBanner mDto;
    /**
     * mShowMore is a nullable Boolean, and getShowMore() returns null until setShowMore runs.
     * Unboxing the getter directly can therefore throw.
     */
    @Bindable
    protected Boolean mShowMore;
    @Bindable
    protected BrandDaySubBannerViewHolder mVm;

    protected ViewholderMainTodayBranddaySubbannerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivArrow, ImageView ivBrand, TextView tvBadge,
        TextView tvTitle, View vMask, LinearLayout vgTodayBranddaySubbanner) {
        // _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
        // fields from it. The view arguments after it are stored without checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivBrand = ivBrand;
        this.tvBadge = tvBadge;
        this.tvTitle = tvTitle;
        this.vMask = vMask;
        this.vgTodayBranddaySubbanner = vgTodayBranddaySubbanner;
    }
    public abstract void setDto(@Nullable com.renrito.wondershop.model.TodayBrandDaySubBanner dto);
    @Nullable
    public com.renrito.wondershop.model.TodayBrandDaySubBanner getDto() {
        return mDto;
    }
    public abstract void setShowMore(@Nullable Boolean showMore);
    @Nullable
    public Boolean getShowMore() {
        return mShowMore;
    }
    public abstract void setVm(@Nullable BrandDaySubBannerViewHolder vm);
    @Nullable
    public BrandDaySubBannerViewHolder getVm() {
        return mVm;
    }

    @NonNull
    public static ViewholderMainTodayBranddaySubbannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload that takes a component. Each call builds a new view tree, so
        // every caller gets its own binding and views.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewholderMainTodayBranddaySubbannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewholderMainTodayBranddaySubbannerBinding) ViewDataBinding.inflateInternal(inflater, renrito.com.wondershoplib.LayoutIds.viewholder_main_today_brandday_subbanner, root, attachToRoot, component);
    }
    @NonNull
    public static ViewholderMainTodayBranddaySubbannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewholderMainTodayBranddaySubbannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewholderMainTodayBranddaySubbannerBinding) ViewDataBinding.inflateInternal(inflater, renrito.com.wondershoplib.LayoutIds.viewholder_main_today_brandday_subbanner, null, false, component);
    }
    public static ViewholderMainTodayBranddaySubbannerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewholderMainTodayBranddaySubbannerBinding bind(@NonNull View view,
        @Nullable Object component) {
        // ViewDataBinding's static bind returns the binding for the given view. The cast fails if
        // that view came from a layout bound to another class.
        return (ViewholderMainTodayBranddaySubbannerBinding)bind(component, view, renrito.com.wondershoplib.LayoutIds.viewholder_main_today_brandday_subbanner);
    }
}
