/*
 * Binds the wish list screen: a tab view and a toolbar, each held as a nested binding of its own
 * included layout, and a ViewPager2 for the pages. It has bindable slots for the home activity
 * view model and the wish list view model. Both setters are abstract, and getActivityVM and getVm
 * only return the protected fields. Static inflate overloads build the wish_list_fragment tree and
 * bind overloads wrap an existing one. The forms without a component pass the default binding
 * component on.
 */
package renrito.com.wondershoplib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renrito.wondershop.activity.vm.WHomeActivityVM;
import com.renrito.wondershop.fragment.wishlist.vm.WishListViewModel;

import renrito.com.wondershoplib.LayoutIds;

public abstract class WishListFragmentBinding extends ViewDataBinding {
  /**
   * A nested binding, so the tab layout's views are reached through its own fields rather than
   * through this class.
   */
  @NonNull
  public final WishListTabViewBinding tlTab;

  /**
   * Also a nested binding of the included toolbar layout.
   */
  @NonNull
  public final IncludeHomeToolbar2Binding vToolbar;

  @NonNull
  public final ViewPager2 vpPage;

  /**
   * getActivityVM returns null until a subclass's setActivityVM has stored a model.
   */
  @Bindable
  protected WHomeActivityVM mActivityVM;

  /**
   * getVm returns null until setVm has stored a model.
   */
  @Bindable
  protected WishListViewModel mVm;

  protected WishListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WishListTabViewBinding tlTab, IncludeHomeToolbar2Binding vToolbar, ViewPager2 vpPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlTab = tlTab;
    this.vToolbar = vToolbar;
    this.vpPage = vpPage;
  }

  public abstract void setActivityVM(@Nullable WHomeActivityVM activityVM);

  @Nullable
  public WHomeActivityVM getActivityVM() {
    return this.mActivityVM;
  }

  public abstract void setVm(@Nullable WishListViewModel vm);

  @Nullable
  public WishListViewModel getVm() {
    return this.mVm;
  }

  @NonNull
  public static WishListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false lets a fragment return the view without it being added to the container
    // yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WishListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns whatever binding inflateInternal builds for wish_list_fragment, typed to this class.
    return ViewDataBinding.<WishListFragmentBinding>inflateInternal(inflater, LayoutIds.wish_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WishListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WishListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no parent layout parameters.
    return ViewDataBinding.<WishListFragmentBinding>inflateInternal(inflater, LayoutIds.wish_list_fragment, null, false, component);
  }

  public static WishListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WishListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // If view belongs to a different layout's binding the cast fails; a null result passes through
    // unchanged.
    return (WishListFragmentBinding)bind(component, view, LayoutIds.wish_list_fragment);
  }
}
