package renrito.com.wondershoplib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.renrito.wondershop.activity.vm.WHomeActivityVM;
import com.renrito.wondershop.fragment.search.vm.SearchRecBrandFragmentVM;
import com.renrito.wondershop.model.SearchRecBrand;
import renrito.com.wondershoplib.LayoutIds;

/**
 * Base for bindings of fragment_search_recbrand2. It holds the bound views and the actVm, dto and
 * vm variables, whose setters subclasses implement.
 */
public abstract class SearchRecBrandFragmentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.EditText edSearch;
    @NonNull
    public final android.widget.ImageView ivSearch;
    // variables
    @Bindable
    protected WHomeActivityVM mActVm;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @Bindable
    protected SearchRecBrand mDto;
    @NonNull
    public final android.widget.TextView tvHistoryTitle;
    @Bindable
    protected SearchRecBrandFragmentVM mVm;
    @NonNull
    public final android.view.View vUnderline;
    @NonNull
    public final android.widget.RelativeLayout vgSearchEdit;

    /**
     * <p>Binds the layout for a Binding from a {@link View}. This
     * method is used when binding to an existing view instead of a newly
     * created one.</p>
     *
     * @param root             The view to bind.
     * @param bindingComponent The bindingComponent for data binding
     * @return A new Binding bound to root.
     */
    @Deprecated
    public static SearchRecBrandFragmentBinding bind(@NonNull View root,
                                                     @Nullable Object bindingComponent) {
        // Looks up the binding by this layout id; the cast expects the binding for that layout.
        return (SearchRecBrandFragmentBinding) bind(bindingComponent, root, LayoutIds.fragment_search_recbrand2);
    }
    /**
     * <p>Binds the layout for a Binding from a {@link View}. This
     * method is used when binding to an existing view instead of a newly
     * created one.</p>
     *
     * @param root             The view to bind.
     * @return A new Binding bound to root.
     */
    public static SearchRecBrandFragmentBinding bind(@NonNull View root) {
        // Uses the default component from DataBindingUtil; the overload that takes a component is
        // deprecated.
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * <p>Inflates the layout and creates a Binding for it.</p>
     *
     * @param inflater          The inflater used to inflate the layout.
     * @param viewGroup         The optional parent of the inflated layout.
     * @param attachToViewGroup Whether the inflated layout is attached to viewGroup.
     * @param bindingComponent  The bindingComponent for data binding
     * @return A new Binding for the inflated layout.
     */
    @NonNull
    @Deprecated
    public static SearchRecBrandFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToViewGroup, @Nullable Object bindingComponent) {
        // With a null viewGroup nothing is attached, whatever attachToViewGroup says.
        return (SearchRecBrandFragmentBinding) inflateInternal(inflater, LayoutIds.fragment_search_recbrand2,
                    viewGroup, attachToViewGroup, bindingComponent);
    }
    @NonNull
    public static SearchRecBrandFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToViewGroup) {
        return inflate(inflater, viewGroup, attachToViewGroup, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchRecBrandFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach the result.
        return (SearchRecBrandFragmentBinding) inflateInternal(inflater, LayoutIds.fragment_search_recbrand2, null, false, bindingComponent);
    }
    @NonNull
    public static SearchRecBrandFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * _localFieldCount is the number of observed fields the subclass tracks. The views are stored
     * as given and can be read straight after construction.
     */
    protected SearchRecBrandFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            android.widget.EditText edSearch, android.widget.ImageView ivSearch, androidx.recyclerview.widget.RecyclerView rvList, android.widget.TextView tvHistoryTitle, android.view.View vUnderline, android.widget.RelativeLayout vgSearchEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edSearch = edSearch;
        this.ivSearch = ivSearch;
        this.rvList = rvList;
        this.tvHistoryTitle = tvHistoryTitle;
        this.vUnderline = vUnderline;
        this.vgSearchEdit = vgSearchEdit;
    }
    /**
     * Each getter returns the last value stored by the subclass setter, or null before any value
     * is set.
     */
    public abstract void setActVm(@Nullable WHomeActivityVM actVm);
    @Nullable
    public WHomeActivityVM getActVm() {
        return mActVm;
    }
    public abstract void setDto(@Nullable SearchRecBrand Dto);
    @Nullable
    public SearchRecBrand getDto() {
        return mDto;
    }
    public abstract void setVm(@Nullable SearchRecBrandFragmentVM Vm);
    @Nullable
    public SearchRecBrandFragmentVM getVm() {
        return mVm;
    }
}
