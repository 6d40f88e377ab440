/*
 * Gives typed access to the customer-center screen: its icons, call-info rows, description text,
 * menu list and the included toolbar binding, plus one bindable activity view-model. The static
 * factories either inflate R.layout.fragment_mypage_customer_center or attach to a view already
 * inflated from it. Every path ends in ViewDataBinding.inflateInternal or bind, which builds the
 * concrete subclass. That subclass looks up the views and hands them to the protected constructor.
 * It also supplies setActVm, so the model reaches the UI only through it.
 */
package com.renrito.wondershop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrito.wondershop.R;
import com.renrito.wondershop.activity.vm.WHomeActivityVM;
import renrito.com.wondershoplib.databinding.IncludeHomeToolbar2Binding;

/**
 * View fields are final and set once in the constructor, so a binding stays tied to the view tree
 * it was built from; inflate again to get new views.
 */
public abstract class FragmentMypageCustomerCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCallIcon;

  @NonNull
  public final ImageView ivDescriptionLogo;

  @NonNull
  public final RelativeLayout rlCall;

  @NonNull
  public final RelativeLayout rlCallInfo;

  @NonNull
  public final RelativeLayout rlCallNumber;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvCallNumber;

  @NonNull
  public final TextView tvCallWorkTime;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final IncludeHomeToolbar2Binding vToolbar;

  /**
   * Stays null until setActVm is called on the concrete binding; getActVm just returns whatever
   * was stored last.
   */
  @Bindable
  protected WHomeActivityVM mActVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks. The views
   * arrive already cast, in the parameter order shown here.
   */
  protected FragmentMypageCustomerCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCallIcon, ImageView ivDescriptionLogo,
      RelativeLayout rlCall, RelativeLayout rlCallInfo, RelativeLayout rlCallNumber,
      RecyclerView rvMenu, TextView tvCallNumber, TextView tvCallWorkTime, TextView tvDescription,
      IncludeHomeToolbar2Binding vToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCallIcon = ivCallIcon;
    this.ivDescriptionLogo = ivDescriptionLogo;
    this.rlCall = rlCall;
    this.rlCallInfo = rlCallInfo;
    this.rlCallNumber = rlCallNumber;
    this.rvMenu = rvMenu;
    this.tvCallNumber = tvCallNumber;
    this.tvCallWorkTime = tvCallWorkTime;
    this.tvDescription = tvDescription;
    this.vToolbar = vToolbar;
  }

  /**
   * Implementations store the model and schedule a rebind, so views update on the next binding
   * pass rather than inside this call.
   */
  public abstract void setActVm(@Nullable WHomeActivityVM actVm);

  @Nullable
  public WHomeActivityVM getActVm() {
    return mActVm;
  }

  @NonNull
  public static FragmentMypageCustomerCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the returned root is detached and the
    // caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMypageCustomerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent. With false, parent only supplies
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMypageCustomerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout resource fixes which binding class is created; the result is cast to this type.
    return ViewDataBinding.<FragmentMypageCustomerCenterBinding>inflateInternal(inflater, R.layout.fragment_mypage_customer_center, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMypageCustomerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent overload with a null parent and no attach.
    return ViewDataBinding.<FragmentMypageCustomerCenterBinding>inflateInternal(inflater, R.layout.fragment_mypage_customer_center, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from this layout, using the default component.
   */
  public static FragmentMypageCustomerCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMypageCustomerCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_mypage_customer_center; the layout id is what
    // selects the binding class.
    return (FragmentMypageCustomerCenterBinding)bind(component, view, R.layout.fragment_mypage_customer_center);
  }
}
