/*
 * Binds one product item layout to a FashBeautyProduct, its Integer index and a
 * FashBeautyBannerHolder, and exposes nine views as final fields, among them a WishLottieView, a
 * CharacterWrapTextView and a SquareImageView. Every inflate and bind overload resolves to
 * ViewDataBinding with LayoutIds.viewholder_main_newproduct_prod, and the overloads without a
 * component argument pass DataBindingUtil's default component. The three bindable values live in
 * protected fields that the concrete subclass writes through the abstract setters, and the getters
 * return them unchanged.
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
import com.renrito.wondershop.uicomponent.CharacterWrapTextView;
import com.renrito.wondershop.uicomponent.SquareImageView;
import com.renrito.wondershop.uicomponent.WishLottieView;

import renrito.com.wondershoplib.LayoutIds;

@SuppressWarnings("unchecked")
public abstract class NewProductItemBinding extends ViewDataBinding {
  @Bindable
  protected FashBeautyProduct dto;

  /**
   * The index is boxed, so it stays null before setIndex runs or when null is passed to it.
   */
  @Bindable
  protected Integer index;

  @Bindable
  protected FashBeautyBannerHolder vm;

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
  public final CharacterWrapTextView tvProdName;

  @NonNull
  public final SquareImageView vBannerFrame;

  @NonNull
  public final View vMask;

  @NonNull
  public final ConstraintLayout vgBottom;

  /**
   * Each view argument is kept in the field of the same name in the order given. Swapping two
   * arguments of one type, such as tvBrandName, tvDiscount and tvPrice, would still compile but
   * would point the fields at the wrong views.
   */
  protected NewProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icLike, WishLottieView lvWish, TextView tvBrandName, TextView tvDiscount,
      TextView tvPrice, CharacterWrapTextView tvProdName, SquareImageView vBannerFrame, View vMask,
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

  public abstract void setDto(@Nullable FashBeautyProduct dto);

  @Nullable
  public FashBeautyProduct getDto() {
    return dto;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return index;
  }

  public abstract void setVm(@Nullable FashBeautyBannerHolder vm);

  @Nullable
  public FashBeautyBannerHolder getVm() {
    return vm;
  }

  @NonNull
  public static NewProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here, so this call and the four-argument form inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the view is also
    // added to root.
    return ViewDataBinding.<NewProductItemBinding>inflateInternal(inflater, LayoutIds.viewholder_main_newproduct_prod, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return the item view unattached, so the caller must add it to a
    // parent.
    return ViewDataBinding.<NewProductItemBinding>inflateInternal(inflater, LayoutIds.viewholder_main_newproduct_prod, null, false, component);
  }

  public static NewProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of viewholder_main_newproduct_prod for the cast to this type to hold.
    return (NewProductItemBinding)bind(component, view, LayoutIds.viewholder_main_newproduct_prod);
  }
}
