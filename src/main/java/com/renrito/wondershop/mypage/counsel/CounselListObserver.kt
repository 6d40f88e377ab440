/*
 * Reacts to the counsel list: a null list asks the view model for a fresh request, and a non-null
 * list redraws every row and then has the view model check for emptiness; failures are logged.
 */
package com.renrito.wondershop.mypage.counsel

import androidx.lifecycle.Observer
import app.log.Logger
import com.renrito.wondershop.mypage.counsel.vo.CounselVo

class CounselListObserver<T>(private val fragment: CounselFragment) : Observer<T> {
    override fun onChanged(t: T?) {
        try {

            // The cast is unchecked, so only nullness is tested here.
            if (t as List<CounselVo>? == null) {
                fragment.viewModel.requestList(null)
            } else {
                fragment.binding.rvCounselList.adapter?.notifyDataSetChanged()
                fragment.viewModel.checkEmptyList()
            }

        } catch (t: Throwable) {
            Logger.printStackTrace(t)
        }
    }
}
