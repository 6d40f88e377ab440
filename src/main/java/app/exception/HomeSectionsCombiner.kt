/*
 * Implements RxJava's Function8 as a stateless object, so it can merge eight home-section response
 * streams into a single list of their bodies.
 */
package app.exception

import com.renrito.network.api.data.wstyle.BestProductVO
import com.renrito.network.api.data.wstyle.BrandPromotionVO
import com.renrito.network.api.data.wstyle.DynamicCurationVO
import com.renrito.network.api.data.wstyle.NewProductsVO
import com.renrito.network.api.data.wstyle.NoBrandPromotionVO
import com.renrito.network.api.data.wstyle.ProductCurationVO
import com.renrito.network.api.data.wstyle.RecommendBrandVO
import com.renrito.network.api.data.wstyle.TodayBrandVO
import io.reactivex.rxjava3.functions.Function8
import retrofit2.Response

/**
 * 각 홈 섹션 응답 조합
 */
internal object HomeSectionsCombiner : Function8<
        Response<TodayBrandVO>,
        Response<BrandPromotionVO>,
        Response<NoBrandPromotionVO>,
        Response<NewProductsVO>,
        Response<RecommendBrandVO>,
        Response<BestProductVO>,
        Response<DynamicCurationVO>,
        Response<ProductCurationVO>,
        List<Any?>> {
    override fun apply(
        todayBrand: Response<TodayBrandVO>,
        brandPromotion: Response<BrandPromotionVO>,
        noBrandPromotion: Response<NoBrandPromotionVO>,
        newProducts: Response<NewProductsVO>,
        recommendBrand: Response<RecommendBrandVO>,
        bestProducts: Response<BestProductVO>,
        dynamicCuration: Response<DynamicCurationVO>,
        productCuration: Response<ProductCurationVO>
    ): List<Any?> {
        // The list order follows the parameter order, from index 0 for today brand to index 7 for
        // product curation, so readers pick sections by position. Any entry may be null, because
        // Retrofit's body() is null for an unsuccessful response, and a failure in one section
        // does not shift the others.
        return listOf(
            todayBrand.body(),
            brandPromotion.body(),
            noBrandPromotion.body(),
            newProducts.body(),
            recommendBrand.body(),
            bestProducts.body(),
            dynamicCuration.body(),
            productCuration.body()
        )
    }
}
