/*
 * Declares the typed handle for the fragment_mypage layout: public references to its views and
 * included bindings, the three bindable values, and static factories that inflate or bind that
 * layout. The setters are abstract. FragmentMypageBindingImpl implements them by storing into the
 * protected fields, marking them dirty and requesting a rebind, while the getters here only return
 * those fields.
 */
package com.renrito.wondershop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.renrito.wmpwebmanager.widget.WmpProgressLottieView;
import com.renrito.wondershop.R;
import com.renrito.wondershop.activity.vm.WHomeActivityVM;
import com.renrito.wondershop.mypage.fragment.MyPageFragment;
import com.renrito.wondershop.mypage.vm.MyPageFragmentVM;
import renrito.com.wondershoplib.databinding.IncludeHomeToolbar2Binding;

public abstract class MypageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cRvMypageMenu;

  @NonNull
  public final Guideline guidelineToolbar;

  /**
   * The includes are exposed as their own bindings rather than as plain views, so their inner
   * views and variables are reached through these objects.
   */
  @NonNull
  public final ViewMypageLoginDashboardBinding loginDashboard;

  @NonNull
  public final ViewMypageLogoutDashboardBinding logoutDashboard;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final WmpProgressLottieView pb;

  @NonNull
  public final RecyclerView rvMypageMenu;

  @NonNull
  public final IncludeHomeToolbar2Binding vToolbar;

  /**
   * Written only by the subclass setters and read by its executeBindings on the next pass; null
   * until set.
   */
  @Bindable
  protected WHomeActivityVM mActVm;

  @Bindable
  protected MyPageFragment.ClickHandler mClickHandler;

  @Bindable
  protected MyPageFragmentVM mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 4.
   */
  protected MypageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cRvMypageMenu, Guideline guidelineToolbar,
      ViewMypageLoginDashboardBinding loginDashboard,
      ViewMypageLogoutDashboardBinding logoutDashboard, MotionLayout motionLayout,
      WmpProgressLottieView pb, RecyclerView rvMypageMenu, IncludeHomeToolbar2Binding vToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cRvMypageMenu = cRvMypageMenu;
    this.guidelineToolbar = guidelineToolbar;
    this.loginDashboard = loginDashboard;
    this.logoutDashboard = logoutDashboard;
    this.motionLayout = motionLayout;
    this.pb = pb;
    this.rvMypageMenu = rvMypageMenu;
    this.vToolbar = vToolbar;
  }

  public abstract void setActVm(@Nullable WHomeActivityVM actVm);

  @Nullable
  public WHomeActivityVM getActVm() {
    return mActVm;
  }

  public abstract void setClickHandler(@Nullable MyPageFragment.ClickHandler clickHandler);

  @Nullable
  public MyPageFragment.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setViewModel(@Nullable MyPageFragmentVM viewModel);

  @Nullable
  public MyPageFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MypageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the overload that inflates
    // R.layout.fragment_mypage.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MypageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MypageFragmentBinding>inflateInternal(inflater, R.layout.fragment_mypage, root, attachToRoot, component);
  }

  @NonNull
  public static MypageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation uses root null and attachToRoot false, so the view comes back
    // detached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MypageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MypageFragmentBinding>inflateInternal(inflater, R.layout.fragment_mypage, null, false, component);
  }

  public static MypageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MypageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects a view already inflated from fragment_mypage, and the base result is cast to
    // this type.
    return (MypageFragmentBinding)bind(component, view, R.layout.fragment_mypage);
  }
}
