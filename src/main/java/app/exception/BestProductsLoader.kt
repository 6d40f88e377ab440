/*
 * Acts as an RxJava flatMap step that reads a first best-products response, writes its tab
 * category id and the id of the category named "전체" into the shared Best section parameters, and
 * then requests best products again with those parameters. The map is changed in place, so its
 * owner sees the new values.
 */
package app.exception

import com.renrito.net.withDefaultSchedulers
import com.renrito.network.api.data.wstyle.BestProductVO
import com.renrito.wondershop.api.ApiProvider
import com.renrito.wondershop.api.WStyleApi
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

/**
 * Best 상품구역 데이터 조합
 */
internal class BestProductsLoader(
    private val sectionParams: Map<WStyleApi.HomeSection, MutableMap<String, String>>,
    private val tabIndex: Int
) : Function<Response<BestProductVO>, Single<Response<BestProductVO>>> {
    override fun apply(t: Response<BestProductVO>): Single<Response<BestProductVO>> {
        sectionParams[WStyleApi.HomeSection.Best]?.let { params ->
            params[WStyleApi.ParamKey.TabCategoryId.value] = t.body()?.tabs?.get(tabIndex)?.categoryId.toString()
            // Uses an empty string when no such category exists or the body is null.
            params[WStyleApi.ParamKey.CategoryId.value] = t.body()?.categories?.firstOrNull { c -> c?.name == "전체" }?.categoryId ?: ""
        }
        return ApiProvider.wstyle.getBestProducts(ProductCurationApi.ApiEndpoint.Best.url, sectionParams[WStyleApi.HomeSection.Best] ?: mutableMapOf()).withDefaultSchedulers()
    }
}
