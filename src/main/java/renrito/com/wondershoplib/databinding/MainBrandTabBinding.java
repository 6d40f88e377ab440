/*
 * Declares the abstract binding for the brand-tab item layout. It holds the layout's single text
 * view and four bindable variables: brand, tab data, position and view model. A concrete subclass
 * supplies the setters that carry those variables into the views. Callers create an instance
 * through the static inflate overloads, or attach one to an already inflated view with bind, and
 * every one of these resolves to the same layout id.
 */
package renrito.com.wondershoplib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrito.wondershop.model.TodayBrand;
import com.renrito.wondershop.model.TodayBrandTab;
import com.renrito.wondershop.fragment.main.viewholder.brand.BrandTabVM;
import renrito.com.wondershoplib.LayoutIds;

public abstract class MainBrandTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @Bindable
  protected TodayBrand mBrand;

  @Bindable
  protected TodayBrandTab mDto;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BrandTabVM mVm;

  /**
   * Receives the text view already located by the subclass. The base class uses the local field
   * count to size its observer slots.
   */
  protected MainBrandTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * Abstract, so the concrete subclass decides how the value reaches the views; the getter only
   * returns the stored field, which is null unless a subclass setter has stored one.
   */
  public abstract void setBrand(@Nullable TodayBrand brand);

  @Nullable
  public TodayBrand getBrand() {
    return mBrand;
  }

  public abstract void setDto(@Nullable TodayBrandTab dto);

  @Nullable
  public TodayBrandTab getDto() {
    return mDto;
  }

  public abstract void setPosition(@Nullable Integer position);

  /**
   * Position is boxed, so an unset position reads as null rather than 0.
   */
  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setVm(@Nullable BrandTabVM vm);

  @Nullable
  public BrandTabVM getVm() {
    return mVm;
  }

  @NonNull
  public static MainBrandTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component set through DataBindingUtil; with attachToParent false the new
    // root takes the parent's layout params but is not added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainBrandTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a root view already inflated from this layout instead of inflating a new one.
   */
  public static MainBrandTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainBrandTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MainBrandTabBinding>inflateInternal(inflater, LayoutIds.viewholder_main_brand_tab, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MainBrandTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainBrandTabBinding>inflateInternal(inflater, LayoutIds.viewholder_main_brand_tab, null, false, component);
  }

  @Deprecated
  public static MainBrandTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed on this layout's id.
    return (MainBrandTabBinding)bind(component, view, LayoutIds.viewholder_main_brand_tab);
  }
}
