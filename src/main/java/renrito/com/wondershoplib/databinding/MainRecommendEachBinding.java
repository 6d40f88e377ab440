/*
 * Links the recommended-brand layout LayoutIds.viewholder_main_recommend_each to code. The binding
 * exposes six nested MainRecommendEachProdBinding slots, a name TextView and a logo LinearLayout.
 * It carries two bindable properties, a RecommendBrandEach dto and a MainRecommendEachProdVM.
 * Getters return the protected fields, and the abstract setDto and setVm are implemented by the
 * subclass that the static factories produce. Inflating and binding both pass the one layout id to
 * ViewDataBinding. Overloads without a component argument use DataBindingUtil's default component.
 */
package renrito.com.wondershoplib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrito.wondershop.fragment.main.viewholder.recommend.MainRecommendEachProdVM;
import com.renrito.wondershop.model.RecommendBrandEach;

import renrito.com.wondershoplib.LayoutIds;

public abstract class MainRecommendEachBinding extends ViewDataBinding {
    /**
     * Ten arguments arrive in a fixed order: the six product includes, then tvName and vgLogo.
     * Swapping two includes of the same type would still compile but would wire the wrong slots.
     */
    protected MainRecommendEachBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MainRecommendEachProdBinding includeProd1, MainRecommendEachProdBinding includeProd2,
            MainRecommendEachProdBinding includeProd3, MainRecommendEachProdBinding includeProd4,
            MainRecommendEachProdBinding includeProd5, MainRecommendEachProdBinding includeProd6,
            TextView tvName, LinearLayout vgLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeProd1 = includeProd1;
        this.includeProd2 = includeProd2;
        this.includeProd3 = includeProd3;
        this.includeProd4 = includeProd4;
        this.includeProd5 = includeProd5;
        this.includeProd6 = includeProd6;
        this.tvName = tvName;
        this.vgLogo = vgLogo;
    }

    @NonNull
    public final MainRecommendEachProdBinding includeProd1;

    @NonNull
    public final MainRecommendEachProdBinding includeProd2;

    @NonNull
    public final MainRecommendEachProdBinding includeProd3;

    @NonNull
    public final MainRecommendEachProdBinding includeProd4;

    @NonNull
    public final MainRecommendEachProdBinding includeProd5;

    @NonNull
    public final MainRecommendEachProdBinding includeProd6;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final LinearLayout vgLogo;

    /**
     * Both bindable fields lack the m prefix used in some sibling bindings. Subclasses and getters
     * refer to dto and vm by exactly these names.
     */
    @Bindable
    protected RecommendBrandEach dto;

    /**
     * The view model is held separately from the dto, so the same dto can be shown with a
     * different model or with none, since both setters accept null.
     */
    @Bindable
    protected MainRecommendEachProdVM vm;

    /**
     * The setter is abstract here. Writing the field and refreshing the views both belong to the
     * subclass made for this layout.
     */
    public abstract void setDto(@Nullable RecommendBrandEach dto);

    @Nullable
    public RecommendBrandEach getDto() {
        return dto;
    }

    public abstract void setVm(@Nullable MainRecommendEachProdVM vm);

    @Nullable
    public MainRecommendEachProdVM getVm() {
        return vm;
    }

    @NonNull
    public static MainRecommendEachBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainRecommendEachBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, when given, supplies layout parameters. attachToRoot decides whether the inflated
        // view is also added to it.
        return ViewDataBinding.<MainRecommendEachBinding>inflateInternal(inflater, LayoutIds.viewholder_main_recommend_each, root, attachToRoot, component);
    }

    @NonNull
    public static MainRecommendEachBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainRecommendEachBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The view is returned with no parent, so the caller must attach it before it is shown.
        return ViewDataBinding.<MainRecommendEachBinding>inflateInternal(inflater, LayoutIds.viewholder_main_recommend_each, null, false, component);
    }

    public static MainRecommendEachBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainRecommendEachBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout id. A view from another layout
        // does not yield this type.
        return (MainRecommendEachBinding)bind(component, view, LayoutIds.viewholder_main_recommend_each);
    }
}
