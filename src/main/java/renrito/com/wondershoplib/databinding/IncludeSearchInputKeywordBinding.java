/*
 * Abstract data-binding base for the recent search keyword section: a keyword RecyclerView, a
 * delete-all text with its companion view, and a recent label. It carries three bindable values,
 * the keyword list, the search-input fragment view model and the home activity view model. Their
 * setters are abstract, and the getters only read the protected fields those setters fill. All
 * factories resolve to ViewDataBinding.inflateInternal or bind with the layout id
 * include_search_input_keyword, defaulting the component to DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.renrito.wondershop.activity.vm.WHomeActivityVM;
import com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM;
import com.renrito.wondershop.model.SearchInputKeyword;

import java.util.List;

import renrito.com.wondershoplib.LayoutIds;

public abstract class IncludeSearchInputKeywordBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView rvInputKeywordList;
    @NonNull
    public final TextView tvDeleteAll;
    @NonNull
    public final TextView tvRecent;
    @NonNull
    public final View vDeleteAll;
    // variables
    @Bindable
    protected List<SearchInputKeyword> mDto;
    @Bindable
    protected SearchInputKeywordFragmentVM mVm;
    @Bindable
    protected WHomeActivityVM mActVm;

    /**
     * The concrete binding must pass the four views in exactly this parameter order; each is kept
     * as a final reference for the binding's lifetime.
     */
    protected IncludeSearchInputKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvInputKeywordList
        , TextView tvDeleteAll
        , TextView tvRecent
        , View vDeleteAll
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.rvInputKeywordList = rvInputKeywordList;
        this.tvDeleteAll = tvDeleteAll;
        this.tvRecent = tvRecent;
        this.vDeleteAll = vDeleteAll;
    }
    /**
     * getDto returns the value last stored in mDto by the concrete setter, and null before any
     * list has been set.
     */
    public abstract void setDto(@Nullable List<SearchInputKeyword> dto);
    @Nullable
    public List<SearchInputKeyword> getDto() {
        return mDto;
    }
    public abstract void setVm(@Nullable SearchInputKeywordFragmentVM vm);
    @Nullable
    public SearchInputKeywordFragmentVM getVm() {
        return mVm;
    }
    public abstract void setActVm(@Nullable WHomeActivityVM actVm);
    @Nullable
    public WHomeActivityVM getActVm() {
        return mActVm;
    }
    /**
     * Forwards to the deprecated four-argument form with the default component, so callers never
     * have to supply one themselves.
     */
    @NonNull
    public static IncludeSearchInputKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeSearchInputKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (IncludeSearchInputKeywordBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.include_search_input_keyword, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeSearchInputKeywordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null root with attachToRoot false, so the inflated layout gets no layout parameters
     * from a container until it is added to one.
     */
    @Deprecated
    @NonNull
    public static IncludeSearchInputKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (IncludeSearchInputKeywordBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.include_search_input_keyword, null, false, bindingComponent);
    }
    public static IncludeSearchInputKeywordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the view having been inflated from include_search_input_keyword, the
     * layout id passed along to the base bind.
     */
    @Deprecated
    public static IncludeSearchInputKeywordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (IncludeSearchInputKeywordBinding)bind(bindingComponent, view, LayoutIds.include_search_input_keyword);
    }

}
