/*
 * Wraps a failed network call in a runtime exception that carries debug text and an error code.
 * getErrorMessage looks at the wrapped cause to choose a localized message. HTTP errors are mapped
 * by status range. Socket timeouts get their own message, and so do connect or host failures while
 * the device is offline. As a side effect, getErrorMessage rewrites debugMsg for the causes it
 * recognizes and logs both texts when Logger is enabled. Any other cause, or no cause at all,
 * yields the unknown-error string.
 */
package com.renrito.net

import android.content.Context
import app.log.Logger
import com.renrito.network.R
import com.renrito.utils.NetworkUtils
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ApiCallException : RuntimeException {
    var debugMsg: String? = null
        private set

    var errorCode = 0

    constructor(debugMsg: String?) {
        this.debugMsg = debugMsg
    }

    constructor(e: Throwable?) : super(e)
    constructor(debugMsg: String?, e: Throwable?) : super(e) {
        this.debugMsg = debugMsg
    }

    /**
     * With no cause, the method returns the unknown message right away and leaves debugMsg and the
     * log untouched.
     */
    fun getErrorMessage(context: Context): String {
        var msg = context.getString(R.string.net_error_unknown)
        val originT = cause

        if (originT != null) {
            when {
                originT is HttpException -> {
                    val code = originT.code()
                    // For example, a 404 gives the 4xx string, while a 302 falls to the unknown
                    // string.
                    msg = when (code) {
                        in 400..499 -> context.getString(R.string.net_error_4xx)
                        in 500..599 -> context.getString(R.string.net_error_5xx)
                        else        -> context.getString(R.string.net_error_unknown)
                    }
                    // Common codes get a name, and any other 4xx or 5xx gets only its number: 418
                    // gives "Error[418]!". A 302 gives "Error[302]: Unexpected response!".
                    debugMsg = when (code) {
                        401          -> "Error[$code]: Unauthorized!"
                        403          -> "Error[$code]: Forbidden!"
                        404          -> "Error[$code]: Not Found!"
                        500          -> "Error[$code]: Internal Server Error!"
                        501          -> "Error[$code]: Not Implemented!"
                        502          -> "Error[$code]: Bad Gateway!"
                        503          -> "Error[$code]: Service Unavailable!"
                        504          -> "Error[$code]: Gateway Timeout!"
                        in 400..599  -> "Error[$code]!"
                        else         -> "Error[$code]: Unexpected response!"
                    }
                }

                originT is SocketTimeoutException -> {
                    msg = context.getString(R.string.net_error_timeout)
                    debugMsg = "socketTimeout!"
                }

                originT is ConnectException || originT is UnknownHostException -> {
                    // If the device still reports a connection, msg stays unknown and debugMsg
                    // keeps its earlier value.
                    if (!NetworkUtils.isNetworkConnected(context)) {
                        msg = context.getString(R.string.net_error_no_connection)
                        debugMsg = "Failed connection!"
                    }
                }

                else -> { }
            }

            if (Logger.isEnabled) {
                Logger.e("#ApiCall", "[$debugMsg] - $msg" + "\n")
                originT.printStackTrace()
            }
        }

        return msg
    }
}
