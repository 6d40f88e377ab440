/*
 * Promotion banner data; each banner gets its own ItemAnalytics when constructed.
 */
package com.renrito.wondershop.model

import androidx.databinding.BaseObservable
import com.renrito.data.LinkData

/** One banner of a promotion that is not tied to a brand. */
class ThemePageNoBrandBanner(val mainTitle: String?, val subTitle: String?, val imgUrl: String?, val link: LinkData?) : BaseObservable() {
    val analytics = ItemAnalytics()
}
