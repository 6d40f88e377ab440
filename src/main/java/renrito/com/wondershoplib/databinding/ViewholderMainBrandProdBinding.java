/*
 * Holds the views of one brand product item, a picture and four text views, with two bindable
 * variables: a TodayBrandProd holding the item data and a BrandViewHolder as vm. Every static bind
 * and inflate method resolves to ViewDataBinding with LayoutIds.viewholder_main_brand_prod. The
 * methods without a component argument use DataBindingUtil's default component.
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

import com.renrito.wondershop.fragment.main.viewholder.brand.BrandViewHolder;
import com.renrito.wondershop.model.TodayBrandProd;

import renrito.com.wondershoplib.LayoutIds;

public abstract class ViewholderMainBrandProdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvDuedate;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvPeriod;

  /**
   * dto and vm are independent: each has its own getter and abstract setter, so setting one leaves
   * the other as it was, and either may be null.
   */
  @Bindable
  protected TodayBrandProd dto;

  @Bindable
  protected BrandViewHolder vm;

  /**
   * Each view argument goes into the final field of the same name and is never reassigned.
   */
  protected ViewholderMainBrandProdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPic, TextView tvBrandName, TextView tvDuedate,
      TextView tvMainTitle, TextView tvPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.tvBrandName = tvBrandName;
    this.tvDuedate = tvDuedate;
    this.tvMainTitle = tvMainTitle;
    this.tvPeriod = tvPeriod;
  }

  public static ViewholderMainBrandProdBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating one, so an item view that is already
    // inflated can be bound again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderMainBrandProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderMainBrandProdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public TodayBrandProd getDto() {
    return dto;
  }

  @Nullable
  public BrandViewHolder getVm() {
    return vm;
  }

  public abstract void setDto(@Nullable TodayBrandProd dto);

  public abstract void setVm(@Nullable BrandViewHolder vm);

  @Deprecated
  public static ViewholderMainBrandProdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is viewholder_main_brand_prod.
    return (ViewholderMainBrandProdBinding) ViewDataBinding.bind(component, view, LayoutIds.viewholder_main_brand_prod);
  }

  @Deprecated
  @NonNull
  public static ViewholderMainBrandProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderMainBrandProdBinding>inflateInternal(inflater, LayoutIds.viewholder_main_brand_prod, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewholderMainBrandProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false: the item view comes back detached.
    return ViewDataBinding.<ViewholderMainBrandProdBinding>inflateInternal(inflater, LayoutIds.viewholder_main_brand_prod, null, false, component);
  }
}
