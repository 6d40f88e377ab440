/*
 * Abstract data-binding base for the system maintenance dialog layout, exposing an icon,
 * explanation text, message text and two time text views. One bindable value, the dialog view
 * model, is stored through an abstract setter and read back from mVm. The static inflate and bind
 * overloads all target the layout id dialog_system_maintenance, and the component-less versions
 * pass DataBindingUtil.getDefaultComponent().
 */
package renrito.com.wondershoplib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrito.wondershop.dialog.vm.SystemMaintenanceDialogVM;

import renrito.com.wondershoplib.LayoutIds;

public abstract class SystemMaintenanceDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvExplain;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvTime1;
    @NonNull
    public final TextView tvTime2;
    // variables
    @Bindable
    protected SystemMaintenanceDialogVM mVm;

    /**
     * The concrete binding hands the views in this parameter order; they are kept as final
     * references and never reassigned.
     */
    protected SystemMaintenanceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
        , TextView tvExplain
        , TextView tvMsg
        , TextView tvTime1
        , TextView tvTime2
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.ivIcon = ivIcon;
        this.tvExplain = tvExplain;
        this.tvMsg = tvMsg;
        this.tvTime1 = tvTime1;
        this.tvTime2 = tvTime2;
    }
    /**
     * getVm returns what the concrete setter stored in mVm, or null before any view model has been
     * set.
     */
    public abstract void setVm(@Nullable SystemMaintenanceDialogVM vm);
    @Nullable
    public SystemMaintenanceDialogVM getVm() {
        return mVm;
    }
    /**
     * When attachToRoot is false, the dialog root takes root's layout parameters but is not added
     * to it.
     */
    @NonNull
    public static SystemMaintenanceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SystemMaintenanceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SystemMaintenanceDialogBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_system_maintenance, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SystemMaintenanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null root, so no container layout parameters are applied to the inflated dialog
     * view.
     */
    @Deprecated
    @NonNull
    public static SystemMaintenanceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SystemMaintenanceDialogBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_system_maintenance, null, false, bindingComponent);
    }
    public static SystemMaintenanceDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the binding found for view against dialog_system_maintenance, so the view must come
     * from that layout.
     */
    @Deprecated
    public static SystemMaintenanceDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SystemMaintenanceDialogBinding)bind(bindingComponent, view, LayoutIds.dialog_system_maintenance);
    }

}
