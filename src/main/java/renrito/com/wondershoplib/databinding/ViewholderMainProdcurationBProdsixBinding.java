/*
 * Abstract data-binding holder for the viewholder_main_prodcuration_b_prodsix layout. Its bindable
 * variables are a ProductCurationViewHolder, a list of ProductVO values, a last item index and a
 * page number. It exposes a Barrier and six nested bindings of type
 * ViewholderMainProdcurationBProdBinding. Each nested binding is its own ViewDataBinding object
 * for an included layout, so each carries its own variables and pending bindings. Getters return
 * the stored fields, which are null until a subclass setter runs, and every factory uses the
 * viewholder_main_prodcuration_b_prodsix layout id.
 */
package renrito.com.wondershoplib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrito.network.api.data.wstyle.ProductVO;
import com.renrito.wondershop.fragment.main.action.noop2.ProductCurationViewHolder;

import java.util.List;

public abstract class ViewholderMainProdcurationBProdsixBinding extends ViewDataBinding {

    @Bindable
    protected ProductCurationViewHolder mVm;

    /**
     * Holds the product list; six product slots exist as fields, but nothing in this class limits
     * the list size or ties a list index to a slot.
     */
    @Bindable
    protected List<ProductVO> mValues;

    /**
     * Boxed Integer, like mPage, so both are null until set rather than 0.
     */
    @Bindable
    protected Integer mLastItemIndex;

    @Bindable
    protected Integer mPage;

    /**
     * ConstraintLayout Barrier, which positions itself against the views it references in the
     * layout.
     */
    @NonNull
    public final Barrier barrier;

    /**
     * includeProd0 to includeProd5 each wrap one included copy of the single product layout, in
     * the order they are passed to the constructor.
     */
    @NonNull
    public final ViewholderMainProdcurationBProdBinding includeProd0;

    @NonNull
    public final ViewholderMainProdcurationBProdBinding includeProd1;

    @NonNull
    public final ViewholderMainProdcurationBProdBinding includeProd2;

    @NonNull
    public final ViewholderMainProdcurationBProdBinding includeProd3;

    @NonNull
    public final ViewholderMainProdcurationBProdBinding includeProd4;

    @NonNull
    public final ViewholderMainProdcurationBProdBinding includeProd5;

    /**
     * The barrier and six nested bindings arrive in a fixed order after the field count; because
     * all six nested bindings share one type, swapping two arguments would compile and silently
     * attach the wrong include to a field.
     */
    protected ViewholderMainProdcurationBProdsixBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Barrier barrier, ViewholderMainProdcurationBProdBinding includeProd0,
        ViewholderMainProdcurationBProdBinding includeProd1,
        ViewholderMainProdcurationBProdBinding includeProd2,
        ViewholderMainProdcurationBProdBinding includeProd3,
        ViewholderMainProdcurationBProdBinding includeProd4,
        ViewholderMainProdcurationBProdBinding includeProd5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.includeProd0 = includeProd0;
        this.includeProd1 = includeProd1;
        this.includeProd2 = includeProd2;
        this.includeProd3 = includeProd3;
        this.includeProd4 = includeProd4;
        this.includeProd5 = includeProd5;
    }

    public abstract void setVm(@Nullable ProductCurationViewHolder vm);

    public abstract void setValues(@Nullable List<ProductVO> values);

    public abstract void setLastItemIndex(@Nullable Integer lastItemIndex);

    public abstract void setPage(@Nullable Integer page);

    @Nullable
    public Integer getLastItemIndex() {
        return mLastItemIndex;
    }

    @Nullable
    public Integer getPage() {
        return mPage;
    }

    @Nullable
    public List<ProductVO> getValues() {
        return mValues;
    }

    @Nullable
    public ProductCurationViewHolder getVm() {
        return mVm;
    }

    @NonNull
    public static ViewholderMainProdcurationBProdsixBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewholderMainProdcurationBProdsixBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A layout id mapped to a different binding class makes this cast throw
        // ClassCastException.
        return (ViewholderMainProdcurationBProdsixBinding)ViewDataBinding.inflateInternal(inflater, renrito.com.wondershoplib.LayoutIds.viewholder_main_prodcuration_b_prodsix, root, attachToRoot, component);
    }

    @NonNull
    public static ViewholderMainProdcurationBProdsixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewholderMainProdcurationBProdsixBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the caller attaches the returned root itself.
        return (ViewholderMainProdcurationBProdsixBinding)ViewDataBinding.inflateInternal(inflater, renrito.com.wondershoplib.LayoutIds.viewholder_main_prodcuration_b_prodsix, null, false, component);
    }

    public static ViewholderMainProdcurationBProdsixBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewholderMainProdcurationBProdsixBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ViewholderMainProdcurationBProdsixBinding)bind(component, view, renrito.com.wondershoplib.LayoutIds.viewholder_main_prodcuration_b_prodsix);
    }
}
