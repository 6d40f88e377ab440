/*
 * Ties the include_home_toolbar layout to its views and to one WHomeActivityVM variable. Callers
 * get an instance from a static inflate overload, which builds the layout, or from bind, which
 * wraps a view already built from it. Every path ends in ViewDataBinding with the same layout id.
 * The view fields are fixed at construction, while the variable is written through setVm and read
 * through getVm.
 */
package renrito.com.wondershoplib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrito.wondershop.activity.vm.WHomeActivityVM;

abstract public class HomeToolbarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCart;

    @NonNull
    public final ImageView ivLeftBack;

    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final ImageView ivWstyle;

    @NonNull
    public final View vDot;

    @Bindable
    protected WHomeActivityVM mVm;

    /**
     * The first three arguments go to ViewDataBinding, the last being how many observable local
     * fields it tracks; the view arguments follow in the same order as the fields they fill.
     */
    protected HomeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ImageView ivCart, @NonNull ImageView ivLeftBack, @NonNull ImageView ivMenu, @NonNull ImageView ivWstyle, @NonNull View vDot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCart = ivCart;
        this.ivLeftBack = ivLeftBack;
        this.ivMenu = ivMenu;
        this.ivWstyle = ivWstyle;
        this.vDot = vDot;
    }

    /**
     * Abstract here, so the object returned by inflate or bind supplies the body that stores the
     * value and refreshes the views.
     */
    public abstract void setVm(@Nullable WHomeActivityVM vm);

    @Nullable
    public WHomeActivityVM getVm() {
        // Returns the field unchanged, null until a value is assigned.
        return mVm;
    }

    @NonNull
    public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, which may be null, so callers need not
        // supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<HomeToolbarBinding>inflateInternal(inflater, renrito.com.wondershoplib.R.layout.include_home_toolbar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns the root detached, so the caller must add
        // it to a container, and no parent layout params are applied.
        return ViewDataBinding.<HomeToolbarBinding>inflateInternal(inflater, renrito.com.wondershoplib.R.layout.include_home_toolbar, null, false, bindingComponent);
    }

    public static HomeToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeToolbarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from include_home_toolbar, because this layout id tells
        // ViewDataBinding which binding to build before the cast.
        return (HomeToolbarBinding) ViewDataBinding.bind(bindingComponent, view, renrito.com.wondershoplib.R.layout.include_home_toolbar);
    }
}
