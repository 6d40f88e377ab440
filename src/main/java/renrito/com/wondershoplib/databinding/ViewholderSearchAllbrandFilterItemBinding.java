/*
 * Defines the abstract binding for the viewholder_search_allbrand_filter_item layout. It holds a
 * wish icon and a name text view, plus four bindable variables: a SearchAllBrandItem, an Integer
 * position, an item view model and the fragment's SearchAllBrandFragmentVM. The fields carry an m
 * prefix, while the public setters and getters use the bare names. The setters are abstract for a
 * concrete subclass, and the static bind and inflate overloads delegate to ViewDataBinding with
 * this layout id.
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

import com.renrito.wondershop.fragment.brand.holder.BrandFilterItemVm;
import com.renrito.wondershop.fragment.brand.vm.SearchAllBrandFragmentVM;
import com.renrito.wondershop.model.SearchAllBrandItem;

import renrito.com.wondershoplib.LayoutIds;

public abstract class ViewholderSearchAllbrandFilterItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivWish;
    @NonNull
    public final android.widget.TextView tvName;
    // variables
    @Bindable
    protected SearchAllBrandItem mDto;
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected BrandFilterItemVm mVm;
    /**
     * This shares the fragment-level view model with each item, alongside the per-item mVm.
     */
    @Bindable
    protected SearchAllBrandFragmentVM mFvm;

    /**
     * Only the two views referenced by code are passed in and kept as final fields.
     */
    protected ViewholderSearchAllbrandFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivWish, android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWish = ivWish;
        this.tvName = tvName;
    }
    public abstract void setDto(@Nullable SearchAllBrandItem dto);
    @Nullable
    public SearchAllBrandItem getDto() {
        return mDto;
    }
    /**
     * Abstract; the concrete subclass stores fvm into mFvm.
     */
    public abstract void setFvm(@Nullable SearchAllBrandFragmentVM fvm);
    @Nullable
    public SearchAllBrandFragmentVM getFvm() {
        return mFvm;
    }
    public abstract void setPosition(@Nullable Integer position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    public abstract void setVm(@Nullable BrandFilterItemVm vm);
    @Nullable
    public BrandFilterItemVm getVm() {
        return mVm;
    }
    public static ViewholderSearchAllbrandFilterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewholderSearchAllbrandFilterItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This wraps an already inflated view tree; the layout id picks the concrete binding,
        // which is cast to this type.
        return (ViewholderSearchAllbrandFilterItemBinding)bind(bindingComponent, view, LayoutIds.viewholder_search_allbrand_filter_item);
    }
    @NonNull
    public static ViewholderSearchAllbrandFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewholderSearchAllbrandFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the item is added to root or only given root's layout
        // parameters.
        return (ViewholderSearchAllbrandFilterItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.viewholder_search_allbrand_filter_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewholderSearchAllbrandFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewholderSearchAllbrandFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This inflates with no parent, so the returned item view is detached until the caller
        // adds it.
        return (ViewholderSearchAllbrandFilterItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.viewholder_search_allbrand_filter_item, null, false, bindingComponent);
    }
}
