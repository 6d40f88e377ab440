/*
 * Observes a value that picks which selection dialog the counsel form opens, and shows a
 * CategoryOrderDialog filled with either category data or order data from WriteCounselFragmentVM.
 */
package com.renrito.wondershop.mypage.counsel

import androidx.lifecycle.Observer
import app.log.Logger
import com.renrito.wondershop.mypage.counsel.dialog.CategoryOrderDialog
import com.renrito.wondershop.mypage.counsel.vm.WriteCounselFragmentVM
import com.renrito.wondershop.mypage.counsel.model.CounselOrder

class CategoryOrderDialogObserver<T>(private val fragment: WriteCounselFragment) : Observer<T> {

    override fun onChanged(it: T) {
       // Any failure, such as a viewModel that is not a WriteCounselFragmentVM or a value that is
       // not a String, is logged rather than thrown out of the observer.
       runCatching {
            // Only the exact value "category" opens the category list; any other value, including
            // null, opens the order list.
            when (it as String?) {
                "category" -> {
                    val categoryRaw = (fragment.viewModel as WriteCounselFragmentVM).csCategoryType.value
                    CategoryOrderDialog(categoryRaw, fragment.viewModel).show(fragment.parentFragmentManager, "WriteCounselFragment")
                }
                else -> {
                    // A missing or non-CounselOrder value is null here, so the dialog receives
                    // null data instead of failing.
                    val orders = (fragment.viewModel as WriteCounselFragmentVM).orders.value as CounselOrder?
                    CategoryOrderDialog(orders?.data, fragment.viewModel).show(fragment.parentFragmentManager, "WriteCounselFragment")
                }
            }
        }.onFailure { e ->
            Logger.printStackTrace(e)
        }
    }
}
