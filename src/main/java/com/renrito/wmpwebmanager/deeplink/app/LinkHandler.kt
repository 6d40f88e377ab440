/*
 * Base for handlers that decode a JSON link and start it, where parseAndStart decodes the JSON
 * with Gson before passing the result to start.
 */
package com.renrito.wmpwebmanager.deeplink.app

import android.content.Context
import com.google.gson.Gson
import com.renrito.network.parse.ParseLink

abstract class LinkHandler<T> {
    protected fun parseAndStart(context: Context, json: String, clazz: Class<T>) {
        try {
            val link = Gson().fromJson(json, clazz) ?: return
            start(context, link)
        } catch (e: Exception) {

        }
    }

    /**
     * The as? cast gives null when the parsed object is not a T1, and any exception thrown while
     * parsing also gives null.
     */
    inline fun <reified T1> parse(json: String): T1? {
        return try {
            ParseLink.doParseJson(json, 0) as? T1
        } catch (e: Exception) {
            null
        }
    }

    abstract fun start(context: Context, link: T)

    abstract fun start(context: Context, json: String)
}
