/*
 * Shows one nested menu list on the my-page screen. create inflates the menu layout, and the type
 * given to it, 0 by default, goes to every OrderMenuAdapter this holder builds.
 */
package com.renrito.wondershop.mypage.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renrito.network.api.data.mypage.Menu
import com.renrito.wondershop.R
import com.renrito.wondershop.binding.MypageMainMenuBinding
import com.renrito.wondershop.mypage.fragment.MyPageFragment
import com.renrito.wondershop.mypage.adapter.OrderMenuAdapter

class MenuListViewHolder(private val type: Int, private val binding: MypageMainMenuBinding, private val clickHandler: MyPageFragment.ClickHandler?) : RecyclerView.ViewHolder(binding.root) {


    /**
     * Uses itemList[position].items; a null itemList passes null items, while a position outside
     * the list makes get throw IndexOutOfBoundsException.
     */
    fun bindTo(itemList: List<Menu.Menus >?, position: Int) {
        binding.rvMenu.adapter = OrderMenuAdapter(type, clickHandler).apply {
            this.setMenuItems(itemList?.get(position)?.items)
        }
    }

    companion object {
        /**
         * Defaults type to 0, while MainMenuViewHolder builds its order adapter with 1.
         */
        fun create(parent: ViewGroup, clickHandler: MyPageFragment.ClickHandler?, type: Int = 0): MenuListViewHolder {
            return DataBindingUtil.inflate<MypageMainMenuBinding>(
                LayoutInflater.from(parent.context),
                R.layout.view_mypage_main_menu,
                parent,
                false
            ).run {
                MenuListViewHolder(type, this, clickHandler)
            }
        }
    }
}
