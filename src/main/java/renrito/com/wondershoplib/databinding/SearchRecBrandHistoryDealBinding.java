/*
 * Holds the views and the two bindable variables for one deal row of the shopping history, and
 * leaves the binding logic to a subclass. The static inflate and bind methods all end in the
 * library's inflateInternal or bind with this row's layout id. The shorter overloads only supply
 * DataBindingUtil's default component. Subclasses implement setDto and setVm, and the getters read
 * back the protected fields the setters store.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renrito.wondershop.fragment.search.viewholder.SearchRecBrandHistoryVM;
import com.renrito.wondershop.model.ShoppingHistory;

import renrito.com.wondershoplib.LayoutIds;

/**
 * Base binding for viewholder_search_recbrand_history_deal, one deal row of the shopping
 * history.
 */
public abstract class SearchRecBrandHistoryDealBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView icLike;
    @NonNull
    public final TextView tvBrandName;
    @NonNull
    public final TextView tvProdName;
    @NonNull
    public final ImageView vBannerFrame;
    @NonNull
    public final View vMask;
    @NonNull
    public final View vUpbar;
    @NonNull
    public final LinearLayout vgProd;
    // variables
    @Bindable
    protected ShoppingHistory dto;
    @Bindable
    protected SearchRecBrandHistoryVM vm;

    /**
     * The subclass passes the views it found in the inflated layout, plus the number of fields it
     * will observe.
     */
    protected SearchRecBrandHistoryDealBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icLike
        , TextView tvBrandName
        , TextView tvProdName
        , ImageView vBannerFrame
        , View vMask
        , View vUpbar
        , LinearLayout vgProd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icLike = icLike;
        this.tvBrandName = tvBrandName;
        this.tvProdName = tvProdName;
        this.vBannerFrame = vBannerFrame;
        this.vMask = vMask;
        this.vUpbar = vUpbar;
        this.vgProd = vgProd;
    }
    @NonNull
    public static SearchRecBrandHistoryDealBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root; with a null root it is
        // returned unattached.
        return SearchRecBrandHistoryDealBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchRecBrandHistoryDealBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return SearchRecBrandHistoryDealBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SearchRecBrandHistoryDealBinding bind(@NonNull View view) {
        return SearchRecBrandHistoryDealBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchRecBrandHistoryDealBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the row layout and returns the binding created for it, typed as this class.
        return ViewDataBinding.<SearchRecBrandHistoryDealBinding>inflateInternal(inflater, LayoutIds.viewholder_search_recbrand_history_deal, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static SearchRecBrandHistoryDealBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false means no parent layout params are applied and nothing is
        // attached.
        return ViewDataBinding.<SearchRecBrandHistoryDealBinding>inflateInternal(inflater, LayoutIds.viewholder_search_recbrand_history_deal, null, false, bindingComponent);
    }
    @Deprecated
    public static SearchRecBrandHistoryDealBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view, which must come from this row layout.
        return (SearchRecBrandHistoryDealBinding)bind(bindingComponent, view, LayoutIds.viewholder_search_recbrand_history_deal);
    }
    /**
     * Abstract, so the subclass decides how a new dto marks its views for refresh; getDto returns
     * whatever the subclass stored.
     */
    public abstract void setDto(@Nullable ShoppingHistory dto);
    @Nullable
    public ShoppingHistory getDto() {
        // Returns the stored field directly, without running any pending binding.
        return dto;
    }
    public abstract void setVm(@Nullable SearchRecBrandHistoryVM vm);
    @Nullable
    public SearchRecBrandHistoryVM getVm() {
        return vm;
    }
}
