/*
 * Kotlin's @Transient makes prodVo a transient JVM field, which Gson skips by default, so it stays
 * null until the app sets it.
 */
package com.renrito.network.api.data.wstyle

/**
 * A product reference in a curation or promotion: value is the product id as text; prodVo is the
 * product's details, joined in by the app after the product-info call.
 */
class ProdListItem {
    var type: String? = null
    var value: String? = null

    @Transient
    var prodVo: ProductVO? = null
}
