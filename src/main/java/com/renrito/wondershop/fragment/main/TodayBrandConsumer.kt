package com.renrito.wondershop.fragment.main

import com.renrito.wondershop.model.TodayBrand
import g.a.c1.e.g_2

internal class TodayBrandConsumer(private val fragment: BrandFragment) : g_2<TodayBrand> {

    /**
     * A null value leaves the previously bound dto in place.
     */
    override fun accept(data: TodayBrand?) {
        data?.let {
            fragment.binding.dto = it
        }
    }
}
