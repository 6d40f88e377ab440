/*
 * The manager calls initialize on attach with the kept PlaybackInfo, reads currentPlaybackInfo on
 * detach before pause and release, and ranks the wanting banners by distanceFromParentCenter.
 * setBannerExoPlayer and setBannerListView get a value on attach and are cleared with null on
 * detach.
 */
package renrito.com.videoplayer.widget

import android.view.View
import android.view.ViewGroup
import renrito.com.videoplayer.interfaces.AdBannerCallbackListener
import renrito.com.videoplayer.media.PlaybackInfo

/**
 * A banner that plays a video inside a list: AdBannerExoPlayer asks each one whether it wants to
 * play (how much of it shows), how far it is from the list's centre, and plays or pauses it.
 */
interface BannerPlayer {
    val playerView: View
    val currentPlaybackInfo: PlaybackInfo
    /** The list centre's distance to this banner's centre (px); Int.MAX_VALUE outside a list. */
    val distanceFromParentCenter: Int
    /** The banner's position in the list; its saved playback is kept under it. */
    val playerOrder: Int
    val isPlaying: Boolean

    fun initialize(container: IContainer, playbackInfo: PlaybackInfo)
    fun play()
    fun pause()
    fun release()
    fun wantsToPlay(): Boolean
    fun disappearToTop()
    fun setBannerListView(listView: ViewGroup?)
    fun setBannerExoPlayer(player: AdBannerExoPlayer?)
    fun setAdBannerCallbackListener(listener: AdBannerCallbackListener?)
}
