/*
 * Declares the typed view fields and the vm slot for the fragment_splash_gender layout, plus the
 * static entry points that inflate or bind it. Concrete subclasses supply setVm and the binding
 * logic. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads call the ViewDataBinding helpers with the
 * fragment_splash_gender layout id.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.renrito.wondershop.fragment.splash.SplashGenderFragmentVM;

public abstract class SplashGenderFragmentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout btnMan;
    @NonNull
    public final LinearLayout btnWoman;
    @NonNull
    public final ImageView ivLogo;
    /**
     * Read through getVm. It is written by the setVm implementations in subclasses.
     */
    @Bindable
    protected SplashGenderFragmentVM vm;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; it is passed
     * straight to ViewDataBinding.
     */
    protected SplashGenderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout btnMan
        , LinearLayout btnWoman
        , ImageView ivLogo
    ) {
        // The three views must be set from the layout by the subclass before use, because these
        // fields are final and assigned only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMan = btnMan;
        this.btnWoman = btnWoman;
        this.ivLogo = ivLogo;
    }
    public abstract void setVm(@Nullable SplashGenderFragmentVM vm);
    @Nullable
    public SplashGenderFragmentVM getVm() {
        return vm;
    }
    @NonNull
    public static SplashGenderFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SplashGenderFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the returned root is not added to
        // any container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that is already inflated. bind is given the fragment_splash_gender id, and its
     * result is cast to this type.
     */
    public static SplashGenderFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SplashGenderFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root, but the returned binding is
        // still for the inflated layout.
        return androidx.databinding.ViewDataBinding.<SplashGenderFragmentBinding>inflateInternal(inflater, renrito.com.wondershoplib.LayoutIds.fragment_splash_gender, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SplashGenderFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<SplashGenderFragmentBinding>inflateInternal(inflater, renrito.com.wondershoplib.LayoutIds.fragment_splash_gender, null, false, component);
    }
    @Deprecated
    public static SplashGenderFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (SplashGenderFragmentBinding)bind(component, view, renrito.com.wondershoplib.LayoutIds.fragment_splash_gender);
    }
}
