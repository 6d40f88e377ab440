/*
 * Gives a push information dialog typed access to its icon, title, message, confirm and cancel
 * views and to one bindable view model. Callers create it through inflate or bind. Those add the
 * default binding component and forward to the overloads that inflate or look up
 * LayoutIds.dialog_push_info. The view model is then set through the abstract setVm, whose body a
 * concrete subclass provides, and getVm reads the field back.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renrito.wondershop.dialog.vm.PushInfoDialogVM;

import renrito.com.wondershoplib.LayoutIds;

/**
 * getVm reads the unprefixed field vm, so a subclass setter must store into that field for getVm
 * to return the value.
 */
public abstract class PushInfoDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Bindable
    protected PushInfoDialogVM vm;

    /**
     * Parameters arrive in field declaration order and are stored unchanged after the superclass
     * constructor records the component, root and field count.
     */
    protected PushInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
        , TextView tvCancel
        , TextView tvConfirm
        , TextView tvMessage
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }
    /**
     * The view is added to root only when attachToRoot is true; otherwise a non-null root just
     * provides layout parameters.
     */
    @NonNull
    public static PushInfoDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return PushInfoDialogBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PushInfoDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return PushInfoDialogBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing dialog view with the default component; the cast happens in the
     * two-argument overload.
     */
    public static PushInfoDialogBinding bind(@NonNull View view) {
        return PushInfoDialogBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PushInfoDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PushInfoDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_push_info, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static PushInfoDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (PushInfoDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_push_info, null, false, bindingComponent);
    }
    /**
     * Casts whatever ViewDataBinding.bind returns for this layout id, so the view has to come from
     * the dialog layout.
     */
    @Deprecated
    public static PushInfoDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PushInfoDialogBinding)bind(bindingComponent, view, LayoutIds.dialog_push_info);
    }
    /**
     * The parameter is spelled Vm with a capital letter, so it does not shadow the field vm.
     */
    public abstract void setVm(@Nullable PushInfoDialogVM Vm);
    @Nullable
    public PushInfoDialogVM getVm() {
        return vm;
    }
}
