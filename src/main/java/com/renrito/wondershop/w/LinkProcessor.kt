/*
 * Both arguments are nullable, so each implementation handles missing ones.
 */
package com.renrito.wondershop.w

import android.content.Context
import com.renrito.data.LinkData

/**
 * Opens the screen a server link (LinkData) points at.
 */
interface LinkProcessor {
    fun procLink(context: Context?, link: LinkData?)
}
