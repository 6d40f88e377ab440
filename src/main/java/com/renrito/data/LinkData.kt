/*
 * Plain mutable holder for a link and its image, filled field by field; text fields default to
 * null and sizes to 0.
 */
package com.renrito.data

import com.google.gson.JsonObject

/**
 * A link as the server and the app's deep links describe it: its type (DEAL, EVENT, MYPAGE …), the
 * value it opens, the label and image shown for it, and its options.
 */
class LinkData {
    var type: String? = null
    var value: String? = null
    var label: String? = null
    var imgUrl: String? = null
    var imgAlt: String? = null
    var imgWidth: Int = 0
    var imgHeight: Int = 0
    var iconUseYn: String? = null
    var option: NpLinkOption? = null

    /**
     * Extra settings of a link: the query it carries, whether it opens in the main web view, the
     * menu place it points at, the screen mode and a count shown next to its label.
     */
    class NpLinkOption {
        var query: JsonObject? = null
        /**
         * Nullable, so an absent setting stays distinct from false.
         */
        var wMain: Boolean? = null
        var gnbId: Int = 0
        var depth: Int = 0
        var cateCd: Int = 0
        /**
         * Unlike gnbId, depth and cateCd, this is nullable, so an unset mode stays distinct from
         * mode 0.
         */
        var mode: Int? = null
        var count: String? = null
    }
}
