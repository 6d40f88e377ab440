/*
 * The fields are vals defaulting to null, so only a reflective deserializer such as Gson fills
 * them; missing keys stay null.
 */
package com.renrito.wondershop.api

/**
 * The body the shop's servers answer a failed call with: the status and message, and the errors,
 * each with its code, title and the detail shown to the user.
 */
class ErrorResponse {
    val status: Int? = null
    val msg: String? = null
    val errors: List<Error>? = null

    class Error {
        val code: String? = null
        val title: String? = null
        val detail: String? = null
    }
}
