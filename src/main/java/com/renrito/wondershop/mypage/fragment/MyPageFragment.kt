/*
 * Shows the my-page screen: a MotionLayout dashboard whose scene depends on whether the user is a
 * member, a non-member or unauthenticated, above a menu list drawn from the view model's mainMenu.
 * refreshMenu fetches the menu, and for logged-in users with an order-status URL also the recent
 * order, and hands the results to the view model. The mainMenu observer then redraws the list and
 * re-applies the scene through applyUserType. onResume subscribes to tab events, login broadcasts
 * and network errors, and onPause and onStop release them. Motion progress is saved to the view
 * model on pause and restored when the view is created, and every click goes through ClickHandler
 * into dispatchEvent.
 */
package com.renrito.wondershop.mypage.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.annotation.IdRes
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.renrito.network.ApiWizard
import com.renrito.network.api.data.category.Link
import com.renrito.network.api.data.mypage.Menu
import com.renrito.network.api.data.mypage.Menu.Data.Dashboard.UserInfo.UserType
import com.renrito.network.api.data.mypage.MenuItem
import com.renrito.net.NetworkErrorHandler
import com.renrito.net.withDefaultSchedulers
import com.renrito.utils.dp
import com.renrito.utils.px
import com.renrito.utils.ext.isNotNullEmpty
import com.renrito.data.LinkData
import com.renrito.data.np.NpLinkKind
import com.renrito.wmpwebmanager.appenv.LoginInfo
import com.renrito.wmpwebmanager.environment.login.NonMemberManager
import com.renrito.wmpwebmanager.deeplink.app.handler.DeepLinkTargetType
import com.renrito.wmpwebmanager.deeplink.app.MyPageLinkHandler
import com.renrito.wondershop.R
import com.renrito.wondershop.api.ApiProvider
import com.renrito.wondershop.api.WStyleApi
import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.base.DataBindingFragment
import com.renrito.wondershop.binding.MypageFragmentBinding
import com.renrito.wondershop.dialog.NetworkFailedDialog
import com.renrito.wondershop.event.RxEventBus
import com.renrito.wondershop.event.handleEvent
import com.renrito.wondershop.mypage.vm.MyPageFragmentVM
import com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView
import com.renrito.wondershop.menu.adapter.MenuAdapter
import com.renrito.wondershop.data.model.RecentOrderItem
import com.renrito.wondershop.x.c.MenuEventHandler
import com.renrito.wondershop.preference.PopupFlag
import com.renrito.wondershop.wstyle.WStyleGaHolder.wStyleGa
import analytics.hit.GaEvent
import app.log.Logger
import app.imageadapter.setLayoutMarginTop
import renrito.com.wondershoplib.disposables.addTo
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Bound through DataBindingFragment to its own MyPageFragmentVM and the activity-level
 * WHomeActivityVM. As MenuEventHandler and MyPageLinkHandler it routes menu items and links to
 * dispatchEvent.
 */
