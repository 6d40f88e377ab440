/*
 * Declares the abstract data-binding base for one brand-day product banner row, which holds the
 * six views and the dto and vm variables that a generated subclass fills. The static inflate and
 * bind methods all funnel into ViewDataBinding.inflateInternal or bind with this banner's layout
 * id, so every instance they return is built from that layout. The subclass supplies the setters,
 * which write mDto and mVm; this class only reads them back through the getters.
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

import com.renrito.wondershop.model.TodayBrandDayBanner;
import com.renrito.wondershop.fragment.main.view.banner.TodayBrandDayBannerAltHolder;
import renrito.com.wondershoplib.LayoutIds;

/**
 * Base binding for one brand-day product banner: an image, text views for brand, product, price
 * and discount, and a mask view.
 */
public abstract class ViewholderMainTodayBranddayProdbannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProdName;

  /**
   * Mask view laid over the banner image.
   */
  @NonNull
  public final View vMask;

  /**
   * Holds the banner data bound into the views. Only the abstract setDto, implemented by the
   * subclass, writes it, and getDto returns it as is.
   */
  @Bindable
  protected TodayBrandDayBanner mDto;

  /**
   * The vm slot takes a holder type rather than a view model class, so its callbacks come from
   * that holder.
   */
  @Bindable
  protected TodayBrandDayBannerAltHolder mVm;

  /**
   * The view arguments must come in the same order the subclass passes them in.
   */
  protected ViewholderMainTodayBranddayProdbannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBanner, TextView tvBrandName, TextView tvDiscount,
      TextView tvPrice, TextView tvProdName, View vMask) {
    // The local field count is handed to ViewDataBinding, which sizes its table of observed fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.tvBrandName = tvBrandName;
    this.tvDiscount = tvDiscount;
    this.tvPrice = tvPrice;
    this.tvProdName = tvProdName;
    this.vMask = vMask;
  }

  /**
   * Implemented by the subclass, which is expected to store the value in mDto and schedule a
   * rebind.
   */
  public abstract void setDto(@Nullable TodayBrandDayBanner dto);

  @Nullable
  public TodayBrandDayBanner getDto() {
    // The field starts null in this class, so this returns null until a dto has been set.
    return mDto;
  }

  public abstract void setVm(@Nullable TodayBrandDayBannerAltHolder vm);

  @Nullable
  public TodayBrandDayBannerAltHolder getVm() {
    // Returns null until a holder has been set through setVm.
    return mVm;
  }

  @NonNull
  public static ViewholderMainTodayBranddayProdbannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Overloads without a component use the default component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, passing through the two-argument overload
   * with the default component.
   */
  @NonNull
  public static ViewholderMainTodayBranddayProdbannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a view inflated from the product banner layout, since the component overload
   * casts the result to this type.
   */
  public static ViewholderMainTodayBranddayProdbannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderMainTodayBranddayProdbannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id fixes the binding subclass, so the cast inside inflateInternal holds.
    return ViewDataBinding.<ViewholderMainTodayBranddayProdbannerBinding>inflateInternal(inflater, LayoutIds.viewholder_main_today_brandday_prodbanner, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewholderMainTodayBranddayProdbannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<ViewholderMainTodayBranddayProdbannerBinding>inflateInternal(inflater, LayoutIds.viewholder_main_today_brandday_prodbanner, null, false, component);
  }

  @Deprecated
  public static ViewholderMainTodayBranddayProdbannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding a view from any other layout makes this cast fail.
    return (ViewholderMainTodayBranddayProdbannerBinding)bind(component, view, LayoutIds.viewholder_main_today_brandday_prodbanner);
  }
}
