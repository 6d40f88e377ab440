/*
 * An open base class that implements Player.Listener with an empty deprecated state callback, so
 * subclasses override only onPlayerStateChanged.
 */
package renrito.com.videoplayer.core.listener

import com.google.android.exoplayer2.Player

/**
 * A player listener with every callback empty, so a banner overrides only the state changes it
 * cares about.
 */
open class PlayerEventAdapter : Player.Listener {
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
    }
}
