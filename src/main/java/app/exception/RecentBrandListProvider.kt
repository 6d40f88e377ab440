/*
 * Turns every entry held by RecentStoreDataManager into a RecentlyViewDealPage flagged as a brand,
 * so the list can be the callable source of a Single. Entry order follows the map returned by
 * getList().
 */
package app.exception

import com.renrito.wondershop.api.RecentlyViewDealPage
import com.renrito.wmpwebmanager.recent.RecentStoreDataManager
import java.util.concurrent.Callable

object RecentBrandListProvider : Callable<MutableList<RecentlyViewDealPage>> {

    override fun call(): MutableList<RecentlyViewDealPage> {

        val result: MutableList<RecentlyViewDealPage> = mutableListOf()

        RecentStoreDataManager.getInstance().getList().entries.forEach {
            val key = it.key

            val value = it.value

            // The map key becomes dealId, which the brand request later sends as the id list.
            val recentData = RecentlyViewDealPage().apply {
                this.brand = true
                // A null image URL or name becomes an empty string, so the page never carries null
                // in these fields.
                this.imageUrl = value.imageUrl ?: ""
                this.dealId = key
                this.timeStamp = value.time
                this.name = value.mallNm ?: ""
            }

            result.add(recentData)
        }

        return result

    }

}
