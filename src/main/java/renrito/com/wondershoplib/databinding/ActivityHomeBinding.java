/*
 * Gives typed access to the views of the activity_home layout and to one nullable WHomeActivityVM
 * variable. Callers get an instance in one of two ways: inflate builds a new view tree from
 * LayoutIds.activity_home, and bind wraps a tree that was already inflated from that layout. The
 * short overloads only add DataBindingUtil's default component before delegating. The constructor
 * fills the view fields once, while vm stays null until a value reaches it through setVm, which
 * concrete subclasses implement.
 */
package renrito.com.wondershoplib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.renrito.wondershop.activity.vm.WHomeActivityVM;
import com.renrito.wondershop.uicomponent.HomeTabLayout;

import renrito.com.wondershoplib.LayoutIds;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * This field holds the binding of an included layout, not a View, so the toolbar's own views are
   * reached through that binding's fields.
   */
  @NonNull
  public final HomeTopToolbarBinding searchLayout;

  @NonNull
  public final HomeTabLayout tabLayout;

  /**
   * This is the bottom bar's binding, which carries its own separate vm variable of the same
   * WHomeActivityVM type.
   */
  @NonNull
  public final IncludeHomeBottomToolbarBinding vBottom;

  @NonNull
  public final LinearLayout vHeader;

  @NonNull
  public final CoordinatorLayout vgRoot;

  @Bindable
  protected WHomeActivityVM vm;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FragmentContainerView navHostFragment,
      HomeTopToolbarBinding searchLayout, HomeTabLayout tabLayout,
      IncludeHomeBottomToolbarBinding vBottom, LinearLayout vHeader,
      CoordinatorLayout vgRoot) {
    // The superclass keeps the component and the root view, and uses the local field count to size
    // its table of observable-field listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.navHostFragment = navHostFragment;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.vBottom = vBottom;
    this.vHeader = vHeader;
    this.vgRoot = vgRoot;
  }

  public abstract void setVm(@Nullable WHomeActivityVM vm);

  @Nullable
  public WHomeActivityVM getVm() {
    return vm;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, the inflater still takes layout params from
    // root but leaves adding the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Because no parent is passed, the returned root has no container layout params until the
    // caller attaches it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which XML is inflated, and the bind overload below must use the same
    // id to match.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, LayoutIds.activity_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, LayoutIds.activity_home, null, false, component);
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass helper returns a plain ViewDataBinding, so the result is cast back to this
    // type.
    return (ActivityHomeBinding)bind(component, view, LayoutIds.activity_home);
  }
}
