/*
 * Matches the held pages against the deal response by dealId and fills each match in place. The
 * returned pages are the same objects the holder keeps.
 */
package app.exception

import com.renrito.wondershop.api.RecentlyViewDealPage
import com.renrito.wondershop.model.RecentlyViewedDealDataVO
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref
import retrofit2.Response

/**
 * Gives each stored deal the details the server sent for it; deals it sent nothing for are left
 * out.
 */
internal class DealResultMapper(
    private val readRecentList: Ref.ObjectRef<List<RecentlyViewDealPage>?>
) : Function<Response<RecentlyViewedDealDataVO>, Single<List<RecentlyViewDealPage>>> {

    override fun apply(response: Response<RecentlyViewedDealDataVO>): Single<List<RecentlyViewDealPage>> {
        // A null body gives an empty list, so every page is dropped.
        val deals = response.body()?.dealList ?: listOf()
        // Page order is kept, and when ids repeat in the response, the first deal with that id
        // wins.
        val result = readRecentList.element?.mapNotNull { page ->
            deals.firstOrNull { it.dealId == page.dealId }?.let { deal ->
                page.apply {
                    dealVo = deal
                    // A deal without a product name gives an empty name, never null.
                    name = deal.productName ?: ""
                }
            }
        } ?: listOf()
        return Single.just(result)
    }
}
