/*
 * Declares the binding for the fragment_search_input_default layout. It holds the search edit box
 * with its back, delete and search icons, plus four nested include bindings for the default
 * keyword list, network error, result and suggestion panels. Four bindable variables are stored
 * here: the activity and fragment view models and the keyword and suggestion lists. A subclass
 * implements their setters. The static inflate and bind overloads create a binding for the layout
 * or attach one to an existing view.
 */
package renrito.com.wondershoplib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrito.wondershop.activity.vm.WHomeActivityVM;
import com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM;
import com.renrito.wondershop.model.SearchInputKeyword;
import com.renrito.wondershop.model.SearchSuggest;

import java.util.List;

import renrito.com.wondershoplib.LayoutIds;

public abstract class SearchInputKeywordBindingBase extends ViewDataBinding {
  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final View vUnderline;

  /**
   * Each Include*Binding field is the child binding of an include in this layout, so the nested
   * panel's views are reached through that object rather than directly from this class.
   */
  @NonNull
  public final IncludeSearchInputKeywordBinding vgDefault;

  @NonNull
  public final IncludeNetworkErrorBinding vgError;

  @NonNull
  public final ConstraintLayout vgRoot;

  @NonNull
  public final RelativeLayout vgSearchEdit;

  @NonNull
  public final IncludeSearchInputResultBinding vgSearchResult;

  @NonNull
  public final IncludeSearchInputSuggestBinding vgSuggest;

  /**
   * Activity-level view model, kept separate from mVm, which is the fragment's own view model.
   */
  @Bindable
  protected WHomeActivityVM mActVm;

  /**
   * Lists are held by reference; this class does not distinguish null from empty.
   */
  @Bindable
  protected List<SearchInputKeyword> mInputKeywords;

  @Bindable
  protected List<SearchSuggest> mSuggests;

  @Bindable
  protected SearchInputKeywordFragmentVM mVm;

  /**
   * Child bindings arrive as already created objects, so each nested panel is bound before this
   * base stores it.
   */
  protected SearchInputKeywordBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edSearch, ImageView ivBack, ImageView ivDelete, ImageView ivSearch, View vUnderline,
      IncludeSearchInputKeywordBinding vgDefault, IncludeNetworkErrorBinding vgError,
      ConstraintLayout vgRoot, RelativeLayout vgSearchEdit,
      IncludeSearchInputResultBinding vgSearchResult, IncludeSearchInputSuggestBinding vgSuggest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearch = edSearch;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivSearch = ivSearch;
    this.vUnderline = vUnderline;
    this.vgDefault = vgDefault;
    this.vgError = vgError;
    this.vgRoot = vgRoot;
    this.vgSearchEdit = vgSearchEdit;
    this.vgSearchResult = vgSearchResult;
    this.vgSuggest = vgSuggest;
  }

  @Nullable
  public WHomeActivityVM getActVm() {
    return mActVm;
  }

  @Nullable
  public List<SearchInputKeyword> getInputKeywords() {
    return mInputKeywords;
  }

  @Nullable
  public List<SearchSuggest> getSuggests() {
    return mSuggests;
  }

  @Nullable
  public SearchInputKeywordFragmentVM getVm() {
    return mVm;
  }

  /**
   * Setters are left abstract; this class only holds the fields that the getters read.
   */
  public abstract void setActVm(@Nullable WHomeActivityVM actVm);

  public abstract void setInputKeywords(@Nullable List<SearchInputKeyword> inputKeywords);

  public abstract void setSuggests(@Nullable List<SearchSuggest> suggests);

  public abstract void setVm(@Nullable SearchInputKeywordFragmentVM vm);

  @NonNull
  public static SearchInputKeywordBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchInputKeywordBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent; the overloads below take an explicit component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchInputKeywordBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflate: the root is not attached and receives no parent layout params, so the
    // caller must add it.
    return (SearchInputKeywordBindingBase) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_search_input_default, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SearchInputKeywordBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or above; the cast assumes fragment_search_input_default
    // yields a binding of this type.
    return (SearchInputKeywordBindingBase) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_search_input_default, root, attachToRoot, component);
  }

  public static SearchInputKeywordBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchInputKeywordBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_search_input_default; the cast relies on that
    // layout having produced it.
    return (SearchInputKeywordBindingBase)bind(component, view, LayoutIds.fragment_search_input_default);
  }
}
