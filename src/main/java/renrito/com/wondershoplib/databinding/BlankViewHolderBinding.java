/*
 * Binds a blank row layout, LayoutIds.viewholder_main_blank, exposing its two views as final
 * fields and a nullable Integer height variable. Each static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with that same layout id. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). Subclasses supply setHeight, while getHeight only reads
 * mHeight.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import renrito.com.wondershoplib.LayoutIds;

public abstract class BlankViewHolderBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View vBlank;
    @NonNull
    public final ConstraintLayout vgBlank;
    // variables
    @Bindable
    protected Integer mHeight;

    /**
     * Runs the base setup before storing the view references, which arrive already located in the
     * inflated hierarchy.
     */
    protected BlankViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View vBlank
        , ConstraintLayout vgBlank
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vBlank = vBlank;
        this.vgBlank = vgBlank;
    }
    @NonNull
    public static BlankViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return BlankViewHolderBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BlankViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return BlankViewHolderBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BlankViewHolderBinding bind(@NonNull View view) {
        return BlankViewHolderBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BlankViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when the inflated layout maps to this binding type; root and
        // attachToRoot are passed through to the inflater unchanged.
        return (BlankViewHolderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.viewholder_main_blank, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static BlankViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy.
        return (BlankViewHolderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.viewholder_main_blank, null, false, bindingComponent);
    }
    @Deprecated
    public static BlankViewHolderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (BlankViewHolderBinding)bind(bindingComponent, view, LayoutIds.viewholder_main_blank);
    }
    /**
     * Abstract, so the concrete binding decides how a new height, including null, is stored and
     * applied; getHeight is nullable and returns mHeight as stored.
     */
    public abstract void setHeight(@Nullable Integer Height);
    @Nullable
    public Integer getHeight() {
        return mHeight;
    }
}
