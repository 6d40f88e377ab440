/*
 * Links the wish_list_footer_vh layout to one view, vwIcon, and one variable, caption, which is a
 * plain String rather than a model object. inflate builds the layout, bind adopts an existing view
 * from it, and both pass the same layout id to ViewDataBinding. setCaption and getCaption handle
 * the only variable.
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

abstract public class WishListFooterBinding extends ViewDataBinding {

    @NonNull
    public final View vwIcon;

    /**
     * Null and empty are different values here; getCaption returns the field unchanged, null until
     * assigned.
     */
    @Bindable
    protected String caption;

    /**
     * ViewDataBinding receives the component, root and observed-field count before vwIcon is
     * stored.
     */
    protected WishListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull View vwIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vwIcon = vwIcon;
    }

    /**
     * Abstract, so how the caption reaches the field and the layout depends on the concrete
     * binding the factories return.
     */
    public abstract void setCaption(@Nullable String caption);

    @Nullable
    public String getCaption() {
        return caption;
    }

    @NonNull
    public static WishListFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WishListFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<WishListFooterBinding>inflateInternal(inflater, renrito.com.wondershoplib.R.layout.wish_list_footer_vh, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WishListFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WishListFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The root is returned detached because no parent is given, so the caller must attach it.
        return ViewDataBinding.<WishListFooterBinding>inflateInternal(inflater, renrito.com.wondershoplib.R.layout.wish_list_footer_vh, null, false, bindingComponent);
    }

    public static WishListFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WishListFooterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from wish_list_footer_vh, since that id tells ViewDataBinding which
        // binding to build before the cast.
        return (WishListFooterBinding) ViewDataBinding.bind(bindingComponent, view, renrito.com.wondershoplib.R.layout.wish_list_footer_vh);
    }
}
