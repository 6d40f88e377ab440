/*
 * Gives typed access to the logged-out dashboard view: a login button text, two FeedTypeView
 * widgets, a message container and two message texts. It holds two bindable variables, a
 * view-model and a click handler, which only the concrete subclass's setters change. The static
 * factories inflate R.layout.view_mypage_logout_dashboard or bind an already-inflated view. Both
 * routes go through ViewDataBinding, which builds the subclass and passes the looked-up views to
 * the protected constructor.
 */
package com.renrito.wondershop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrito.wondershop.R;
import com.renrito.wondershop.mypage.fragment.MyPageFragment;
import com.renrito.wondershop.mypage.views.FeedTypeView;
import com.renrito.wondershop.mypage.vm.MyPageFragmentVM;

/**
 * There is no included binding here, so the screen's state lives only in the two variables.
 */
public abstract class ViewMypageLogoutDashboardBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMypageMainLogin;

  /**
   * cMen and cWomen are the same view type, so code that sets up one can set up the other.
   */
  @NonNull
  public final FeedTypeView cMen;

  @NonNull
  public final FeedTypeView cWomen;

  @NonNull
  public final RelativeLayout rlLogoutMessage;

  @NonNull
  public final TextView tvLogoutMessage;

  @NonNull
  public final TextView tvNonmemberMessage;

  /**
   * Null until setViewModel runs, and read by the layout on the next binding pass.
   */
  @Bindable
  protected MyPageFragmentVM mViewModel;

  /**
   * Set separately from mViewModel, so clicks and data can be supplied in either order before the
   * pass runs.
   */
  @Bindable
  protected MyPageFragment.ClickHandler mClickHandler;

  /**
   * Views are assigned by position, so the subclass must pass them in this order.
   */
  protected ViewMypageLogoutDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnMypageMainLogin, FeedTypeView cMen, FeedTypeView cWomen,
      RelativeLayout rlLogoutMessage, TextView tvLogoutMessage, TextView tvNonmemberMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMypageMainLogin = btnMypageMainLogin;
    this.cMen = cMen;
    this.cWomen = cWomen;
    this.rlLogoutMessage = rlLogoutMessage;
    this.tvLogoutMessage = tvLogoutMessage;
    this.tvNonmemberMessage = tvNonmemberMessage;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable MyPageFragmentVM viewModel);

  @Nullable
  public MyPageFragmentVM getViewModel() {
    return mViewModel;
  }

  public abstract void setClickHandler(@Nullable MyPageFragment.ClickHandler clickHandler);

  @Nullable
  public MyPageFragment.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ViewMypageLogoutDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is used and no parent is given, so the caller must attach the returned
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMypageLogoutDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent. False uses parent only for layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMypageLogoutDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id selects the binding class, and the result is cast to this type.
    return ViewDataBinding.<ViewMypageLogoutDashboardBinding>inflateInternal(inflater, R.layout.view_mypage_logout_dashboard, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewMypageLogoutDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMypageLogoutDashboardBinding>inflateInternal(inflater, R.layout.view_mypage_logout_dashboard, null, false, component);
  }

  /**
   * Binds to a view already inflated from view_mypage_logout_dashboard.
   */
  public static ViewMypageLogoutDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMypageLogoutDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to this layout.
    return (ViewMypageLogoutDashboardBinding)bind(component, view, R.layout.view_mypage_logout_dashboard);
  }
}
