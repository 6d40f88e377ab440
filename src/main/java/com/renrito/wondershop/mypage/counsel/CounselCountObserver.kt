/*
 * Refreshes the counsel list adapter when an observed position changes. A null position, or one
 * outside the view model's current list, redraws every row; a valid position redraws only that
 * row. Any failure is logged instead of thrown, including a value that is not an Int.
 */
package com.renrito.wondershop.mypage.counsel

import androidx.lifecycle.Observer
import app.log.Logger
import com.renrito.wondershop.mypage.counsel.adapter.CounselListAdapter
import com.renrito.wondershop.mypage.counsel.vm.CounselFragmentVM

class CounselCountObserver<T>(private val fragment: CounselFragment) : Observer<T> {
    override fun onChanged(t: T?) {
        try {
            val position = t as Int?
            (fragment.binding.rvCounselList.adapter as? CounselListAdapter)?.apply {
                if (position == null) {
                    this.notifyDataSetChanged()
                } else {
                    // A missing list counts as size 0. For example, with 3 items, position 2
                    // updates one row, while 3 or -1 redraws the whole list.
                    val size = (fragment.viewModel as CounselFragmentVM).counselList.value?.size ?: 0

                    if (position < 0 || size <= position) {
                        this.notifyDataSetChanged()
                    } else {
                        this.notifyItemChanged(position)
                    }
                }
            }
        } catch (t: Throwable) {
            Logger.printStackTrace(t)
        }
    }
}
