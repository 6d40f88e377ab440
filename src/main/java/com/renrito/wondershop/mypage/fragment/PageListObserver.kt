/*
 * A non-null value redraws the adapter and refreshes the empty state, while null requests a list
 * with no url. Any exception, including a failed cast, is only logged.
 */
package com.renrito.wondershop.mypage.fragment

import androidx.lifecycle.Observer
import app.log.Logger

class PageListObserver<T> (
    private val fragment: MyPageQnaListFragment
) : Observer<T> {
    override fun onChanged(list: T?) {
        try {
            (list as List<*>?)?.also {

                fragment.binding.rvList.adapter?.notifyDataSetChanged()

                fragment.vm.updateEmptyList()

            } ?: run {
                fragment.vm.requestList(null)
            }
        } catch (e: Throwable) {
            Logger.printStackTrace(e)
        }
    }
}
