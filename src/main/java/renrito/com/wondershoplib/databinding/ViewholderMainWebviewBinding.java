/*
 * Abstract data-binding holder for the viewholder_main_webview layout. Its bindable variables are
 * a Boolean initialized flag, a WebViewInfo model and a DynamicWebViewVm, and its one kept view is
 * an EventWebView. Getters return the stored fields, which stay null until the subclass setters
 * are called. Every inflate and bind overload ends in ViewDataBinding with the
 * viewholder_main_webview layout id.
 */
package renrito.com.wondershoplib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrito.wondershop.fragment.main.viewholder.webview.DynamicWebViewVm;
import com.renrito.wondershop.model.WebViewInfo;

import renrito.com.wondershoplib.controls.EventWebView;

public abstract class ViewholderMainWebviewBinding extends ViewDataBinding {

    /**
     * Boxed Boolean, so three states exist: null before anything is set, then true or false.
     */
    @Bindable
    protected Boolean initialized;

    @Bindable
    protected WebViewInfo dto;

    @Bindable
    protected DynamicWebViewVm vm;

    /**
     * The EventWebView from the layout, fixed once the constructor runs.
     */
    @NonNull
    public final EventWebView webView;

    /**
     * Hands the root view and observed field count to ViewDataBinding and keeps the web view
     * reference.
     */
    protected ViewholderMainWebviewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EventWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    public abstract void setInitialized(@Nullable Boolean initialized);

    public abstract void setDto(@Nullable WebViewInfo dto);

    public abstract void setVm(@Nullable DynamicWebViewVm vm);

    @Nullable
    public WebViewInfo getDto() {
        return dto;
    }

    @Nullable
    public Boolean getInitialized() {
        return initialized;
    }

    @Nullable
    public DynamicWebViewVm getVm() {
        return vm;
    }

    @NonNull
    public static ViewholderMainWebviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null when none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewholderMainWebviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters; with true, the inflated view
        // is added to root.
        return (ViewholderMainWebviewBinding)ViewDataBinding.inflateInternal(inflater, renrito.com.wondershoplib.LayoutIds.viewholder_main_webview, root, attachToRoot, component);
    }

    @NonNull
    public static ViewholderMainWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewholderMainWebviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ViewholderMainWebviewBinding)ViewDataBinding.inflateInternal(inflater, renrito.com.wondershoplib.LayoutIds.viewholder_main_webview, null, false, component);
    }

    public static ViewholderMainWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewholderMainWebviewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells the mapper which binding class to build for the given view.
        return (ViewholderMainWebviewBinding)bind(component, view, renrito.com.wondershoplib.LayoutIds.viewholder_main_webview);
    }
}
