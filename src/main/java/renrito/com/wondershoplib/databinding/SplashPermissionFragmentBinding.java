/*
 * Gives the splash permission fragment typed access to its OK container and its permission image,
 * and holds one bindable view model. The static inflate and bind methods create the binding for
 * LayoutIds.fragment_splash_permission. The overloads without a component fetch the default one
 * and forward to the overloads that take it. The view model arrives through the abstract setVm,
 * which a concrete subclass implements, and getVm returns the field named vm.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renrito.wondershop.fragment.splash.vm.SplashPermissionFragmentVM;

import renrito.com.wondershoplib.LayoutIds;

/**
 * Abstract so that the subclass provides setVm, while callers only ever hold this type.
 */
public abstract class SplashPermissionFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout btnOk;
    /**
     * btnOk is typed as a LinearLayout, so callers get layout methods on it rather than Button
     * ones.
     */
    @NonNull
    public final ImageView ivPerms;
    // variables
    @Bindable
    protected SplashPermissionFragmentVM vm;

    /**
     * Stores both views after the superclass constructor records the component, root and local
     * field count.
     */
    protected SplashPermissionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout btnOk
        , ImageView ivPerms
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.ivPerms = ivPerms;
    }
    /**
     * Forwards with the default component; root supplies layout parameters, and the view is added
     * to it only when attachToRoot is true.
     */
    @NonNull
    public static SplashPermissionFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return SplashPermissionFragmentBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SplashPermissionFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return SplashPermissionFragmentBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated fragment view with the default component.
     */
    public static SplashPermissionFragmentBinding bind(@NonNull View view) {
        return SplashPermissionFragmentBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SplashPermissionFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SplashPermissionFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_splash_permission, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static SplashPermissionFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SplashPermissionFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_splash_permission, null, false, bindingComponent);
    }
    /**
     * The cast assumes ViewDataBinding.bind returns this class for the fragment layout id.
     */
    @Deprecated
    public static SplashPermissionFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SplashPermissionFragmentBinding)bind(bindingComponent, view, LayoutIds.fragment_splash_permission);
    }
    /**
     * The capitalized parameter name keeps it separate from the field vm that getVm reads.
     */
    public abstract void setVm(@Nullable SplashPermissionFragmentVM Vm);
    @Nullable
    public SplashPermissionFragmentVM getVm() {
        return vm;
    }
}
