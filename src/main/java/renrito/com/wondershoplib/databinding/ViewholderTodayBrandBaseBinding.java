/*
 * Declares the abstract binding for the fragment_brand layout. It holds the TodayBrand and
 * BrandFragmentVM variables plus references to two RecyclerViews, a badge TextView and an included
 * empty-state binding. Its static inflate and bind factories all pass the same layout id to
 * ViewDataBinding, with or without an explicit component. Concrete subclasses supply setDto and
 * setVm, and they are expected to mark the binding dirty when a variable changes.
 */
package renrito.com.wondershoplib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrito.wondershop.fragment.main.vm.BrandFragmentVM;
import com.renrito.wondershop.model.TodayBrand;
import renrito.com.wondershoplib.LayoutIds;

public abstract class ViewholderTodayBrandBaseBinding extends ViewDataBinding {

    @Bindable
    protected TodayBrand dto;
    @Bindable
    protected BrandFragmentVM vm;
    @NonNull
    public final RecyclerView rvProd;
    @NonNull
    public final RecyclerView rvTab;
    @NonNull
    public final TextView tvBadge;
    @NonNull
    public final IncludeBrandProdEmptyBinding vEmpty;

    /**
     * The local field count is passed straight to ViewDataBinding, and it sets how many observable
     * slots the subclass can register.
     */
    protected ViewholderTodayBrandBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvProd, RecyclerView rvTab, TextView tvBadge, IncludeBrandProdEmptyBinding vEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvProd = rvProd;
        this.rvTab = rvTab;
        this.tvBadge = tvBadge;
        this.vEmpty = vEmpty;
    }

    @NonNull
    public static ViewholderTodayBrandBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the app-wide default DataBindingComponent, so callers of this overload need not
        // supply one.
        return inflate(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewholderTodayBrandBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates fragment_brand into the parent only when attachToParent is
        // true. The cast relies on the layout's generated binding being a subclass of this type.
        return ((ViewholderTodayBrandBaseBinding) ViewDataBinding.<ViewholderTodayBrandBaseBinding>inflateInternal(inflater, LayoutIds.fragment_brand, parent, attachToParent, component));
    }

    @NonNull
    public static ViewholderTodayBrandBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewholderTodayBrandBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so any layout params in the root
        // element are not resolved against a container.
        return ((ViewholderTodayBrandBaseBinding) ViewDataBinding.<ViewholderTodayBrandBaseBinding>inflateInternal(inflater, LayoutIds.fragment_brand, null, false, component));
    }

    public static ViewholderTodayBrandBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewholderTodayBrandBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, which must come from the fragment_brand layout for the
        // cast to hold.
        return ((ViewholderTodayBrandBaseBinding) ViewDataBinding.bind(component, view, LayoutIds.fragment_brand));
    }

    @Nullable
    public TodayBrand getDto() {
        return this.dto;
    }

    @Nullable
    public BrandFragmentVM getVm() {
        return this.vm;
    }

    /**
     * Implementations store the value in the protected field and schedule a rebind. Null is
     * accepted.
     */
    public abstract void setDto(@Nullable TodayBrand Dto);
    public abstract void setVm(@Nullable BrandFragmentVM Vm);
}
