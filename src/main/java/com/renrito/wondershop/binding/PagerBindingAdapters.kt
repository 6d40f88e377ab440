/*
 * Pushes list values from layout attributes into ViewPager2 adapters, using the same
 * safe-cast-and-setData pattern as the RecyclerView bindings. Several bindings take a list of
 * lists, which is handed to the adapter whole. For ranking and fashion/beauty products a null
 * value clears the adapter; the other bindings ignore null and keep their current pages.
 */
@file:JvmName("PagerBindingAdapters")

package com.renrito.wondershop.binding

import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2
import com.renrito.network.api.data.wstyle.ProductVO
import com.renrito.wondershop.fragment.main.adapter.FashBeautyProductAdapter
import com.renrito.wondershop.fragment.main.adapter.ProdCurationAdapter
import com.renrito.wondershop.fragment.main.adapter.RankingProdAdapter
import com.renrito.wondershop.fragment.main.adapter.RecommendBrandEachAdapter
import com.renrito.wondershop.fragment.main.adapter.ThemePageBannerAdapter
import com.renrito.wondershop.model.FashBeautyProduct
import com.renrito.wondershop.model.RankingProduct
import com.renrito.wondershop.model.RecommendBrandEach
import com.renrito.wondershop.model.ThemePageData

/**
 * [ViewPager2] 용 list의 @BindingAdapter 모아서 정의
 *
 */

@BindingAdapter("prodCurationList")
fun <T> ViewPager2.setProdCurationList(list: List<List<ProductVO>>?) {
    // The outer list goes to ProdCurationAdapter as is; nothing here splits or trims it.
    list?.let {
        (adapter as? ProdCurationAdapter)?.setData(it)
    }
}

@BindingAdapter("recommendBrandEachList")
fun <T> ViewPager2.setRecommendBrandEachList(list: List<RecommendBrandEach>?) {
    list?.let {
        (adapter as? RecommendBrandEachAdapter)?.setData(it)
    }
}

/**
 * Nothing happens unless the pager's adapter is already a ThemePageBannerAdapter.
 */
@BindingAdapter("themePageBannerList")
fun <T> ViewPager2.setThemePageBannerList(list: List<ThemePageData>?) {
    list?.let {
        (adapter as? ThemePageBannerAdapter)?.setData(it)
    }
}

/**
 * Layouts refer to this as rankingProdList; the Kotlin name differs and is irrelevant to the XML.
 */
@BindingAdapter("rankingProdList")
fun <T> ViewPager2.setRankingCategoryList(list: List<List<RankingProduct>>?) {
    // A null list falls into the elvis branch and calls clearData, so old ranking pages disappear.
    list?.let {
        (adapter as? RankingProdAdapter)?.setData(it)
    } ?: let {
        (adapter as? RankingProdAdapter)?.clearData()
    }
}

@BindingAdapter("fashBeautyProductList")
fun <T> ViewPager2.setFashBeautyProductList(list: List<List<FashBeautyProduct>>?) {
    // Same set-or-clear behaviour as the ranking pager, here for FashBeautyProductAdapter.
    list?.let {
        (adapter as? FashBeautyProductAdapter)?.setData(it)
    } ?: let {
        (adapter as? FashBeautyProductAdapter)?.clearData()
    }
}
