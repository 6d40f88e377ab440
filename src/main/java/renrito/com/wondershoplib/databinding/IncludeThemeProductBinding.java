/*
 * Defines the abstract binding for the include_theme_product layout. It holds references to the
 * product image, the discount, name and price text views, and a mask view, plus three bindable
 * variables: the theme page data, an Integer position and a ThemeBrandVM. A concrete subclass
 * implements the three setters; the getters return the protected fields unchanged. The static bind
 * and inflate overloads fall back to the default DataBindingComponent and delegate to
 * ViewDataBinding with this layout id.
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

public abstract class IncludeThemeProductBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivThemeProductImage;
    @NonNull
    public final android.widget.TextView tvThemeProductDiscount;
    @NonNull
    public final android.widget.TextView tvThemeProductName;
    @NonNull
    public final android.widget.TextView tvThemeProductPrice;
    /**
     * vMask is typed as a plain View, so only View-level properties such as visibility or
     * background apply to it.
     */
    @NonNull
    public final android.view.View vMask;
    // variables
    @Bindable
    protected com.renrito.wondershop.model.ThemePageData dto;
    /**
     * A boxed Integer lets position be null before it is set; code that unboxes it must handle
     * that case.
     */
    @Bindable
    protected Integer position;
    @Bindable
    protected com.renrito.wondershop.fragment.main.viewholder.theme.ThemeBrandVM vh;

    /**
     * The view arguments arrive in the order the subclass passes them, and each is stored in the
     * field of the same name.
     */
    protected IncludeThemeProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivThemeProductImage, android.widget.TextView tvThemeProductDiscount
        , android.widget.TextView tvThemeProductName, android.widget.TextView tvThemeProductPrice
        , android.view.View vMask) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivThemeProductImage = ivThemeProductImage;
        this.tvThemeProductDiscount = tvThemeProductDiscount;
        this.tvThemeProductName = tvThemeProductName;
        this.tvThemeProductPrice = tvThemeProductPrice;
        this.vMask = vMask;
    }
    /**
     * The setter is abstract; whether setting dto triggers a rebind depends on the concrete
     * subclass.
     */
    public abstract void setDto(@Nullable com.renrito.wondershop.model.ThemePageData dto);
    public abstract void setPosition(@Nullable Integer position);
    @Nullable
    public Integer getPosition() {
        return position;
    }
    public abstract void setVh(@Nullable com.renrito.wondershop.fragment.main.viewholder.theme.ThemeBrandVM vh);
    @Nullable
    public com.renrito.wondershop.fragment.main.viewholder.theme.ThemeBrandVM getVh() {
        return vh;
    }
    @Nullable
    public com.renrito.wondershop.model.ThemePageData getDto() {
        return dto;
    }
    public static IncludeThemeProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeThemeProductBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bind wraps an existing view tree inflated from include_theme_product rather than
        // inflating a new one.
        return (IncludeThemeProductBinding)bind(bindingComponent, view, renrito.com.wondershoplib.LayoutIds.include_theme_product);
    }
    @NonNull
    public static IncludeThemeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeThemeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing attachToRoot false with a parent lets a list adapter add the view itself while
        // still getting the parent's layout parameters.
        return (IncludeThemeProductBinding)ViewDataBinding.inflateInternal(inflater, renrito.com.wondershoplib.LayoutIds.include_theme_product, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeThemeProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeThemeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent, any layout parameters declared on the layout's root element are not
        // applied to the returned view.
        return (IncludeThemeProductBinding)ViewDataBinding.inflateInternal(inflater, renrito.com.wondershoplib.LayoutIds.include_theme_product, null, false, bindingComponent);
    }
}
