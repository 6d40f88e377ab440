/*
 * Ties the viewholder_company_terms layout to three variables: a HomeSectionVM, an InitDataModel
 * dto and a WHomeActivityVM for the activity. The class exposes no view fields, so callers reach
 * the layout only through these variables and the root view. The getters return the stored fields,
 * and the abstract setters are left to a subclass. Instances come from inflate, which builds a new
 * view tree, or from bind, which wraps an existing view. Both paths use
 * LayoutIds.viewholder_company_terms.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrito.data.init.InitDataModel;
import com.renrito.wondershop.activity.vm.WHomeActivityVM;
import com.renrito.wondershop.fragment.main.viewholder.terms.HomeSectionVM;
import renrito.com.wondershoplib.LayoutIds;

public abstract class ViewholderCompanyTermsBinding extends ViewDataBinding {
    @Bindable
    protected HomeSectionVM mVm;
    @Bindable
    protected InitDataModel mDto;
    @Bindable
    protected WHomeActivityVM mActVm;

    /**
     * No view references are passed in, because this binding declares no view fields.
     */
    protected ViewholderCompanyTermsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVm(@Nullable HomeSectionVM Vm);
    @Nullable
    public HomeSectionVM getVm() {
        return mVm;
    }
    public abstract void setDto(@Nullable InitDataModel Dto);
    @Nullable
    public InitDataModel getDto() {
        return mDto;
    }
    /**
     * As with the other setters, a null argument is allowed by the annotation, and getActVm
     * returns null afterwards.
     */
    public abstract void setActVm(@Nullable WHomeActivityVM ActVm);
    @Nullable
    public WHomeActivityVM getActVm() {
        return mActVm;
    }

    @NonNull
    public static ViewholderCompanyTermsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewholderCompanyTermsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewholderCompanyTermsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Creates the item's root view detached from any parent.
        return (ViewholderCompanyTermsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.viewholder_company_terms, null, false, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ViewholderCompanyTermsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // When attachToRoot is true, the new view is added to root during inflation.
        return (ViewholderCompanyTermsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.viewholder_company_terms, root, attachToRoot, _bindingComponent);
    }
    public static ViewholderCompanyTermsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewholderCompanyTermsBinding bind(@NonNull android.view.View view, @Nullable Object _bindingComponent) {
        // Wraps a view that already exists under this layout id and casts the result.
        return (ViewholderCompanyTermsBinding) ViewDataBinding.bind(_bindingComponent, view, LayoutIds.viewholder_company_terms);
    }
}
