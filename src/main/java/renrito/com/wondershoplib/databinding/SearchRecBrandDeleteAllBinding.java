/*
 * Declares the abstract binding for the "delete all" row of the recommended-brand search history.
 * It exposes the clear button and the message text view, and holds three bindable variables: the
 * row data, a nullable show flag and the view model. A concrete subclass implements the setters
 * that apply them. The inflate and bind overloads all resolve to one layout id and fall back to
 * the default binding component when none is given.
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

import com.renrito.wondershop.model.SearchRecBrandDatum;
import com.renrito.wondershop.fragment.search.recbrand.SearchRecBrandVM;
import renrito.com.wondershoplib.LayoutIds;

public abstract class SearchRecBrandDeleteAllBinding extends ViewDataBinding {
  @NonNull
  public final View btnClear;

  @NonNull
  public final TextView tvMsg;

  @Bindable
  protected SearchRecBrandDatum dto;

  @Bindable
  protected Boolean showDeleteAll;

  @Bindable
  protected SearchRecBrandVM vm;

  /**
   * Both views arrive already located; the base class uses the local field count to size its
   * observer slots.
   */
  protected SearchRecBrandDeleteAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View btnClear, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.tvMsg = tvMsg;
  }

  public abstract void setDto(@Nullable SearchRecBrandDatum dto);

  @Nullable
  public SearchRecBrandDatum getDto() {
    return dto;
  }

  /**
   * The flag is a boxed Boolean, so besides true and false it can be null before any setter stores
   * a value.
   */
  public abstract void setShowDeleteAll(@Nullable Boolean showDeleteAll);

  @Nullable
  public Boolean getShowDeleteAll() {
    // Returns only what a subclass setter stored and does not read the views.
    return showDeleteAll;
  }

  public abstract void setVm(@Nullable SearchRecBrandVM vm);

  @Nullable
  public SearchRecBrandVM getVm() {
    return vm;
  }

  @NonNull
  public static SearchRecBrandDeleteAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component set through DataBindingUtil; with attachToParent false the root
    // is sized for the parent but not added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchRecBrandDeleteAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SearchRecBrandDeleteAllBinding bind(@NonNull View view) {
    // Binds an existing root of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchRecBrandDeleteAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SearchRecBrandDeleteAllBinding>inflateInternal(inflater, LayoutIds.viewholder_search_recbrand_history_deleteall, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SearchRecBrandDeleteAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchRecBrandDeleteAllBinding>inflateInternal(inflater, LayoutIds.viewholder_search_recbrand_history_deleteall, null, false, component);
  }

  @Deprecated
  public static SearchRecBrandDeleteAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup uses this row layout's id.
    return (SearchRecBrandDeleteAllBinding)bind(component, view, LayoutIds.viewholder_search_recbrand_history_deleteall);
  }
}
