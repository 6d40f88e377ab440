/*
 * Supplies the home pager's fragments from data. A page whose fragment class is HomeWebFragment is
 * made from its position alone; any other page becomes a WsWebFragment built with the page's data.
 */
package com.renrito.wondershop.fragment.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renrito.wondershop.fragment.main.HomeWebFragment
import com.renrito.wondershop.fragment.main.WsWebFragment
import com.renrito.wondershop.model.HomeViewPagerData

/** The pages of the home pager: the native feed for the recommend section, a web page for the others. */
class HomeViewPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /**
     * Assigning data does not notify the pager.
     */
    var data: List<HomeViewPagerData> = listOf()

    override fun getItemCount(): Int = data.size

    override fun createFragment(position: Int): Fragment {
        val page = data[position]
        return if (page.fragment == HomeWebFragment::class.java) {
            HomeWebFragment.newInstance(position)
        } else {
            WsWebFragment.newInstance(position, page)
        }
    }
}
