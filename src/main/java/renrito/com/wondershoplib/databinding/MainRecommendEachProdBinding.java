/*
 * Connects the viewholder_main_recommend_each_prod layout to an image, three text views, a mask
 * view and a price container. It also carries two variables, a RecommendBrandEachProd dto and a
 * MainRecommendEachProdVM vm. Instances come only from the static factories, since the class is
 * abstract and its constructor protected. inflate builds the layout, while bind adopts a view
 * already built from it, and each route hands the same layout id to ViewDataBinding.
 */
package renrito.com.wondershoplib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrito.wondershop.fragment.main.viewholder.recommend.MainRecommendEachProdVM;
import com.renrito.wondershop.model.RecommendBrandEachProd;

abstract public class MainRecommendEachProdBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvPname;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final View vMask;

    @NonNull
    public final LinearLayout vgPriceInfo;

    @Bindable
    protected MainRecommendEachProdVM vm;

    @Bindable
    protected RecommendBrandEachProd dto;

    /**
     * After ViewDataBinding stores the component, root and observed-field count, each view
     * argument is copied into its matching final field.
     */
    protected MainRecommendEachProdBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ImageView ivPic, @NonNull TextView tvDiscount, @NonNull TextView tvPname, @NonNull TextView tvPrice, @NonNull View vMask, @NonNull LinearLayout vgPriceInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
        this.tvDiscount = tvDiscount;
        this.tvPname = tvPname;
        this.tvPrice = tvPrice;
        this.vMask = vMask;
        this.vgPriceInfo = vgPriceInfo;
    }

    /**
     * Abstract, so how the dto is stored and shown depends on the concrete binding the factories
     * return; getDto only reads the field.
     */
    public abstract void setDto(@Nullable RecommendBrandEachProd dto);

    @Nullable
    public RecommendBrandEachProd getDto() {
        return dto;
    }

    /**
     * The stored vm is read back unchanged by getVm, and stays null until set.
     */
    public abstract void setVm(@Nullable MainRecommendEachProdVM vm);

    @Nullable
    public MainRecommendEachProdVM getVm() {
        return vm;
    }

    @NonNull
    public static MainRecommendEachProdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainRecommendEachProdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Deprecated form that takes an explicit binding component; the three-argument form fills
        // it with the default.
        return ViewDataBinding.<MainRecommendEachProdBinding>inflateInternal(inflater, renrito.com.wondershoplib.R.layout.viewholder_main_recommend_each_prod, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainRecommendEachProdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainRecommendEachProdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the root is returned detached and no parent
        // layout params are applied.
        return ViewDataBinding.<MainRecommendEachProdBinding>inflateInternal(inflater, renrito.com.wondershoplib.R.layout.viewholder_main_recommend_each_prod, null, false, bindingComponent);
    }

    public static MainRecommendEachProdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainRecommendEachProdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from viewholder_main_recommend_each_prod, since that id
        // selects the binding that is then cast.
        return (MainRecommendEachProdBinding) ViewDataBinding.bind(bindingComponent, view, renrito.com.wondershoplib.R.layout.viewholder_main_recommend_each_prod);
    }
}
