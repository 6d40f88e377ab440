/*
 * Holds the attached banners in insertion order and a map from list position to PlaybackInfo.
 * attach gives a banner this manager and its kept playback, and detach saves its position and
 * frees it. onSyncAfterScrollChanged then picks the single banner that plays. The container passed
 * in is handed to each banner when it is initialized.
 */
package renrito.com.videoplayer.widget

import android.content.Context
import com.renrito.utils.NetworkUtils
import renrito.com.videoplayer.data.VideoAutoPlayOption
import renrito.com.videoplayer.media.PlaybackInfo
import kotlin.math.abs

/**
 * Chooses which banner of a list plays: of the banners that want to play (enough of them shows),
 * the one nearest the list's centre; the others are paused. Keeps each banner's playback by its
 * list position, so a banner scrolled away resumes where it stopped.
 */
class AdBannerExoPlayer(private val context: Context, private val container: IContainer) {

    /**
     * A set, so attaching the same banner twice does nothing; insertion order decides ties,
     * because minByOrNull keeps the first minimum.
     */
    private val players = LinkedHashSet<BannerPlayer>()
    /**
     * Keyed by playerOrder; negative orders are never stored.
     */
    private val playbackInfos = HashMap<Int, PlaybackInfo>()

    var autoPlay: Boolean = true
    var autoPlayOption: VideoAutoPlayOption = VideoAutoPlayOption.ALWAYS

    /** Whether banners start by themselves: auto play is on and the option allows it now. */
    @get:JvmName("autoPlayMode")
    val isAutoPlayMode: Boolean
        get() = autoPlay && when (autoPlayOption) {
            VideoAutoPlayOption.ALWAYS -> true
            // Evaluated on every read, so a change of network changes the answer without any call
            // here.
            VideoAutoPlayOption.WIFI_ONLY -> NetworkUtils.activeNetwork(context) == "wifi"
            VideoAutoPlayOption.NEVER -> false
        }

    /**
     * The getter's JvmName keeps its JVM name apart from this plain function, which gives Java
     * callers isAutoPlayMode().
     */
    fun isAutoPlayMode(): Boolean = isAutoPlayMode

    fun savePlaybackInfo(order: Int, playbackInfo: PlaybackInfo) {
        if (order >= 0) {
            playbackInfos[order] = playbackInfo
        }
    }

    /**
     * A position with nothing kept gets a fresh PlaybackInfo with unset times, so its video starts
     * from the beginning.
     */
    fun getPlaybackInfo(order: Int): PlaybackInfo = playbackInfos[order] ?: PlaybackInfo()

    /** The kept playback of every position. */
    val savedPlaybackInfos: Map<Int, PlaybackInfo>
        get() = playbackInfos

    fun clearPlaybackInfos() {
        playbackInfos.clear()
    }

    /** A banner came into the list: it gets this manager and its kept playback. */
    fun attach(player: BannerPlayer) {
        if (players.add(player)) {
            player.setBannerExoPlayer(this)
            player.initialize(container, getPlaybackInfo(player.playerOrder))
        }
    }

    /** A banner left the list: its playback is kept and its player freed. */
    fun detach(player: BannerPlayer) {
        if (players.remove(player)) {
            savePlaybackInfo(player.playerOrder, player.currentPlaybackInfo)
            player.pause()
            player.release()
            player.setBannerExoPlayer(null)
        }
    }

    /**
     * After the list moved ([offset] px still to come): plays the wanting banner nearest the
     * centre and pauses the rest; the chosen banner, or null when none wants to play.
     */
    fun onSyncAfterScrollChanged(offset: Int): BannerPlayer? {
        // Example: banners 120 px and -40 px from the centre, with offset 0, give distances 120
        // and 40, so the second one plays; toLong keeps Int.MAX_VALUE plus an offset from
        // overflowing.
        val chosen = players.filter { it.wantsToPlay() }.minByOrNull { abs(it.distanceFromParentCenter.toLong() + offset) }
        players.filter { it !== chosen }.forEach { other ->
            if (other.isPlaying) {
                other.pause()
            }
            if (!other.wantsToPlay()) {
                // Only banners that no longer want to play are sent away; a wanting banner that
                // lost to a nearer one is only paused.
                other.disappearToTop()
            }
        }
        chosen?.play()
        return chosen
    }

    fun pauseAll() {
        players.forEach { if (it.isPlaying) it.pause() }
    }

    fun releaseAll() {
        // Iterates over a copy because detach removes from the set.
        players.toList().forEach { detach(it) }
    }
}
