/*
 * prepared() makes the ExoPlayer lazily on the first play, sets it up from the stored
 * PlaybackInfo, the mute flag and the listener, and attaches it to the banner's player view.
 * release() records the latest position and drops the player, so the next play builds a fresh one
 * that resumes there. pause and setMute act only on a player that already exists.
 */
package renrito.com.videoplayer.widget

import android.net.Uri
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import renrito.com.videoplayer.core.listener.PlayerEventAdapter
import renrito.com.videoplayer.media.PlaybackInfo

/**
 * The video player of one banner: made on first use for the container's context, shown in the
 * banner's player view, and started from the saved playback position.
 */
class AdBannerExoPlayerViewHelper(
    private val container: IContainer,
    private val player: BannerPlayer,
    private val uri: Uri
) {
    private var exoPlayer: ExoPlayer? = null
    private var eventListener: Player.Listener? = null
    private var playbackInfo = PlaybackInfo()
    private var mute = false

    fun setEventListener(listener: PlayerEventAdapter?) {
        // The old listener is removed before the swap, so a player never reports to both; with no
        // player yet, prepared adds the listener later.
        eventListener?.let { exoPlayer?.removeListener(it) }
        eventListener = listener
        listener?.let { exoPlayer?.addListener(it) }
    }

    /** Where playback starts the next time the player is made. */
    fun initialize(playbackInfo: PlaybackInfo) {
        this.playbackInfo = playbackInfo
    }

    private fun prepared(): ExoPlayer {
        exoPlayer?.let { return it }
        val created = ExoPlayer.Builder(container.containerView.context).build()
        created.setMediaItem(MediaItem.fromUri(uri))
        // Only a positive saved position seeks; an unset (negative) or zero position starts at the
        // beginning.
        if (playbackInfo.resumePosition > 0) {
            created.seekTo(playbackInfo.resumePosition)
        }
        // Applies a mute that was set before the player existed.
        created.volume = if (mute) 0f else 1f
        eventListener?.let { created.addListener(it) }
        (player.playerView as? PlayerView)?.player = created
        created.prepare()
        exoPlayer = created
        return created
    }

    /** A clip that has ended plays again from its start. */
    fun play() {
        val exo = prepared()
        // An ended player stays at its end when only playWhenReady is set, so it is rewound first.
        if (exo.playbackState == Player.STATE_ENDED) {
            exo.seekTo(0)
        }
        exo.playWhenReady = true
    }

    fun pause() {
        exoPlayer?.playWhenReady = false
    }

    /** Keeps the position for a later player and frees this one. */
    fun release() {
        // This must be read before the player is dropped, because latestPlaybackInfo falls back to
        // the stored info once the player is gone.
        playbackInfo = latestPlaybackInfo
        (player.playerView as? PlayerView)?.player = null
        exoPlayer?.release()
        exoPlayer = null
    }

    fun setMute(mute: Boolean) {
        this.mute = mute
        exoPlayer?.volume = if (mute) 0f else 1f
    }

    /** True while playback is asked for (it may still be buffering) and the clip has not ended. */
    val isPlaying: Boolean
        get() = exoPlayer?.let { it.playWhenReady && it.playbackState != Player.STATE_ENDED } == true

    val latestPlaybackInfo: PlaybackInfo
        get() = exoPlayer?.let { PlaybackInfo(it.currentPosition, it.duration, it.playWhenReady) } ?: playbackInfo
}
