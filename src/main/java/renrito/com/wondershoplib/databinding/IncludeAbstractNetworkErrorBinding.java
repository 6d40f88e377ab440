/*
 * Wraps the include_abstract_network_error layout, which has an OK text view, an icon and two
 * message text views, and binds it to a WebFragmentVM. Every static bind and inflate method
 * resolves to ViewDataBinding with that layout id. The shorter overloads fill in DataBindingUtil's
 * default component.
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

import com.renrito.wondershop.fragment.main.vm.WebFragmentVM;

import renrito.com.wondershoplib.LayoutIds;

public abstract class IncludeAbstractNetworkErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvMsg;

  /**
   * Read by getVm and changed only through the abstract setVm; it may be null.
   */
  @Bindable
  protected WebFragmentVM vm;

  /**
   * Each field takes the view argument of the same name; swapping two TextView arguments would
   * still compile but would bind the wrong views.
   */
  protected IncludeAbstractNetworkErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnOk, ImageView ivIcon, TextView tvExplain, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivIcon = ivIcon;
    this.tvExplain = tvExplain;
    this.tvMsg = tvMsg;
  }

  public static IncludeAbstractNetworkErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeAbstractNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters for the top view and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeAbstractNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public WebFragmentVM getVm() {
    return vm;
  }

  public abstract void setVm(@Nullable WebFragmentVM vm);

  @Deprecated
  public static IncludeAbstractNetworkErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast presumes the view is the root of an include_abstract_network_error layout.
    return (IncludeAbstractNetworkErrorBinding) ViewDataBinding.bind(component, view, LayoutIds.include_abstract_network_error);
  }

  @Deprecated
  @NonNull
  public static IncludeAbstractNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeAbstractNetworkErrorBinding>inflateInternal(inflater, LayoutIds.include_abstract_network_error, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeAbstractNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is returned unattached.
    return ViewDataBinding.<IncludeAbstractNetworkErrorBinding>inflateInternal(inflater, LayoutIds.include_abstract_network_error, null, false, component);
  }
}
