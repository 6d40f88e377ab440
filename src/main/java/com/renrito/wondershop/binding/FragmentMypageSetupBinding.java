/*
 * Gives typed access to the setup screen. It holds three switches, the alarm and info rows with
 * their texts, the login id, version and alarm-status labels, a progress view, the scroll
 * container and the included toolbar. Two bindable variables, a click handler and the activity
 * view-model, are stored here but set only through abstract setters a concrete subclass must
 * supply. The static factories inflate R.layout.fragment_mypage_setup or bind to a view already
 * inflated from it. All of them end in ViewDataBinding.inflateInternal or bind, which creates that
 * subclass and passes the found views to the protected constructor.
 */
package com.renrito.wondershop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrito.wmpwebmanager.widget.WmpProgressLottieView;
import com.renrito.wondershop.R;
import com.renrito.wondershop.activity.vm.WHomeActivityVM;
import com.renrito.wondershop.mypage.fragment.MyPageSetupFragment;
import renrito.com.wondershoplib.databinding.IncludeHomeToolbar2Binding;

/**
 * Every view field is final and non-null, fixed when the binding is built for one view tree.
 */
public abstract class FragmentMypageSetupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlarmArrow;

  @NonNull
  public final ImageView ivLoginArrow;

  /**
   * A progress view of the WmpProgressLottieView type, declared as such so callers can use its own
   * methods without casting.
   */
  @NonNull
  public final WmpProgressLottieView pbSetting;

  @NonNull
  public final LinearLayout rlInformation;

  @NonNull
  public final LinearLayout rlSettingsAlarm;

  @NonNull
  public final LinearLayout rlSettingsNotify;

  @NonNull
  public final RelativeLayout rlSystemNotifySettings;

  @NonNull
  public final NestedScrollView svList;

  /**
   * The three Switch fields are exposed directly, so callers can read or change their checked
   * state without the layout expressions.
   */
  @NonNull
  public final Switch swInformation;

  @NonNull
  public final Switch swLogin;

  @NonNull
  public final Switch swShoppingAndEvent;

  @NonNull
  public final TextView tvAlarm1;

  @NonNull
  public final TextView tvAlarm2;

  @NonNull
  public final TextView tvAlarm3;

  @NonNull
  public final TextView tvAlarmStatus;

  @NonNull
  public final TextView tvSettingsAlarm;

  @NonNull
  public final TextView tvSettingsInfo;

  @NonNull
  public final TextView tvSetupLogin;

  @NonNull
  public final TextView tvSetupLoginId;

  @NonNull
  public final TextView tvVersion;

  /**
   * The same toolbar binding type the customer-center screen uses, so toolbar code can treat both
   * screens alike.
   */
  @NonNull
  public final IncludeHomeToolbar2Binding vToolbar;

  /**
   * Null until setClickHandler is called. The layout reads it on the next binding pass, not at the
   * moment it is set.
   */
  @Bindable
  protected MyPageSetupFragment.ClickHandler mClickHandler;

  /**
   * Kept apart from mClickHandler, so each can be replaced on its own.
   */
  @Bindable
  protected WHomeActivityVM mActVm;

  /**
   * _localFieldCount is the number of observed fields in the subclass. The views must be passed in
   * exactly this parameter order, since each is assigned by position.
   */
  protected FragmentMypageSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlarmArrow, ImageView ivLoginArrow, WmpProgressLottieView pbSetting,
      LinearLayout rlInformation, LinearLayout rlSettingsAlarm, LinearLayout rlSettingsNotify,
      RelativeLayout rlSystemNotifySettings, NestedScrollView svList, Switch swInformation,
      Switch swLogin, Switch swShoppingAndEvent, TextView tvAlarm1, TextView tvAlarm2,
      TextView tvAlarm3, TextView tvAlarmStatus, TextView tvSettingsAlarm, TextView tvSettingsInfo,
      TextView tvSetupLogin, TextView tvSetupLoginId, TextView tvVersion,
      IncludeHomeToolbar2Binding vToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlarmArrow = ivAlarmArrow;
    this.ivLoginArrow = ivLoginArrow;
    this.pbSetting = pbSetting;
    this.rlInformation = rlInformation;
    this.rlSettingsAlarm = rlSettingsAlarm;
    this.rlSettingsNotify = rlSettingsNotify;
    this.rlSystemNotifySettings = rlSystemNotifySettings;
    this.svList = svList;
    this.swInformation = swInformation;
    this.swLogin = swLogin;
    this.swShoppingAndEvent = swShoppingAndEvent;
    this.tvAlarm1 = tvAlarm1;
    this.tvAlarm2 = tvAlarm2;
    this.tvAlarm3 = tvAlarm3;
    this.tvAlarmStatus = tvAlarmStatus;
    this.tvSettingsAlarm = tvSettingsAlarm;
    this.tvSettingsInfo = tvSettingsInfo;
    this.tvSetupLogin = tvSetupLogin;
    this.tvSetupLoginId = tvSetupLoginId;
    this.tvVersion = tvVersion;
    this.vToolbar = vToolbar;
  }

  /**
   * Implementations store the handler and schedule a rebind.
   */
  public abstract void setClickHandler(@Nullable MyPageSetupFragment.ClickHandler clickHandler);

  @Nullable
  public MyPageSetupFragment.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Implementations store the model and schedule a rebind, as the setters for actVm do elsewhere.
   */
  public abstract void setActVm(@Nullable WHomeActivityVM actVm);

  @Nullable
  public WHomeActivityVM getActVm() {
    return mActVm;
  }

  @NonNull
  public static FragmentMypageSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component and no parent: the root is detached, and the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMypageSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent. False uses parent only for layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMypageSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal builds. The result is then cast to
    // this type.
    return ViewDataBinding.<FragmentMypageSetupBinding>inflateInternal(inflater, R.layout.fragment_mypage_setup, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMypageSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, as in the one-argument overload.
    return ViewDataBinding.<FragmentMypageSetupBinding>inflateInternal(inflater, R.layout.fragment_mypage_setup, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from fragment_mypage_setup.
   */
  public static FragmentMypageSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMypageSetupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from this layout.
    return (FragmentMypageSetupBinding)bind(component, view, R.layout.fragment_mypage_setup);
  }
}
