/*
 * An RxJava step that reads the pages in the shared holder and pairs each one with a brand from
 * the response. A brand matches when its brandId equals the page's dealId.
 */
package app.exception

import com.renrito.wondershop.api.RecentlyViewDealPage
import com.renrito.wondershop.model.RecentlyViewedBrandVO
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref
import retrofit2.Response

/**
 * Gives each stored brand the details the server sent for it; brands it sent nothing for are
 * left out.
 */
internal class BrandResultMapper(
    private val reqDataHolder: Ref.ObjectRef<List<RecentlyViewDealPage>?>
) : Function<Response<RecentlyViewedBrandVO>, Single<List<RecentlyViewDealPage>>> {

    override fun apply(response: Response<RecentlyViewedBrandVO>): Single<List<RecentlyViewDealPage>> {
        // A failed response or a missing list gives an empty list, so every page is left out.
        val brands = response.body()?.brandList ?: listOf()
        // Keeps the holder's page order, and the first brand with a matching id wins. An empty
        // holder gives an empty result.
        val result = reqDataHolder.element?.mapNotNull { page ->
            brands.firstOrNull { it.brandId == page.dealId }?.let { brand ->
                page.apply { brandVo = brand }
            }
        } ?: listOf()
        return Single.just(result)
    }
}
