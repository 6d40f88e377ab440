/*
 * Exposes the pager view and two bindable view-model slots of the fragment_home_viewpager layout
 * as a data binding base class. Callers get an instance through one of the inflate overloads or
 * through bind. Each of these ends in the data binding library's inflateInternal or bind, called
 * with this layout's id. A concrete subclass supplies setVm and setActVm, which push the two view
 * models into the layout.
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
import com.renrito.wondershop.fragment.main.vm.WsHomeViewPagerFragmentVM;

import renrito.com.wondershoplib.LayoutIds;

public abstract class FragmentHomeViewpagerBinding extends ViewDataBinding {

  /**
   * Read back by getVm and written only through the abstract setVm, so the subclass decides
   * whether a change triggers a rebind.
   */
  @Bindable protected WsHomeViewPagerFragmentVM vm;
  @Bindable protected WHomeActivityVM actVm;
  /**
   * The pager from the layout, handed in once at construction and never reassigned.
   */
  @NonNull
  public final ViewPager2 vpFragments;

  protected FragmentHomeViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 vpFragments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpFragments = vpFragments;
  }

  public abstract void setActVm(@Nullable WHomeActivityVM actVm);

  @Nullable
  public WHomeActivityVM getActVm() {
    return actVm;
  }

  public abstract void setVm(@Nullable WsHomeViewPagerFragmentVM vm);

  @Nullable
  public WsHomeViewPagerFragmentVM getVm() {
    return vm;
  }

  /**
   * Uses the default binding component, so the result matches the four-argument overload called
   * with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static FragmentHomeViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeViewpagerBinding>inflateInternal(inflater, LayoutIds.fragment_home_viewpager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and with attachToRoot false, so the root view comes back detached and
   * the caller must add it to a hierarchy.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeViewpagerBinding>inflateInternal(inflater, LayoutIds.fragment_home_viewpager, null, false, component);
  }

  public static FragmentHomeViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The found binding is cast to this type, so view must come from the fragment_home_viewpager
   * layout.
   */
  @Deprecated
  public static FragmentHomeViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeViewpagerBinding)bind(component, view, LayoutIds.fragment_home_viewpager);
  }
}
