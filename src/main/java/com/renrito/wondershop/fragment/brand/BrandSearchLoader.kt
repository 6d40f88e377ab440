/*
 * Builds the all-brand search list from each new brand list it is given. The grouping via
 * rvBrand.setKeywordList runs on an io thread, and the flattened result is delivered on the main
 * thread to BrandListConsumer. That consumer fills the adapter and then restores the saved scroll
 * position. Meanwhile the shared sortedBrandList cache is refilled, and errors only reach
 * ErrorLogConsumer.
 */
package com.renrito.wondershop.fragment.brand

import androidx.recyclerview.widget.LinearLayoutManager
import app.log.Logger
import com.renrito.wondershop.fragment.brand.vm.SearchAllBrandFragmentVM
import com.renrito.wondershop.model.SearchAllBrandItem
import com.renrito.wondershop.util.ScheduleUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

internal class BrandSearchLoader(private val fragment: SearchAllBrandFragment) : (List<SearchAllBrandItem>) -> Unit {

    override fun invoke(brandList: List<SearchAllBrandItem>) {
        // The cache is emptied before the background work starts, so after the callable finishes
        // it holds only entries from this call's brandList.
        fragment.activityVm.wStyleSearchCache.sortedBrandList.clear()

        Observable.fromCallable {
            val returnRecs = ArrayList<SearchAllBrandItem>()

            val sortedData = fragment.binding.rvBrand.setKeywordList(brandList)

            // Each value list is appended in the map's iteration order. Example: a value [A,
            // Apple, Avon] under key "A" adds all three entries to returnRecs but only Apple and
            // Avon to the cache.
            sortedData.values.forEach {
                returnRecs.addAll(it)

                // 섹션 키가 아닌 항목만 정렬된 브랜드 목록에 추가
                it.forEach { item ->
                    if (sortedData.keys.contains(item.name).not()) {
                        fragment.activityVm.wStyleSearchCache.sortedBrandList.add(item)
                    }
                }
            }

            returnRecs

        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(BrandListConsumer(), ErrorLogConsumer)

    }

    private inner class BrandListConsumer : Consumer<List<SearchAllBrandItem>> {

        override fun accept(data: List<SearchAllBrandItem>) {
            data?.let {
                val rvBrand = fragment.binding.rvBrand
                val adapter = rvBrand.adapter as? com.renrito.wondershop.fragment.brand.adapter.SearchAllBrandAdapter
                adapter?.setData(it)

                fragment.binding.executePendingBindings()

                val vm = fragment.viewModel as SearchAllBrandFragmentVM

                // A null saved position skips the scroll, leaving the list where setData put it.
                val pos = vm.lastFirstVisiblePosition.value
                pos?.let {
                    // The scroll is deferred rather than run inline, so it runs after setData and
                    // executePendingBindings have returned.
                    ScheduleUtil.delay(1L, ScrollToPositionAction(it))

                }
            }
        }

        private inner class ScrollToPositionAction(private val position: Int) : () -> Unit {
            override fun invoke() {
                val rvBrand = fragment.binding.rvBrand
                // The cast requires rvBrand to use a LinearLayoutManager; offset 0 aligns the item
                // with the start edge.
                val manager = rvBrand.layoutManager as LinearLayoutManager
                manager.scrollToPositionWithOffset(position, 0)
            }
        }
    }

    private object ErrorLogConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            // On failure the adapter keeps its previous data.
            Logger.printStackTrace(e)
        }
    }
}
