/*
 * Gson fills both vals by reflection, even though they are declared read-only and start as null.
 */
package com.renrito.wmpwebmanager.webview.javascript

import com.google.gson.JsonObject

/**
 * What setProductInfo receives: the business mode (as text) and the product info object, read as
 * a ProductItem or a CultureProduct depending on the mode.
 */
class ProductRequest {
    val mode: String? = null
    val info: JsonObject? = null
}
