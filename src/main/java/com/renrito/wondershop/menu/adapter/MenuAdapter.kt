/*
 * One adapter with two modes, chosen by the public constructor. A non-null viewModel means my-page
 * mode, and those holders bind themselves from the view model. A null viewModel means
 * customer-centre mode, where rows come from menuItems. getItemViewType, onCreateViewHolder and
 * getItemCount all branch on the same checks, the viewModel and hasOrderStatus, so they stay in
 * step when either changes.
 */
package com.renrito.wondershop.menu.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renrito.data.LinkData
import com.renrito.wondershop.mypage.fragment.MyPageCustomerCenterFragment
import com.renrito.wondershop.mypage.fragment.MyPageFragment
import com.renrito.wondershop.mypage.menu.CustomerCenterMenuHolder
import com.renrito.wondershop.mypage.menu.MainMenuViewHolder
import com.renrito.wondershop.mypage.menu.OrderStatusViewHolder
import com.renrito.wondershop.mypage.vm.MyPageFragmentVM

/**
 * The menu lists of my page. Built with the my-page view model it shows, once the main menu has
 * arrived, the order-status row (when the menu has order menus, as a member's has) and the main
 * menu block; built with the customer centre's click
 * handler it shows the links given to [setMenuItems], one row each.
 */
class MenuAdapter private constructor(
    private val viewModel: MyPageFragmentVM?,
    private val clickHandler: MyPageFragment.ClickHandler?,
    private val customerCenterClickHandler: MyPageCustomerCenterFragment.ClickHandler?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_ORDER_STATUS = 0
        const val TYPE_MAIN_MENU = 1
        const val TYPE_CUSTOMER_CENTER_MENU = 2
    }

    constructor(viewModel: MyPageFragmentVM, clickHandler: MyPageFragment.ClickHandler) : this(viewModel, clickHandler, null)

    constructor(clickHandler: MyPageCustomerCenterFragment.ClickHandler) : this(null, null, clickHandler)

    private var menuItems: List<LinkData> = emptyList()

    /**
     * A null list clears the rows, and every call redraws the whole list. In my-page mode the
     * items are stored but never shown.
     */
    fun setMenuItems(items: MutableList<LinkData>?) {
        menuItems = items.orEmpty()
        notifyDataSetChanged()
    }

    private fun hasOrderStatus() = !viewModel?.mainMenu?.value?.data?.orderMenus.isNullOrEmpty()

    override fun getItemViewType(position: Int): Int = when {
        viewModel == null -> TYPE_CUSTOMER_CENTER_MENU
        // Example: with order menus, position 0 is the order-status row and position 1 the main
        // menu; without them, the single position 0 is the main menu.
        position == 0 && hasOrderStatus() -> TYPE_ORDER_STATUS
        else -> TYPE_MAIN_MENU
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        // The !! holds because getItemViewType returns these two types only when viewModel is
        // non-null.
        TYPE_ORDER_STATUS -> OrderStatusViewHolder.create(parent, viewModel!!, clickHandler)
        TYPE_MAIN_MENU -> MainMenuViewHolder.create(parent, viewModel!!, clickHandler)
        else -> CustomerCenterMenuHolder.create(parent, customerCenterClickHandler)
    }

    /**
     * A customer-centre position beyond menuItems binds null instead of throwing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OrderStatusViewHolder -> holder.bindTo()
            is MainMenuViewHolder -> holder.bindTo()
            is CustomerCenterMenuHolder -> holder.bindTo(menuItems.getOrNull(position))
        }
    }

    override fun getItemCount(): Int = when {
        viewModel == null -> menuItems.size
        // Nothing is shown until the main menu data has arrived.
        viewModel.mainMenu.value?.data == null -> 0
        hasOrderStatus() -> 2
        else -> 1
    }
}
