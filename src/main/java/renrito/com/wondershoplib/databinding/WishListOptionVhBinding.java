/*
 * Ties the wish_list_option_vh layout to one String variable, totalCountCaption, and exposes no
 * view fields. Callers build it through inflate or wrap an existing view through bind. Both paths
 * use LayoutIds.wish_list_option_vh. Storing the caption and rebinding are left to a subclass's
 * setTotalCountCaption.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import renrito.com.wondershoplib.LayoutIds;

public abstract class WishListOptionVhBinding extends ViewDataBinding {
    @Bindable
    protected String totalCountCaption;

    /**
     * No views are passed in, so only the caption variable and the root view are reachable through
     * this binding.
     */
    protected WishListOptionVhBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setTotalCountCaption(@Nullable String TotalCountCaption);
    @Nullable
    public String getTotalCountCaption() {
        return totalCountCaption;
    }

    @NonNull
    public static WishListOptionVhBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WishListOptionVhBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WishListOptionVhBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with a null parent and no attach, so the caller adds the root view itself.
        return (WishListOptionVhBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.wish_list_option_vh, null, false, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static WishListOptionVhBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root.
        return (WishListOptionVhBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.wish_list_option_vh, root, attachToRoot, _bindingComponent);
    }
    public static WishListOptionVhBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WishListOptionVhBinding bind(@NonNull android.view.View view, @Nullable Object _bindingComponent) {
        // Wraps a view that already exists under this layout id and casts the result.
        return (WishListOptionVhBinding) ViewDataBinding.bind(_bindingComponent, view, LayoutIds.wish_list_option_vh);
    }
}
