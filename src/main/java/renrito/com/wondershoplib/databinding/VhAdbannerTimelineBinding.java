/*
 * Binds the vh_adbanner_timeline layout. Its views are a video player, a cover image, left and
 * right banner images, play and volume icons, and several text labels. It also holds three
 * bindable variables: an AdBannerVM, an AdBannerItem and an AdBannerVH. Each variable has its own
 * abstract setter and a getter that returns the stored field, which is null until a value is
 * assigned. Instances come from inflate or bind, both keyed by LayoutIds.vh_adbanner_timeline.
 */
package renrito.com.wondershoplib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import renrito.com.videoplayer.data.AdBannerItem;
import renrito.com.videoplayer.data.AdBannerVM;
import renrito.com.videoplayer.widget.AdBannerExoPlayerView;
import renrito.com.videoplayer.widget.AdBannerVH;
import renrito.com.videoplayer.widget.ConverImageView;
import renrito.com.wondershoplib.LayoutIds;

public abstract class VhAdbannerTimelineBinding extends ViewDataBinding {
  /**
   * Several fields share the TextView or ImageView type, so only the constructor's argument order
   * decides which view each one refers to.
   */
  @NonNull
  public final TextView advertTv;

  @NonNull
  public final ConverImageView converIv;

  @NonNull
  public final TextView indexTv;

  @NonNull
  public final ImageView leftBannerIv;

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

  /**
   * Typed as AdBannerExoPlayerView, so code that drives playback works with this class's own API
   * rather than a generic View.
   */
  @NonNull
  public final AdBannerExoPlayerView videoPlayer;

  @NonNull
  public final ImageView volumeIv;

  /**
   * vm, dto and ctrl are independent bindable properties, and setting one leaves the other two
   * unchanged.
   */
  @Bindable
  protected AdBannerVM vm;

  @Bindable
  protected AdBannerItem dto;

  /**
   * ctrl is typed as AdBannerVH, so its setter accepts that class, or null to clear it.
   */
  @Bindable
  protected AdBannerVH ctrl;

  protected VhAdbannerTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView advertTv, ConverImageView converIv, TextView indexTv,
      ImageView leftBannerIv, ImageView playIv, TextView playStateTv,
      TextView playTimeTv, TextView replayTv, ImageView rightBannerIv,
      AdBannerExoPlayerView videoPlayer, ImageView volumeIv) {
    // Every view field is final and assigned only below, so all eleven stay the same for this
    // binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.advertTv = advertTv;
    this.converIv = converIv;
    this.indexTv = indexTv;
    this.leftBannerIv = leftBannerIv;
    this.playIv = playIv;
    this.playStateTv = playStateTv;
    this.playTimeTv = playTimeTv;
    this.replayTv = replayTv;
    this.rightBannerIv = rightBannerIv;
    this.videoPlayer = videoPlayer;
    this.volumeIv = volumeIv;
  }

  public abstract void setVm(@Nullable AdBannerVM vm);

  public abstract void setDto(@Nullable AdBannerItem dto);

  public abstract void setCtrl(@Nullable AdBannerVH ctrl);

  @Nullable
  public AdBannerVM getVm() {
    return vm;
  }

  @Nullable
  public AdBannerItem getDto() {
    return dto;
  }

  @Nullable
  public AdBannerVH getCtrl() {
    return ctrl;
  }

  @NonNull
  public static VhAdbannerTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload supplies DataBindingUtil's default component and forwards root and
    // attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VhAdbannerTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no root given, the caller must place the returned root view into a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static VhAdbannerTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VhAdbannerTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The id LayoutIds.vh_adbanner_timeline fixes which XML is inflated into this binding type.
    return ViewDataBinding.<VhAdbannerTimelineBinding>inflateInternal(inflater, LayoutIds.vh_adbanner_timeline, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VhAdbannerTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VhAdbannerTimelineBinding>inflateInternal(inflater, LayoutIds.vh_adbanner_timeline, null, false, component);
  }

  @Deprecated
  public static VhAdbannerTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass returns ViewDataBinding, hence the cast to this class.
    return (VhAdbannerTimelineBinding)bind(component, view, LayoutIds.vh_adbanner_timeline);
  }
}
