/*
 * Holds typed references to the views of the timeline ad banner row. These include left and right
 * banner images, index and playback texts, image buttons, bars and lines, and an ExoPlayer
 * PlayerView. It declares no bindable variables, so what it offers is the views themselves through
 * public final fields. The static factories resolve the default binding component when none is
 * passed. They then ask ViewDataBinding to inflate or bind the vh_adbanner_timeline_target layout
 * and cast the result to this type.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class VhAdbannerTimelineTargetBinding extends ViewDataBinding {

    @NonNull
        public final android.widget.ImageView addmarkIv;
    @NonNull
        public final android.view.View barBottom;
    @NonNull
        public final android.view.View barTop;
    @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
        public final renrito.com.videoplayer.widget.ConverImageView converIv;
    @NonNull
        public final android.widget.ImageButton expandBtn;
    @NonNull
        public final   android.widget.TextView indexTv;
    @NonNull
        public final android.widget.ImageView leftBannerIv;
    @NonNull
        public final android.view.View lineBottom;
    @NonNull
        public final android.view.View lineTop;
    @NonNull
        public final android.widget.LinearLayout linearLayout;
    @NonNull
        public final android.widget.ImageView playIv;
    @NonNull
        public final   android.widget.TextView playStateTv;
    @NonNull
        public final   android.widget.TextView playTimeTv;
    @NonNull
        public final   android.widget.TextView replayTv;
    @NonNull
        public final android.widget.ImageView rightBannerIv;
    @NonNull
        public final android.widget.ImageView shortcutIv;
    /**
     * This class never attaches a player to this PlayerView; whoever holds the binding must set
     * one up and manage it.
     */
    @NonNull
        public final com.google.android.exoplayer2.ui.PlayerView videoPlayer;
    @NonNull
        public final android.widget.ImageView volumeIv;

    /**
     * Takes nineteen view arguments, each kept in the final field of the same name, while
     * _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected VhAdbannerTimelineTargetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView addmarkIv
        , android.view.View barBottom
        , android.view.View barTop
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , renrito.com.videoplayer.widget.ConverImageView converIv
        , android.widget.ImageButton expandBtn
        , android.widget.TextView indexTv
        , android.widget.ImageView leftBannerIv
        , android.view.View lineBottom
        , android.view.View lineTop
        , android.widget.LinearLayout linearLayout
        , android.widget.ImageView playIv
        , android.widget.TextView playStateTv
        , android.widget.TextView playTimeTv
        , android.widget.TextView replayTv
        , android.widget.ImageView rightBannerIv
        , android.widget.ImageView shortcutIv
        , com.google.android.exoplayer2.ui.PlayerView videoPlayer
        , android.widget.ImageView volumeIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.addmarkIv = addmarkIv;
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
    @NonNull
    public static VhAdbannerTimelineTargetBinding inflate(@NonNull android.view.LayoutInflater inflater,  @Nullable android.view.ViewGroup viewGroup, boolean attachToParent) {
        // Passes DataBindingUtil's default component to the four-argument overload, which does the
        // actual inflation.
        return inflate(inflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VhAdbannerTimelineTargetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params until
        // the caller adds it to a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VhAdbannerTimelineTargetBinding bind(@NonNull View view) {
        // Wraps a row view that was inflated elsewhere instead of inflating a second copy.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VhAdbannerTimelineTargetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast to this type relies on the view having come from the
        // vh_adbanner_timeline_target layout named here.
        return (VhAdbannerTimelineTargetBinding)bind(bindingComponent, view, renrito.com.wondershoplib.LayoutIds.vh_adbanner_timeline_target);
    }
    @NonNull
    @Deprecated
    public static VhAdbannerTimelineTargetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // All three factories that take a component use this same LayoutIds constant, so each must
        // keep that id for them to stay in step.
        return (VhAdbannerTimelineTargetBinding)androidx.databinding.ViewDataBinding.<VhAdbannerTimelineTargetBinding>inflateInternal(inflater, renrito.com.wondershoplib.LayoutIds.vh_adbanner_timeline_target, viewGroup, attachToParent, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static VhAdbannerTimelineTargetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false for attaching, which matches the two-argument inflate
        // above.
        return (VhAdbannerTimelineTargetBinding)androidx.databinding.ViewDataBinding.<VhAdbannerTimelineTargetBinding>inflateInternal(inflater, renrito.com.wondershoplib.LayoutIds.vh_adbanner_timeline_target, null, false, bindingComponent);
    }
}
