/*
 * Builds a query from URL-encoded pairs and sends one GET on a new thread with ten-second connect
 * and read timeouts, then passes the UTF-8 body to the listener.
 */
package renrito.com.videoplayer.api

import app.log.Logger
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * A fire-and-forget GET for the banner logs: the parameters are appended to [url] as
 * "name=value" pairs joined by "&" (the caller ends the url with "&"), and the request runs on its
 * own thread. The listener, when given, gets the answer's body, or null when the call failed.
 */
class ApiRequestTask(
    private val url: String,
    private val params: Map<String, String?>,
    private val listener: ((String?) -> Unit)?
) {
    fun startTask() {
        Thread {
            val body = try {
                val query = params.entries.joinToString("&") { (name, value) ->
                    URLEncoder.encode(name, "UTF-8") + "=" + URLEncoder.encode(value ?: "", "UTF-8")
                }
                val connection = URL(url + query).openConnection() as HttpURLConnection
                try {
                    connection.connectTimeout = TIMEOUT_MS
                    connection.readTimeout = TIMEOUT_MS
                    // Only a 2xx status yields a body; any other status gives null, the same as a
                    // thrown error.
                    if (connection.responseCode in 200..299) {
                        connection.inputStream.use { String(it.readBytes(), Charsets.UTF_8) }
                    } else {
                        null
                    }
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                Logger.printStackTrace(e)
                null
            }
            // The listener runs on this worker thread, so any UI work it does has to be posted
            // back to the main thread.
            listener?.invoke(body)
        }.start()
    }

    companion object {
        private const val TIMEOUT_MS = 10_000
    }
}
