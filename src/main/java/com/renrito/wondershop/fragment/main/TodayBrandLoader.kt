/*
 * Reads the brandInfo.txt asset and maps its JSON into a TodayBrand through GsonProvider, logging
 * the result.
 */
package com.renrito.wondershop.fragment.main

import app.log.Logger
import app.kit.readAssetJsFile
import com.renrito.wondershop.model.TodayBrand
import renrito.com.wondershoplib.prefs.GsonProvider
import java.util.concurrent.Callable

internal class TodayBrandLoader(private val fragment: BrandFragment) : Callable<TodayBrand?> {

    override fun call(): TodayBrand? {
        val ctx = fragment.context
        ctx?.let {
            val rawData = it.readAssetJsFile("brandInfo.txt")
            rawData?.let {
                val dto = GsonProvider.objectMapping(it, TodayBrand::class.java)
                Logger.d(dto.toString())
                return dto
            }
        }

        // Reached when the fragment has no context or the asset read gives null.
        return null
    }
}
