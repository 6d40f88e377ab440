/*
 * Keeps its own copy of the rows and hands every RecyclerView callback to ViewHolderFactory,
 * turning the int view type back into a ListViewTypes constant. The factory gets the two view
 * models only when a holder is created, so screens should call setActivityVM and setFragmentVM
 * before any rows exist and then feed rows through setData.
 */
package com.renrito.wondershop.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renrito.wondershop.fragment.main.viewholder.ViewHolderFactory
import com.renrito.wondershop.model.ListViewTypes

/**
 * base RecyclerView adapter: holds the list, and creates and binds its rows through
 * [ViewHolderFactory] with the view types the subclass gives (ListViewTypes ordinals) and the
 * view models the screen hands over.
 */
abstract class BaseListAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val data = ArrayList<T>()
    private var activityVm: BaseViewModel? = null
    private var fragmentVm: BaseViewModel? = null

    /**
     * Returns the backing list itself, so what it returns reflects later setData calls.
     */
    fun getData(): List<T> = data

    /** Replaces the rows; null empties the list. */
    open fun setData(list: List<T>?) {
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    fun setActivityVM(vm: BaseViewModel?) {
        activityVm = vm
    }

    fun setFragmentVM(vm: BaseViewModel?) {
        fragmentVm = vm
    }

    override fun getItemCount(): Int = data.size

    /**
     * viewType indexes ListViewTypes.values(). Without an overriding getItemViewType it is 0, the
     * first constant, and any value outside the enum's range throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolderFactory.createViewHolder(ListViewTypes.values()[viewType], parent, activityVm, fragmentVm)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ViewHolderFactory.onBindViewHolder(holder, data[position], position, data.size)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val position = holder.bindingAdapterPosition
        // bindingAdapterPosition is -1 once the holder is no longer bound, and an old index can
        // exceed the list after setData shrinks it, for example position 2 after the list drops to
        // one row. Both cases skip the factory call.
        if (position in data.indices) {
            ViewHolderFactory.onViewAttachedToWindow(holder, data[position], position)
        }
    }
}
