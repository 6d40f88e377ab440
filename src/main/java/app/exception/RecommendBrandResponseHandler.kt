/*
 * Hands the body of a Retrofit response to the optional callback; the body is null when the call
 * was not successful, so the callback must accept null.
 */
package app.exception

import com.renrito.network.api.data.wstyle.RecommendBrandVO
import retrofit2.Response

internal class RecommendBrandResponseHandler(val callback: ((RecommendBrandVO?) -> Unit)?): (Response<RecommendBrandVO>) -> Unit {

    override operator fun invoke(response: Response<RecommendBrandVO>) {
        callback?.invoke(response?.body())
    }
}
