/*
 * Ties the viewholder_main_prodcuration_a layout to a product curation item. It exposes six views:
 * the more button, a ViewPager2, a Material TabLayout, two text views and a ConstraintLayout. It
 * also has five bindable variables: a nested product list, a ProdCurationVM, a ProdCuration dto, a
 * WHomeActivityVM and a showMore flag. The getters read the protected fields, and the abstract
 * setters leave storing and rebinding to a subclass. Instances come from inflate or bind, which
 * both use LayoutIds.viewholder_main_prodcuration_a.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrito.network.api.data.wstyle.ProductVO;
import com.renrito.wondershop.activity.vm.WHomeActivityVM;
import com.renrito.wondershop.fragment.main.action.noop2.ProdCurationVM;
import com.renrito.wondershop.model.ProdCuration;
import renrito.com.wondershoplib.LayoutIds;

import java.util.List;

public abstract class ViewholderMainProdcurationABinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnMore;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 rvBanner;
    /**
     * This is the Material TabLayout, unlike the project TabLayout in the fashbeauty tab binding.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabIndicator;
    @NonNull
    public final android.widget.TextView tvHeader;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * The constraint container is exposed so callers can reach it directly.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout vgTheme;
    @Bindable
    protected List<List<ProductVO>> mList;
    @Bindable
    protected ProdCurationVM mVm;
    @Bindable
    protected ProdCuration mDto;
    @Bindable
    protected WHomeActivityVM  mActVm;
    @Bindable
    protected Boolean mShowMore;

    /**
     * The views arrive in the same order as the fields: btnMore, rvBanner, tabIndicator, tvHeader,
     * tvTitle, vgTheme. Swapping two arguments of the same type, such as tvHeader and tvTitle,
     * compiles but binds the wrong view.
     */
    protected ViewholderMainProdcurationABinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnMore
        , androidx.viewpager2.widget.ViewPager2 rvBanner
        , com.google.android.material.tabs.TabLayout tabIndicator
        , android.widget.TextView tvHeader
        , android.widget.TextView tvTitle
        , androidx.constraintlayout.widget.ConstraintLayout vgTheme
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMore = btnMore;
        this.rvBanner = rvBanner;
        this.tabIndicator = tabIndicator;
        this.tvHeader = tvHeader;
        this.tvTitle = tvTitle;
        this.vgTheme = vgTheme;
    }
    /**
     * The parameter is named List, like the type. Inside an implementation, that name hides
     * java.util.List.
     */
    public abstract void setList(@Nullable List<List<ProductVO>> List);
    @Nullable
    public List<List<ProductVO>> getList() {
        return mList;
    }
    public abstract void setVm(@Nullable ProdCurationVM Vm);
    @Nullable
    public ProdCurationVM getVm() {
        return mVm;
    }
    public abstract void setDto(@Nullable ProdCuration Dto);
    @Nullable
    public ProdCuration getDto() {
        return mDto;
    }
    public abstract void setActVm(@Nullable WHomeActivityVM  ActVm);
    @Nullable
    public WHomeActivityVM  getActVm() {
        return mActVm;
    }
    /**
     * null is accepted here, so getShowMore can return null after this call.
     */
    public abstract void setShowMore(@Nullable Boolean ShowMore);
    @Nullable
    public Boolean getShowMore() {
        return mShowMore;
    }

    @NonNull
    public static ViewholderMainProdcurationABinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewholderMainProdcurationABinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewholderMainProdcurationABinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates without a parent, so the caller attaches the root view itself.
        return (ViewholderMainProdcurationABinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.viewholder_main_prodcuration_a, null, false, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ViewholderMainProdcurationABinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // When attachToRoot is true, the new view is added to root during inflation.
        return (ViewholderMainProdcurationABinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.viewholder_main_prodcuration_a, root, attachToRoot, _bindingComponent);
    }
    public static ViewholderMainProdcurationABinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewholderMainProdcurationABinding bind(@NonNull android.view.View view, @Nullable Object _bindingComponent) {
        // Wraps an existing view under this layout id and casts the result to this type.
        return (ViewholderMainProdcurationABinding) ViewDataBinding.bind(_bindingComponent, view, LayoutIds.viewholder_main_prodcuration_a);
    }
}
