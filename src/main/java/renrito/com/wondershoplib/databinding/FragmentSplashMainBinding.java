/*
 * Ties the splash layout, LayoutIds.fragment_splash_main, to a SplashMainFragmentVM through
 * androidx data binding. This abstract class holds the two view references and the bindable vm
 * field, and leaves setVm and the binding work to a subclass. Callers get an instance in one of
 * two ways: inflate a new view tree with an inflate overload, or attach to an existing view with
 * bind. Each overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout id.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrito.wondershop.fragment.splash.vm.SplashMainFragmentVM;
import renrito.com.wondershoplib.LayoutIds;

public abstract class FragmentSplashMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.TextView tvTitle;
    @Bindable
    protected SplashMainFragmentVM mVm;

    /**
     * The views arrive already resolved and are kept in final fields, so they stay the same for
     * the life of the binding.
     */
    protected FragmentSplashMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivLogo
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.tvTitle = tvTitle;
    }
    public abstract void setVm(@Nullable SplashMainFragmentVM Vm);
    @Nullable
    public SplashMainFragmentVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentSplashMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so any component registered there applies to
        // this binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSplashMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSplashMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Passes a null parent and false for attach, so the root view is created without a parent
        // and without its layout params.
        return (FragmentSplashMainBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_splash_main, null, false, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentSplashMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (FragmentSplashMainBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_splash_main, root, attachToRoot, _bindingComponent);
    }
    public static FragmentSplashMainBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSplashMainBinding bind(@NonNull android.view.View view, @Nullable Object _bindingComponent) {
        // Binds the existing view under the splash layout id and casts the result to this type.
        return (FragmentSplashMainBinding) ViewDataBinding.bind(_bindingComponent, view, LayoutIds.fragment_splash_main);
    }
}
