/*
 * Exposes a cart button, a dot view and the cart container from the include_home_basket layout,
 * plus two bindable variables. The variables are a home activity view model and a Boolean
 * black-cart flag. Instances come from the inflate overloads or from bind, which pass this
 * layout's id to the data binding library. A concrete subclass implements setVm and setIsBlackCart
 * and decides how each value reaches the views.
 */
package renrito.com.wondershoplib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrito.wondershop.activity.vm.WHomeActivityVM;

import renrito.com.wondershoplib.LayoutIds;

public abstract class IncludeHomeBasketBinding extends ViewDataBinding {

  /**
   * Held here for getVm; only the subclass's setVm writes it.
   */
  @Bindable protected WHomeActivityVM mVm;
  /**
   * Boxed, so getIsBlackCart returns null until a value is set, and unboxing it before then throws
   * NullPointerException.
   */
  @Bindable protected Boolean mIsBlackCart;

  @NonNull
  public final ImageView cartButton;

  @NonNull
  public final View vDot;

  @NonNull
  public final RelativeLayout vgCart;

  /**
   * The three views arrive already found by the subclass and stay fixed for the life of the
   * binding.
   */
  protected IncludeHomeBasketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cartButton, View vDot, RelativeLayout vgCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartButton = cartButton;
    this.vDot = vDot;
    this.vgCart = vgCart;
  }

  public abstract void setVm(@Nullable WHomeActivityVM vm);

  @Nullable
  public WHomeActivityVM getVm() {
    return mVm;
  }

  public abstract void setIsBlackCart(@Nullable Boolean blackCart);

  @Nullable
  public Boolean getIsBlackCart() {
    return mIsBlackCart;
  }

  /**
   * Delegates with the default binding component and, through the two-argument overload, with no
   * parent view.
   */
  @NonNull
  public static IncludeHomeBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeHomeBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHomeBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeHomeBasketBinding>inflateInternal(inflater, LayoutIds.include_home_basket, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeHomeBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeHomeBasketBinding>inflateInternal(inflater, LayoutIds.include_home_basket, null, false, component);
  }

  /**
   * Casts the binding found for view to this type, so view must be the root of an
   * include_home_basket layout.
   */
  public static IncludeHomeBasketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHomeBasketBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeHomeBasketBinding)bind(component, view, LayoutIds.include_home_basket);
  }
}
