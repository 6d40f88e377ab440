/*
 * Binds the fragment_abstract_web layout to three bindable variables: the home activity VM, a
 * WebViewInfo dto and a WebFragmentVM. It also exposes two included sub-bindings, one for a
 * network-error panel and one for the web result. Callers get an instance from inflate or bind,
 * which pass the layout id to ViewDataBinding and cast the result. They then push variables
 * through the abstract setters, which a concrete subclass implements.
 */
package renrito.com.wondershoplib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renrito.wondershop.fragment.main.vm.WebFragmentVM;

public abstract class FragmentAbstractWebBinding extends ViewDataBinding {
    /**
     * Child binding of the included error layout. It is final and assigned once in the
     * constructor, so it lives exactly as long as this binding.
     */
    @NonNull
    public final renrito.com.wondershoplib.databinding.IncludeAbstractNetworkErrorBinding vgError;
    @NonNull
    public final renrito.com.wondershoplib.databinding.IncludeAbstractWebResultBinding vgWeb;
    /**
     * Bindable variables are protected, so only subclass setters can assign them. The getters
     * below just read them back, so each getter returns null until its setter has run.
     */
    @Bindable
    protected com.renrito.wondershop.activity.vm.WHomeActivityVM actVm;
    @Bindable
    protected com.renrito.wondershop.model.WebViewInfo dto;
    @Bindable
    protected WebFragmentVM vm;

    protected FragmentAbstractWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
        renrito.com.wondershoplib.databinding.IncludeAbstractNetworkErrorBinding vgError,
        renrito.com.wondershoplib.databinding.IncludeAbstractWebResultBinding vgWeb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vgError = vgError;
        this.vgWeb = vgWeb;
    }
    public abstract void setActVm(@Nullable com.renrito.wondershop.activity.vm.WHomeActivityVM actVm);
    @Nullable
    public com.renrito.wondershop.activity.vm.WHomeActivityVM getActVm() {
        return actVm;
    }
    public abstract void setDto(@Nullable com.renrito.wondershop.model.WebViewInfo dto);
    @Nullable
    public com.renrito.wondershop.model.WebViewInfo getDto() {
        return dto;
    }
    public abstract void setVm(@Nullable WebFragmentVM vm);
    @Nullable
    public WebFragmentVM getVm() {
        return vm;
    }

    @NonNull
    public static FragmentAbstractWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component means any DataBindingComponent installed through
        // DataBindingUtil.setDefaultComponent is used; when none is installed the component is
        // null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAbstractWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the layout id resolves to this binding class. A layout mapped to a
        // different binding type would throw ClassCastException here rather than return null.
        return (FragmentAbstractWebBinding) ViewDataBinding.inflateInternal(inflater, renrito.com.wondershoplib.LayoutIds.fragment_abstract_web, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAbstractWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAbstractWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentAbstractWebBinding) ViewDataBinding.inflateInternal(inflater, renrito.com.wondershoplib.LayoutIds.fragment_abstract_web, null, false, component);
    }
    public static FragmentAbstractWebBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAbstractWebBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAbstractWebBinding)bind(component, view, renrito.com.wondershoplib.LayoutIds.fragment_abstract_web);
    }
}
