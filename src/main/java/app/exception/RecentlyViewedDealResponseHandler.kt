/*
 * Hands the body of a Retrofit response to the optional callback; the body is null when the call
 * was not successful, so the callback must accept null.
 */
package app.exception

import com.renrito.wondershop.model.RecentlyViewedDealDataVO
import retrofit2.Response

internal class RecentlyViewedDealResponseHandler(val callback: ((RecentlyViewedDealDataVO?) -> Unit)?): (Response<RecentlyViewedDealDataVO>) -> Unit {

    override operator fun invoke(response: Response<RecentlyViewedDealDataVO>) {
        callback?.invoke(response?.body())
    }
}
