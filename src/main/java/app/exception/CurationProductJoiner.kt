/*
 * Maps a product-info response onto the curation response it was requested for. It mutates the
 * shared data list in place and returns the original curation response, not the products one. A
 * null products body leaves everything untouched.
 */
package app.exception

import com.renrito.network.api.data.wstyle.ProductCurationVO
import com.renrito.network.api.data.wstyle.ProductsVO
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

// Attaches each fetched product to the curation products whose value equals its product id
class CurationProductJoiner(
    private val dataList: List<ProductCurationVO.Data>?,
    private val response: Response<ProductCurationVO>
) :
    Function<Response<ProductsVO>, Response<ProductCurationVO>> {
    override fun apply(productsResponse: Response<ProductsVO>
    ): Response<ProductCurationVO> {
        val productInfoVO = productsResponse.body()
        productInfoVO?.let {
            it.products?.forEach { product ->
                product.productId.takeIf { it > 0 }?.toString()?.let { productId ->
                    dataList?.forEach { data ->
                        (data.prodList?.forEach {
                            if (productId == it.value) {
                                it.prodVo = product
                            }
                        })
                    }
                }
            }
        }
        return response
    }
}
