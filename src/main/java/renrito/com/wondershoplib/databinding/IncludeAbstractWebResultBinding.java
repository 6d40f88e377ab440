/*
 * Abstract data-binding base for a layout holding a child browser container, a loading animation,
 * a swipe-refresh layout and an event web view. Two bindable view models are read back through
 * getters from the protected fields, while storing them is left to the abstract setters of the
 * concrete binding. Every static factory ends in ViewDataBinding.inflateInternal or bind with the
 * layout id include_abstract_web_result. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package renrito.com.wondershoplib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrito.wondershop.activity.vm.WHomeActivityVM;
import com.renrito.wondershop.fragment.main.vm.WebFragmentVM;
import com.renrito.wondershop.uicomponent.WmpProgressLottieView;
import com.renrito.wondershop.uicomponent.web.WSEventWebView;
import com.renrito.wondershop.uicomponent.web.WebSwipeRefreshLayout;

import renrito.com.wondershoplib.LayoutIds;

public abstract class IncludeAbstractWebResultBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout childBrowserLayout;
    @NonNull
    public final WmpProgressLottieView loadingBar;
    @NonNull
    public final WebSwipeRefreshLayout swipeRefresh;
    @NonNull
    public final WSEventWebView webView;
    // variables
    @Bindable
    protected WebFragmentVM mVm;
    @Bindable
    protected WHomeActivityVM actVm;

    /**
     * The view references are final and assigned only here, so they stay fixed for the binding's
     * lifetime; _localFieldCount goes to ViewDataBinding, which sizes its slots for observed
     * fields from it.
     */
    protected IncludeAbstractWebResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout childBrowserLayout
        , WmpProgressLottieView loadingBar
        , WebSwipeRefreshLayout swipeRefresh
        , WSEventWebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.childBrowserLayout = childBrowserLayout;
        this.loadingBar = loadingBar;
        this.swipeRefresh = swipeRefresh;
        this.webView = webView;
    }
    /**
     * Implemented by the concrete binding; getVm below returns whatever has been stored in mVm,
     * which stays null until a view model is set.
     */
    public abstract void setVm(@Nullable WebFragmentVM vm);
    @Nullable
    public WebFragmentVM getVm() {
        return mVm;
    }
    public abstract void setActVm(@Nullable WHomeActivityVM actVm);
    @Nullable
    public WHomeActivityVM getActVm() {
        return actVm;
    }
    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters and the caller adds the view later.
     */
    @NonNull
    public static IncludeAbstractWebResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeAbstractWebResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (IncludeAbstractWebResultBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.include_abstract_web_result, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, which the two-argument overload expresses as a null root and
     * attachToRoot false.
     */
    @NonNull
    public static IncludeAbstractWebResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeAbstractWebResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (IncludeAbstractWebResultBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.include_abstract_web_result, null, false, bindingComponent);
    }
    /**
     * Binds to a view already inflated from include_abstract_web_result instead of inflating a new
     * one, using the default binding component.
     */
    public static IncludeAbstractWebResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeAbstractWebResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (IncludeAbstractWebResultBinding)bind(bindingComponent, view, LayoutIds.include_abstract_web_result);
    }

}
