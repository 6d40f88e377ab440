/*
 * Declares the binding for the include_home_toolbar2 layout, exposing its cart icon, back icon,
 * title text and dot view, plus one bindable home activity view model. A subclass supplies setVm.
 * The static inflate and bind overloads create or attach a binding for that layout, and fall back
 * to DataBindingUtil's default component when none is given.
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

import com.renrito.wondershop.activity.vm.WHomeActivityVM;

import renrito.com.wondershoplib.LayoutIds;

public abstract class IncludeHomeToolbar2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDot;

  /**
   * Null until setVm runs; getVm returns it without any check.
   */
  @Bindable
  protected WHomeActivityVM mVm;

  /**
   * Views arrive already located from the inflated layout and are fixed for the binding's
   * lifetime.
   */
  protected IncludeHomeToolbar2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCart, ImageView ivLeftBack, TextView tvTitle, View vDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCart = ivCart;
    this.ivLeftBack = ivLeftBack;
    this.tvTitle = tvTitle;
    this.vDot = vDot;
  }

  @Nullable
  public WHomeActivityVM getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable WHomeActivityVM vm);

  @NonNull
  public static IncludeHomeToolbar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeHomeToolbar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHomeToolbar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflate: the root is not attached and receives no parent layout params.
    return (IncludeHomeToolbar2Binding) ViewDataBinding.inflateInternal(inflater, LayoutIds.include_home_toolbar2, null, false, component);
  }

  @NonNull
  @Deprecated
  public static IncludeHomeToolbar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or above; the cast assumes include_home_toolbar2 yields a
    // binding of this type.
    return (IncludeHomeToolbar2Binding) ViewDataBinding.inflateInternal(inflater, LayoutIds.include_home_toolbar2, root, attachToRoot, component);
  }

  public static IncludeHomeToolbar2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHomeToolbar2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from include_home_toolbar2; the cast assumes that layout
    // produced the view.
    return (IncludeHomeToolbar2Binding)bind(component, view, LayoutIds.include_home_toolbar2);
  }
}
