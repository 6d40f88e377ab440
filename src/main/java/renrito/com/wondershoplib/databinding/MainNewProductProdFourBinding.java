/*
 * Links the four-product row layout LayoutIds.viewholder_main_newproduct_prodfour to code. It
 * holds one nested NewProductItemBinding per included product slot, plus three bindable
 * properties: a FashBeautyProduct list, a FashBeautyBannerHolder and a banner width. The getters
 * read the protected fields directly, and the abstract setters are left to the subclass that
 * inflate and bind return. Every factory overload ends in ViewDataBinding with the same layout id,
 * and the shorter ones fill in DataBindingUtil's default component.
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

import com.renrito.wondershop.fragment.main.action.noop.FashBeautyBannerHolder;
import com.renrito.wondershop.model.FashBeautyProduct;

import java.util.List;

import renrito.com.wondershoplib.LayoutIds;

public abstract class MainNewProductProdFourBinding extends ViewDataBinding {
    /**
     * The four include bindings are fixed here and never replaced. Each is a separate binding, so
     * the views of a product slot are reached through that include rather than through this class.
     */
    protected MainNewProductProdFourBinding(Object _bindingComponent, View _root,
            int _localFieldCount, NewProductItemBinding includeProd1, NewProductItemBinding includeProd2,
            NewProductItemBinding includeProd3, NewProductItemBinding includeProd4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeProd1 = includeProd1;
        this.includeProd2 = includeProd2;
        this.includeProd3 = includeProd3;
        this.includeProd4 = includeProd4;
    }

    @NonNull
    public final NewProductItemBinding includeProd1;

    @NonNull
    public final NewProductItemBinding includeProd2;

    @NonNull
    public final NewProductItemBinding includeProd3;

    @NonNull
    public final NewProductItemBinding includeProd4;

    /**
     * Nothing in this class checks the list length against the four include slots or copies the
     * list, so getValues hands back the very reference the field holds.
     */
    @Bindable
    protected List<FashBeautyProduct> values;

    /**
     * The field is named vm while the width field carries an m prefix. Code reading these fields
     * directly must use the names as they stand.
     */
    @Bindable
    protected FashBeautyBannerHolder vm;

    /**
     * The width is a boxed Integer, so "not set" (null) stays separate from a width of 0.
     */
    @Bindable
    protected Integer mBannerWidth;

    /**
     * The setter is abstract, so how the width reaches the views is decided by the subclass
     * created for this layout.
     */
    public abstract void setBannerWidth(@Nullable Integer bannerWidth);

    @Nullable
    public Integer getBannerWidth() {
        return mBannerWidth;
    }

    public abstract void setValues(@Nullable List<FashBeautyProduct> values);

    @Nullable
    public List<FashBeautyProduct> getValues() {
        return values;
    }

    public abstract void setVm(@Nullable FashBeautyBannerHolder vm);

    @Nullable
    public FashBeautyBannerHolder getVm() {
        return vm;
    }

    @NonNull
    public static MainNewProductProdFourBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainNewProductProdFourBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is the only per-class input. Passing attachToRoot true with a non-null
        // root adds the row to root at once.
        return ViewDataBinding.<MainNewProductProdFourBinding>inflateInternal(inflater, LayoutIds.viewholder_main_newproduct_prodfour, root, attachToRoot, component);
    }

    @NonNull
    public static MainNewProductProdFourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainNewProductProdFourBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The row comes back detached. This suits a holder whose parent will be chosen later by
        // the code that owns it.
        return ViewDataBinding.<MainNewProductProdFourBinding>inflateInternal(inflater, LayoutIds.viewholder_main_newproduct_prodfour, null, false, component);
    }

    public static MainNewProductProdFourBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainNewProductProdFourBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view given must be the root of this same layout, because the library's result is
        // cast without a check here.
        return (MainNewProductProdFourBinding)bind(component, view, LayoutIds.viewholder_main_newproduct_prodfour);
    }
}
