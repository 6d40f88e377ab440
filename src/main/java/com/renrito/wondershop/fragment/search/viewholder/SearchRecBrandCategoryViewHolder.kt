/*
 * Draws one category row and, when it is the page's expanded category, builds its sub-category
 * rows in code beneath it. Which category is open lives in the page view model's expandCategoryId,
 * so each bind reads it again. A tap on a category with sub-categories hands the category id and
 * this row's adapter position to the view model's onExpandCategory callback; any other tap opens
 * the category's link.
 */
package com.renrito.wondershop.fragment.search.viewholder

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.renrito.network.api.data.wstyle.CategoriesVO
import com.renrito.wondershop.fragment.main.view.base.BaseBannerViewHolder
import com.renrito.wondershop.fragment.search.vm.SearchRecBrandFragmentVM
import com.renrito.wondershop.model.SearchRecBrandCategory
import com.renrito.wondershop.w.LinkProcessorProvider
import renrito.com.wondershoplib.databinding.ViewholderSearchRecbrandCategoryBinding

/**
 * A category of the search main page's selected tab. A category with sub-categories opens (and
 * closes) the list of them under it, one open at a time; a tap on a sub-category, or on a
 * category without any, opens its page.
 */
class SearchRecBrandCategoryViewHolder(
    private val binding: ViewholderSearchRecbrandCategoryBinding,
    private val fragmentVm: SearchRecBrandFragmentVM?
) : BaseBannerViewHolder(binding.root) {

    fun bindData(item: SearchRecBrandCategory) {
        binding.dto = item
        binding.vh = this
        // With no page view model this falls back to -1, the value the view model uses when
        // nothing is expanded.
        binding.expandCategoryId = fragmentVm?.expandCategoryId ?: -1
        binding.executePendingBindings()

        val subCategories = item.subCateogoryVo.subCategories.orEmpty()
        // The row is open only when the ids match and there are sub-categories; a matching id with
        // an empty list stays collapsed.
        val expanded = fragmentVm?.expandCategoryId == item.subCateogoryVo.categoryId && subCategories.isNotEmpty()
        // Old rows are removed on every bind because the holder is recycled; otherwise another
        // category's sub-categories would remain under this one.
        binding.llExpand.removeAllViews()
        if (expanded) {
            subCategories.forEach { binding.llExpand.addView(subCategoryRow(it)) }
        }
        binding.llExpand.visibility = if (expanded) View.VISIBLE else View.GONE
    }

    fun onClickedCategory(item: SearchRecBrandCategory?) {
        item ?: return
        // Null and empty sub-category lists both count as a leaf, and the category's own link
        // opens directly.
        if (item.subCateogoryVo.subCategories.isNullOrEmpty()) {
            LinkProcessorProvider.wStyleLinkProc?.procLink(itemView.context, item.subCateogoryVo.link)
        } else {
            // Expansion is left to the page's callback, given the category id and this row's
            // current adapter position; if no callback is set, the tap does nothing.
            fragmentVm?.onExpandCategory?.invoke(item.subCateogoryVo.categoryId, bindingAdapterPosition)
        }
    }

    private fun subCategoryRow(subCategory: CategoriesVO.Category.SubCategory): View {
        val context = itemView.context
        val density = context.resources.displayMetrics.density
        return TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The padding is given in dp and converted with the screen density; at a density of 2,
            // the left inset of 32 becomes 64 pixels.
            setPadding((32 * density).toInt(), (10 * density).toInt(), (16 * density).toInt(), (10 * density).toInt())
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            text = subCategory.name
            // Each sub-category row opens its own link through the same link processor as leaf
            // categories.
            setOnClickListener { LinkProcessorProvider.wStyleLinkProc?.procLink(context, subCategory.link) }
        }
    }
}
