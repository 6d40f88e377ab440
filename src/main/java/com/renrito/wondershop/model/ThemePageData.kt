/*
 * Theme page bundle built from values given once; each instance creates its own ItemAnalytics.
 */
package com.renrito.wondershop.model

import androidx.databinding.BaseObservable
import com.renrito.data.LinkData

/** One brand theme page: the banner, the brand, up to three of its products and the theme's link. */
class ThemePageData(
    val banner: ThemePageBanner,
    val brand: ThemePageBrand,
    val themeBrandProduct: List<ThemeBrandProduct>,
    val link: LinkData?
) : BaseObservable() {
    val analytics = ItemAnalytics()
}
