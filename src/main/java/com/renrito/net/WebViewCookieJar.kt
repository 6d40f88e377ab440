package com.renrito.net

import android.webkit.CookieManager
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class WebViewCookieJar : CookieJar {

    private val cookieManager = CookieManager.getInstance()

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val cookies = mutableListOf<Cookie>()

        // Cookies are looked up by the full request url, so path and scheme filter what is
        // sent.
        cookieManager.getCookie(url.toString())?.split(";")?.forEach {
            // Each "name=value" pair is parsed against the request url; pairs that fail to parse
            // are dropped.
            Cookie.parse(url, it.trim())?.apply {
                cookies.add(this)

                this.name
            }
        }

        return cookies
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cookies.forEach {
            // Stored for the request url through the WebView cookie store, so requests and
            // WebViews share the same cookies.
            cookieManager.setCookie(url.toString(), it.toString())
        }
    }

    companion object

}
