/*
 * Wraps an already received curation response so Single.fromCallable can emit it unchanged to
 * subscribers.
 */
package app.exception

import com.renrito.network.api.data.wstyle.ProductCurationVO
import retrofit2.Response
import java.util.concurrent.Callable

class ResponseCallable(private val response: Response<ProductCurationVO>) :
    Callable<Response<ProductCurationVO>> {
    override fun call(): Response<ProductCurationVO> {
        return response
    }
}
