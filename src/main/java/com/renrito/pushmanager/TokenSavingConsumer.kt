/*
 * When a push response arrives, stores the token given at construction through PushManager and
 * then runs the optional callback; the response content is ignored.
 */
package com.renrito.pushmanager

import android.content.Context
import com.renrito.pushmanager.model.PushResponse
import io.reactivex.rxjava3.functions.Consumer

class TokenSavingConsumer(private val context: Context, private val token: String, private val callback: (() -> Unit)?) : Consumer<PushResponse> {
    override fun accept(response: PushResponse) {
        PushManager.setToken(context, token)
        callback?.invoke()
    }
}
