/*
 * Wraps one popup link; link stays null when the entry has none.
 */
package com.renrito.data.init

import com.renrito.data.LinkData

class PopupLinkItem {
    val link: LinkData? = null
}
