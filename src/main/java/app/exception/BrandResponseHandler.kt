/*
 * Hands the body of a Retrofit response to the optional callback; the body is null when the call
 * was not successful.
 */
package app.exception

import com.renrito.network.api.data.wstyle.BrandVO
import retrofit2.Response

internal class BrandResponseHandler(val callback: ((BrandVO?) -> Unit)?): (Response<BrandVO>) -> Unit {

    override operator fun invoke(response: Response<BrandVO>) {
        callback?.invoke(response?.body())
    }
}
