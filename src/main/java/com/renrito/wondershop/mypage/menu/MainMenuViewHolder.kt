/*
 * Builds the my-page main menu block from the view model's current main menu. Each bind shows or
 * hides the order-menu and normal-menu lists and gives each list a new adapter. Order menus are
 * filtered before they reach their adapter, but normal menus are passed as they are. The companion
 * create inflates the container layout and wraps it with the shared view model and click handler.
 */
package com.renrito.wondershop.mypage.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renrito.data.np.NpLinkKind
import renrito.com.wondershoplib.prefs.StringUtils
import com.renrito.wmpwebmanager.appenv.LoginAction
import com.renrito.wondershop.R
import com.renrito.wondershop.binding.MypageMainMenuContainerBinding
import com.renrito.wondershop.mypage.fragment.MyPageFragment
import com.renrito.wondershop.mypage.vm.MyPageFragmentVM
import com.renrito.wondershop.mypage.adapter.NormalMenuAdapter
import com.renrito.wondershop.mypage.adapter.OrderMenuAdapter

class MainMenuViewHolder(private val binding: MypageMainMenuContainerBinding, private val viewModel: MyPageFragmentVM, private val clickHandler: MyPageFragment.ClickHandler?) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Takes no arguments and reads viewModel.mainMenu's value at call time, so a later change to
     * that value only shows after bindTo runs again.
     */
    fun bindTo() {
        val menu = viewModel.mainMenu.value
        val hasOrderMenus = StringUtils.isNotNullEmpty(menu?.data?.orderMenus)
        binding.rvOrderMenu.visibility = if (hasOrderMenus) View.VISIBLE else View.GONE
        binding.vSplit.visibility = if(hasOrderMenus) View.VISIBLE else View.GONE
        binding.rvOrderMenu.adapter = OrderMenuAdapter(1, clickHandler).apply {
            // Drops order menus with no viewAll link and those whose viewAll value equals the
            // SHIPPING link kind's name; for example, entries whose viewAll is SHIPPING, another
            // kind, and missing leave one item.
            this.setMenuItems(menu?.data?.orderMenus?.filter { orderMenu -> orderMenu?.viewAll != null && orderMenu.viewAll?.value != NpLinkKind.SHIPPING.name }?.toMutableList())
        }

        // 로그인하면 회색 div 표시
        binding.vMargin.visibility = if(LoginAction.getInstance().isLogin(null)) View.VISIBLE else View.GONE

        // 메인 리스트
        val hasMenus = StringUtils.isNotNullEmpty(menu?.data?.menus)
        binding.rvNormalMenu.visibility = if (hasMenus) View.VISIBLE else View.GONE
        // The adapter is built and set even when the list is hidden, and it receives the
        // unfiltered menus.
        binding.rvNormalMenu.adapter = NormalMenuAdapter(clickHandler).apply {
            this.setMenuItems(menu?.data?.menus)
        }
    }

    companion object {
        fun create(parent: ViewGroup, viewModel: MyPageFragmentVM, clickHandler: MyPageFragment.ClickHandler?): MainMenuViewHolder {
            // Inflates with attach set to false because RecyclerView attaches holder views itself.
            return DataBindingUtil.inflate<MypageMainMenuContainerBinding>(
                LayoutInflater.from(parent.context),
                R.layout.view_mypage_main_menu_container,
                parent,
                false
            ).run {
                MainMenuViewHolder(this, viewModel, clickHandler)
            }
        }
    }
}
