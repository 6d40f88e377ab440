/*
 * Holds one shared, nullable AppInitApi, which callers assign before use.
 */
package com.renrito.wondershop.api

object CommonApiHolder {
    var commonApiBride: AppInitApi? = null
}
