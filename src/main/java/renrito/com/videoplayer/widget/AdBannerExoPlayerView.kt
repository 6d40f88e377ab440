/*
 * A PlayerView subclass that turns off the built-in controller as soon as it is constructed,
 * whether from code or from a layout, so the view only shows video.
 */
package renrito.com.videoplayer.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.exoplayer2.ui.PlayerView

/**
 * The banner's video surface: a player view without the player's own controls (the banner draws
 * its play, replay and volume buttons itself).
 */
class AdBannerExoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PlayerView(context, attrs, defStyleAttr) {
    init {
        useController = false
    }
}
