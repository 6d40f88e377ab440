/*
 * Abstract data-binding holder for the include_company_terms layout. It keeps three bindable
 * variables: an InitDataModel, a HomeSectionVM and a WHomeActivityVM. It also keeps direct
 * references to one section text view and four term text views. Subclasses supply the setters, and
 * the getters here only return the stored fields, which stay null until set. Every static factory
 * ends in ViewDataBinding's inflateInternal or bind with the include_company_terms layout id and
 * casts the result to this type.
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

import com.renrito.data.init.InitDataModel;
import com.renrito.wondershop.activity.vm.WHomeActivityVM;
import com.renrito.wondershop.fragment.main.viewholder.terms.HomeSectionVM;

public abstract class IncludeCompanyTermsBinding extends ViewDataBinding {

    @Bindable
    protected InitDataModel dto;

    @Bindable
    protected HomeSectionVM vm;

    @Bindable
    protected WHomeActivityVM actVm;

    @NonNull
    public final TextView tvSection1;

    @NonNull
    public final TextView tvTerm1;

    @NonNull
    public final TextView tvTerm2;

    @NonNull
    public final TextView tvTerm3;

    @NonNull
    public final TextView tvTerm4;

    /**
     * The local field count is handed to ViewDataBinding, which sizes its table of observed fields
     * by it; the five view references are kept exactly as passed and, being final, never change
     * afterwards.
     */
    protected IncludeCompanyTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvSection1, TextView tvTerm1, TextView tvTerm2, TextView tvTerm3, TextView tvTerm4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSection1 = tvSection1;
        this.tvTerm1 = tvTerm1;
        this.tvTerm2 = tvTerm2;
        this.tvTerm3 = tvTerm3;
        this.tvTerm4 = tvTerm4;
    }

    public abstract void setDto(@Nullable InitDataModel dto);

    public abstract void setVm(@Nullable HomeSectionVM vm);

    public abstract void setActVm(@Nullable WHomeActivityVM actVm);

    @Nullable
    public WHomeActivityVM getActVm() {
        return actVm;
    }

    @Nullable
    public InitDataModel getDto() {
        return dto;
    }

    @Nullable
    public HomeSectionVM getVm() {
        return vm;
    }

    @NonNull
    public static IncludeCompanyTermsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default DataBindingComponent was registered with DataBindingUtil, which is
        // null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeCompanyTermsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it; the cast throws ClassCastException if the mapper builds some other binding
        // class for this layout id.
        return (IncludeCompanyTermsBinding)ViewDataBinding.inflateInternal(inflater, renrito.com.wondershoplib.LayoutIds.include_company_terms, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeCompanyTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeCompanyTermsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with no attachment leaves the returned view without a parent until the
        // caller adds it.
        return (IncludeCompanyTermsBinding)ViewDataBinding.inflateInternal(inflater, renrito.com.wondershoplib.LayoutIds.include_company_terms, null, false, component);
    }

    public static IncludeCompanyTermsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeCompanyTermsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps a view that is already inflated; the layout id tells the data-binding mapper which
        // binding class to build for it.
        return (IncludeCompanyTermsBinding)bind(component, view, renrito.com.wondershoplib.LayoutIds.include_company_terms);
    }
}
