/*
 * Data binding for the view_mypage_main_order_status layout: it keeps non-null references to the
 * layout's views and a bindable click handler. The constructor only stores the views it is given,
 * and setClickHandler is abstract, so storing the handler and rebinding are left to a subclass.
 * The static bind and inflate overloads pass the layout id to ViewDataBinding's bind or
 * inflateInternal helper, supply the default binding component when none is given, and cast the
 * result to this type.
 */
package com.renrito.wondershop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrito.wondershop.R;
import com.renrito.wondershop.mypage.fragment.MyPageFragment;

public abstract class ViewMypageMainOrderStatusBinding extends ViewDataBinding {
  /**
   * Every public view field is final and set once by the constructor, so callers read views
   * directly after bind or inflate with no lookup by id.
   */
  @NonNull
  public final ImageView ivAlarmArrow;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final RelativeLayout rlDelivery;

  @NonNull
  public final RelativeLayout rlDeliveryComplete;

  @NonNull
  public final RelativeLayout rlDeliveryCompleteCount;

  @NonNull
  public final RelativeLayout rlDeliveryCount;

  @NonNull
  public final RelativeLayout rlDeposit;

  @NonNull
  public final RelativeLayout rlDepositCount;

  @NonNull
  public final RelativeLayout rlError;

  /**
   * Typed as LinearLayout, unlike the other rl fields, which are RelativeLayout; code that reads
   * it must use that type.
   */
  @NonNull
  public final LinearLayout rlOrderStatus;

  @NonNull
  public final RelativeLayout rlPaymentComplete;

  @NonNull
  public final RelativeLayout rlPaymentCompleteCount;

  @NonNull
  public final RelativeLayout rlPreparing;

  @NonNull
  public final RelativeLayout rlPreparingCount;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvDeliveryCompleteCount;

  @NonNull
  public final TextView tvDeliveryCompleteLabel;

  @NonNull
  public final TextView tvDeliveryCount;

  @NonNull
  public final TextView tvDeliveryLabel;

  @NonNull
  public final TextView tvDepositCount;

  @NonNull
  public final TextView tvDepositLabel;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvFeedType;

  @NonNull
  public final TextView tvPaymentCompleteCount;

  @NonNull
  public final TextView tvPaymentCompleteLabel;

  @NonNull
  public final TextView tvPreparingCount;

  @NonNull
  public final TextView tvPreparingLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until a subclass setter stores it; getClickHandler returns whatever is stored, null
   * included.
   */
  @Bindable
  protected MyPageFragment.ClickHandler clickHandler;

  /**
   * Parameters follow the field order. Many of them share a type, so passing two views in swapped
   * positions still compiles and silently wires the wrong view to a field.
   */
  protected ViewMypageMainOrderStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAlarmArrow, ImageView ivRefresh,
      RelativeLayout rlDelivery, RelativeLayout rlDeliveryComplete,
      RelativeLayout rlDeliveryCompleteCount, RelativeLayout rlDeliveryCount,
      RelativeLayout rlDeposit, RelativeLayout rlDepositCount, RelativeLayout rlError,
      LinearLayout rlOrderStatus, RelativeLayout rlPaymentComplete,
      RelativeLayout rlPaymentCompleteCount, RelativeLayout rlPreparing,
      RelativeLayout rlPreparingCount, RelativeLayout rlTitle, TextView tvDeliveryCompleteCount,
      TextView tvDeliveryCompleteLabel, TextView tvDeliveryCount, TextView tvDeliveryLabel,
      TextView tvDepositCount, TextView tvDepositLabel, TextView tvDescription, TextView tvError,
      TextView tvFeedType, TextView tvPaymentCompleteCount, TextView tvPaymentCompleteLabel,
      TextView tvPreparingCount, TextView tvPreparingLabel, TextView tvTitle) {
    // The local field count tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlarmArrow = ivAlarmArrow;
    this.ivRefresh = ivRefresh;
    this.rlDelivery = rlDelivery;
    this.rlDeliveryComplete = rlDeliveryComplete;
    this.rlDeliveryCompleteCount = rlDeliveryCompleteCount;
    this.rlDeliveryCount = rlDeliveryCount;
    this.rlDeposit = rlDeposit;
    this.rlDepositCount = rlDepositCount;
    this.rlError = rlError;
    this.rlOrderStatus = rlOrderStatus;
    this.rlPaymentComplete = rlPaymentComplete;
    this.rlPaymentCompleteCount = rlPaymentCompleteCount;
    this.rlPreparing = rlPreparing;
    this.rlPreparingCount = rlPreparingCount;
    this.rlTitle = rlTitle;
    this.tvDeliveryCompleteCount = tvDeliveryCompleteCount;
    this.tvDeliveryCompleteLabel = tvDeliveryCompleteLabel;
    this.tvDeliveryCount = tvDeliveryCount;
    this.tvDeliveryLabel = tvDeliveryLabel;
    this.tvDepositCount = tvDepositCount;
    this.tvDepositLabel = tvDepositLabel;
    this.tvDescription = tvDescription;
    this.tvError = tvError;
    this.tvFeedType = tvFeedType;
    this.tvPaymentCompleteCount = tvPaymentCompleteCount;
    this.tvPaymentCompleteLabel = tvPaymentCompleteLabel;
    this.tvPreparingCount = tvPreparingCount;
    this.tvPreparingLabel = tvPreparingLabel;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so an implementation can mark the handler dirty and request a rebind as well as
   * store it.
   */
  public abstract void setClickHandler(@Nullable MyPageFragment.ClickHandler clickHandler);

  @Nullable
  public MyPageFragment.ClickHandler getClickHandler() {
    return clickHandler;
  }

  public static ViewMypageMainOrderStatusBinding bind(@NonNull View view) {
    // Uses the application's default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMypageMainOrderStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from view_mypage_main_order_status, so that the binding found
    // for it is of this type.
    return (ViewMypageMainOrderStatusBinding)bind(component, view, R.layout.view_mypage_main_order_status);
  }

  @NonNull
  public static ViewMypageMainOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMypageMainOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMypageMainOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the root is added to the given parent depends only on attachToRoot; the binding
    // returned is for the inflated layout.
    return (ViewMypageMainOrderStatusBinding)inflateInternal(inflater, R.layout.view_mypage_main_order_status,
                  root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewMypageMainOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no layout params from a parent and
    // is left detached, so the caller must add it to a container.
    return (ViewMypageMainOrderStatusBinding)inflateInternal(inflater, R.layout.view_mypage_main_order_status, null, false, component);
  }
}
