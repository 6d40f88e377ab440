/*
 * Hands the body of a Retrofit response to the optional callback; the body is null when the call
 * was not successful, so the callback must accept null.
 */
package app.exception

import com.renrito.wondershop.model.RecentlyViewedBrandVO
import retrofit2.Response

internal class RecentlyViewedBrandResponseHandler(val callback: ((RecentlyViewedBrandVO?) -> Unit)?): (Response<RecentlyViewedBrandVO>) -> Unit {

    override operator fun invoke(response: Response<RecentlyViewedBrandVO>) {
        callback?.invoke(response?.body())
    }
}
