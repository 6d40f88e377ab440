/*
 * Holds a reply's code and message; isSuccess is true only when code equals SUCCESS, so a null
 * code fails.
 */
package com.renrito.pushmanager.model

/**
 * The push server's answer: a result code and message ("0000" is success).
 */
open class PushResponse {
    var code: String? = null
    var message: String? = null

    val isSuccess: Boolean
        get() = code == SUCCESS

    companion object {
        const val SUCCESS = "0000"
    }
}
