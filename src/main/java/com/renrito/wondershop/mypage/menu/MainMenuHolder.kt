/*
 * Renders a regular main-menu row on the my-page screen from a MenuItem, reading the label from
 * its link. create inflates the cell layout, and bindTo is then called for each position. A tap
 * hands the whole MenuItem to the MyPageFragment handler.
 */
package com.renrito.wondershop.mypage.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renrito.network.api.data.mypage.MenuItem
import renrito.com.wondershoplib.prefs.StringUtils
import com.renrito.wondershop.R
import com.renrito.wondershop.binding.MainMenuCellBinding
import com.renrito.wondershop.mypage.fragment.MyPageFragment

class MainMenuHolder(private val binding: MainMenuCellBinding,
                     private val clickHandler: MyPageFragment.ClickHandler?) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup, clickHandler: MyPageFragment.ClickHandler?): MainMenuHolder {
            val binding: MainMenuCellBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.view_mypage_main_menu_cell,
                    parent,
                    false
            )
            return MainMenuHolder(binding, clickHandler)
        }
    }

    /**
     * An item of any other type skips the listener, the visibility and the label.
     */
    fun <T> bindTo(item:T?) {
        // A null item is bound as well; its row ends up hidden
        if (item is MenuItem?){
            binding.rlMenu.setOnClickListener {
                clickHandler?.onClickMenu(item)
            }
            // The row shows only when StringUtils.isNotNullEmpty accepts link.label. A MenuItem
            // with a null link yields a null label here, just like a null item.
            binding.rlMenu.visibility = if (StringUtils.isNotNullEmpty(item?.link?.label)) View.VISIBLE else View.GONE
            binding.tvLabel.text = item?.link?.label
        }
    }
}
