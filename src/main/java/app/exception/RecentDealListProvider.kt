/*
 * Each call reads the stored recent data afresh and maps every record to a new page. Missing ids
 * and image addresses become empty strings, and no record is dropped.
 */
package app.exception

import com.renrito.wondershop.api.RecentlyViewDealPage
import com.renrito.wmpwebmanager.recent.RecentDataManager
import java.util.concurrent.Callable

/**
 * The recently viewed deals stored on the device, as pages without details yet.
 */
object RecentDealListProvider : Callable<List<RecentlyViewDealPage>> {

    override fun call(): List<RecentlyViewDealPage> {
        return (RecentDataManager.getInstance().recentData ?: arrayListOf()).map {
            RecentlyViewDealPage().apply {
                this.dealId = it.dealId ?: ""
                this.imageUrl = it.imageUrl ?: ""
                this.timeStamp = it.timeStamp
            }
        }
    }
}
