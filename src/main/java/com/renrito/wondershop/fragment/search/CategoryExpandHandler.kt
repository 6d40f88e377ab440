/*
 * Toggles which category row of the search fragment's list is open, keeping the open id in the
 * view model's expandCategoryId (-1 for none) and redrawing the whole adapter.
 */
package com.renrito.wondershop.fragment.search

class CategoryExpandHandler(private val searchFragment: SearchRecBrandFragment) : (Int, Int) -> Unit {
    override fun invoke(categoryId: Int, position: Int) {
        // Collapse everything first, then expand the tapped category unless it was already open
        searchFragment.binding.rvList.post {
            searchFragment.viewModel.expandCategoryId = -1
            searchFragment.binding.rvList.adapter?.notifyDataSetChanged()
        }

        // This check runs before either posted block, so it sees the pre-tap value: with 3 open,
        // tapping 3 leaves only the collapse to -1, while tapping 5 collapses and then sets 5.
        if (searchFragment.viewModel.expandCategoryId != categoryId) {
            searchFragment.binding.rvList.post {
                searchFragment.viewModel.expandCategoryId = categoryId
                searchFragment.binding.rvList.adapter?.notifyDataSetChanged()
            }
        }
    }
}
