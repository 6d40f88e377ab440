/*
 * Declares the abstract binding for the w_style_dialog layout, holding five view references and a
 * bindable WStyleDialogVM. Its static bind and inflate overloads resolve that layout id through
 * data binding and use the default binding component when none is passed. Subclasses supply setVm.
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

import com.renrito.wondershop.dialog.vm.WStyleDialogVM;

public abstract class WStyleDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAfter;

  @NonNull
  public final TextView btnConfirm1;

  @NonNull
  public final TextView btnConfirm2;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvMsg;

  @Bindable
  protected WStyleDialogVM vm;

  protected WStyleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAfter, TextView btnConfirm1, TextView btnConfirm2, View divider, TextView tvMsg) {
    // _localFieldCount sizes the observable slots the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAfter = btnAfter;
    this.btnConfirm1 = btnConfirm1;
    this.btnConfirm2 = btnConfirm2;
    this.divider = divider;
    this.tvMsg = tvMsg;
  }

  public static WStyleDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WStyleDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding made for this layout id is a WStyleDialogBinding.
    return (WStyleDialogBinding)bind(component, view, renrito.com.wondershoplib.LayoutIds.w_style_dialog);
  }

  @NonNull
  public static WStyleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WStyleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WStyleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates w_style_dialog with root as the parent and attaches it only when attachToRoot is
    // true.
    return (WStyleDialogBinding)inflateInternal(inflater, renrito.com.wondershoplib.LayoutIds.w_style_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WStyleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (WStyleDialogBinding)inflateInternal(inflater, renrito.com.wondershoplib.LayoutIds.w_style_dialog, null, false, component);
  }

  @Nullable
  public WStyleDialogVM getVm() {
    // Returns the current vm field, which is null until a vm is set.
    return vm;
  }

  public abstract void setVm(@Nullable WStyleDialogVM vm);
}
