/*
 * Abstract data-binding holder for the include_search_input_suggest layout. Its bindable variables
 * are a list of SearchSuggest items, a SearchInputKeywordFragmentVM and a WHomeActivityVM, and its
 * one kept view is a RecyclerView. Getters return the stored fields, which are null until the
 * subclass setters run. The static inflate and bind variants all funnel into ViewDataBinding with
 * the include_search_input_suggest layout id, and the overloads without a component fill it in
 * from DataBindingUtil's default.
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

import com.renrito.wondershop.activity.vm.WHomeActivityVM;
import com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM;
import com.renrito.wondershop.model.SearchSuggest;

import java.util.List;

public abstract class IncludeSearchInputSuggestBinding extends ViewDataBinding {

    @Bindable
    protected List<SearchSuggest> dto;

    @Bindable
    protected SearchInputKeywordFragmentVM vm;

    @Bindable
    protected WHomeActivityVM actVm;

    @NonNull
    public final RecyclerView rvInputSuggestList;

    /**
     * Only the RecyclerView is passed in as a view; the root view goes to ViewDataBinding together
     * with the count of observed fields.
     */
    protected IncludeSearchInputSuggestBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView rvInputSuggestList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvInputSuggestList = rvInputSuggestList;
    }

    public abstract void setDto(@Nullable List<SearchSuggest> dto);

    public abstract void setVm(@Nullable SearchInputKeywordFragmentVM vm);

    public abstract void setActVm(@Nullable WHomeActivityVM actVm);

    @Nullable
    public WHomeActivityVM getActVm() {
        return actVm;
    }

    @Nullable
    public List<SearchSuggest> getDto() {
        return dto;
    }

    @Nullable
    public SearchInputKeywordFragmentVM getVm() {
        return vm;
    }

    @NonNull
    public static IncludeSearchInputSuggestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil may be null, and is passed on as is.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeSearchInputSuggestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the mapper returning a subclass of this type for
        // include_search_input_suggest; a mismatch throws ClassCastException.
        return (IncludeSearchInputSuggestBinding)ViewDataBinding.inflateInternal(inflater, renrito.com.wondershoplib.LayoutIds.include_search_input_suggest, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeSearchInputSuggestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeSearchInputSuggestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the caller must add the returned view to a container
        // before it is shown.
        return (IncludeSearchInputSuggestBinding)ViewDataBinding.inflateInternal(inflater, renrito.com.wondershoplib.LayoutIds.include_search_input_suggest, null, false, component);
    }

    public static IncludeSearchInputSuggestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeSearchInputSuggestBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps a view that is already inflated; the layout id tells the data-binding mapper which
        // binding class to create for it.
        return (IncludeSearchInputSuggestBinding)bind(component, view, renrito.com.wondershoplib.LayoutIds.include_search_input_suggest);
    }
}
