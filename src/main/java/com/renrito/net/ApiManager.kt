/*
 * One process-wide instance, reached through getInstance, holds the mutable state the clients
 * read. initialize must run before cookie is read, and setABTestMap keeps abTest and defaultHeader
 * in step.
 */
package com.renrito.net

import android.content.Context
import okhttp3.CookieJar

/**
 * State shared by every API client: the headers each request carries, the cookie jar shared with
 * the web views, and the listeners told about unauthorized responses.
 */
class ApiManager private constructor() {

    interface ResponseListener {
        fun onUnauthorized(headers: Map<String, String>?)
    }

    var initialized = false
        private set

    val defaultHeader: MutableMap<String, String> = mutableMapOf()

    lateinit var cookie: CookieJar
        private set

    val responseListener: MutableSet<ResponseListener> = mutableSetOf()

    /** The last A/B test header the server sent, sent back with every request. */
    var abTest: String? = null
        private set

    /**
     * Until this runs, reading cookie throws, because a lateinit property has no value yet.
     */
    fun initialize(context: Context) {
        cookie = WebViewCookieJar()
        initialized = true
    }

    fun setABTestMap(header: String?) {
        abTest = header
        // A null or empty value removes the entry, so no blank header is sent. For example, "B"
        // sets defaultHeader["x-wmp-abtest"] to "B", and a later null clears it.
        if (header.isNullOrEmpty()) defaultHeader.remove(AB_TEST_HEADER) else defaultHeader[AB_TEST_HEADER] = header
    }

    companion object {
        const val AB_TEST_HEADER = "x-wmp-abtest"

        private val instance = ApiManager()

        @JvmStatic
        fun getInstance(): ApiManager = instance
    }
}
