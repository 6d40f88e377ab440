/*
 * Links the brand search-suggestion row layout LayoutIds.viewholder_search_input_suggest_brand to
 * code. It exposes the row's two icons, title, top and bottom divider views, mask view and content
 * ConstraintLayout. It also carries three bindable inputs: a SearchSuggest dto, a boxed position
 * and a SearchInputKeywordFragmentVM. Getters read the m-prefixed fields, and the setters are
 * abstract, filled in by the subclass that inflate and bind return. All factory paths pass this
 * one layout id to ViewDataBinding, and the short overloads add DataBindingUtil's default
 * component.
 */
package renrito.com.wondershoplib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM;
import com.renrito.wondershop.model.SearchSuggest;

import renrito.com.wondershoplib.LayoutIds;

public abstract class SearchInputSuggestBrandBinding extends ViewDataBinding {
    /**
     * Seven views arrive in a fixed order and are stored unchanged. Three of them are typed only
     * as View, so no widget-specific calls are available on them without a cast.
     */
    protected SearchInputSuggestBrandBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivIcon, ImageView ivWish, TextView tvTitle,
            View vBottomLine, View vMask, View vTopLine, ConstraintLayout vgContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivWish = ivWish;
        this.tvTitle = tvTitle;
        this.vBottomLine = vBottomLine;
        this.vMask = vMask;
        this.vTopLine = vTopLine;
        this.vgContent = vgContent;
    }

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivWish;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vBottomLine;

    @NonNull
    public final View vMask;

    @NonNull
    public final View vTopLine;

    @NonNull
    public final ConstraintLayout vgContent;

    /**
     * The dto is kept apart from the view model, so one model can serve many rows while each row
     * holds its own suggestion.
     */
    @Bindable
    protected SearchSuggest mDto;

    /**
     * The position is an Integer, so null means "no position given", kept separate from position 0
     * of a list.
     */
    @Bindable
    protected Integer mPosition;

    @Bindable
    protected SearchInputKeywordFragmentVM mVm;

    public abstract void setDto(@Nullable SearchSuggest dto);

    @Nullable
    public SearchSuggest getDto() {
        return mDto;
    }

    /**
     * The setter is abstract, so what a null or out-of-range position does is decided by the
     * subclass created for this layout.
     */
    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setVm(@Nullable SearchInputKeywordFragmentVM vm);

    @Nullable
    public SearchInputKeywordFragmentVM getVm() {
        return mVm;
    }

    @NonNull
    public static SearchInputSuggestBrandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchInputSuggestBrandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed for this class. With a non-null root and attachToRoot true, the
        // row is added to that root during inflation.
        return ViewDataBinding.<SearchInputSuggestBrandBinding>inflateInternal(inflater, LayoutIds.viewholder_search_input_suggest_brand, root, attachToRoot, component);
    }

    @NonNull
    public static SearchInputSuggestBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchInputSuggestBrandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false return an unattached row with no parent layout parameters yet.
        return ViewDataBinding.<SearchInputSuggestBrandBinding>inflateInternal(inflater, LayoutIds.viewholder_search_input_suggest_brand, null, false, component);
    }

    public static SearchInputSuggestBrandBinding bind(@NonNull View view) {
        // The view passed in should be the root of a view inflated from this layout, because the
        // component-taking overload casts the result.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchInputSuggestBrandBinding bind(@NonNull View view,
            @Nullable Object component) {
        // This line ties the view to the suggestion-row layout id, and the cast to this type
        // relies on that match.
        return (SearchInputSuggestBrandBinding)bind(component, view, LayoutIds.viewholder_search_input_suggest_brand);
    }
}
