/*
 * Binds one product curation list item layout to its views and data. The static inflate and bind
 * methods create a binding for LayoutIds.viewholder_main_prodcuration_a_prod, and the constructor
 * keeps a typed reference to each view. A caller then supplies the product, position, paging and
 * view-model values through the abstract setters. The short inflate and bind overloads only add
 * the default binding component and forward to the overloads that take one, so every creation path
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package renrito.com.wondershoplib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrito.network.api.data.wstyle.ProductVO;
import com.renrito.wondershop.fragment.main.action.noop2.ProductCurationVM;
import com.renrito.wondershop.uicomponent.CharacterWrapTextView;
import com.renrito.wondershop.uicomponent.SquareImageView;
import com.renrito.wondershop.uicomponent.WishLottieView;
import renrito.com.wondershoplib.LayoutIds;

/**
 * Abstract so that a concrete subclass supplies the setters; callers hold this type and reach the
 * views through its public final fields.
 */
public abstract class MainProdCurationItemBinding extends ViewDataBinding {
  /**
   * View references are fixed at construction and marked non-null, so callers read them without
   * checks; each one is whatever the constructor received.
   */
  @NonNull
  public final ImageView icLike;

  @NonNull
  public final SquareImageView ivBanner;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final WishLottieView lvWish;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvCenterMore;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvMoreTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final CharacterWrapTextView tvProdName;

  @NonNull
  public final View vMask;

  @NonNull
  public final View vMoreMask;

  @NonNull
  public final ConstraintLayout vgBottom;

  /**
   * Bindable state fields are all object types that start as null; getters read them directly, and
   * a value arrives only through the subclass setters.
   */
  @Bindable
  protected ProductVO mDto;

  @Bindable
  protected Integer mIndex;

  @Bindable
  protected Boolean mLastItem;

  @Bindable
  protected String mMoreText;

  @Bindable
  protected Integer mPage;

  @Bindable
  protected ProductCurationVM mVm;

  /**
   * Only a subclass can call this. It passes the binding component, root view and local field
   * count straight to ViewDataBinding, then stores the thirteen views in the order listed.
   */
  protected MainProdCurationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView icLike, SquareImageView ivBanner, ImageView ivMore,
                                        WishLottieView lvWish, TextView tvBrandName,
                                        TextView tvCenterMore, TextView tvDiscount,
                                        TextView tvMoreTitle, TextView tvPrice,
                                        CharacterWrapTextView tvProdName, View vMask, View vMoreMask,
                                        ConstraintLayout vgBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icLike = icLike;
    this.ivBanner = ivBanner;
    this.ivMore = ivMore;
    this.lvWish = lvWish;
    this.tvBrandName = tvBrandName;
    this.tvCenterMore = tvCenterMore;
    this.tvDiscount = tvDiscount;
    this.tvMoreTitle = tvMoreTitle;
    this.tvPrice = tvPrice;
    this.tvProdName = tvProdName;
    this.vMask = vMask;
    this.vMoreMask = vMoreMask;
    this.vgBottom = vgBottom;
  }

  /**
   * Returns the stored product reference itself, so changes made through it are visible to every
   * other holder of the same object.
   */
  @Nullable
  public ProductVO getDto() {
    return mDto;
  }

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @Nullable
  public Boolean getLastItem() {
    return mLastItem;
  }

  @Nullable
  public String getMoreText() {
    return mMoreText;
  }

  @Nullable
  public Integer getPage() {
    return mPage;
  }

  @Nullable
  public ProductCurationVM getVm() {
    return mVm;
  }

  /**
   * Setters are left to the subclass, which decides how a new value is stored and pushed to the
   * views.
   */
  public abstract void setDto(@Nullable ProductVO dto);

  public abstract void setIndex(@Nullable Integer index);

  public abstract void setLastItem(@Nullable Boolean lastItem);

  public abstract void setMoreText(@Nullable String moreText);

  public abstract void setPage(@Nullable Integer page);

  public abstract void setVm(@Nullable ProductCurationVM vm);

  /**
   * Forwards with the default component; root supplies layout parameters, and attachToRoot decides
   * whether the new view is also added to it.
   */
  @NonNull
  public static MainProdCurationItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainProdCurationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the returned root view gets no layout
   * parameters from a parent until it is added somewhere.
   */
  @NonNull
  @Deprecated
  public static MainProdCurationItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
    return ViewDataBinding.<MainProdCurationItemBinding>inflateInternal(inflater, LayoutIds.viewholder_main_prodcuration_a_prod, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast in the two-argument overload assumes the binding made
   * for this layout id is this class.
   */
  public static MainProdCurationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainProdCurationItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainProdCurationItemBinding)bind(component, view, LayoutIds.viewholder_main_prodcuration_a_prod);
  }

  /**
   * Both inflate paths end here or in the null-root overload, so the layout id must stay the same
   * in both places or they would build different layouts.
   */
  @Deprecated
  @NonNull
  public static MainProdCurationItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainProdCurationItemBinding>inflateInternal(inflater, LayoutIds.viewholder_main_prodcuration_a_prod, root, attachToRoot, component);
  }
}
