/*
 * Binds one product suggestion row of the search-input list: a search icon and a title text, with
 * three bindable inputs. The inputs are the SearchSuggest data, the row's Integer position and the
 * SearchInputKeywordFragmentVM of the search fragment. All three setters are abstract, and the
 * getters only return the protected fields, each null until its setter has stored a value. Static
 * inflate overloads build the viewholder_search_input_suggest_prod tree and bind overloads wrap an
 * existing one. The forms without a component forward DataBindingUtil.getDefaultComponent().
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
import com.renrito.wondershop.model.SearchSuggest;

import renrito.com.wondershoplib.LayoutIds;

public abstract class ViewholderSearchInputSuggestProdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setDto runs; getDto returns it unchanged.
   */
  @Bindable
  protected SearchSuggest mDto;

  /**
   * An Integer rather than an int, so it is null until setPosition runs; unboxing getPosition()
   * unchecked would throw a NullPointerException.
   */
  @Bindable
  protected Integer position;

  /**
   * getVm returns null until setVm has stored a model.
   */
  @Bindable
  protected SearchInputKeywordFragmentVM mVm;

  protected ViewholderSearchInputSuggestProdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSearch, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.tvTitle = tvTitle;
  }

  public abstract void setDto(@Nullable SearchSuggest dto);

  @Nullable
  public SearchSuggest getDto() {
    return this.mDto;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return this.position;
  }

  public abstract void setVm(@Nullable SearchInputKeywordFragmentVM vm);

  @Nullable
  public SearchInputKeywordFragmentVM getVm() {
    return this.mVm;
  }

  @NonNull
  public static ViewholderSearchInputSuggestProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the row out of root, as list adapters expect when creating holders.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderSearchInputSuggestProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must match the one bind uses below so both paths give this binding class.
    return ViewDataBinding.<ViewholderSearchInputSuggestProdBinding>inflateInternal(inflater, LayoutIds.viewholder_search_input_suggest_prod, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderSearchInputSuggestProdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderSearchInputSuggestProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root with no parent layout parameters.
    return ViewDataBinding.<ViewholderSearchInputSuggestProdBinding>inflateInternal(inflater, LayoutIds.viewholder_search_input_suggest_prod, null, false, component);
  }

  public static ViewholderSearchInputSuggestProdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderSearchInputSuggestProdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of viewholder_search_input_suggest_prod; a null result
    // passes through unchanged.
    return (ViewholderSearchInputSuggestProdBinding)bind(component, view, LayoutIds.viewholder_search_input_suggest_prod);
  }
}
