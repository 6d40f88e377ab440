/*
 * Exposes the views of the home top toolbar layout (an icon, a search icon and text, a search
 * background view and a nested basket binding) and two bindable values: a nullable Boolean cart
 * flag and the home activity view model. Setters for both values are abstract, while the getters
 * only return the protected fields a subclass fills. Static inflate overloads load the
 * include_home_top_toolbar layout, and bind overloads wrap a tree that is already inflated. The
 * overloads without a component forward the default binding component.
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

public abstract class HomeTopToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvSearch;

  /**
   * A binding of its own rather than a plain view, so the included basket layout's views are
   * reached through its fields, not through this class.
   */
  @NonNull
  public final IncludeHomeBasketBinding vBasket;

  @NonNull
  public final View vSearchBg;

  /**
   * A Boolean rather than a boolean, so it is null before setIsBlackCart runs; getIsBlackCart then
   * returns null, and a caller that unboxes it unchecked gets a NullPointerException.
   */
  @Bindable
  protected Boolean mIsBlackCart;

  @Bindable
  protected WHomeActivityVM mVm;

  protected HomeTopToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivSearch, TextView tvSearch, IncludeHomeBasketBinding vBasket,
      View vSearchBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivSearch = ivSearch;
    this.tvSearch = tvSearch;
    this.vBasket = vBasket;
    this.vSearchBg = vSearchBg;
  }

  public abstract void setIsBlackCart(@Nullable Boolean isBlackCart);

  @Nullable
  public Boolean getIsBlackCart() {
    return this.mIsBlackCart;
  }

  public abstract void setVm(@Nullable WHomeActivityVM vm);

  @Nullable
  public WHomeActivityVM getVm() {
    return this.mVm;
  }

  @NonNull
  public static HomeTopToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the toolbar is inflated using root's layout parameters but not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeTopToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id that bind uses below, so a view from either path yields a binding of this
    // class.
    return ViewDataBinding.<HomeTopToolbarBinding>inflateInternal(inflater, LayoutIds.include_home_top_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static HomeTopToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeTopToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the toolbar root detached and without parent
    // layout parameters.
    return ViewDataBinding.<HomeTopToolbarBinding>inflateInternal(inflater, LayoutIds.include_home_top_toolbar, null, false, component);
  }

  public static HomeTopToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTopToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails the cast if view is the root of some other layout's binding.
    return (HomeTopToolbarBinding)bind(component, view, LayoutIds.include_home_top_toolbar);
  }
}
