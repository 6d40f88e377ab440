/*
 * Works as a flatMap step that appends a wish list's deals to a shared list, then searches brands
 * with the given params and sets the wish flag on each brand whose id matches some deal's brand
 * code. The code only ever sets flags to true.
 */
package app.exception

import com.renrito.network.api.data.wstyle.BrandVO
import com.renrito.wondershop.api.ApiProvider
import com.renrito.wondershop.model.WishList
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

/**
 * 위시 리스트와 브랜드 리스트 조합
 */
internal class WishBrandMapper(
    private val wishDeals: MutableList<WishList.Data.WishListNPDeal>,
    private val params: MutableMap<String, String>
) : Function<Response<WishList>, Single<Response<BrandVO>>> {
    override fun apply(t: Response<WishList>): Single<Response<BrandVO>> {
        // Deals are added to what the list already holds, so a reused instance also matches deals
        // from earlier calls.
        t.body()?.data?.list?.let { wishDeals.addAll(it) }
        return ApiProvider.wstyle.getBrands(
            ProductCurationApi.ApiEndpoint.Search_Brand.url, params
        ).map { brandResponse ->
            brandResponse.body()?.brandIndexes?.forEach {
                // Every brand scans the whole deal list.
                it.brands?.forEach { brand ->
                    val isGet = wishDeals.any { wish ->
                        wish.brandCd == brand.brandId
                    }
                    if (isGet) {
                        brand.wish = true
                    }
                }
            }
            return@map brandResponse
        }
    }
}
