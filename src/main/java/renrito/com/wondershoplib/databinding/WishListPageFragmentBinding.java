/*
 * Binds the wish list page fragment layout to its single RecyclerView and to two bindable view
 * models, a WHomeActivityVM and a WishListPageFragmentVM. The static inflate and bind methods
 * create the binding for LayoutIds.wish_list_page_fragment, and the short overloads add the
 * default binding component. A concrete subclass implements setActivityVM and setVm. The getters
 * read the fields back and return null until a value is set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renrito.wondershop.activity.vm.WHomeActivityVM;
import com.renrito.wondershop.fragment.wishlist.vm.WishListPageFragmentVM;
import renrito.com.wondershoplib.LayoutIds;

public abstract class WishListPageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * The fields have no m prefix, so getActivityVM and getVm read activityVM and vm directly, and
   * subclass setters must use those names.
   */
  @Bindable
  protected WHomeActivityVM activityVM;

  @Bindable
  protected WishListPageFragmentVM vm;

  /**
   * Keeps the list view after the superclass has recorded the component, root and local field
   * count.
   */
  protected WishListPageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @Nullable
  public WHomeActivityVM getActivityVM() {
    return activityVM;
  }

  @Nullable
  public WishListPageFragmentVM getVm() {
    return vm;
  }

  /**
   * Left to the subclass, which decides how each view model reaches the list and the other views.
   */
  public abstract void setActivityVM(@Nullable WHomeActivityVM activityVM);

  public abstract void setVm(@Nullable WishListPageFragmentVM vm);

  /**
   * Forwards with the default component; attachToRoot true adds the fragment view to root
   * immediately.
   */
  @NonNull
  public static WishListPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WishListPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload with no parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static WishListPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
    return ViewDataBinding.<WishListPageFragmentBinding>inflateInternal(inflater, LayoutIds.wish_list_page_fragment, null, false, component);
  }

  public static WishListPageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found or made for the wish list layout id, so the view must come from that
   * layout.
   */
  @Deprecated
  public static WishListPageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (WishListPageFragmentBinding)bind(component, view, LayoutIds.wish_list_page_fragment);
  }

  /**
   * Last step of the inflate paths that take a parent, where the layout id is fixed.
   */
  @Deprecated
  @NonNull
  public static WishListPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WishListPageFragmentBinding>inflateInternal(inflater, LayoutIds.wish_list_page_fragment, root, attachToRoot, component);
  }
}
