/*
 * Rebuilds the recently viewed section of the fragment's shared row list from a list of pages,
 * grouped by date. First it copies the pages into the activity view model's cache. Then it removes
 * the old history rows while keeping other rows, such as the header. Last it adds a title, date
 * rows, one item row per page and a delete-all row, and rebinds. A null value changes nothing.
 */
package com.renrito.wondershop.fragment.search

import androidx.lifecycle.Observer
import app.log.Logger
import com.renrito.wondershop.api.RecentlyViewDealPage
import com.renrito.wondershop.model.ListViewTypes
import com.renrito.wondershop.model.SearchRecBrand
import com.renrito.wondershop.model.SearchRecBrandDatum
import com.renrito.wondershop.model.ShoppingHistory

class RecentlyViewedObserver<T>(private val fragment: SearchRecBrandFragment) : Observer<T> {
    override fun onChanged(t: T) {
        try {
            val recentlyViewed = t as List<RecentlyViewDealPage>?
            if (recentlyViewed != null) {
                if (fragment.activityVm.wStyleSearchCache.recentlyList.isNotEmpty()) {
                    fragment.activityVm.wStyleSearchCache.recentlyList.clear()
                }
                // The cache is replaced rather than merged, so it holds exactly the latest list.
                fragment.activityVm.wStyleSearchCache.recentlyList.addAll(recentlyViewed)

                val iterator = fragment.dataList.listIterator()
                while (iterator.hasNext()) {
                    // Rows with a null view type are kept.
                    val viewType = iterator.next().viewType ?: continue
                    when (viewType) {
                        // These are exactly the five row types this method adds, and
                        // HISTORY_HEADER is not among them. So the header survives, and repeated
                        // calls do not duplicate history rows.
                        ListViewTypes.HISTORY_DATE, ListViewTypes.HISTORY_TOP_DATE, ListViewTypes.HISTORY_TITLE, ListViewTypes.HISTORY_DEAL, ListViewTypes.HISTORY_DELETEALL ->
                            iterator.remove()
                        else -> Unit
                    }
                }

                fragment.dataList.add(SearchRecBrandDatum().apply {
                    viewType = ListViewTypes.HISTORY_TITLE
                })

                // Empty text means no date row has been written yet.
                var prevDateString: CharSequence = ""
                for (recentlyViewedPage in recentlyViewed) {
                    val dateString = fragment.toDateText(recentlyViewedPage.timeStamp)
                    // Example: pages dated A, A, B give TOP_DATE(A), item, item with up bar,
                    // DATE(B), item. Only an item that follows another with the same date text
                    // gets showUpBar.
                    val hasSameDate = when {
                        prevDateString.isEmpty() -> {
                            // first item
                            fragment.dataList.add(SearchRecBrandDatum().apply {
                                viewType = ListViewTypes.HISTORY_TOP_DATE
                                timeStamp = recentlyViewedPage.timeStamp
                            })
                            false
                        }
                        prevDateString != dateString -> {
                            fragment.dataList.add(SearchRecBrandDatum().apply {
                                viewType = ListViewTypes.HISTORY_DATE
                                timeStamp = recentlyViewedPage.timeStamp
                            })
                            false
                        }
                        else -> {
                            true
                        }
                    }
                    prevDateString = dateString


                    fragment.dataList.add(
                        SearchRecBrandDatum().apply {
                            // Deal pages take brand, product and image from dealVo. Brand pages
                            // use the brand name, an empty product name, and the brand image,
                            // falling back to the logo image when that is null.
                            history = if (!recentlyViewedPage.isBrand) {
                                ShoppingHistory(
                                    recentlyViewedPage.dealVo?.brandName, recentlyViewedPage.dealVo?.productName, recentlyViewedPage.dealVo?.imageURL
                                ).apply {
                                    showUpBar = hasSameDate
                                    recentlyViewedReqDataVo = recentlyViewedPage
                                }
                            } else {
                                ShoppingHistory(
                                    recentlyViewedPage.brandVo?.brand?.brandNm,
                                    "",
                                    recentlyViewedPage.brandVo?.brand?.brandImgUrl ?: recentlyViewedPage.brandVo?.brand?.logoImgUrl
                                ).apply {
                                    showUpBar = hasSameDate
                                    recentlyViewedReqDataVo = recentlyViewedPage
                                }
                            }

                            viewType = ListViewTypes.HISTORY_DEAL
                        })
                }

                // The delete-all row is added even for an empty list, right after the title.
                fragment.dataList.add(
                    SearchRecBrandDatum().apply {
                        viewType = ListViewTypes.HISTORY_DELETEALL
                    }
                )

                fragment.binding.dto = SearchRecBrand(fragment.dataList)
                // Executing the pending bindings applies the new dto right away rather than
                // waiting for the next frame.
                fragment.binding.executePendingBindings()
            }
        } catch (e: Throwable) {
            Logger.printStackTrace(e)
        }
    }
}
