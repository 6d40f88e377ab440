/*
 * Defines the abstract binding for the viewholder_main_fashbeauty layout. It holds the constraint
 * container and the binding of an included fashion/beauty tab layout, plus a bindable
 * FashBeautyTab and a FashBeautyTabVM. The concrete subclass implements both setters; the getters
 * return the protected fields. The static bind and inflate overloads supply the default
 * DataBindingComponent and delegate to ViewDataBinding with this layout id.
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

public abstract class ViewholderMainFashbeautyBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout vgFashbeauty;
    /**
     * A nested binding, not a view: the tab's views and variables are reached through this object,
     * not through this class.
     */
    @NonNull
    public final renrito.com.wondershoplib.databinding.IncludeMainFashbeautyTabBinding vgFashionTab;
    // variables
    @Bindable
    protected com.renrito.wondershop.model.FashBeautyTab dto;
    @Bindable
    protected com.renrito.wondershop.fragment.main.viewholder.fashbeauty.FashBeautyTabVM vm;

    /**
     * Both references are passed in by the concrete subclass after it maps the inflated views.
     */
    protected ViewholderMainFashbeautyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout vgFashbeauty
        , renrito.com.wondershoplib.databinding.IncludeMainFashbeautyTabBinding vgFashionTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vgFashbeauty = vgFashbeauty;
        this.vgFashionTab = vgFashionTab;
    }
    public abstract void setDto(@Nullable com.renrito.wondershop.model.FashBeautyTab dto);
    @Nullable
    public com.renrito.wondershop.model.FashBeautyTab getDto() {
        return dto;
    }
    /**
     * Abstract; the subclass decides whether a new vm causes a rebind.
     */
    public abstract void setVm(@Nullable com.renrito.wondershop.fragment.main.viewholder.fashbeauty.FashBeautyTabVM vm);
    @Nullable
    public com.renrito.wondershop.fragment.main.viewholder.fashbeauty.FashBeautyTabVM getVm() {
        return vm;
    }
    public static ViewholderMainFashbeautyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewholderMainFashbeautyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Used when the view tree was inflated without data binding and must be wrapped
        // afterwards.
        return (ViewholderMainFashbeautyBinding)bind(bindingComponent, view, renrito.com.wondershoplib.LayoutIds.viewholder_main_fashbeauty);
    }
    @NonNull
    public static ViewholderMainFashbeautyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewholderMainFashbeautyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the layout id maps to a subclass of this type, which the id chosen here
        // provides.
        return (ViewholderMainFashbeautyBinding)ViewDataBinding.inflateInternal(inflater, renrito.com.wondershoplib.LayoutIds.viewholder_main_fashbeauty, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewholderMainFashbeautyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewholderMainFashbeautyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns a detached tree; the caller adds binding.getRoot() to its container.
        return (ViewholderMainFashbeautyBinding)ViewDataBinding.inflateInternal(inflater, renrito.com.wondershoplib.LayoutIds.viewholder_main_fashbeauty, null, false, bindingComponent);
    }
}
