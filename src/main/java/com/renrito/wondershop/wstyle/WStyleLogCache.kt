/*
 * A plain holder with no logic. Every field starts null and is set by the logging screens. The map
 * instance never changes, though its entries do.
 */
package com.renrito.wondershop.wstyle

/**
 * What the home screens remember for their analytics logs: the selected home feed, tab and
 * ranking tab, and which impression logs were already sent (by key) so each is sent once.
 */
class WStyleLogCache {
    var homeFeedId: String? = null
    var homeFeedName: String? = null
    var tabName: String? = null
    var tabTitle: String? = null
    /** 0-based; the logs report it 1-based. */
    var tabPosition: Int? = null
    var rankingTabId: Int? = null
    var rankingTabName: String? = null
    /** 0-based; the logs report it 1-based. */
    var rankingTabPosition: Int? = null
    /** Keys of the impression logs already sent. */
    val isSendLog: HashMap<String, String> = HashMap()
}
