/*
 * Binds the viewholder_search_allbrand_secheader layout, exposing a name TextView and a plain View
 * field named view. It also holds three bindable variables: a SearchAllBrandItem, an Integer
 * position and a SearchAllBrandVM2. The static inflate and bind overloads supply the view tree
 * from LayoutIds.viewholder_search_allbrand_secheader. The abstract setters let a caller update
 * each variable on its own.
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

import com.renrito.wondershop.fragment.brand.holder.SearchAllBrandVM2;
import com.renrito.wondershop.model.SearchAllBrandItem;

import renrito.com.wondershoplib.LayoutIds;

public abstract class ViewholderSearchAllbrandSecheaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * This field is typed only as View, so anything beyond View methods would need a cast.
   */
  @NonNull
  public final View view;

  @Bindable
  protected SearchAllBrandItem dto;

  /**
   * position is boxed so it can hold null. Unboxing getPosition() into an int before any value is
   * stored throws NullPointerException.
   */
  @Bindable
  protected Integer position;

  /**
   * This view model is stored separately from dto and position, and each of the three is null
   * until its own setter assigns it.
   */
  @Bindable
  protected SearchAllBrandVM2 vm;

  protected ViewholderSearchAllbrandSecheaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName, View view) {
    // Both view fields are final and set only here, so they refer to the same views for this
    // binding's whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.view = view;
  }

  public abstract void setDto(@Nullable SearchAllBrandItem dto);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setVm(@Nullable SearchAllBrandVM2 vm);

  @Nullable
  public SearchAllBrandItem getDto() {
    return dto;
  }

  @Nullable
  public Integer getPosition() {
    return position;
  }

  @Nullable
  public SearchAllBrandVM2 getVm() {
    return vm;
  }

  @NonNull
  public static ViewholderSearchAllbrandSecheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload forwards root and attachToRoot along with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderSearchAllbrandSecheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewholderSearchAllbrandSecheaderBinding bind(@NonNull View view) {
    // The single-argument bind uses the default component and expects a view inflated from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderSearchAllbrandSecheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutIds.viewholder_search_allbrand_secheader is the only layout this binding type
    // inflates.
    return ViewDataBinding.<ViewholderSearchAllbrandSecheaderBinding>inflateInternal(inflater, LayoutIds.viewholder_search_allbrand_secheader, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewholderSearchAllbrandSecheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderSearchAllbrandSecheaderBinding>inflateInternal(inflater, LayoutIds.viewholder_search_allbrand_secheader, null, false, component);
  }

  @Deprecated
  public static ViewholderSearchAllbrandSecheaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass result is a ViewDataBinding, so it is cast to this class.
    return (ViewholderSearchAllbrandSecheaderBinding)bind(component, view, LayoutIds.viewholder_search_allbrand_secheader);
  }
}
