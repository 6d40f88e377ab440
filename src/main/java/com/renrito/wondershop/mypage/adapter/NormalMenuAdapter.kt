/*
 * Shows one row per menu group. setMenuItems swaps the whole list and redraws every row, and each
 * holder gets the full list and its position to pick its group. A null list shows no rows.
 */
package com.renrito.wondershop.mypage.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renrito.network.api.data.mypage.Menu
import com.renrito.wondershop.mypage.fragment.MyPageFragment
import com.renrito.wondershop.mypage.menu.MenuListViewHolder

/**
 * The menu groups of my page, one block of entries per group.
 */
class NormalMenuAdapter(private val clickHandler: MyPageFragment.ClickHandler?) : RecyclerView.Adapter<MenuListViewHolder>() {

    private var groups: List<Menu.Menus>? = null

    fun setMenuItems(menus: List<Menu.Menus>?) {
        groups = menus
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuListViewHolder = MenuListViewHolder.create(parent, clickHandler)

    /**
     * The holder, not this adapter, reads the group at the position.
     */
    override fun onBindViewHolder(holder: MenuListViewHolder, position: Int) = holder.bindTo(groups, position)

    override fun getItemCount(): Int = groups?.size ?: 0
}
