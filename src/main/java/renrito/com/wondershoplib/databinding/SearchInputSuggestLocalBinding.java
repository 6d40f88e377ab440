/*
 * Links the viewholder_search_input_suggest_local layout's two text views, tvDate and tvTitle, to
 * three variables: a SearchSuggest dto, an Integer position and a SearchInputKeywordFragmentVM vm.
 * Static inflate overloads build the layout and bind adopts an existing view from it, each with
 * the same layout id. Each variable has its own abstract setter and a getter that returns the
 * stored field, so the three can be set in any order.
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

import com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM;
import com.renrito.wondershop.model.SearchSuggest;

abstract public class SearchInputSuggestLocalBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected SearchSuggest dto;

    /**
     * A boxed Integer, so it can be null, unlike an int. getPosition returns it as is, and
     * unboxing a null result would throw NullPointerException.
     */
    @Bindable
    protected Integer position;

    @Bindable
    protected SearchInputKeywordFragmentVM vm;

    /**
     * ViewDataBinding takes the component, root and observed-field count; then the two text views
     * fill their final fields.
     */
    protected SearchInputSuggestLocalBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull TextView tvDate, @NonNull TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }

    public abstract void setDto(@Nullable SearchSuggest dto);

    @Nullable
    public SearchSuggest getDto() {
        return dto;
    }

    /**
     * Abstract, so how position reaches the field and the views depends on the concrete binding
     * the factories return.
     */
    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return position;
    }

    public abstract void setVm(@Nullable SearchInputKeywordFragmentVM vm);

    @Nullable
    public SearchInputKeywordFragmentVM getVm() {
        // Returns vm unchanged, null until assigned.
        return vm;
    }

    @NonNull
    public static SearchInputSuggestLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchInputSuggestLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Deprecated variant taking an explicit component; the three-argument overload passes the
        // default one.
        return ViewDataBinding.<SearchInputSuggestLocalBinding>inflateInternal(inflater, renrito.com.wondershoplib.R.layout.viewholder_search_input_suggest_local, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchInputSuggestLocalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchInputSuggestLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the returned root is detached and the caller must
        // add it.
        return ViewDataBinding.<SearchInputSuggestLocalBinding>inflateInternal(inflater, renrito.com.wondershoplib.R.layout.viewholder_search_input_suggest_local, null, false, bindingComponent);
    }

    public static SearchInputSuggestLocalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchInputSuggestLocalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Only a view inflated from viewholder_search_input_suggest_local fits, because that id
        // selects the binding being cast.
        return (SearchInputSuggestLocalBinding) ViewDataBinding.bind(bindingComponent, view, renrito.com.wondershoplib.R.layout.viewholder_search_input_suggest_local);
    }
}
