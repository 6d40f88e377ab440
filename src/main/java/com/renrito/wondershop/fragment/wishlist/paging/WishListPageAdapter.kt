/*
 * Feeds paged wish list entries into a RecyclerView, using each entry's type to choose one of four
 * row layouts. getItemViewType maps the type to its enum ordinal, and onCreateViewHolder maps that
 * ordinal back to inflate the matching binding. onBindViewHolder then passes the holder either the
 * item itself or the page-level count and caption from vm.
 */
package com.renrito.wondershop.fragment.wishlist.paging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renrito.wondershop.fragment.wishlist.viewholder.WishListBrandVH
import com.renrito.wondershop.fragment.wishlist.viewholder.WishListDealViewHolder
import com.renrito.wondershop.fragment.wishlist.viewholder.WishListFooterViewHolder
import com.renrito.wondershop.fragment.wishlist.viewholder.WishlistViewHolder
import com.renrito.wondershop.fragment.wishlist.vm.WishListPageFragmentVM
import com.renrito.wondershop.fragment.wishlist.vm.WishListViewModel
import com.renrito.wondershop.model.WishList
import com.renrito.wondershop.model.WishListTab
import renrito.com.wondershoplib.R
import renrito.com.wondershoplib.databinding.WishListBrandVhBinding
import renrito.com.wondershoplib.databinding.WishListDealVhBinding
import renrito.com.wondershoplib.databinding.WishListFooterVhBinding
import renrito.com.wondershoplib.databinding.WishListOptionVhBinding

class WishListPageAdapter(fragmentVM: WishListViewModel, private val vm: WishListPageFragmentVM): PagedListAdapter<WishList.Data.WishListNPDeal,
        RecyclerView.ViewHolder>(COMPARATOR) {

    companion object {
        /**
         * Both callbacks always return false, so DiffUtil treats every entry in a new list as a
         * different item and rebinds each row instead of matching it.
         */
        private val COMPARATOR = object :
            DiffUtil.ItemCallback<WishList.Data.WishListNPDeal>() {
            override fun areItemsTheSame(
                oldItem: WishList.Data.WishListNPDeal,
                newItem: WishList.Data.WishListNPDeal
            ): Boolean =  false

            override fun areContentsTheSame(
                oldItem: WishList.Data.WishListNPDeal,
                newItem: WishList.Data.WishListNPDeal
            ): Boolean = false
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Placeholders that have not loaded yet return null and fall back to the Deal layout; the
        // ordinal becomes the view type, which onCreateViewHolder indexes back into the enum.
        return getItem(position)?.type?.ordinal ?: WishListTab.Type.Deal.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val count = itemCount
        // Rejects positions outside the current list, for example position 5 when itemCount is 5,
        // before getItem is called.
        if (position < 0 || count <= position) {
            return
        }
        // A null item, such as an unloaded placeholder, leaves the holder unbound.
        getItem(position)?.let {
            when(holder) {
                is WishListDealViewHolder -> holder.onBindViewHolder(position, it)
                is WishListBrandVH -> holder.onBindViewHolder(position, it)
                is WishlistViewHolder -> holder.onBindViewHolder(vm.totalCount)
                is WishListFooterViewHolder -> holder.onBindViewHolder(vm.footerCaption)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only ordinals returned by getItemViewType reach here, so the index stays within
        // values().
        val type = WishListTab.Type.values()[viewType]
        // Because this when is an expression, it must cover every Type constant, so adding a
        // constant to the enum requires a new branch here.
        return when(type) {
            WishListTab.Type.Option -> {
                // attachToParent is false because RecyclerView attaches the row itself.
                val binding: WishListOptionVhBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.wish_list_option_vh, parent, false
                )
                WishlistViewHolder(binding)
            }
            WishListTab.Type.Deal -> {
                val binding: WishListDealVhBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.wish_list_deal_vh, parent, false
                )
                WishListDealViewHolder(binding, vm)
            }
            WishListTab.Type.Brand -> {
                val binding: WishListBrandVhBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.wish_list_brand_vh, parent, false
                )
                WishListBrandVH(binding, vm)
            }
            WishListTab.Type.Footer -> {
                val binding: WishListFooterVhBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.wish_list_footer_vh, parent, false
                )
                WishListFooterViewHolder(binding)
            }
        }
    }
}
