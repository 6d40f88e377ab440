/*
 * Measures what fraction of a banner's video view area is visible inside a containing view.
 */
package renrito.com.videoplayer

import android.graphics.Rect
import android.view.ViewGroup
import renrito.com.videoplayer.widget.BannerPlayer

object VisibilityUtils {

    /**
     * The part (0.0 to 1.0) of the player's video view that lies inside [parent]; 0.0 for a view
     * that is not laid out, not shown or not inside the parent.
     */
    @JvmStatic
    fun visibleAreaOffset(player: BannerPlayer, parent: ViewGroup): Double {
        val view = player.playerView
        if (view.width <= 0 || view.height <= 0 || !view.isShown) {
            return 0.0
        }
        val rect = Rect(0, 0, view.width, view.height)
        try {
            // Moves the rect into the parent's coordinates; this throws when the view is not a
            // descendant of the parent.
            parent.offsetDescendantRectToMyCoords(view, rect)
        } catch (e: IllegalArgumentException) {
            return 0.0
        }
        if (!rect.intersect(0, 0, parent.width, parent.height)) {
            return 0.0
        }
        // Example: a 400x300 view clipped to 400x150 gives 60000 / 120000 = 0.5.
        return rect.width().toDouble() * rect.height() / (view.width.toDouble() * view.height)
    }
}
