/*
 * Ties the viewholder_search_recbrand_category layout to a SearchRecBrandCategory dto, the
 * SearchRecBrandCategoryViewHolder that owns the item, and a nullable expandCategoryId. It exposes
 * the llExpand container, the tvName text and the vwArrow view. Unlike the other bindings here,
 * the bindable fields have no m prefix, and the getters return them directly. The abstract setters
 * are left to a subclass. Instances come from inflate or bind, which both use
 * LayoutIds.viewholder_search_recbrand_category.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrito.wondershop.fragment.search.viewholder.SearchRecBrandCategoryViewHolder;
import com.renrito.wondershop.model.SearchRecBrandCategory;
import renrito.com.wondershoplib.LayoutIds;

public abstract class ViewholderSearchRecbrandCategoryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llExpand;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.view.View vwArrow;
    @Bindable
    protected SearchRecBrandCategory dto;
    @Bindable
    protected SearchRecBrandCategoryViewHolder  vh;
    @Bindable
    protected Integer expandCategoryId;

    /**
     * The three views are stored in final fields. Their types all differ, so an argument in the
     * wrong position does not compile.
     */
    protected ViewholderSearchRecbrandCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llExpand
        , android.widget.TextView tvName
        , android.view.View vwArrow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llExpand = llExpand;
        this.tvName = tvName;
        this.vwArrow = vwArrow;
    }
    public abstract void setDto(@Nullable SearchRecBrandCategory Dto);
    @Nullable
    public SearchRecBrandCategory getDto() {
        return dto;
    }
    public abstract void setVh(@Nullable SearchRecBrandCategoryViewHolder  Vh);
    @Nullable
    public SearchRecBrandCategoryViewHolder  getVh() {
        return vh;
    }
    /**
     * Set separately from dto, so the binding can hold any pairing of a category and an expand id.
     */
    public abstract void setExpandCategoryId(@Nullable Integer ExpandCategoryId);
    @Nullable
    public Integer getExpandCategoryId() {
        return expandCategoryId;
    }

    @NonNull
    public static ViewholderSearchRecbrandCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewholderSearchRecbrandCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewholderSearchRecbrandCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates detached from any parent.
        return (ViewholderSearchRecbrandCategoryBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.viewholder_search_recbrand_category, null, false, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ViewholderSearchRecbrandCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // When attachToRoot is true, the new view is added to root during inflation.
        return (ViewholderSearchRecbrandCategoryBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.viewholder_search_recbrand_category, root, attachToRoot, _bindingComponent);
    }
    public static ViewholderSearchRecbrandCategoryBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewholderSearchRecbrandCategoryBinding bind(@NonNull android.view.View view, @Nullable Object _bindingComponent) {
        // Wraps an existing view under this layout id and casts the result to this type.
        return (ViewholderSearchRecbrandCategoryBinding) ViewDataBinding.bind(_bindingComponent, view, LayoutIds.viewholder_search_recbrand_category);
    }
}
