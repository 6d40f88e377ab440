/*
 * Shows a loaded TodayBrand by setting it as the BrandFragment binding's dto.
 */
package com.renrito.wondershop.fragment.main

import com.renrito.wondershop.model.TodayBrand
import io.reactivex.rxjava3.functions.Consumer

internal class TodayBrandConsumer(private val fragment: BrandFragment) : Consumer<TodayBrand> {

    override fun accept(data: TodayBrand) {
        data?.let {
            fragment.binding.dto = it
        }
    }
}
