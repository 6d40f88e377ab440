/*
 * Passes the body of each wish response, possibly null, to the optional callback on every
 * emission.
 */
package app.exception

import com.renrito.wondershop.model.WishResponse
import io.reactivex.rxjava3.functions.Consumer
import retrofit2.Response

class WishBodyConsumer(private val callback: ((WishResponse?) -> Unit)?) :
    Consumer<Response<WishResponse>> {
    override fun accept(response: Response<WishResponse>) {
        callback?.invoke(response.body())
    }
}
