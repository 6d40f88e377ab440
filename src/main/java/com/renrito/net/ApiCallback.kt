/*
 * Retrofit calls onResponse or the two-argument onFailure, and each of these routes the outcome
 * into exactly one of the two abstract methods that subclasses implement.
 */
package com.renrito.net

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Retrofit callback that hands a success its body and the body's text, and turns HTTP errors and
 * transport failures into an [ApiCallException] (with the error body's text, when there is one).
 */
abstract class ApiCallback<T> : Callback<T> {

    abstract fun onSuccess(response: T, call: ApiCallResponse<T>)

    abstract fun onFailure(call: ApiCallResponse<T>, t: ApiCallException)

    override fun onResponse(call: Call<T>, response: Response<T>) {
        val body = response.body()
        // A 2xx reply with no body, such as a 204, takes the failure path with an HttpException.
        if (response.isSuccessful && body != null) {
            // For a ResponseBody, string() reads and closes the stream. onSuccess therefore gets a
            // body that is already consumed and must use the text in the ApiCallResponse.
            onSuccess(body, ApiCallResponse(if (body is ResponseBody) body.string() else body))
        } else {
            onFailure(ApiCallResponse(response.errorBody()?.string()), ApiCallException(HttpException(response)))
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        onFailure(ApiCallResponse(null), ApiCallException(t))
    }
}
