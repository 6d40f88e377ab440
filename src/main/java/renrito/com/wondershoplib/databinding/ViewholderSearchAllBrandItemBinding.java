/*
 * Declares the abstract binding for the viewholder_search_allbrand_item layout: two TextViews plus
 * three bindable inputs, position, dto and vm, whose setters a subclass implements. Every inflate
 * and bind overload ends in inflateInternal or bind with that layout id. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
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

import com.renrito.wondershop.fragment.brand.holder.SearchAllBrandVM;
import com.renrito.wondershop.model.SearchAllBrandItem;
import renrito.com.wondershoplib.LayoutIds;

public abstract class ViewholderSearchAllBrandItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFollowBrand;

  @NonNull
  public final TextView tvName;

  /**
   * Protected so the subclass setters can store into them; the getters return them as stored, null
   * until a setter runs.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected SearchAllBrandItem mDto;

  @Bindable
  protected SearchAllBrandVM mVm;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass registers; the two
   * views come from the subclass's mapped bindings array.
   */
  protected ViewholderSearchAllBrandItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvFollowBrand, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFollowBrand = tvFollowBrand;
    this.tvName = tvName;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setDto(@Nullable SearchAllBrandItem dto);

  @Nullable
  public SearchAllBrandItem getDto() {
    return mDto;
  }

  public abstract void setVm(@Nullable SearchAllBrandVM vm);

  @Nullable
  public SearchAllBrandVM getVm() {
    return mVm;
  }

  /**
   * With a parent and attachToParent false, the parent still supplies layout params, but the new
   * root is not added to it.
   */
  @NonNull
  public static ViewholderSearchAllBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderSearchAllBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewholderSearchAllBrandItemBinding>inflateInternal(inflater, LayoutIds.viewholder_search_allbrand_item, parent, attachToParent, component);
  }

  @NonNull
  public static ViewholderSearchAllBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is never
   * attached.
   */
  @Deprecated
  @NonNull
  public static ViewholderSearchAllBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderSearchAllBrandItemBinding>inflateInternal(inflater, LayoutIds.viewholder_search_allbrand_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ViewholderSearchAllBrandItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderSearchAllBrandItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewholderSearchAllBrandItemBinding)bind(component, view, LayoutIds.viewholder_search_allbrand_item);
  }
}
