/*
 * Abstract data-binding holder for the viewholder_main_divider layout. It keeps nullable top and
 * bottom margins as boxed Floats, a DividerInfo model, and references to a line view and the
 * ConstraintLayout around it. The setters are left to a subclass, and the getters return whatever
 * was stored, null by default. All factories resolve to the viewholder_main_divider layout through
 * ViewDataBinding's inflateInternal or bind.
 */
package renrito.com.wondershoplib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrito.wondershop.model.DividerInfo;

public abstract class ViewholderMainDividerBinding extends ViewDataBinding {

    /**
     * Boxed Float, so an unset margin reads as null rather than 0.
     */
    @Bindable
    protected Float topMargin;

    @Bindable
    protected Float bottomMargin;

    @Bindable
    protected DividerInfo divider;

    @NonNull
    public final View vLine;

    @NonNull
    public final ConstraintLayout vgLine;

    /**
     * vLine and vgLine are final and stored as given, so after construction they stay bound to the
     * views from this layout.
     */
    protected ViewholderMainDividerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View vLine, ConstraintLayout vgLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vLine = vLine;
        this.vgLine = vgLine;
    }

    public abstract void setTopMargin(@Nullable Float topMargin);

    public abstract void setBottomMargin(@Nullable Float bottomMargin);

    public abstract void setDivider(@Nullable DividerInfo divider);

    @Nullable
    public Float getBottomMargin() {
        return bottomMargin;
    }

    @Nullable
    public DividerInfo getDivider() {
        return divider;
    }

    @Nullable
    public Float getTopMargin() {
        return topMargin;
    }

    @NonNull
    public static ViewholderMainDividerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewholderMainDividerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks the binding class; if the mapper returns another type, the cast
        // throws ClassCastException.
        return (ViewholderMainDividerBinding)ViewDataBinding.inflateInternal(inflater, renrito.com.wondershoplib.LayoutIds.viewholder_main_divider, root, attachToRoot, component);
    }

    @NonNull
    public static ViewholderMainDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewholderMainDividerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attachment, so the view comes back detached.
        return (ViewholderMainDividerBinding)ViewDataBinding.inflateInternal(inflater, renrito.com.wondershoplib.LayoutIds.viewholder_main_divider, null, false, component);
    }

    public static ViewholderMainDividerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewholderMainDividerBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds an existing view, with the layout id telling the mapper which binding class to
        // produce.
        return (ViewholderMainDividerBinding)bind(component, view, renrito.com.wondershoplib.LayoutIds.viewholder_main_divider);
    }
}
