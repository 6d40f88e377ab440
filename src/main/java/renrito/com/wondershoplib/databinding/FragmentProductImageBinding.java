/*
 * Exposes the fragment_product_image layout through typed fields for an image view, a progress
 * animation view and the binding of an included toolbar. It also holds a nullable WHomeActivityVM
 * stored as actVm. Every static factory ends in a ViewDataBinding helper keyed by
 * LayoutIds.fragment_product_image, either inflating a new tree or binding one that already
 * exists.
 */
package renrito.com.wondershoplib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrito.wondershop.activity.vm.WHomeActivityVM;
import com.renrito.wondershop.uicomponent.WmpProgressLottieView;

import renrito.com.wondershoplib.LayoutIds;

public abstract class FragmentProductImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final WmpProgressLottieView pbImageLoad;

  /**
   * This is an included layout's binding rather than a view, so the toolbar's widgets are reached
   * through vToolbar's own fields.
   */
  @NonNull
  public final IncludeHomeToolbar2Binding vToolbar;

  /**
   * Because the property is named actVm, its accessors are setActVm and getActVm, and getActVm
   * returns null before any value is stored.
   */
  @Bindable
  protected WHomeActivityVM actVm;

  protected FragmentProductImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivProductImage, WmpProgressLottieView pbImageLoad,
      IncludeHomeToolbar2Binding vToolbar) {
    // The view fields are final and assigned only here, so a binding refers to one fixed set of
    // views for its whole lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductImage = ivProductImage;
    this.pbImageLoad = pbImageLoad;
    this.vToolbar = vToolbar;
  }

  public abstract void setActVm(@Nullable WHomeActivityVM actVm);

  @Nullable
  public WHomeActivityVM getActVm() {
    return actVm;
  }

  @NonNull
  public static FragmentProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload delegates with DataBindingUtil's default component, which is the usual path
    // for callers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentProductImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductImageBinding>inflateInternal(inflater, LayoutIds.fragment_product_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the returned root view is detached and has no parent
    // layout params.
    return ViewDataBinding.<FragmentProductImageBinding>inflateInternal(inflater, LayoutIds.fragment_product_image, null, false, component);
  }

  @Deprecated
  public static FragmentProductImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The bind helper returns a ViewDataBinding, so the result is cast to this class.
    return (FragmentProductImageBinding)bind(component, view, LayoutIds.fragment_product_image);
  }
}
