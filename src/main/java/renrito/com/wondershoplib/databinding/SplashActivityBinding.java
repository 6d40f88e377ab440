/*
 * Binds the splash layout LayoutIds.activity_splash to a SplashActivityVM and exposes its
 * FragmentContainerView and root ConstraintLayout as final fields. The inflate and bind overloads
 * all reach ViewDataBinding, and those without a component pass DataBindingUtil's default one. The
 * view model is written through the abstract setVm and read back by getVm.
 */
package renrito.com.wondershoplib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.renrito.wondershop.activity.vm.SplashActivityVM;

import renrito.com.wondershoplib.LayoutIds;

@SuppressWarnings("unchecked")
public abstract class SplashActivityBinding extends ViewDataBinding {
  /**
   * The field is named mVm, but setVm and getVm are its accessors, and getVm returns null until
   * setVm runs.
   */
  @Bindable
  protected SplashActivityVM mVm;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ConstraintLayout vgRoot;

  /**
   * Both views are stored once, and _localFieldCount goes to the base class to size its observer
   * slots.
   */
  protected SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragment, ConstraintLayout vgRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
    this.vgRoot = vgRoot;
  }

  public abstract void setVm(@Nullable SplashActivityVM vm);

  @Nullable
  public SplashActivityVM getVm() {
    return mVm;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no root given, the splash view comes back unattached, and the caller must place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, LayoutIds.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, LayoutIds.activity_splash, null, false, component);
  }

  public static SplashActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of activity_splash.
    return (SplashActivityBinding)bind(component, view, LayoutIds.activity_splash);
  }
}
