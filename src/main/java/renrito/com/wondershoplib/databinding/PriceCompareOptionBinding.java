/*
 * Declares the typed view fields and the vm variable for the price-compare option dialog layout,
 * and the static ways to get an instance. Each inflate and bind overload ends in the data binding
 * library with the same layout id, dialog_pricecomare_option. The overloads without a component
 * use DataBindingUtil's default component. A concrete subclass must supply setVm and the binding
 * logic.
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
import androidx.recyclerview.widget.RecyclerView;

import pricecompare.bottomsheet.PriceCompareViewModel;
import renrito.com.wondershoplib.LayoutIds;

public abstract class PriceCompareOptionBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final View viewBar;

  /**
   * This field is written by the concrete setVm, and getVm returns it.
   */
  @Bindable
  protected PriceCompareViewModel vm;

  protected PriceCompareOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RecyclerView rvOption, TextView textView, TextView tvRefresh, View viewBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.rvOption = rvOption;
    this.textView = textView;
    this.tvRefresh = tvRefresh;
    this.viewBar = viewBar;
  }

  /**
   * A subclass decides whether setting vm marks views dirty and schedules a rebind.
   */
  public abstract void setVm(@Nullable PriceCompareViewModel vm);

  @Nullable
  public PriceCompareViewModel getVm() {
    return vm;
  }

  @NonNull
  public static PriceCompareOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes the caller's parent and attach choice through unchanged. Only the component is
    // defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriceCompareOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PriceCompareOptionBinding>inflateInternal(inflater, LayoutIds.dialog_pricecomare_option, root, attachToRoot, component);
  }

  @NonNull
  public static PriceCompareOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriceCompareOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the view is inflated detached, and the caller must add binding.getRoot()
    // to a hierarchy.
    return ViewDataBinding.<PriceCompareOptionBinding>inflateInternal(inflater, LayoutIds.dialog_pricecomare_option, null, false, component);
  }

  public static PriceCompareOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PriceCompareOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must come from this layout.
    return (PriceCompareOptionBinding)bind(component, view, LayoutIds.dialog_pricecomare_option);
  }
}
