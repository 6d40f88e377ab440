/*
 * Adapts a no-brand promotion response to a callback that receives only its body, possibly null.
 */
package app.exception

import com.renrito.network.api.data.wstyle.NoBrandPromotionVO
import retrofit2.Response

class NoBrandPromoBodyConsumer(private val callback: ((NoBrandPromotionVO?) -> Unit)?) :
    (Response<NoBrandPromotionVO>) -> Unit {
    override operator fun invoke(it: Response<NoBrandPromotionVO>) {
        callback?.invoke(it.body())
    }
}
