/*
 * Links the dialog layout LayoutIds.dialog_failed_load_webpage_new to code. The class keeps that
 * layout's two buttons, icon, message and title views as final fields, plus one bindable
 * FailedLoadWebpageDialogVM. Callers get instances only through the static inflate and bind
 * helpers, which return the concrete subclass that ViewDataBinding builds for this layout. That
 * subclass supplies setVm. Each overload without a component argument calls its component-taking
 * twin with DataBindingUtil.getDefaultComponent().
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

import renrito.com.wondershoplib.LayoutIds;
import renrito.com.wondershoplib.stylepart.dialog.FailedLoadWebpageDialogVM;

public abstract class DialogFailedLoadWebpageBinding extends ViewDataBinding {
    /**
     * The constructor only stores the views it is given. _localFieldCount goes to ViewDataBinding,
     * which uses it to size the tracking of observable fields.
     */
    protected DialogFailedLoadWebpageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btnHome, TextView btnRetry, ImageView ivIcon,
            TextView tvMsg, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHome = btnHome;
        this.btnRetry = btnRetry;
        this.ivIcon = ivIcon;
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public final TextView btnHome;

    @NonNull
    public final TextView btnRetry;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvTitle;

    /**
     * The field is protected so the subclass's setVm can write it. Nothing in this class assigns
     * it, so getVm returns null until a model has been set.
     */
    @Bindable
    protected FailedLoadWebpageDialogVM mVm;

    public abstract void setVm(@Nullable FailedLoadWebpageDialogVM vm);

    @Nullable
    public FailedLoadWebpageDialogVM getVm() {
        return mVm;
    }

    @NonNull
    public static DialogFailedLoadWebpageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogFailedLoadWebpageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated view is added to root. With
        // false, root only supplies the layout parameters.
        return ViewDataBinding.<DialogFailedLoadWebpageBinding>inflateInternal(inflater, LayoutIds.dialog_failed_load_webpage_new, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFailedLoadWebpageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogFailedLoadWebpageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false means the returned root view has no parent and no
        // parent-derived layout parameters until the caller attaches it.
        return ViewDataBinding.<DialogFailedLoadWebpageBinding>inflateInternal(inflater, LayoutIds.dialog_failed_load_webpage_new, null, false, component);
    }

    public static DialogFailedLoadWebpageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFailedLoadWebpageBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must have been inflated from this same layout id, because the result of
        // ViewDataBinding.bind is cast straight to this type.
        return (DialogFailedLoadWebpageBinding)bind(component, view, LayoutIds.dialog_failed_load_webpage_new);
    }
}
