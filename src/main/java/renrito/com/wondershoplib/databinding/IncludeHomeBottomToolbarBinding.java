/*
 * Wraps the include_home_bottom_toolbar layout, which holds a HomeBottomNavigationView and five
 * LinearLayout groups, together with a nullable WHomeActivityVM. ActivityHomeBinding keeps one of
 * these in its vBottom field. The bottom bar can therefore be reached through that parent binding,
 * or by inflating or binding this layout directly. Every factory routes to a ViewDataBinding
 * helper using LayoutIds.include_home_bottom_toolbar.
 */
package renrito.com.wondershoplib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrito.wondershop.activity.vm.WHomeActivityVM;
import com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView;

import renrito.com.wondershoplib.LayoutIds;

public abstract class IncludeHomeBottomToolbarBinding extends ViewDataBinding {
  @NonNull
  public final HomeBottomNavigationView navHome;

  /**
   * The five group fields share one type, and the constructor assigns them purely by argument
   * position, so swapping two arguments would swap which group each field names.
   */
  @NonNull
  public final LinearLayout vgBrand;

  @NonNull
  public final LinearLayout vgHome;

  @NonNull
  public final LinearLayout vgMypage;

  @NonNull
  public final LinearLayout vgSearch;

  @NonNull
  public final LinearLayout vgWish;

  /**
   * This is a separate vm from the one on ActivityHomeBinding, with its own setter and getter, and
   * it reads null until a value is stored.
   */
  @Bindable
  protected WHomeActivityVM vm;

  protected IncludeHomeBottomToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HomeBottomNavigationView navHome, LinearLayout vgBrand,
      LinearLayout vgHome, LinearLayout vgMypage, LinearLayout vgSearch,
      LinearLayout vgWish) {
    // The local field count passed up sizes the superclass's listener table for observable fields
    // used in the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.navHome = navHome;
    this.vgBrand = vgBrand;
    this.vgHome = vgHome;
    this.vgMypage = vgMypage;
    this.vgSearch = vgSearch;
    this.vgWish = vgWish;
  }

  public abstract void setVm(@Nullable WHomeActivityVM vm);

  @Nullable
  public WHomeActivityVM getVm() {
    return vm;
  }

  @NonNull
  public static IncludeHomeBottomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is supplied here, so callers without a custom component
    // use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeHomeBottomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeHomeBottomToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeHomeBottomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating always uses LayoutIds.include_home_bottom_toolbar, so the returned object's fields
    // match that layout's views.
    return ViewDataBinding.<IncludeHomeBottomToolbarBinding>inflateInternal(inflater, LayoutIds.include_home_bottom_toolbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeHomeBottomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeHomeBottomToolbarBinding>inflateInternal(inflater, LayoutIds.include_home_bottom_toolbar, null, false, component);
  }

  @Deprecated
  public static IncludeHomeBottomToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the superclass bind helper is typed as ViewDataBinding.
    return (IncludeHomeBottomToolbarBinding)bind(component, view, LayoutIds.include_home_bottom_toolbar);
  }
}
