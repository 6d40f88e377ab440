/*
 * Binding adapters that load a URL or an HTML string into a WebView, ignoring null or empty
 * values. The URL adapter compares normalized forms of the current and requested addresses, so
 * rebinding an equivalent address does not reload the page.
 */
package com.renrito.wondershop.binding

import android.webkit.WebView

import androidx.databinding.BindingAdapter

import java.util.Locale

object WebViewBindings {
    @BindingAdapter("loadUrl")
    @JvmStatic
    fun loadUrl(view: WebView, value: String?) {
        if (value != null) {
            val url = if (value.isNotEmpty()) value else null
            if (url != null && url != view.url) {
                var orgUrl = view.url ?: ""
                orgUrl = orgUrl.lowercase(Locale.getDefault())
                var newUrl = url.lowercase(Locale.getDefault())
                if (!orgUrl.endsWith("/")) {
                    orgUrl = "$orgUrl/"
                }
                if (!newUrl.endsWith("/")) {
                    newUrl = "$newUrl/"
                }
                orgUrl = orgUrl.replace("https://www.", "")
                orgUrl = orgUrl.replace("https://", "")
                newUrl = newUrl.replace("https://www.", "")
                newUrl = newUrl.replace("https://", "")
                if (orgUrl != newUrl) {
                    view.loadUrl(url)
                }
            }
        }
    }

    @BindingAdapter("loadData")
    @JvmStatic
    fun loadData(view: WebView, value: String?) {
        if (value != null) {
            val data = value.trim()
            if (data.isNotEmpty()) {
                // Blank HTML is skipped, and a null base URL loads the trimmed markup as UTF-8
                // text/html.
                view.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null)
            }
        }
    }
}
