/*
 * Renders the large main-menu row on the my-page screen from a Menu.Menus entry, using only its
 * viewAll link. create inflates the big cell layout. bindTo takes the label and visibility from
 * viewAll and routes taps to the MyPageFragment handler, so a Menus without viewAll shows no row.
 */
package com.renrito.wondershop.mypage.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renrito.network.api.data.mypage.Menu
import renrito.com.wondershoplib.prefs.StringUtils
import com.renrito.wondershop.R
import com.renrito.wondershop.binding.MainMenuBigCellBinding
import com.renrito.wondershop.mypage.fragment.MyPageFragment

class MainMenuBigHolder(private val binding: MainMenuBigCellBinding,
                        private val clickHandler: MyPageFragment.ClickHandler?) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup, clickHandler: MyPageFragment.ClickHandler?): MainMenuBigHolder {
            val binding: MainMenuBigCellBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.view_mypage_main_menu_big_cell,
                    parent,
                    false
            )
            return MainMenuBigHolder(binding, clickHandler)
        }
    }

    fun <T> bindTo(item:T?) {
        // A null item is bound as well; its row ends up hidden
        if (item is Menu.Menus?){
            // Each bind replaces the earlier listener. The handler gets viewAll, not the Menus,
            // and a null handler makes the tap do nothing.
            binding.rlMenu.setOnClickListener {
                clickHandler?.onClickMenu(item?.viewAll)
            }
            binding.rlMenu.visibility = if (StringUtils.isNotNullEmpty(item?.viewAll?.label)) View.VISIBLE else View.GONE
            binding.tvLabel.text = item?.viewAll?.label
        }
    }
}
