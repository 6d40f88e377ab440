/*
 * Mutable holder for one entry; every field starts null and is set after construction.
 */
package com.renrito.wondershop.model

import com.renrito.data.LinkData

/** One brand of a today's-brand tab: its title, picture, sale period and link. */
class TodayBrandProd {
    var mainTitle: String? = null
    var brandName: String? = null
    var imgUrl: String? = null
    var period: String? = null
    var dueDate: String? = null
    var link: LinkData? = null
}
