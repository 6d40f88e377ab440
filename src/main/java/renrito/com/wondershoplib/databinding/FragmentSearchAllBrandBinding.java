/*
 * Holds typed references to the views of the all-brand search layout, plus two bindable view
 * models: one for the fragment and one for the activity. It also offers static factories that
 * build an instance. Each factory that takes no component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. Those
 * overloads pass the fragment_search_allbrand layout id to ViewDataBinding, which inflates or
 * binds the views, and cast the result to this type. The constructor assigns each view field once,
 * and mVm and mActVm change only through the abstract setters that a subclass implements.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSearchAllBrandBinding extends ViewDataBinding {

    @NonNull
        public final android.widget.EditText edSearch;
    @NonNull
        public final android.widget.ImageView ivBack;
    @NonNull
        public final android.widget.ImageView ivDelete;
    @NonNull
        public final android.widget.ImageView ivSearch;
    @NonNull
        public final com.renrito.wondershop.uicomponent.SearchAllBrandIndexerRecyclerView rvBrand;
    @NonNull
        public final androidx.recyclerview.widget.RecyclerView rvFilterBrand;
    @NonNull
        public final android.widget.TextView tvEmpty;
    @NonNull
        public final   android.widget.TextView tvTotal;
    /**
     * vToolbar holds the binding object of an included toolbar layout rather than a plain view, so
     * the toolbar's own views are reached through it.
     */
    @NonNull
        public final renrito.com.wondershoplib.databinding.IncludeHomeToolbar2Binding vToolbar;
    @NonNull
        public final android.widget.LinearLayout vgEmpty;
    @NonNull
        public final android.widget.LinearLayout vgSearch;
    // variables
    @Bindable
        protected com.renrito.wondershop.fragment.brand.vm.SearchAllBrandFragmentVM mVm;
    @Bindable
        protected com.renrito.wondershop.activity.vm.WHomeActivityVM mActVm;

    /**
     * _localFieldCount goes unchanged to the ViewDataBinding base, which sizes its observer slots
     * by it, and each view argument is kept in the final field of the same name.
     */
    protected FragmentSearchAllBrandBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText edSearch
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivDelete
        , android.widget.ImageView ivSearch
        , com.renrito.wondershop.uicomponent.SearchAllBrandIndexerRecyclerView rvBrand
        , androidx.recyclerview.widget.RecyclerView rvFilterBrand
        , android.widget.TextView tvEmpty
        , android.widget.TextView tvTotal
        , renrito.com.wondershoplib.databinding.IncludeHomeToolbar2Binding vToolbar
        , android.widget.LinearLayout vgEmpty
        , android.widget.LinearLayout vgSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.edSearch = edSearch;
            this.ivBack = ivBack;
            this.ivDelete = ivDelete;
            this.ivSearch = ivSearch;
            this.rvBrand = rvBrand;
            this.rvFilterBrand = rvFilterBrand;
            this.tvEmpty = tvEmpty;
            this.tvTotal = tvTotal;
            this.vToolbar = vToolbar;
            this.vgEmpty = vgEmpty;
            this.vgSearch = vgSearch;
    }
    /**
     * This setter is abstract, so the subclass decides how to store the value and refresh the
     * views, and getVm returns only what that setter last stored, or null.
     */
    public abstract void setVm(@Nullable com.renrito.wondershop.fragment.brand.vm.SearchAllBrandFragmentVM Vm);
    @Nullable
    public com.renrito.wondershop.fragment.brand.vm.SearchAllBrandFragmentVM getVm() {
        return mVm;
    }
    public abstract void setActVm(@Nullable com.renrito.wondershop.activity.vm.WHomeActivityVM ActVm);
    @Nullable
    public com.renrito.wondershop.activity.vm.WHomeActivityVM getActVm() {
        return mActVm;
    }
    @NonNull
    public static FragmentSearchAllBrandBinding inflate(@NonNull android.view.LayoutInflater inflater,  @Nullable android.view.ViewGroup viewGroup, boolean attachToParent) {
        // Delegates with the default component to the four-argument overload, which does the
        // inflation.
        return inflate(inflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSearchAllBrandBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add the returned root to a
        // hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSearchAllBrandBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchAllBrandBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that already exists instead of inflating, and the layout id tells the base
        // which layout the view must come from.
        return (FragmentSearchAllBrandBinding)bind(bindingComponent, view, renrito.com.wondershoplib.LayoutIds.fragment_search_allbrand);
    }
    @NonNull
    @Deprecated
    public static FragmentSearchAllBrandBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // Follows LayoutInflater rules: viewGroup supplies the root's layout params, and the root
        // is added to viewGroup only when attachToParent is true.
        return (FragmentSearchAllBrandBinding)androidx.databinding.ViewDataBinding.<FragmentSearchAllBrandBinding>inflateInternal(inflater, renrito.com.wondershoplib.LayoutIds.fragment_search_allbrand, viewGroup, attachToParent, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentSearchAllBrandBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentSearchAllBrandBinding)androidx.databinding.ViewDataBinding.<FragmentSearchAllBrandBinding>inflateInternal(inflater, renrito.com.wondershoplib.LayoutIds.fragment_search_allbrand, null, false, bindingComponent);
    }
}
