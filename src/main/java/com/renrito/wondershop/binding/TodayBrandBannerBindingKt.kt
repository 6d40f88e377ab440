/*
 * Binding adapter that pushes a banner list into the pager's TodayBrandBannerAdapter.
 */
@file:JvmName("TodayBrandBannerBindingKt")

package com.renrito.wondershop.binding

import androidx.databinding.BindingAdapter
import com.renrito.wondershop.fragment.main.adapter.TodayBrandBannerAdapter
import com.renrito.wondershop.model.TodayBrandDayBanner
import com.renrito.wondershop.uicomponent.viewpager.ViewPager2

@BindingAdapter("todayBrandBannerList")
fun <T> ViewPager2.setTodayBrandBannerList(banners: List<TodayBrandDayBanner>?) {
    // A null list, or an adapter of another type, leaves the current pages unchanged.
    banners?.let {
        (adapter as? TodayBrandBannerAdapter)?.setData(it)
    }
}
