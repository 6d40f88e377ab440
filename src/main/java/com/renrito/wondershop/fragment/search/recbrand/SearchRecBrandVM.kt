/*
 * Turns a tap on the delete-all row into the page view model's clickedClearHistory signal. With no
 * page view model, the tap does nothing.
 */
package com.renrito.wondershop.fragment.search.recbrand

import app.kit.shotOne
import com.renrito.wondershop.fragment.search.vm.SearchRecBrandFragmentVM
import com.renrito.wondershop.model.SearchRecBrandDatum

/** The delete-all row of the recently viewed items: asks the page to clear them. */
class SearchRecBrandVM(private val fragmentVm: SearchRecBrandFragmentVM?) {

    fun onClickedClearHistory(item: SearchRecBrandDatum?) {
        fragmentVm?.clickedClearHistory?.shotOne()
    }
}
