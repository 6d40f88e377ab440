/*
 * data holds two separate lists. brandList holds the main banners, with a product name, an Int
 * price and discount text. subList holds smaller banners with a title, image, start date and link.
 * Dates and bannerGroupNo are kept as text.
 */
package com.renrito.network.api.data.wstyle

import com.renrito.data.LinkData

/** Today's brand day: the main brand banners and the smaller sub banners under them. */
class TodayBrandVO {
    var data: Data? = null

    class Data {
        var brandList: List<Brand>? = null
        var subList: List<SubBanner>? = null
    }

    class Brand {
        var bannerGroupNo: String? = null
        var title: String? = null
        var subTitle: String? = null
        var date: String? = null
        var brandName: String? = null
        var imgUrl: String? = null
        var prodName: String? = null
        var price: Int = 0
        var discount: String? = null
        var link: LinkData? = null
    }

    class SubBanner {
        var mainTitle: String? = null
        var imgUrl: String? = null
        var startDate: String? = null
        var link: LinkData? = null
    }
}
