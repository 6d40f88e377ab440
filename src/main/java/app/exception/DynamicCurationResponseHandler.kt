/*
 * Hands the body of a Retrofit response to the optional callback; the body is null when the call
 * was not successful, so the callback must accept null.
 */
package app.exception

import com.renrito.network.api.data.wstyle.DynamicCurationVO
import retrofit2.Response

internal class DynamicCurationResponseHandler(val callback: ((DynamicCurationVO?) -> Unit)?): (Response<DynamicCurationVO>) -> Unit {

    override operator fun invoke(response: Response<DynamicCurationVO>) {
        callback?.invoke(response?.body())
    }
}
