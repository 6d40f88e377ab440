/*
 * Builds tagged order ids; a null id becomes empty, so it gives just "_61".
 */
package app.referrer

/**
 * Order ids with the kind of shop they come from: "1234" in mode 6 at depth 1 becomes "1234_61".
 */
object ModeDepthHelper {
    fun addModeDepth(id: String?, mode: Int, depth: Int): String = "${id ?: ""}_$mode$depth"
}
