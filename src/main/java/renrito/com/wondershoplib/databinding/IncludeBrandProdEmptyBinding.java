/*
 * Exposes the views of the include_brand_prod_empty layout, an image and a message text, together
 * with its single TodayBrandTab variable. inflate and bind both resolve the layout through
 * ViewDataBinding and cast to this type. setDto is left to a concrete subclass, and getDto returns
 * whatever that setter last stored, or null before it runs.
 */
package renrito.com.wondershoplib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeBrandProdEmptyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final TextView tvMsg;
    @Bindable
    protected com.renrito.wondershop.model.TodayBrandTab dto;

    protected IncludeBrandProdEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivPic, TextView tvMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
        this.tvMsg = tvMsg;
    }
    /**
     * Abstract so the subclass can both store the value and schedule its own rebind. Assigning the
     * field alone in this class would not refresh any view.
     */
    public abstract void setDto(@Nullable com.renrito.wondershop.model.TodayBrandTab dto);
    @Nullable
    public com.renrito.wondershop.model.TodayBrandTab getDto() {
        return dto;
    }

    @NonNull
    public static IncludeBrandProdEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeBrandProdEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IncludeBrandProdEmptyBinding) ViewDataBinding.inflateInternal(inflater, renrito.com.wondershoplib.LayoutIds.include_brand_prod_empty, root, attachToRoot, component);
    }
    @NonNull
    public static IncludeBrandProdEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeBrandProdEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view comes back unattached and without
        // parent layout params. The caller must add getRoot() to a container itself.
        return (IncludeBrandProdEmptyBinding) ViewDataBinding.inflateInternal(inflater, renrito.com.wondershoplib.LayoutIds.include_brand_prod_empty, null, false, component);
    }
    public static IncludeBrandProdEmptyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeBrandProdEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated instead of creating a new one. The view must come
        // from include_brand_prod_empty for the cast to hold.
        return (IncludeBrandProdEmptyBinding)bind(component, view, renrito.com.wondershoplib.LayoutIds.include_brand_prod_empty);
    }
}
