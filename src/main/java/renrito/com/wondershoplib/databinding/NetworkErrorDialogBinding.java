/*
 * Links the dialog_network_error layout to its OK text view, icon and two message text views, and
 * to one NetworkErrorDialogVM variable. A caller inflates the layout through a static inflate
 * overload, or adopts an existing view with bind, then sets the variable with setVm. Each path
 * uses the one layout id, so the views always match dialog_network_error.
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

import com.renrito.wondershop.dialog.vm.NetworkErrorDialogVM;

abstract public class NetworkErrorDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvExplain;

    @NonNull
    public final TextView tvMsg;

    @Bindable
    protected NetworkErrorDialogVM vm;

    /**
     * ViewDataBinding gets the component, root and observed-field count first; then the four views
     * fill their final fields.
     */
    protected NetworkErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull TextView btnOk, @NonNull ImageView ivIcon, @NonNull TextView tvExplain, @NonNull TextView tvMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.ivIcon = ivIcon;
        this.tvExplain = tvExplain;
        this.tvMsg = tvMsg;
    }

    /**
     * Abstract, so the object returned by inflate or bind decides how the value reaches the vm
     * field and the dialog views.
     */
    public abstract void setVm(@Nullable NetworkErrorDialogVM vm);

    @Nullable
    public NetworkErrorDialogVM getVm() {
        // Returns the field unchanged, null until assigned.
        return vm;
    }

    @NonNull
    public static NetworkErrorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NetworkErrorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<NetworkErrorDialogBinding>inflateInternal(inflater, renrito.com.wondershoplib.R.layout.dialog_network_error, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NetworkErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NetworkErrorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root is returned detached, and the caller
        // must add it itself.
        return ViewDataBinding.<NetworkErrorDialogBinding>inflateInternal(inflater, renrito.com.wondershoplib.R.layout.dialog_network_error, null, false, bindingComponent);
    }

    public static NetworkErrorDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NetworkErrorDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Only views inflated from dialog_network_error fit, because the layout id picks the
        // binding before the cast.
        return (NetworkErrorDialogBinding) ViewDataBinding.bind(bindingComponent, view, renrito.com.wondershoplib.R.layout.dialog_network_error);
    }
}
