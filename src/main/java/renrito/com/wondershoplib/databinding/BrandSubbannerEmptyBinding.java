/*
 * Holds the views of an empty-state sub-banner layout,
 * LayoutIds.include_main_todaybrand_subbanner_empty: a guideline, two images, a text view and a
 * background view. It declares no bindable variables, so callers set content on the exposed views
 * directly. Every inflate and bind overload ends in inflateInternal or bind with that one layout
 * id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import renrito.com.wondershoplib.LayoutIds;

public abstract class BrandSubbannerEmptyBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView ivWoman;
    @NonNull
    public final TextView tvMsg;
    /**
     * Typed as ImageView despite its prefix, so it takes drawables rather than text.
     */
    @NonNull
    public final ImageView tvTitle;
    @NonNull
    public final View vColorBg;

    /**
     * The five view references are stored once here and never reassigned, since the fields are
     * final.
     */
    protected BrandSubbannerEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline
        , ImageView ivWoman
        , TextView tvMsg
        , ImageView tvTitle
        , View vColorBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.ivWoman = ivWoman;
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
        this.vColorBg = vColorBg;
    }
    @NonNull
    public static BrandSubbannerEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, keeping all
        // inflation on one path.
        return BrandSubbannerEmptyBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BrandSubbannerEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return BrandSubbannerEmptyBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BrandSubbannerEmptyBinding bind(@NonNull View view) {
        return BrandSubbannerEmptyBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BrandSubbannerEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates into root when attachToRoot is true; the cast assumes the layout id resolves to
        // this binding class.
        return (BrandSubbannerEmptyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.include_main_todaybrand_subbanner_empty, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static BrandSubbannerEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated root gets no layout params from a container and the
        // caller must attach it.
        return (BrandSubbannerEmptyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.include_main_todaybrand_subbanner_empty, null, false, bindingComponent);
    }
    @Deprecated
    public static BrandSubbannerEmptyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (BrandSubbannerEmptyBinding)bind(bindingComponent, view, LayoutIds.include_main_todaybrand_subbanner_empty);
    }
}
