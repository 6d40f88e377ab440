/*
 * An RxJava step that stores the incoming pages in the shared holder, so a later step can match
 * the response against them. It then requests details for all their ids in one call.
 */
package app.exception

import com.renrito.wondershop.api.ApiProvider
import com.renrito.wondershop.api.RecentlyViewDealPage
import com.renrito.wondershop.model.RecentlyViewedDealDataVO
import com.renrito.wondershop.model.RecentlyViewedDealReqData
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref
import retrofit2.Response

/**
 * Keeps the stored deals in readRecentList and asks the server for their details.
 */
internal class DealFetcher(
    private val readRecentList: Ref.ObjectRef<List<RecentlyViewDealPage>?>,
    private val dealUrl: String
) : Function<List<RecentlyViewDealPage>, Single<Response<RecentlyViewedDealDataVO>>> {

    override fun apply(list: List<RecentlyViewDealPage>): Single<Response<RecentlyViewedDealDataVO>> {
        // Set before the request is made, so the holder is filled by the time any response
        // arrives.
        readRecentList.element = list
        val reqData = RecentlyViewedDealReqData()
        // Ids are sent in the stored order, with any duplicates kept.
        reqData.dealIdList.addAll(list.map { it.dealId })
        return ApiProvider.getRecently().getRecentlyViewedDeal(dealUrl, reqData)
    }
}
