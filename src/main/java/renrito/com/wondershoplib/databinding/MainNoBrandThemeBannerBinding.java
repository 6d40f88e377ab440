/*
 * Connects the viewholder_main_nobrand_theme_banner layout to its six views and to two variables,
 * a ThemePageNoBrandBanner dto and a MainNoBrandThemeBannerVM vm. The static inflate overloads
 * create the layout, and bind wraps a view already inflated from it. Both routes pass that one
 * layout id to ViewDataBinding, which picks the concrete binding. The two variables are set
 * independently through setDto and setVm, and each getter returns its field unchanged, null before
 * any assignment.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrito.wondershop.fragment.main.viewholder.nobrand.MainNoBrandThemeBannerVM;
import com.renrito.wondershop.model.ThemePageNoBrandBanner;

abstract public class MainNoBrandThemeBannerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final TextView tvMainTitle;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final View vVertbar1;

    @NonNull
    public final View vVertbar2;

    @NonNull
    public final LinearLayout vgTitle;

    @Bindable
    protected ThemePageNoBrandBanner dto;

    /**
     * Kept apart from dto, so either one can be null while the other is set.
     */
    @Bindable
    protected MainNoBrandThemeBannerVM vm;

    /**
     * ViewDataBinding receives the component, root and observed-field count first; the six views
     * are then stored once and, being final, never reassigned.
     */
    protected MainNoBrandThemeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ImageView ivBanner, @NonNull TextView tvMainTitle, @NonNull TextView tvSubTitle, @NonNull View vVertbar1, @NonNull View vVertbar2, @NonNull LinearLayout vgTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBanner = ivBanner;
        this.tvMainTitle = tvMainTitle;
        this.tvSubTitle = tvSubTitle;
        this.vVertbar1 = vVertbar1;
        this.vVertbar2 = vVertbar2;
        this.vgTitle = vgTitle;
    }

    /**
     * Abstract, so the binding returned by the factories decides how the value reaches the dto
     * field and the views.
     */
    public abstract void setDto(@Nullable ThemePageNoBrandBanner dto);

    @Nullable
    public ThemePageNoBrandBanner getDto() {
        return dto;
    }

    public abstract void setVm(@Nullable MainNoBrandThemeBannerVM vm);

    @Nullable
    public MainNoBrandThemeBannerVM getVm() {
        return vm;
    }

    @NonNull
    public static MainNoBrandThemeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainNoBrandThemeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<MainNoBrandThemeBannerBinding>inflateInternal(inflater, renrito.com.wondershoplib.R.layout.viewholder_main_nobrand_theme_banner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainNoBrandThemeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainNoBrandThemeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The root comes back unattached because no parent is given, so the caller must add it.
        return ViewDataBinding.<MainNoBrandThemeBannerBinding>inflateInternal(inflater, renrito.com.wondershoplib.R.layout.viewholder_main_nobrand_theme_banner, null, false, bindingComponent);
    }

    public static MainNoBrandThemeBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainNoBrandThemeBannerBinding bind(@NonNull View view,
                                                     @Nullable Object bindingComponent) {
        // The view must come from viewholder_main_nobrand_theme_banner, because this id tells
        // ViewDataBinding which binding to build before the cast.
        return (MainNoBrandThemeBannerBinding) ViewDataBinding.bind(bindingComponent, view, renrito.com.wondershoplib.R.layout.viewholder_main_nobrand_theme_banner);
    }
}
