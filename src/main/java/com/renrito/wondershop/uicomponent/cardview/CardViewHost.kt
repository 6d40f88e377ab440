/*
 * Exposes what a delegate needs from a card: a settable background, the view itself, the two
 * padding flags and a way to set shadow padding.
 */
package com.renrito.wondershop.uicomponent.cardview

import android.graphics.drawable.Drawable
import android.view.View

/** The card view as its delegate sees it: its background, its flags and its shadow padding. */
interface CardViewHost {
    var cardBackground: Drawable?
    val cardView: View
    val useCompatPadding: Boolean
    val preventCornerOverlap: Boolean
    fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int)
}
