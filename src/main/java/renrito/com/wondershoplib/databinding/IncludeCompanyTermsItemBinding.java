/*
 * Defines the abstract binding for the include_company_terms_item layout. It exposes no view
 * fields and holds a single bindable String, captionText. The abstract setter is implemented by a
 * concrete subclass, and the getter reads the stored field. The static bind and inflate overloads
 * fill in the default DataBindingComponent and delegate to ViewDataBinding with this layout's id.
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

public abstract class IncludeCompanyTermsItemBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected String captionText;

    protected IncludeCompanyTermsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // No view references are passed up because the layout exposes none to code.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setCaptionText(@Nullable String captionText);
    @Nullable
    public String getCaptionText() {
        return captionText;
    }
    public static IncludeCompanyTermsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeCompanyTermsItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this abstract type; the object itself is the concrete subclass
        // chosen by layout id.
        return (IncludeCompanyTermsItemBinding)bind(bindingComponent, view, renrito.com.wondershoplib.LayoutIds.include_company_terms_item);
    }
    @NonNull
    public static IncludeCompanyTermsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeCompanyTermsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated item is added to root at once or only measured
        // against root's layout parameters.
        return (IncludeCompanyTermsItemBinding)ViewDataBinding.inflateInternal(inflater, renrito.com.wondershoplib.LayoutIds.include_company_terms_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeCompanyTermsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeCompanyTermsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent given, the returned item is detached and must be added to a container by
        // the caller.
        return (IncludeCompanyTermsItemBinding)ViewDataBinding.inflateInternal(inflater, renrito.com.wondershoplib.LayoutIds.include_company_terms_item, null, false, bindingComponent);
    }
}
