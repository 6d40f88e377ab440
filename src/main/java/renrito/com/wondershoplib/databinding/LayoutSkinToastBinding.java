/*
 * Wraps the layout_skin_toast layout, whose only exposed view is the message TextView, and
 * declares no bindable variables. Each inflate overload and bind passes this layout's id to the
 * data binding library. They return the binding typed as this class.
 */
package renrito.com.wondershoplib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import renrito.com.wondershoplib.LayoutIds;

public abstract class LayoutSkinToastBinding extends ViewDataBinding {

  /**
   * Set once in the constructor; it is the only view reference this binding holds.
   */
  @NonNull
  public final TextView messageTv;

  protected LayoutSkinToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTv = messageTv;
  }

  @NonNull
  public static LayoutSkinToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view is
   * not added to it.
   */
  @NonNull
  public static LayoutSkinToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSkinToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSkinToastBinding>inflateInternal(inflater, LayoutIds.layout_skin_toast, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so the inflated root gets no layout parameters from a parent.
   */
  @NonNull
  @Deprecated
  public static LayoutSkinToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSkinToastBinding>inflateInternal(inflater, LayoutIds.layout_skin_toast, null, false, component);
  }

  public static LayoutSkinToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires view to have been inflated from layout_skin_toast.
   */
  @Deprecated
  public static LayoutSkinToastBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSkinToastBinding)bind(component, view, LayoutIds.layout_skin_toast);
  }
}