class MyPageFragment :
    DataBindingFragment<MypageFragmentBinding, MyPageFragmentVM, WHomeActivityVM>(
        R.layout.fragment_mypage,
        MyPageFragmentVM::class.java,
        WHomeActivityVM::class.java
    ), MenuEventHandler, MyPageLinkHandler {

    //region Companion
    companion object {
        /**
         * Key of the serialized menu item that onActivityResult reads from the result extras.
         */
        const val MENU_ITEM = "MENU_ITEM"
        val TAG: String = MyPageFragment::class.java.simpleName
        /**
         * The bundle is set as arguments unchanged, so null gives a fragment with no arguments.
         */
        fun newInstance(bundle: Bundle?): MyPageFragment {
            return MyPageFragment().apply {
                arguments = bundle
            }
        }
    }
    //endregion

    //region Privates
    private var bottomNavigationClickListener: Disposable? = null

    /**
     * One instance is given to both the binding and MenuAdapter, so clicks from the layout and
     * from list rows reach the same methods.
     */
    private val clickHandler = ClickHandler()

    /**
     * The mainMenu observer is bound to the fragment, not to its view, so it outlives a view
     * recreation. This flag stays true for the fragment's life and keeps a second observer from
     * being added.
     */
    private var initialize: Boolean = false
    //endregion

    //region Lifecycles
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycle.addObserver(viewModel)
        binding.apply {
            lifecycleOwner = this@MyPageFragment
            clickHandler = this@MyPageFragment.clickHandler
            viewModel = this@MyPageFragment.viewModel
            actVm = this@MyPageFragment.activityVm
        }

        // Restores the progress saved in onPause, so a recreated view shows the dashboard
        // collapsed as far as before.
        viewModel.motionProgress.value?.let {
            binding.motionLayout.progress = it
        }

        // The first scene comes from the locally stored login state, before any server answer. The
        // observer later replaces it with the user type the server reports.
        applyUserType(
            when {
                LoginInfo.getInstance().isLogin(null) -> UserType.MEMBER.name
                NonMemberManager.isNonMember() -> UserType.NONMEMBER.name
                else -> UserType.UNAUTHENTICATED.name
            }
        )

        viewModel.loadFeedType()
        binding.rvMypageMenu.adapter = MenuAdapter(viewModel, clickHandler)
        binding.rvMypageMenu.setHasFixedSize(true)

        if (!initialize) {
            viewModel.mainMenu.observe(this, {
                try {
                    val mainMenu = it
                    val dashboardUserType = mainMenu?.data?.dashboard?.userInfo?.userType
                    // Stored non-member info is dropped once the server reports another user type;
                    // the empty menu of a failed request reports none and changes nothing.
                    if (NonMemberManager.isNonMember() && dashboardUserType != null) {
                        if (dashboardUserType != UserType.NONMEMBER.name) {
                            NonMemberManager.clear(requireContext())
                        }
                    }
                    // The observer runs again on every menu update. It redraws the list and
                    // re-applies the scene for the user type the server reported, if it reported one.
                    binding.rvMypageMenu.adapter?.notifyDataSetChanged()
                    dashboardUserType?.let { type -> applyUserType(type) }

                } catch (e: Throwable) {
                    Logger.printStackTrace(e)
                }
            })

            // Set only after the observer is registered, so a later onViewCreated skips this
            // block.
            initialize = true
        }

        wStyleGa?.let {
            val gaEvent = GaEvent()
            gaEvent.addName("W스타일/마이페이지")
            it.sendGa("WST-V-201112-005", gaEvent)
        }
    }

    /**
     * Subscriptions are renewed on every resume and released in onPause and onStop, so events
     * reach the fragment only while it is in front.
     */
    override fun onResume() {
        super.onResume()
        showBottomNavView()

        // The null check stops a second subscription. onPause disposes the subscription and resets
        // this field to null, so the next resume subscribes again.
        if (bottomNavigationClickListener == null) {
            RxEventBus.event
                .observeOn(AndroidSchedulers.mainThread())
                .let {
                    it.handleEvent(TabChangedHandler(this))
                }.also {
                    bottomNavigationClickListener = it
                }
        }

        // Unregistered in onStop.
        LoginInfo.getInstance().registerLoginUpdateReceiver(requireContext(), receiver)

        // Only errors dispatched with this fragment's TAG, as refreshMenu does, open the dialog.
        // Its retry runs the block passed to dispatch, which calls refreshMenu again.
        NetworkErrorHandler.register(this, TAG, Consumer { event ->
            if (event.publisher != null && event.publisher == TAG) {
                var errorMsg = NetworkErrorHandler.getErrorMessage(requireContext(), event)
                if (errorMsg.isNullOrEmpty()) {
                    errorMsg = NetworkErrorHandler.getErrorMessage(requireContext(), event)
                }
                Logger.e(TAG, "Network Error: $errorMsg")

                NetworkFailedDialog({ event.retry?.invoke() })
                    .show(parentFragmentManager, TAG)
            }
        })
        binding.vToolbar.ivLeftBack.visibility = View.GONE
        // Falls back to the literal title when the mypage main entry or its titleName is null.
        activityVm.titleBarText.value =
            ApiWizard.getIntance().appInitInfo.mypage.main?.run {
                titleName
            } ?: "마이페이지"
        activityVm.showIconToolbar.value = false

        // The menu is fetched again on every resume, not only the first time.
        refreshMenu()
    }

    override fun onPause() {
        super.onPause()

        // The bottom navigation is hidden only while the selected tab is still MyPage. Moving to
        // another tab leaves it shown.
        if (activityVm.selectedTabIndex.value == HomeBottomNavigationView.BottomTab.MyPage.ordinal) {
            hideBottomNavView()
        }

        viewModel.setMotionProgress(binding.motionLayout.progress)

        // Disposed and set to null so that the null check in onResume subscribes again.
        bottomNavigationClickListener?.apply {
            if (!isDisposed) {
                dispose()
            }
            bottomNavigationClickListener = null
        }
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(receiver)
        NetworkErrorHandler.unregister(this, TAG)
    }
    //endregion

    //region Overrides
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 102 is handled. Its MENU_ITEM extra is turned back into a MenuItem by
        // parseToMenuItem and dispatched like a click.
        when (requestCode) {
            102 -> {
                data?.let {
                    it.extras?.apply {
                        getString(MENU_ITEM)?.let { menuItem ->
                            dispatchEvent(this@MyPageFragment, parseToMenuItem(menuItem))
                        }
                    }
                }
            }
        }
    }

    override fun onReplaceFragment(link: Link?) {
        // A link to the main page is ignored. Other links are mapped by getMyPageNPLink, and a
        // null result dispatches nothing.
        if (link?.value == NpLinkKind.MAIN.getLinkValue()) {
            return
        }
        getMyPageNPLink(link)?.let {
            dispatchEvent(this, it, false)
        }
    }
    //endregion

    //region NativeMenu
    private val receiver = object : BroadcastReceiver() {
        // Any other broadcast action is ignored.
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == LoginInfo.getInstance().wmpLoginUpdateAction) {
                refreshMenu()
            }
        }
    }

    /**
     * There are three paths. When not logged in, or with no order-status URL, only the main menu
     * is fetched, and onlyRefreshOrderStatus is ignored. When logged in with that URL and the flag
     * true, only the order status is fetched. Otherwise both requests run together through zip.
     * With an empty main URL nothing is fetched, but pending requests are still cancelled.
     */
    private fun refreshMenu(onlyRefreshOrderStatus: Boolean = false) {
        val mypageMainApiUrl = ApiWizard.getIntance().appInitInfo.mypage.main?.apiUrl
        val mypageOrderStatusApiUrl = ApiWizard.getIntance().appInitInfo.mypage.main?.orderStatus?.apiUrl

        // Disposes requests still in flight, so an older response cannot overwrite a newer one.
        // Their doFinally still hides the progress bar.
        viewModel.compositeDisposable.clear()

        // isNotNullEmpty is the check used here to decide whether the main URL is usable.
        if (mypageMainApiUrl.isNotNullEmpty()) {
            val mainApi = ApiProvider.mypage
                .getMain(mypageMainApiUrl)
                .withDefaultSchedulers()
                .doOnError { }
                .onErrorReturn { e ->
                    NetworkErrorHandler.dispatch(e, TAG) { refreshMenu() }
                    com.renrito.network.api.data.mypage.Menu()
                }
            // Both requests are needed only for a logged-in user when an order-status URL is
            // configured.
            if (!LoginInfo.getInstance().isLogin(null) || !mypageOrderStatusApiUrl.isNotNullEmpty()) {
                mainApi
                    .doOnSubscribe { binding.pb.visibility = View.VISIBLE }
                    .doFinally { binding.pb.visibility = View.GONE }
                    .subscribe({ menu ->
                        viewModel.setMainMenu(menu)
                    }) { e ->
                        NetworkErrorHandler.dispatch(e, TAG) { refreshMenu() }
                    }
                    .addTo(viewModel.compositeDisposable)
            } else {
                // Logged-in users also get the recent order status
                val orderStatusApi = ApiProvider.mypage
                    .getOrderStatus(
                        mypageOrderStatusApiUrl,
                        ApiWizard.getIntance().appInitInfo.mypage.main?.orderStatus?.timeout ?: 0L
                    )
                    .withDefaultSchedulers()
                    .doOnError { }
                    .onErrorReturn { RecentOrderItem() }
                // Only the recent order changes on this path, so mainMenu does not fire and the
                // list is redrawn here.
                if (onlyRefreshOrderStatus) {
                    orderStatusApi
                        .doOnSubscribe { binding.pb.visibility = View.VISIBLE }
                        .doFinally { binding.pb.visibility = View.GONE }
                        .subscribe({ orderStatus ->
                            viewModel.setRecentlyOrder(orderStatus)
                            binding.rvMypageMenu.adapter?.notifyDataSetChanged()
                        }, { })
                        .addTo(viewModel.compositeDisposable)
                } else {
                    // Each source recovers from its own errors, so the zip normally succeeds. A
                    // failed order status gives an empty RecentOrderItem without a dialog. The
                    // order status is stored before the main menu is set.
                    Single.zip(
                        mainApi,
                        orderStatusApi,
                        { menu, orderStatus ->
                            viewModel.setRecentlyOrder(orderStatus)
                            viewModel.setMainMenu(menu)
                        })
                        .withDefaultSchedulers()
                        .doOnSubscribe { binding.pb.visibility = View.VISIBLE }
                        .doFinally { binding.pb.visibility = View.GONE }
                        .subscribe({ }) { e ->
                            NetworkErrorHandler.dispatch(e, TAG) { refreshMenu() }
                        }
                        .addTo(viewModel.compositeDisposable)
                }
            }
        }

        showBottomNavView()
    }

    /**
     * For MEMBER, each of couponZone, earningPoints and pointZone that is present counts 1. For
     * example, coupon and point zones present with earningPoints null gives 2, which loads the
     * two-menu scene. Counts 0 and 3 both use the full login scene.
     */
    private fun applyUserType(type: String?) {
        when (type) {
            UserType.MEMBER.name -> {

                (viewModel.mainMenu.value?.data?.dashboard?.couponZone?.let { 1 }
                    ?: 0)
                    .plus(
                        viewModel.mainMenu.value?.data?.dashboard?.earningPoints?.let { 1 } ?: 0
                    )
                    .plus(
                        viewModel.mainMenu.value?.data?.dashboard?.pointZone?.let { 1 } ?: 0
                    ).let {
                        when (it) {
                            3 -> binding.motionLayout.loadLayoutDescription(R.xml.mypage_login_scene)
                            2 -> binding.motionLayout.loadLayoutDescription(R.xml.mypage_login_scene_two_menus)
                            1 -> binding.motionLayout.loadLayoutDescription(R.xml.mypage_login_scene_one_menus)
                            0 -> binding.motionLayout.loadLayoutDescription(R.xml.mypage_login_scene)
                        }
                    }

                // Only the member scene gets the 26 px top padding; the other branches reset it to
                // 0.
                binding.cRvMypageMenu.setContentPadding(0, 26.px, 0, 0)
                // Runs after loadLayoutDescription because loading a scene replaces the constraint
                // sets that setDashboardVisibility edits.
                setDashboardVisibility(R.id.logout_dashboard, false)
                setDashboardVisibility(R.id.login_dashboard, true)
                setDashboardVisibility(R.id.guideline_toolbar, true)
            }

            // A non-member sees the logout dashboard with the non-member message and the login
            // button 20 dp from the top. The motion is sent back to its start state.
            UserType.NONMEMBER.name -> {
                binding.motionLayout.loadLayoutDescription(R.xml.mypage_logout_scene)
                binding.cRvMypageMenu.setContentPadding(0, 0, 0, 0)
                setDashboardVisibility(R.id.logout_dashboard, true)
                setDashboardVisibility(R.id.login_dashboard, false)

                binding.logoutDashboard.btnMypageMainLogin.setLayoutMarginTop(20.dp)
                binding.logoutDashboard.tvLogoutMessage.visibility = View.GONE
                binding.logoutDashboard.tvNonmemberMessage.visibility = View.VISIBLE

                binding.motionLayout.transitionToStart()
            }
            else -> {
                binding.motionLayout.loadLayoutDescription(R.xml.mypage_logout_scene)
                binding.cRvMypageMenu.setContentPadding(0, 0, 0, 0)
                setDashboardVisibility(R.id.logout_dashboard, true)
                setDashboardVisibility(R.id.login_dashboard, false)

                binding.logoutDashboard.btnMypageMainLogin.setLayoutMarginTop(40.dp)
                binding.logoutDashboard.tvLogoutMessage.visibility = View.VISIBLE
                binding.logoutDashboard.tvNonmemberMessage.visibility = View.GONE

                binding.motionLayout.transitionToStart()
            }
        }
    }
    //endregion

    //region MyPageMenu
    inner class ClickHandler {
        /**
         * Passes true, so a logged-in user with an order-status URL reloads only the order status.
         */
        fun onClickOrderStatusRefresh() {
            refreshMenu(true)
        }

        fun onClickMenu(item: MenuItem?) {
            dispatchEvent(this@MyPageFragment, item)
        }

        /**
         * Wraps a bare link in a MenuItem so that it takes the same dispatchEvent path as list
         * items.
         */
        fun onClickMenu(item: LinkData?) {
            val menuItem = MenuItem()
            menuItem.link = item
            dispatchEvent(this@MyPageFragment, menuItem)
        }

        /**
         * Builds a MYPAGE deep link whose value is SETTING, then dispatches it like a menu click.
         */
        fun onClickSettings() {
            val menuItem = MenuItem()
            menuItem.link = LinkData().apply {
                type = DeepLinkTargetType.MYPAGE.name
                value = NpLinkKind.SETTING.name
            }
            dispatchEvent(this@MyPageFragment, menuItem)
        }

        /**
         * The chosen feed type is stored in the view model and its value written to
         * PopupFlag.GENDER.
         */
        fun onClickFeedType(type: WStyleApi.FeedType) {
            viewModel.setFeedType(type)
            PopupFlag.GENDER.applyTo(type.value)
        }
    }

    /**
     * Both the start and the end constraint sets are changed, so the view keeps the same
     * visibility during the whole transition. Other constraint sets of the scene are not touched.
     */
    private fun setDashboardVisibility(@IdRes viewId: Int, visibleIf: Boolean) {
        binding.motionLayout.getConstraintSet(R.id.start)
            .setVisibility(viewId, if (visibleIf) View.VISIBLE else View.GONE)
        binding.motionLayout.getConstraintSet(R.id.end)
            .setVisibility(viewId, if (visibleIf) View.VISIBLE else View.GONE)
    }
    //endregion
}
