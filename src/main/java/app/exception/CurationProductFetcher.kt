/*
 * Serves as an Rx flatMap step on a curation response. It gathers the product values referenced by
 * every data entry and requests their info in one call. It then maps that result back through
 * CurationProductJoiner, so the curation response is what comes out. With no values, it re-emits
 * the original response.
 */
package app.exception

import com.renrito.network.api.data.wstyle.ProductCurationVO
import com.renrito.utils.ext.isNotNullEmpty
import com.renrito.wondershop.api.ApiProvider
import com.renrito.wondershop.model.ProductInfoRequest
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

// Loads the details of the curation's products when it references any, otherwise emits the curation as is
object CurationProductFetcher :
    Function<Response<ProductCurationVO>, Single<Response<ProductCurationVO>>> {
    override fun apply(vo: Response<ProductCurationVO>): Single<Response<ProductCurationVO>> {
        var response: Single<Response<ProductCurationVO>>
        // A linked set drops duplicate values while keeping first-seen order, so values a, b, a
        // become the request list [a, b].
        val keys = linkedSetOf<String>()
        val productCurationVO = vo.body()
        val data = productCurationVO?.data
        data?.forEach { d ->
            d.prodList?.forEach {
                it.value?.let { v ->
                    if (v.isNotNullEmpty()) keys.add(v)
                }
            }
        }
        response = if (keys.size > 0) {
            ApiProvider.wstyle.getProductInfo(
                ProductCurationApi.ApiEndpoint.ProdInfo.url,
                ProductInfoRequest(keys.toList())
            ).map(CurationProductJoiner(data, vo))
        } else {
            Single.fromCallable(ResponseCallable(vo))
        }
        return response
    }
}
