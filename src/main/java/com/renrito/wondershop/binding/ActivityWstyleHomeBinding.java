/*
 * Data binding for the activity_wstyle_home layout: it exposes the coordinator root and the
 * binding of the included bottom toolbar, and holds the home view model. Every static bind and
 * inflate overload ends in the ViewDataBinding bind or inflateInternal helper with the
 * activity_wstyle_home layout id, uses the default binding component when none is given, and casts
 * the result to this type. setVm is abstract, so storing the model, marking it dirty and rebinding
 * are left to a subclass.
 */
package com.renrito.wondershop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrito.wondershop.R;
import com.renrito.wondershop.activity.vm.WHomeActivityVM;
import renrito.com.wondershoplib.databinding.IncludeHomeBottomToolbarBinding;

public abstract class ActivityWstyleHomeBinding extends ViewDataBinding {
  @NonNull
  public final IncludeHomeBottomToolbarBinding vBottom;

  @NonNull
  public final CoordinatorLayout vgRoot;

  @Bindable
  protected WHomeActivityVM vm;

  protected ActivityWstyleHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeHomeBottomToolbarBinding vBottom, CoordinatorLayout vgRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBottom = vBottom;
    this.vgRoot = vgRoot;
  }

  /**
   * Abstract so that a write can also set a dirty bit and schedule a rebind, not only store the
   * value.
   */
  public abstract void setVm(@Nullable WHomeActivityVM vm);

  @Nullable
  public WHomeActivityVM getVm() {
    return vm;
  }

  public static ActivityWstyleHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWstyleHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_wstyle_home, so that the binding found
    // for it is of this type.
    return (ActivityWstyleHomeBinding)bind(component, view, R.layout.activity_wstyle_home);
  }

  @NonNull
  public static ActivityWstyleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWstyleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWstyleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityWstyleHomeBinding)inflateInternal(inflater, R.layout.activity_wstyle_home,
                  root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWstyleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is left detached and the caller
    // must add it to a container.
    return (ActivityWstyleHomeBinding)inflateInternal(inflater, R.layout.activity_wstyle_home, null, false, component);
  }
}
