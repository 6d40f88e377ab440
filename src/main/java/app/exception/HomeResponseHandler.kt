/*
 * Hands the body of a Retrofit response to the optional callback; the body is null when the call
 * was not successful.
 */
package app.exception

import com.renrito.network.api.data.wstyle.HomeVO
import retrofit2.Response

internal class HomeResponseHandler(val callback: ((HomeVO?) -> Unit)?): (Response<HomeVO>) -> Unit {

    override operator fun invoke(response: Response<HomeVO>) {
        callback?.invoke(response?.body())
    }
}
