/*
 * Declares the typed handle for the view_mypage_login_dashboard layout: public final references to
 * its image views, text views, RelativeLayout containers and two FeedTypeView instances, plus a
 * click handler and a fragment view model as bindable values. FragmentMypageBindingImpl passes its
 * own handler and view model into this include and then runs its bindings at the end of each of
 * its passes. The setters are abstract and the getters return the last stored values. Static
 * factories either inflate the layout or attach to a view that was already inflated from it, and
 * the overloads that take a component are deprecated.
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

import com.renrito.wondershop.R;
import com.renrito.wondershop.mypage.fragment.MyPageFragment;
import com.renrito.wondershop.mypage.views.FeedTypeView;
import com.renrito.wondershop.mypage.views.ReviewProfileCircleImageView;
import com.renrito.wondershop.mypage.vm.MyPageFragmentVM;

public abstract class ViewMypageLoginDashboardBinding extends ViewDataBinding {
  @NonNull
  public final FeedTypeView cMen;

  @NonNull
  public final FeedTypeView cWomen;

  @NonNull
  public final ImageView ivModify;

  @NonNull
  public final ReviewProfileCircleImageView ivProfile;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlEarningPoints;

  @NonNull
  public final RelativeLayout rlModify;

  @NonNull
  public final RelativeLayout rlPoint;

  @NonNull
  public final RelativeLayout rlSettings;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponUnit;

  @NonNull
  public final TextView tvEarningPoints;

  @NonNull
  public final TextView tvEarningPointsUnit;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointUnit;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final View vSplitLine;

  /**
   * Filled through setClickHandler by the parent binding whenever the parent's invalidateAll or
   * clickHandler bit is set (mask 0xa0); the logout dashboard receives the same handler.
   */
  @Bindable
  protected MyPageFragment.ClickHandler mClickHandler;

  /**
   * Receives the parent's view model on every parent pass where invalidateAll or viewModel is
   * dirty (mask 0xc0).
   */
  @Bindable
  protected MyPageFragmentVM mViewModel;

  /**
   * Every view argument is stored as-is in the matching final field after the base class is set
   * up.
   */
  protected ViewMypageLoginDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FeedTypeView cMen, FeedTypeView cWomen, ImageView ivModify,
      ReviewProfileCircleImageView ivProfile, ImageView ivSettings, RelativeLayout rlCoupon,
      RelativeLayout rlEarningPoints, RelativeLayout rlModify, RelativeLayout rlPoint,
      RelativeLayout rlSettings, RelativeLayout rlUserInfo, TextView tvCoupon,
      TextView tvCouponUnit, TextView tvEarningPoints, TextView tvEarningPointsUnit,
      TextView tvModify, TextView tvName, TextView tvPoint, TextView tvPointUnit,
      TextView tvSettings, View vSplitLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cMen = cMen;
    this.cWomen = cWomen;
    this.ivModify = ivModify;
    this.ivProfile = ivProfile;
    this.ivSettings = ivSettings;
    this.rlCoupon = rlCoupon;
    this.rlEarningPoints = rlEarningPoints;
    this.rlModify = rlModify;
    this.rlPoint = rlPoint;
    this.rlSettings = rlSettings;
    this.rlUserInfo = rlUserInfo;
    this.tvCoupon = tvCoupon;
    this.tvCouponUnit = tvCouponUnit;
    this.tvEarningPoints = tvEarningPoints;
    this.tvEarningPointsUnit = tvEarningPointsUnit;
    this.tvModify = tvModify;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvPointUnit = tvPointUnit;
    this.tvSettings = tvSettings;
    this.vSplitLine = vSplitLine;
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
  public static ViewMypageLoginDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the overload that inflates
    // view_mypage_login_dashboard; with attachToRoot true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMypageLoginDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMypageLoginDashboardBinding>inflateInternal(inflater, R.layout.view_mypage_login_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMypageLoginDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMypageLoginDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached.
    return ViewDataBinding.<ViewMypageLoginDashboardBinding>inflateInternal(inflater, R.layout.view_mypage_login_dashboard, null, false, component);
  }

  public static ViewMypageLoginDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMypageLoginDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from view_mypage_login_dashboard.
    return (ViewMypageLoginDashboardBinding)bind(component, view, R.layout.view_mypage_login_dashboard);
  }
}
