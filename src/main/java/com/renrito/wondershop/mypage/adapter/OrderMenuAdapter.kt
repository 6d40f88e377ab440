/*
 * Single-type adapter: the constructor's type sets every row's view type, so one adapter only ever
 * builds one kind of holder, and each holder reads its own untyped item.
 */
package com.renrito.wondershop.mypage.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renrito.wondershop.mypage.fragment.MyPageFragment
import com.renrito.wondershop.mypage.menu.MainMenuBigHolder
import com.renrito.wondershop.mypage.menu.MainMenuHolder

/**
 * A list of menu rows: with [type] 1 each item is a menu group shown as a big row with its
 * "view all" label, with any other type each item is a menu entry shown as a normal row.
 */
class OrderMenuAdapter(private val type: Int, private val clickHandler: MyPageFragment.ClickHandler?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<Any?> = emptyList()

    fun setMenuItems(menuItems: List<Any?>?) {
        // A null list becomes empty, so zero rows show; every row then redraws.
        items = menuItems.orEmpty()
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = type

    /**
     * Only type 1 gives big holders; 0, 2 or any other value gives normal ones.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 1) MainMenuBigHolder.create(parent, clickHandler) else MainMenuHolder.create(parent, clickHandler)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other class would be left unbound.
        when (holder) {
            is MainMenuBigHolder -> holder.bindTo(items[position])
            is MainMenuHolder -> holder.bindTo(items[position])
        }
    }

    override fun getItemCount(): Int = items.size
}
