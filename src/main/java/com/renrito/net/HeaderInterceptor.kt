/*
 * Runs on every outgoing request: it copies the request, sets the shared headers on the copy and
 * sends the copy on.
 */
package com.renrito.net

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the shared headers to every request, and with [overrideMethod] also names the request's
 * method in the override headers the shop's servers read.
 */
class HeaderInterceptor(
    private val headers: Map<String, String>,
    private val overrideMethod: Boolean
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        // header() replaces any value of the same name. The map is read on every request, so
        // changes to its contents apply to later requests.
        headers.forEach { (name, value) -> builder.header(name, value) }
        if (overrideMethod) {
            builder.header("x-http-method-override", request.method)
            // Both names get the method as sent, for example "POST"; the request's own method is
            // left unchanged.
            builder.header("wmp-http-method-override", request.method)
        }
        return chain.proceed(builder.build())
    }
}
