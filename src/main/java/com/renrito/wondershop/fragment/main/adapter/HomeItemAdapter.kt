/*
 * Every row reports the single view type given at construction, so all holders come from one
 * ListViewTypes entry. Subclasses only fix the item type and that entry. The view models reach
 * holders only as they are created, while parameter and the item count are read at each bind.
 */
package com.renrito.wondershop.fragment.main.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renrito.wondershop.base.BaseViewModel
import com.renrito.wondershop.fragment.main.view.base.BaseBannerViewHolder
import com.renrito.wondershop.fragment.main.viewholder.ViewHolderFactory
import com.renrito.wondershop.model.ListViewTypes

/**
 * A list or pager adapter of one view type: ViewHolderFactory creates, binds and attaches its
 * holders. parameter is handed to every bind (the holder that owns the pager, for example).
 */
open class HomeItemAdapter<T>(
    private val viewType: ListViewTypes,
    protected var activityVm: BaseViewModel? = null,
    protected var fragmentVm: BaseViewModel? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected val items = mutableListOf<T>()
    /**
     * Read at each bind, so a new value reaches only rows bound after it is set. Setting it does
     * not rebind anything.
     */
    var parameter: Any? = null

    open fun setData(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    open fun clearData() {
        items.clear()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T = items[position]

    override fun getItemCount(): Int = items.size

    /**
     * The Int viewType parameter shadows the property here. It is always this adapter's own
     * ordinal.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolderFactory.createViewHolder(ListViewTypes.values()[viewType], parent, activityVm, fragmentVm)

    override fun getItemViewType(position: Int): Int = viewType.ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ViewHolderFactory.onBindViewHolder(holder, items[position], position, items.size, parameter)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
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
