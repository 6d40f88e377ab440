/*
 * Holds the views of one product cell from the viewholder_main_new_product_item layout. These are
 * a like icon, a wish animation view, the brand, product name, price and discount texts, a banner
 * image, a mask and a bottom container. Four bindable variables feed the cell: a
 * FashBeautyBannerHolder, the FashBeautyProduct being shown, its Integer index and an Integer
 * banner width. A concrete subclass implements the four setters and turns their values into view
 * updates. The inflate overloads and bind only create or attach the binding for this layout id.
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

import com.renrito.wondershop.fragment.main.action.noop.FashBeautyBannerHolder;
import com.renrito.wondershop.model.FashBeautyProduct;
import com.renrito.wondershop.uicomponent.WishLottieView;

import renrito.com.wondershoplib.LayoutIds;

public abstract class ViewholderMainNewProductItemBinding extends ViewDataBinding {

  /**
   * Each variable here is read by its getter and written only through the matching abstract
   * setter.
   */
  @Bindable protected FashBeautyBannerHolder mVm;
  @Bindable protected FashBeautyProduct mDto;
  /**
   * Index and banner width are boxed, so getIndex and getBannerWidth return null until set, and
   * unboxing them before then throws NullPointerException.
   */
  @Bindable protected Integer mIndex;
  @Bindable protected Integer mBannerWidth;

  @NonNull
  public final ImageView icLike;

  @NonNull
  public final WishLottieView lvWish;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProdName;

  @NonNull
  public final ImageView vBannerFrame;

  @NonNull
  public final View vMask;

  @NonNull
  public final ConstraintLayout vgBottom;

  /**
   * The subclass passes the nine views in this fixed order. Swapping two of the same type, such as
   * tvPrice and tvDiscount, still compiles but wires the wrong view.
   */
  protected ViewholderMainNewProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icLike, WishLottieView lvWish, TextView tvBrandName,
      TextView tvDiscount, TextView tvPrice, TextView tvProdName, ImageView vBannerFrame, View vMask,
      ConstraintLayout vgBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icLike = icLike;
    this.lvWish = lvWish;
    this.tvBrandName = tvBrandName;
    this.tvDiscount = tvDiscount;
    this.tvPrice = tvPrice;
    this.tvProdName = tvProdName;
    this.vBannerFrame = vBannerFrame;
    this.vMask = vMask;
    this.vgBottom = vgBottom;
  }

  /**
   * Every setter is annotated to accept null, so the subclass must handle a cell bound with
   * missing values.
   */
  public abstract void setVm(@Nullable FashBeautyBannerHolder vm);

  @Nullable
  public FashBeautyBannerHolder getVm() {
    return mVm;
  }

  public abstract void setDto(@Nullable FashBeautyProduct dto);

  @Nullable
  public FashBeautyProduct getDto() {
    return mDto;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setBannerWidth(@Nullable Integer bannerWidth);

  @Nullable
  public Integer getBannerWidth() {
    return mBannerWidth;
  }

  /**
   * Chains to the two-argument overload, which inflates without a parent and uses the default
   * binding component.
   */
  @NonNull
  public static ViewholderMainNewProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderMainNewProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads end here or in the two-argument form. Both call inflateInternal
   * with viewholder_main_new_product_item.
   */
  @NonNull
  @Deprecated
  public static ViewholderMainNewProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderMainNewProductItemBinding>inflateInternal(inflater, LayoutIds.viewholder_main_new_product_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewholderMainNewProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderMainNewProductItemBinding>inflateInternal(inflater, LayoutIds.viewholder_main_new_product_item, null, false, component);
  }

  /**
   * Uses the default component. The cast in the two-argument form requires view to come from this
   * layout.
   */
  public static ViewholderMainNewProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderMainNewProductItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewholderMainNewProductItemBinding)bind(component, view, LayoutIds.viewholder_main_new_product_item);
  }
}
