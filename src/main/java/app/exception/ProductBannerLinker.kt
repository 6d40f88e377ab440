/*
 * Attaches fetched product details to brand promotion banners. Each product with a positive id is
 * turned into text and compared with every recommended entry's value in every banner, and each
 * match receives the product. The banners are changed in place, and the same brand promotion
 * response is returned.
 */
package app.exception

import com.renrito.network.api.data.wstyle.BrandPromotionVO
import com.renrito.network.api.data.wstyle.ProductsVO
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

/**
 * 추천 상품 데이터 각 배너에 상품 매핑
 */
internal class ProductBannerLinker(
    private val banners: List<BrandPromotionVO.Banners>?,
    private val brandPromotionResponse: Response<BrandPromotionVO>,
) : Function<Response<ProductsVO>, Response<BrandPromotionVO>> {
    override fun apply(productResponse: Response<ProductsVO>): Response<BrandPromotionVO> {
        productResponse.body()?.products?.forEach { product ->
            product.productId.takeIf { it > 0 }?.toString()?.let { id ->
                banners?.forEach { banner ->
                    banner
                        .prodList
                        ?.forEach { recommendProducts ->
                            if (id == recommendProducts.value) {
                                // When two products share an id, the later one overwrites the
                                // earlier one.
                                recommendProducts.prodVo = product
                            }
                        }
                }
            }
        }
        return brandPromotionResponse
    }
}
