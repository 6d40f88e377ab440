/*
 * Holds the views of the today brand-day banner layout and its two bindable values, a banner model
 * and its holder, for a concrete subclass to fill in. The static inflate and bind methods are the
 * entry points. The short ones add the default binding component and forward to the overloads that
 * create the binding for LayoutIds.viewholder_main_today_brandday_banner. After creation a caller
 * sets the banner and holder, and the getters only read the fields back.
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

import com.renrito.wondershop.fragment.main.view.banner.TodayBrandDayBannerHolder;
import com.renrito.wondershop.model.TodayBrandDayBanner;
import renrito.com.wondershoplib.LayoutIds;

public abstract class MainTodayBrandDayBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vMask;

  /**
   * Both bindable fields start null and get a value only through the subclass setters; mVm holds a
   * TodayBrandDayBannerHolder, not a separate view model class.
   */
  @Bindable
  protected TodayBrandDayBanner mDto;

  @Bindable
  protected TodayBrandDayBannerHolder mVm;

  /**
   * Stores the five views after the superclass has recorded the component, root and local field
   * count.
   */
  protected MainTodayBrandDayBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView ivBanner, TextView tvBrand, TextView tvDate,
                                           TextView tvTitle, View vMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.tvBrand = tvBrand;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.vMask = vMask;
  }

  @Nullable
  public TodayBrandDayBanner getDto() {
    return mDto;
  }

  @Nullable
  public TodayBrandDayBannerHolder getVm() {
    return mVm;
  }

  /**
   * Declared abstract so the subclass decides how a new banner or holder is stored and how the
   * views are refreshed.
   */
  public abstract void setDto(@Nullable TodayBrandDayBanner dto);

  public abstract void setVm(@Nullable TodayBrandDayBannerHolder vm);

  /**
   * With root null and attachToRoot false this gives the same result as the one-argument overload;
   * a parent only lends layout parameters unless attachToRoot is true.
   */
  @NonNull
  public static MainTodayBrandDayBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainTodayBrandDayBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainTodayBrandDayBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
    return ViewDataBinding.<MainTodayBrandDayBannerBinding>inflateInternal(inflater, LayoutIds.viewholder_main_today_brandday_banner, null, false, component);
  }

  public static MainTodayBrandDayBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Finds or creates the binding for an existing view and casts it, so the view has to belong to
   * the brand-day banner layout.
   */
  @Deprecated
  public static MainTodayBrandDayBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainTodayBrandDayBannerBinding)bind(component, view, LayoutIds.viewholder_main_today_brandday_banner);
  }

  /**
   * Final step of the inflate paths that take a parent; the layout id here must match the one in
   * the null-parent overload.
   */
  @Deprecated
  @NonNull
  public static MainTodayBrandDayBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainTodayBrandDayBannerBinding>inflateInternal(inflater, LayoutIds.viewholder_main_today_brandday_banner, root, attachToRoot, component);
  }
}
