/*
 * Changes only a view's top margin; reassigning the layout params makes the view request a new
 * layout.
 */
package lib.ui.layout

import android.view.View
import android.view.ViewGroup

/**
 * Sets the view's top margin in pixels, when its layout params have margins.
 */
fun View.setLayoutMarginTop(px: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.topMargin = px
        layoutParams = it
    }
}
