/*
 * Declares the binding for the vh_adbanner_timeline_target_mini layout. It holds final references
 * to the banner's views, including an ExoPlayer PlayerView, and four bindable variables
 * (controller, item data, expanded flag, view model) whose setters a concrete subclass implements.
 * Instances come from the static inflate overloads, which inflate that layout and cast the result,
 * or from bind, which attaches to a view that is already inflated. Overloads that take no
 * component fall back to DataBindingUtil's default component.
 */
package renrito.com.wondershoplib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import renrito.com.videoplayer.data.AdBannerItem;
import renrito.com.videoplayer.data.TargetBrandVideoAdBannerVM;
import renrito.com.videoplayer.widget.AdBannerTargetBrandVH;
import renrito.com.videoplayer.widget.ConverImageView;
import renrito.com.wondershoplib.LayoutIds;

public abstract class AdBannerTargetBrandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView admarkIv;

  @NonNull
  public final TextView advertTv;

  @NonNull
  public final View barBottom;

  @NonNull
  public final View barTop;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConverImageView converIv;

  @NonNull
  public final ImageButton expandBtn;

  @NonNull
  public final TextView indexTv;

  @NonNull
  public final ImageView leftBannerIv;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final TextView playStateTv;

  @NonNull
  public final TextView playTimeTv;

  @NonNull
  public final TextView replayTv;

  @NonNull
  public final ImageView rightBannerIv;

  @NonNull
  public final ImageView shortcutIv;

  @NonNull
  public final PlayerView videoPlayer;

  @NonNull
  public final ImageView volumeIv;

  @Bindable
  protected AdBannerTargetBrandVH ctrl;

  @Bindable
  protected AdBannerItem dto;

  /**
   * Boxed Boolean, so null is possible and is distinct from false.
   */
  @Bindable
  protected Boolean isExpanded;

  @Bindable
  protected TargetBrandVideoAdBannerVM vm;

  /**
   * Receives views that the subclass has already located in the inflated layout; _localFieldCount
   * tells the base class how many observable fields to track.
   */
  protected AdBannerTargetBrandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView admarkIv, TextView advertTv, View barBottom, View barTop,
      ConstraintLayout constraintLayout, ConverImageView converIv, ImageButton expandBtn,
      TextView indexTv, ImageView leftBannerIv, View lineBottom, View lineTop,
      LinearLayout linearLayout, ImageView playIv, TextView playStateTv, TextView playTimeTv,
      TextView replayTv, ImageView rightBannerIv, ImageView shortcutIv, PlayerView videoPlayer,
      ImageView volumeIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.admarkIv = admarkIv;
    this.advertTv = advertTv;
    this.barBottom = barBottom;
    this.barTop = barTop;
    this.constraintLayout = constraintLayout;
    this.converIv = converIv;
    this.expandBtn = expandBtn;
    this.indexTv = indexTv;
    this.leftBannerIv = leftBannerIv;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.linearLayout = linearLayout;
    this.playIv = playIv;
    this.playStateTv = playStateTv;
    this.playTimeTv = playTimeTv;
    this.replayTv = replayTv;
    this.rightBannerIv = rightBannerIv;
    this.shortcutIv = shortcutIv;
    this.videoPlayer = videoPlayer;
    this.volumeIv = volumeIv;
  }

  @Nullable
  public AdBannerTargetBrandVH getCtrl() {
    return ctrl;
  }

  @Nullable
  public AdBannerItem getDto() {
    return dto;
  }

  @Nullable
  public Boolean getIsExpanded() {
    return isExpanded;
  }

  @Nullable
  public TargetBrandVideoAdBannerVM getVm() {
    return vm;
  }

  public abstract void setCtrl(@Nullable AdBannerTargetBrandVH ctrl);

  public abstract void setDto(@Nullable AdBannerItem dto);

  public abstract void setIsExpanded(@Nullable Boolean isExpanded);

  public abstract void setVm(@Nullable TargetBrandVideoAdBannerVM vm);

  @NonNull
  public static AdBannerTargetBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component registered through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdBannerTargetBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdBannerTargetBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied and
    // the caller must add the returned root view itself.
    return (AdBannerTargetBrandBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.vh_adbanner_timeline_target_mini, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AdBannerTargetBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless overload above; the cast assumes the
    // layout id produces a binding of this type.
    return (AdBannerTargetBrandBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.vh_adbanner_timeline_target_mini, root, attachToRoot, component);
  }

  public static AdBannerTargetBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdBannerTargetBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast relies on that view having been produced
    // from vh_adbanner_timeline_target_mini.
    return (AdBannerTargetBrandBinding)bind(component, view, LayoutIds.vh_adbanner_timeline_target_mini);
  }
}
