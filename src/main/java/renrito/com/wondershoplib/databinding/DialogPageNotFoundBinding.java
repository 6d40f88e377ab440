/*
 * Holds typed references to the three views of the page-not-found dialog layout (an OK button
 * text, an icon and a message) and a slot for the dialog's view model. It also offers static
 * factories that either inflate that layout or bind an existing view tree. setVm is left abstract
 * for a subclass, and getVm only returns mVm, so it sees whatever that subclass stores there. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * component-taking twin, so every entry point ends in inflateInternal or bind with the same layout
 * id.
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

import com.renrito.wondershop.dialog.vm.PageNotFoundDialogVM;

import renrito.com.wondershoplib.LayoutIds;

public abstract class DialogPageNotFoundBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMsg;

  @Bindable
  protected PageNotFoundDialogVM mVm;

  protected DialogPageNotFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, ImageView ivIcon, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivIcon = ivIcon;
    this.tvMsg = tvMsg;
  }

  public abstract void setVm(@Nullable PageNotFoundDialogVM vm);

  @Nullable
  public PageNotFoundDialogVM getVm() {
    return this.mVm;
  }

  @NonNull
  public static DialogPageNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPageNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPageNotFoundBinding>inflateInternal(inflater, LayoutIds.dialog_page_not_found, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPageNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPageNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root gets no parent layout
    // parameters and stays detached.
    return ViewDataBinding.<DialogPageNotFoundBinding>inflateInternal(inflater, LayoutIds.dialog_page_not_found, null, false, component);
  }

  public static DialogPageNotFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPageNotFoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of the dialog_page_not_found layout; a null result from
    // the base bind passes through the cast unchanged.
    return (DialogPageNotFoundBinding)bind(component, view, LayoutIds.dialog_page_not_found);
  }
}
