/*
 * Wraps the include_search_input_result layout: a container for child browser views, a Lottie
 * loading indicator and an EventWebView. It adds two bindable variables, the home activity VM and
 * a SearchInputKeywordFragmentVM. Instances come from inflate or bind, which look the layout up by
 * id and cast. A concrete subclass implements setActVm and setVm, and the getters return the last
 * values those setters stored, or null before then.
 */
package renrito.com.wondershoplib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM;
import com.renrito.wondershop.uicomponent.WmpProgressLottieView;

import renrito.com.wondershoplib.controls.EventWebView;

public abstract class IncludeSearchInputResultBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout childBrowserLayout;
    @NonNull
    public final WmpProgressLottieView loadingBar;
    /**
     * The view references are final and marked NonNull, and are set once by the constructor. Code
     * holding this binding can use webView or loadingBar directly without re-finding them.
     */
    @NonNull
    public final EventWebView webView;
    @Bindable
    protected com.renrito.wondershop.activity.vm.WHomeActivityVM actVm;
    @Bindable
    protected SearchInputKeywordFragmentVM vm;

    protected IncludeSearchInputResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout childBrowserLayout, WmpProgressLottieView loadingBar, EventWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childBrowserLayout = childBrowserLayout;
        this.loadingBar = loadingBar;
        this.webView = webView;
    }
    public abstract void setActVm(@Nullable com.renrito.wondershop.activity.vm.WHomeActivityVM actVm);
    @Nullable
    public com.renrito.wondershop.activity.vm.WHomeActivityVM getActVm() {
        return actVm;
    }
    public abstract void setVm(@Nullable SearchInputKeywordFragmentVM vm);
    @Nullable
    public SearchInputKeywordFragmentVM getVm() {
        return vm;
    }

    @NonNull
    public static IncludeSearchInputResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload. With attachToRoot true the view is added to
        // root immediately; with false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeSearchInputResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IncludeSearchInputResultBinding) ViewDataBinding.inflateInternal(inflater, renrito.com.wondershoplib.LayoutIds.include_search_input_result, root, attachToRoot, component);
    }
    @NonNull
    public static IncludeSearchInputResultBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates with no parent, so the root element's layout_ attributes are not
        // turned into layout params until the view is added somewhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeSearchInputResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (IncludeSearchInputResultBinding) ViewDataBinding.inflateInternal(inflater, renrito.com.wondershoplib.LayoutIds.include_search_input_result, null, false, component);
    }
    public static IncludeSearchInputResultBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeSearchInputResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeSearchInputResultBinding)bind(component, view, renrito.com.wondershoplib.LayoutIds.include_search_input_result);
    }
}
