/*
 * Clears or reads a user's recent viewing history, combining locally stored deals and brands with
 * server data. Clearing runs both local wipes inside one Single and reports through the callbacks.
 * Reading builds two Singles: the deal chain runs the local deal list through DealFetcher and
 * DealResultMapper, and the brand chain sends the local brand ids to the brand API and maps the
 * reply with BrandResultMapper. Each chain keeps its local list in a Ref holder that its mapper
 * also receives. The two results are zipped, merged newest first and capped at MAX_LIMIT, and the
 * subscription is added to the caller's disposable.
 */
package app.exception

import com.renrito.wondershop.MyApplication
import com.renrito.wondershop.api.ApiProvider
import com.renrito.wondershop.api.RecentHistoryApi
import com.renrito.wondershop.api.RecentlyViewDealPage
import com.renrito.wondershop.model.RecentlyViewedBrandReqData
import com.renrito.wmpwebmanager.recent.RecentDataManager
import com.renrito.wmpwebmanager.recent.RecentStoreDataManager
import com.renrito.net.withDefaultSchedulers
import renrito.com.wondershoplib.disposables.addTo
import app.kit.callBackTo
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction
import kotlin.jvm.internal.Ref

class RecentHistoryRepository: RecentHistoryApi {
    override fun clearHistory(
        onSuccess: () -> Unit,
        onError: ((Throwable) -> Unit)?) {

        // The deal list is cleared first; if it throws, the brand list is not cleared and the
        // failure goes to onError.
        Single.fromCallable {
            clearReadRecentDealList()
            clearReadRecentBrandList()
        }.callBackTo(
            {
                onSuccess()
            },{
                onError?.invoke(it)
            })
    }

    fun clearReadRecentDealList() {
        // When gInstance is null nothing is removed and no error is raised, so onSuccess still
        // runs.
        MyApplication.gInstance?.let {
            RecentDataManager.getInstance().removeAllRecentData(it)
        }
    }

    fun clearReadRecentBrandList() {
        MyApplication.gInstance?.let {
            RecentStoreDataManager.getInstance().removeAll(it)
        }
    }

    override fun readRecentDealList(
        disposable: CompositeDisposable,
        dealUrl: String,
        brandUrl: String,
        onSuccess: ((List<RecentlyViewDealPage>) -> Unit)?,
        onError: ((Throwable) -> Unit)?) {
        // The same holder is handed to DealFetcher and DealResultMapper, letting later steps reach
        // the locally read list.
        val readRecentList = Ref.ObjectRef<List<RecentlyViewDealPage>?>().apply {
            element = null
        }

        val dealSingle = Single.fromCallable(RecentDealListProvider)
            .flatMap(DealFetcher(readRecentList, dealUrl))
            .flatMap(DealResultMapper(readRecentList))
            .withDefaultSchedulers()

        val reqDataHolder = Ref.ObjectRef<List<RecentlyViewDealPage>?>().apply {
            element = null
        }

        val brandSingle = Single.fromCallable(RecentBrandListProvider)
            .flatMap {
                // Kept so BrandResultMapper can pair the local entries with the server reply.
                reqDataHolder.element = it

                val reqData = RecentlyViewedBrandReqData()
                reqData.brandIdList.addAll(it.map { it.dealId })
                ApiProvider.getRecently().getRecentlyViewedBrand(brandUrl, reqData)

            }.flatMap(BrandResultMapper(reqDataHolder))
            .withDefaultSchedulers()

        // zip emits only after both chains succeed; if either fails, the combined result fails and
        // ListMerger does not run.
        val zipEx = Single.zip(dealSingle,brandSingle, ListMerger)

        zipEx.callBackTo(
            {
                onSuccess?.invoke(it)
            },{
                onError?.invoke(it)
            }).addTo(disposable)

    }

    // Merges deal and brand entries, newest first, capped at MAX_LIMIT
    private object ListMerger : BiFunction<List<RecentlyViewDealPage>,List<RecentlyViewDealPage>,List<RecentlyViewDealPage>> {
        override fun apply(
            item1: List<RecentlyViewDealPage>,
            item2: List<RecentlyViewDealPage>):
                List<RecentlyViewDealPage> {
            var result = item1 + item2

            result = result.sortedWith(RecentTimeComparator)

            // Example: 40 deals plus 30 brands give 70 sorted entries, of which the newest 60 are
            // kept.
            if (result.size > MAX_LIMIT) {
                result = result.subList(0,MAX_LIMIT)
            }

            return result

        }

        private object RecentTimeComparator : Comparator<RecentlyViewDealPage> {
            override fun compare(
                DealPage: RecentlyViewDealPage,
                DealPage1: RecentlyViewDealPage): Int {
                // A larger timeStamp gives -1, so newer entries sort first; e.g. 200 against 100
                // puts 200 ahead.
                val subValue = DealPage.timeStamp - DealPage1.timeStamp

                return when {
                    subValue > 0 -> -1
                    subValue < 0 -> 1
                    else -> 0
                }
            }
        }
    }

    companion object {
        /**
         * Upper bound on the merged list size returned to onSuccess.
         */
        val MAX_LIMIT = 60
    }
}
