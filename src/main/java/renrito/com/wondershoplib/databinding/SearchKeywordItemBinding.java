/*
 * Binds one search keyword row layout to a SearchInputKeyword, its Integer position and a
 * SearchInputKeywordFragmentVM, and exposes a delete ImageView and two TextViews as final fields.
 * The inflate and bind overloads all reach ViewDataBinding with
 * LayoutIds.viewholder_search_input_keyword, and the shorter ones supply DataBindingUtil's default
 * component. The values are written only through abstract setters that a concrete subclass
 * implements, and the getters read the protected fields back.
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

import com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM;
import com.renrito.wondershop.model.SearchInputKeyword;

import renrito.com.wondershoplib.LayoutIds;

@SuppressWarnings("unchecked")
public abstract class SearchKeywordItemBinding extends ViewDataBinding {
  @Bindable
  protected SearchInputKeyword dto;

  /**
   * The position is a boxed Integer, so null is possible until setPosition is given a value.
   */
  @Bindable
  protected Integer position;

  @Bindable
  protected SearchInputKeywordFragmentVM vm;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvDate and tvTitle share a type, so passing them in the wrong order would compile yet swap the
   * fields.
   */
  protected SearchKeywordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, TextView tvDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  public abstract void setDto(@Nullable SearchInputKeyword dto);

  @Nullable
  public SearchInputKeyword getDto() {
    return dto;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  public abstract void setVm(@Nullable SearchInputKeywordFragmentVM vm);

  @Nullable
  public SearchInputKeywordFragmentVM getVm() {
    return vm;
  }

  @NonNull
  public static SearchKeywordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This only adds the default component and then uses the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchKeywordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchKeywordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchKeywordItemBinding>inflateInternal(inflater, LayoutIds.viewholder_search_input_keyword, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchKeywordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null with false leaves the row unattached and without parent layout params.
    return ViewDataBinding.<SearchKeywordItemBinding>inflateInternal(inflater, LayoutIds.viewholder_search_input_keyword, null, false, component);
  }

  public static SearchKeywordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchKeywordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of viewholder_search_input_keyword.
    return (SearchKeywordItemBinding)bind(component, view, LayoutIds.viewholder_search_input_keyword);
  }
}
