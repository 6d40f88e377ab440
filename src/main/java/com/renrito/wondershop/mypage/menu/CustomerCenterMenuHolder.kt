/*
 * Renders one customer-center menu row in a RecyclerView from a LinkData entry and passes taps to
 * the fragment's click handler. create inflates the cell layout and wraps its binding. bindTo is
 * then called for each position to set the label, choose visibility and attach the click listener.
 */
package com.renrito.wondershop.mypage.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renrito.data.LinkData
import renrito.com.wondershoplib.prefs.StringUtils
import com.renrito.wondershop.R
import com.renrito.wondershop.binding.CustomerCenterMenuCellBinding
import com.renrito.wondershop.mypage.fragment.MyPageCustomerCenterFragment

class CustomerCenterMenuHolder(private val binding: CustomerCenterMenuCellBinding,
                               private val clickHandler: MyPageCustomerCenterFragment.ClickHandler?) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup, clickHandler: MyPageCustomerCenterFragment.ClickHandler?): CustomerCenterMenuHolder {
            // attachToRoot is false because RecyclerView adds the item view to its parent itself.
            val binding: CustomerCenterMenuCellBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.view_mypage_customer_center_menu_cell,
                    parent,
                    false
            )
            return CustomerCenterMenuHolder(binding, clickHandler)
        }
    }

    /**
     * An item of any other type fails the check, so the views keep whatever the previous bind left
     * on this recycled holder.
     */
    fun <T> bindTo(item:T?) {
        // A null item is bound as well; its row ends up hidden
        if (item is LinkData?){
            binding.rlMenu.setOnClickListener {
                clickHandler?.onClickMenu(item)
            }
            binding.rlMenu.visibility = if (StringUtils.isNotNullEmpty(item?.label)) View.VISIBLE else View.GONE
            binding.tvLabel.text = item?.label
        }
    }
}
