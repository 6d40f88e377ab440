/*
 * Declares the abstract binding for the search brand history header layout and exposes its
 * RecyclerView, TabLayout and divider view as fields set once in the constructor. The dto and vm
 * values live in bindable fields that the getters return, and storing them is left to the abstract
 * setters. Every inflate and bind overload ends in one ViewDataBinding call with this layout's id
 * and casts the result to this type.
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

import com.renrito.wondershop.fragment.search.vm.SearchRecBrandFragmentVM;
import com.renrito.wondershop.model.SearchRecBrandTab;
import com.renrito.wondershop.uicomponent.tablayout.TabLayout;

public abstract class SearchRecBrandHistoryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCateogry;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View vLine1;

  @Bindable
  protected SearchRecBrandTab mDto;

  @Bindable
  protected SearchRecBrandFragmentVM mVm;

  protected SearchRecBrandHistoryHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCateogry, TabLayout tabLayout, View vLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCateogry = rvCateogry;
    this.tabLayout = tabLayout;
    this.vLine1 = vLine1;
  }

  /**
   * Abstract: getDto only returns what an implementation has put in mDto.
   */
  public abstract void setDto(@Nullable SearchRecBrandTab dto);

  @Nullable
  public SearchRecBrandTab getDto() {
    return mDto;
  }

  public abstract void setVm(@Nullable SearchRecBrandFragmentVM vm);

  @Nullable
  public SearchRecBrandFragmentVM getVm() {
    return mVm;
  }

  @NonNull
  public static SearchRecBrandHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchRecBrandHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout is inflated unattached, because the deprecated overload below
    // passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchRecBrandHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is of this type.
    return (SearchRecBrandHistoryHeaderBinding)ViewDataBinding.inflateInternal(inflater, renrito.com.wondershoplib.LayoutIds.viewholder_search_recbrand_history_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchRecBrandHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SearchRecBrandHistoryHeaderBinding)ViewDataBinding.inflateInternal(inflater, renrito.com.wondershoplib.LayoutIds.viewholder_search_recbrand_history_header, null, false, component);
  }

  public static SearchRecBrandHistoryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchRecBrandHistoryHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view against this layout's id, so the view should come from that layout.
    return (SearchRecBrandHistoryHeaderBinding)ViewDataBinding.bind(component, view, renrito.com.wondershoplib.LayoutIds.viewholder_search_recbrand_history_header);
  }
}
