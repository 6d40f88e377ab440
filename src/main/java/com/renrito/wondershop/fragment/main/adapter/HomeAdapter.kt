/*
 * Holds the home feed's rows and passes their creation, binding and attaching to
 * ViewHolderFactory, keyed by each row's ListViewTypes. bindParameter is asked at every bind, so a
 * subclass can supply a value that changes over time. Recycled holders that extend
 * BaseBannerViewHolder get onRecycled.
 */
package com.renrito.wondershop.fragment.main.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renrito.wondershop.base.BaseViewModel
import com.renrito.wondershop.fragment.main.view.base.BaseBannerViewHolder
import com.renrito.wondershop.fragment.main.viewholder.ViewHolderFactory
import com.renrito.wondershop.model.HomeListItem
import com.renrito.wondershop.model.ListViewTypes

/** The home feed's rows, each shown by the holder of its view type. */
open class HomeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected val items = mutableListOf<HomeListItem>()
    private var activityVm: BaseViewModel? = null
    private var fragmentVm: BaseViewModel? = null

    /**
     * Holders receive the view models only when they are created, so set these before the list
     * first lays out. Holders made earlier keep the ones they got.
     */
    fun setActivityVM(vm: BaseViewModel?) {
        activityVm = vm
    }

    fun setFragmentVM(vm: BaseViewModel?) {
        fragmentVm = vm
    }

    /** What each bind gets as its parameter; the home fragment for the rows that need it. */
    protected open fun bindParameter(): Any? = null

    fun setData(list: List<HomeListItem>) {
        items.clear()
        // The list is copied in, so later changes to the caller's list are not seen until the next
        // setData. Every row is rebound.
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun clearData() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The enum ordinal is the view type, and onCreateViewHolder turns it back into the entry with
     * values()[viewType].
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolderFactory.createViewHolder(ListViewTypes.values()[viewType], parent, activityVm, fragmentVm)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ViewHolderFactory.onBindViewHolder(holder, items[position], position, items.size, bindParameter())
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // bindingAdapterPosition is -1 while the holder has no position in this adapter; the range
        // check skips that case.
        val position = holder.bindingAdapterPosition
        if (position in items.indices) {
            ViewHolderFactory.onViewAttachedToWindow(holder, items[position], position)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? BaseBannerViewHolder)?.onRecycled()
    }
}
