/*
 * Stateless helpers for OkHttp requests. They find an Activity for a context and URL-encode
 * strings and maps as UTF-8. They remove URL parameters the query string already has, turn files
 * into multipart image parts, and turn JSON objects, strings or maps into JSON request bodies.
 * Every method is @JvmStatic so Java callers can use it without the object instance.
 */
package com.renrito.net.request

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.File
import java.net.URLEncoder

object RequestUtils {


    @JvmStatic
    fun getActivityContext(context: Context?): Activity? {
        // Stays null when the context is null or matches none of the checked types.
        var activity: Activity? = null
        context?.let {
            val target: Any = it
            if (target is Activity) {
                activity = target
            } else if (target is Fragment) {
                activity = target.activity
            } else if (target is View) {
                val view: Any = target
                activity = if (view is Activity) {
                    view
                } else if (view is Fragment) {
                    view.activity
                } else {
                    null
                }
            }
        }

        return activity
    }

    @JvmStatic
    fun getUTF8Encoding(text: String?): String {
        // A null input gives an empty string, not null; URLEncoder uses form encoding, so "a b"
        // becomes "a+b".
        return text?.let {
            URLEncoder.encode(text, "UTF-8")
        } ?: ""
    }

    @JvmStatic
    fun getUTF8Encoding(parameters: Map<String, String>?): Map<String, String> {
        // Builds a new map and leaves the input unchanged; a null or empty input gives an empty
        // map.
        return mutableMapOf<String, String>().apply {
            parameters?.let { params ->
                if (!params.isEmpty()) {
                    params.entries.forEach { entry ->
                        val key = entry.key
                        val value = entry.value
                        val encKey = URLEncoder.encode(key, "UTF-8")
                        val encValue = URLEncoder.encode(value, "UTF-8")
                        put(encKey, encValue)

                    }
                }
            }
        }
    }

    // Drops every parameter that the uri already carries in its query string.
    @JvmStatic
    fun parameterIntegration(
        uri: String,
        parameters: MutableMap<String, String>?
    ): Map<String, String> {
        // Returned only when parameters is null, so the result is then an empty map.
        val output = mutableMapOf<String, String>()

        // If the uri cannot be parsed as an HTTP URL, parameters come back unchanged.
        uri.toHttpUrlOrNull()?.let {
            for (key in it.queryParameterNames) {
                parameters?.let { params ->
                    if (params[key] != null) {
                        // Changes the caller's map in place; the returned map is that same
                        // instance.
                        params.remove(key)
                    }
                }
            }
        }

        return parameters ?: output
    }

    @JvmStatic
    fun createMultiPart(name: String, file: File): MultipartBody.Part {
        val fileBody: RequestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(name, file.name, fileBody)
    }

    @JvmStatic
    fun createFileToMultipartBody(path: String?): MultipartBody.Part? {
        // Returns null for a null or empty path or a file that does not exist; the form field name
        // is always "file".
        path?.let {
            if (it.isNotEmpty()) {
                val file = File(it)
                if (file.exists()) {
                    val fileBody: RequestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
                    return MultipartBody.Part.createFormData("file", file.name, fileBody)
                }
            }
        }

        return null
    }

    @JvmStatic
    fun createRequestBody(json: JSONObject): RequestBody {
        val jsonString = json.toString()
        // The media type declares UTF-8, which matches how toRequestBody encodes the string.
        return jsonString.toRequestBody("application/json;charset=UTF-8".toMediaType())
    }

    @JvmStatic
    fun createRequestBody(json: String): RequestBody {
        return json.toRequestBody("application/json;charset=UTF-8".toMediaType())
    }

    @JvmStatic
    fun createRequestBody(map: Map<String, Any>): RequestBody {
        val jsonObject = JSONObject()
        map.entries.forEach {
            val value = it.value
            // JSONObject.wrap turns nested maps and collections into JSON objects and arrays;
            // other values are put as they are.
            jsonObject.put(it.key, if (value is Map<*, *> || value is Collection<*>) JSONObject.wrap(value) else value)
        }
        val jsonString = jsonObject.toString()
        return jsonString.toRequestBody("application/json;charset=UTF-8".toMediaType())
    }
}
