/*
 * Exposes the views of the viewholder_main_prodcuration_b_prod layout: the banner image, like and
 * wish indicators, name, price and percent texts, the more controls and the mask views. It also
 * holds seven bindable variables: banner width and height, a ProductVO dto, index, page, a
 * last-item flag and a ProductCurationViewHolder. Instances come from inflate or bind through
 * ViewDataBinding, using the layout id and a cast. The setters are abstract for a concrete
 * subclass, and each getter returns the matching m-prefixed field.
 */
package renrito.com.wondershoplib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renrito.wondershop.fragment.main.action.noop2.ProductCurationViewHolder;
import com.renrito.wondershop.uicomponent.WishLottieView;

public abstract class ViewholderMainProdcurationBProdBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icLike;
    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final WishLottieView lvWish;
    @NonNull
    public final TextView tvCenterMore;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPercent;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final View vMask;
    @NonNull
    public final View vMoreMask;
    @NonNull
    public final View vTextArea;
    /**
     * Every variable uses a boxed type and stays null until its setter runs. A caller that unboxes
     * getBannerHeight(), getIndex() or getPage() directly in that state gets a
     * NullPointerException.
     */
    @Bindable
    protected Float mBannerHeight;
    @Bindable
    protected Float mBannerWidth;
    @Bindable
    protected com.renrito.network.api.data.wstyle.ProductVO mDto;
    @Bindable
    protected Integer mIndex;
    /**
     * getLastItem() can return null as well as true or false.
     */
    @Bindable
    protected Boolean mLastItem;
    @Bindable
    protected Integer mPage;
    @Bindable
    protected ProductCurationViewHolder mVm;

    /**
     * The twelve view references arrive in the same order as the fields and are each stored in the
     * final field of the same name. Several parameters share a type, such as the five TextViews,
     * so swapping two arguments would still compile but would wire the wrong views.
     */
    protected ViewholderMainProdcurationBProdBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView icLike, ImageView ivBanner, ImageView ivMore,
        WishLottieView lvWish, TextView tvCenterMore, TextView tvMore, TextView tvName,
        TextView tvPercent, TextView tvPrice, View vMask, View vMoreMask, View vTextArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icLike = icLike;
        this.ivBanner = ivBanner;
        this.ivMore = ivMore;
        this.lvWish = lvWish;
        this.tvCenterMore = tvCenterMore;
        this.tvMore = tvMore;
        this.tvName = tvName;
        this.tvPercent = tvPercent;
        this.tvPrice = tvPrice;
        this.vMask = vMask;
        this.vMoreMask = vMoreMask;
        this.vTextArea = vTextArea;
    }
    /**
     * The setters are abstract: this class only holds the values, and the subclass decides how a
     * change reaches the views.
     */
    public abstract void setBannerHeight(@Nullable Float bannerHeight);
    @Nullable
    public Float getBannerHeight() {
        return mBannerHeight;
    }
    public abstract void setBannerWidth(@Nullable Float bannerWidth);
    @Nullable
    public Float getBannerWidth() {
        return mBannerWidth;
    }
    public abstract void setDto(@Nullable com.renrito.network.api.data.wstyle.ProductVO dto);
    @Nullable
    public com.renrito.network.api.data.wstyle.ProductVO getDto() {
        return mDto;
    }
    public abstract void setIndex(@Nullable Integer index);
    @Nullable
    public Integer getIndex() {
        return mIndex;
    }
    public abstract void setLastItem(@Nullable Boolean lastItem);
    @Nullable
    public Boolean getLastItem() {
        return mLastItem;
    }
    public abstract void setPage(@Nullable Integer page);
    @Nullable
    public Integer getPage() {
        return mPage;
    }
    public abstract void setVm(@Nullable ProductCurationViewHolder vm);
    @Nullable
    public ProductCurationViewHolder getVm() {
        return mVm;
    }

    @NonNull
    public static ViewholderMainProdcurationBProdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewholderMainProdcurationBProdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root with attachToRoot false still applies root's layout params to the inflated
        // row without adding it, which leaves attaching to the container's own logic.
        return (ViewholderMainProdcurationBProdBinding) ViewDataBinding.inflateInternal(inflater, renrito.com.wondershoplib.LayoutIds.viewholder_main_prodcuration_b_prod, root, attachToRoot, component);
    }
    @NonNull
    public static ViewholderMainProdcurationBProdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewholderMainProdcurationBProdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewholderMainProdcurationBProdBinding) ViewDataBinding.inflateInternal(inflater, renrito.com.wondershoplib.LayoutIds.viewholder_main_prodcuration_b_prod, null, false, component);
    }
    public static ViewholderMainProdcurationBProdBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewholderMainProdcurationBProdBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewholderMainProdcurationBProdBinding)bind(component, view, renrito.com.wondershoplib.LayoutIds.viewholder_main_prodcuration_b_prod);
    }
}
