/*
 * Wraps the views of the service-failure dialog layout, an icon and two text views, and carries a
 * ServiceFailureDialogVM as its one bindable variable. Every static bind and inflate method ends
 * in ViewDataBinding with LayoutIds.dialog_service_failure as the layout. The overloads without a
 * component argument pass DataBindingUtil's default component, which stays null unless one was
 * registered.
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

import com.renrito.wondershop.dialog.vm.ServiceFailureDialogVM;

import renrito.com.wondershoplib.LayoutIds;

public abstract class DialogServiceFailureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvMsg;

  @Bindable
  protected ServiceFailureDialogVM vm;

  /**
   * The three view arguments are stored once in final fields, so they keep pointing at the same
   * inflated views for the binding's lifetime.
   */
  protected DialogServiceFailureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvExplain, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvExplain = tvExplain;
    this.tvMsg = tvMsg;
  }

  public static DialogServiceFailureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogServiceFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogServiceFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public ServiceFailureDialogVM getVm() {
    return vm;
  }

  /**
   * Abstract: getVm only returns the field, and the view model reaches the layout only through the
   * implementation of this setter; null is allowed.
   */
  public abstract void setVm(@Nullable ServiceFailureDialogVM vm);

  @Deprecated
  public static DialogServiceFailureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_service_failure; bind reuses that
    // existing view tree instead of creating new views.
    return (DialogServiceFailureBinding) ViewDataBinding.bind(component, view, LayoutIds.dialog_service_failure);
  }

  @Deprecated
  @NonNull
  public static DialogServiceFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogServiceFailureBinding>inflateInternal(inflater, LayoutIds.dialog_service_failure, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogServiceFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a view hierarchy.
    return ViewDataBinding.<DialogServiceFailureBinding>inflateInternal(inflater, LayoutIds.dialog_service_failure, null, false, component);
  }
}
