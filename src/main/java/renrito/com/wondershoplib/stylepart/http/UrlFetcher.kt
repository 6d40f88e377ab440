/*
 * Performs a blocking HTTP GET and returns the response body as a UTF-8 string. getUrl appends an
 * encoded query to the URL, applies 30-second timeouts and optional headers, and reports the
 * status code through the caller's array. It then reads either the success stream or the error
 * stream fully. On any exception it logs and returns the empty string.
 */
package renrito.com.wondershoplib.stylepart.http

import app.util2.LogUtil
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.Charset

class UrlFetcher {

    companion object {

        internal val READ_TIMEOUT = 30 * 1000

        internal val CONNECT_TIMEOUT = 30 * 1000
    }

    // Build query string
    private fun buildQueryString(params: Map<String, String>): String {
        val sb = StringBuilder()
        var first = true
        for (entry in params.entries) {
            if (first) {
                first = false
            } else {
                sb.append("&")
            }
            sb.append(URLEncoder.encode(entry.key, "UTF-8"))
                .append("=")
                .append(URLEncoder.encode(entry.value, "UTF-8"))
        }
        return sb.toString()
    }

    fun getUrl(requestURL: String, paramMap: Map<String, String>?, headerMap: Map<String, String>?, httpResponseCode: IntArray?): String {
        var result = ""
        var url = requestURL
        var connection: HttpURLConnection? = null
        try {
            if (paramMap != null) {
                // The query is appended as is, so requestURL must already end with ? or &. For
                // example, {a=1, b=x y} appends a=1&b=x+y.
                url += buildQueryString(paramMap)
            }
            connection = URL(url).openConnection() as HttpURLConnection
            connection.setReadTimeout(READ_TIMEOUT)
            connection.setConnectTimeout(CONNECT_TIMEOUT)
            headerMap?.forEach { (key, value) -> connection.setRequestProperty(key, value) }
            connection.setRequestMethod("GET")
            connection.connect()
            val response = connection.responseCode
            if (httpResponseCode != null) {
                // Slot 0 receives the status even when it is not 200.
                httpResponseCode[0] = response
            }
            // Only 200 reads the normal stream. Every other code, other 2xx codes included, reads
            // the error stream.
            val istream: InputStream = if (response == HttpURLConnection.HTTP_OK) {
                connection.getInputStream()
            } else {
                connection.getErrorStream()
            }
            val osInByte = ByteArrayOutputStream()
            val buffer = ByteArray(8192)
            var bytesRead = 0
            while (istream.read(buffer).also { bytesRead = it } != -1) {
                osInByte.write(buffer, 0, bytesRead)
            }
            val contentBytes = osInByte.toByteArray()
            result = String(contentBytes, Charset.forName("UTF-8"))
        } catch (e: Exception) {
            // Any partial body is dropped and the empty result is returned. The finally block
            // still disconnects.
            LogUtil.except(e)
        } finally {
            connection?.disconnect()
        }
        return result
    }
}
