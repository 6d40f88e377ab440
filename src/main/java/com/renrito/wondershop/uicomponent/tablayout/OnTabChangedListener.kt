/*
 * A single-method callback that carries only the position, with no tab model.
 */
package com.renrito.wondershop.uicomponent.tablayout

/** Told the position of the tab the user selects. */
interface OnTabChangedListener {
    fun onTabChanged(position: Int)
}
