package com.renrito.pushmanager

import android.content.Context
import com.renrito.pushmanager.model.PushResponse
import g.a.c1.e.g_2

/**
 * Saves the token only after the server responds successfully, then runs the optional callback.
 */
class TokenSavingConsumer(private val context: Context, private val token: String, private val callback: (() -> Unit)?) : g_2<PushResponse> {
    override fun accept(response: PushResponse) {
        PushManager.setToken(context, token)
        callback?.invoke()
    }
}
