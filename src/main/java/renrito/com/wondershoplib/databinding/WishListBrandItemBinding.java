/*
 * Binds one wish list brand row layout to a WishList.Data.WishListNPDeal, an Integer position and
 * a WishListBrandVH, and exposes a thumbnail ImageView and a brand name TextView as final fields.
 * The inflate and bind overloads all reach ViewDataBinding with LayoutIds.wish_list_brand_vh, and
 * the shorter ones fill in DataBindingUtil's default component. The concrete subclass writes
 * mItem, mPosition and mVh through the abstract setters, and the getters return them unchanged.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrito.wondershop.fragment.wishlist.viewholder.WishListBrandVH;
import com.renrito.wondershop.model.WishList;

import renrito.com.wondershoplib.LayoutIds;

@SuppressWarnings("unchecked")
public abstract class WishListBrandItemBinding extends ViewDataBinding {
  /**
   * This holds the nested WishList.Data.WishListNPDeal type, written by setItem and read by
   * getItem, and it is null until an item is set.
   */
  @Bindable
  protected WishList.Data.WishListNPDeal mItem;

  /**
   * mPosition is boxed, so null can reach readers through getPosition.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected WishListBrandVH mVh;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvBrandName;

  /**
   * The two views have different types, so the compiler rejects a swapped argument order here.
   */
  protected WishListBrandItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumbnail, TextView tvBrandName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbnail = ivThumbnail;
    this.tvBrandName = tvBrandName;
  }

  public abstract void setItem(@Nullable WishList.Data.WishListNPDeal item);

  @Nullable
  public WishList.Data.WishListNPDeal getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setVh(@Nullable WishListBrandVH vh);

  @Nullable
  public WishListBrandVH getVh() {
    return mVh;
  }

  @NonNull
  public static WishListBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the row its layout params, while attachToRoot decides whether the row is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WishListBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WishListBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WishListBrandItemBinding>inflateInternal(inflater, LayoutIds.wish_list_brand_vh, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WishListBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return the row unattached, leaving the caller to add it to a parent.
    return ViewDataBinding.<WishListBrandItemBinding>inflateInternal(inflater, LayoutIds.wish_list_brand_vh, null, false, component);
  }

  public static WishListBrandItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WishListBrandItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of wish_list_brand_vh for the cast to this binding type to hold.
    return (WishListBrandItemBinding)bind(component, view, LayoutIds.wish_list_brand_vh);
  }
}
