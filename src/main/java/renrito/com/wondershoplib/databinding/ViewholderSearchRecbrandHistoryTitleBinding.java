/*
 * Abstract data-binding holder for the viewholder_search_recbrand_history_title layout, with a
 * Boolean show flag and a SearchRecBrandFragmentVM as its bindable variables. No child views are
 * kept as fields, so callers reach the layout only through getRoot. Getters return the stored
 * fields, which are null until set, and each factory uses the same layout id.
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

import com.renrito.wondershop.fragment.search.vm.SearchRecBrandFragmentVM;

public abstract class ViewholderSearchRecbrandHistoryTitleBinding extends ViewDataBinding {

    /**
     * Boxed Boolean, null before setShow runs, so readers must handle three states.
     */
    @Bindable
    protected Boolean show;

    @Bindable
    protected SearchRecBrandFragmentVM vm;

    /**
     * Takes no view arguments because no views in this layout are kept as fields.
     */
    protected ViewholderSearchRecbrandHistoryTitleBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setShow(@Nullable Boolean show);

    public abstract void setVm(@Nullable SearchRecBrandFragmentVM vm);

    @Nullable
    public Boolean getShow() {
        return show;
    }

    @Nullable
    public SearchRecBrandFragmentVM getVm() {
        return vm;
    }

    @NonNull
    public static ViewholderSearchRecbrandHistoryTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewholderSearchRecbrandHistoryTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast requires the mapper to return a subclass of this type for the layout id, or
        // ClassCastException follows.
        return (ViewholderSearchRecbrandHistoryTitleBinding)ViewDataBinding.inflateInternal(inflater, renrito.com.wondershoplib.LayoutIds.viewholder_search_recbrand_history_title, root, attachToRoot, component);
    }

    @NonNull
    public static ViewholderSearchRecbrandHistoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewholderSearchRecbrandHistoryTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached.
        return (ViewholderSearchRecbrandHistoryTitleBinding)ViewDataBinding.inflateInternal(inflater, renrito.com.wondershoplib.LayoutIds.viewholder_search_recbrand_history_title, null, false, component);
    }

    public static ViewholderSearchRecbrandHistoryTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewholderSearchRecbrandHistoryTitleBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds an existing view; the layout id selects which binding class the mapper creates.
        return (ViewholderSearchRecbrandHistoryTitleBinding)bind(component, view, renrito.com.wondershoplib.LayoutIds.viewholder_search_recbrand_history_title);
    }
}
