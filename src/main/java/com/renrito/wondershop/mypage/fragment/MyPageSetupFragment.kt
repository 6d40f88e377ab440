/*
 * Runs a settings screen in the my-page area. It covers login and logout, an auto-login switch,
 * two push switches (ADVERTISEMENT and INFORMATION), the app version, and a banner shown while
 * system notifications are off. onCreate starts a user-info request before any view exists.
 * onViewCreated binds the layout, works out a MenuState for each push type and attaches switch
 * listeners only for ACTIVE ones, and finally sets initialized so that asynchronous callbacks may
 * touch the binding. onResume re-reads login and system notification status. Coming back from the
 * system settings screen turns the matching push type on through onActivityResult.
 */
package com.renrito.wondershop.mypage.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import androidx.core.app.NotificationManagerCompat
import com.renrito.net.withDefaultSchedulers
import com.renrito.network.ApiWizard
import com.renrito.pushmanager.PushManager
import com.renrito.pushmanager.model.NotificationModel.AllowTarget
import com.renrito.utils.NetworkUtils
import renrito.com.wondershoplib.prefs.StringUtils
import com.renrito.wmpwebmanager.appenv.DeviceIdHelper
import com.renrito.wmpwebmanager.appenv.LoginInfo
import com.renrito.wmpwebmanager.appenv.UserInfo
import com.renrito.wmpwebmanager.environment.login.NonMemberManager
import com.renrito.wmpwebmanager.navigation.WmpNavigator
import com.renrito.wondershop.R
import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.api.ApiProvider
import com.renrito.wondershop.base.DataBindingFragment
import com.renrito.wondershop.binding.FragmentMypageSetupBinding
import com.renrito.wondershop.dialog.ConfirmDialog
import com.renrito.wondershop.mypage.vm.MyPageFragmentVM
import com.renrito.wondershop.util.AppVersionUtil
import com.renrito.wondershop.wstyle.WStyleGaHolder
import com.renrito.wondershop.x.c.FeedTypeBinder
import com.renrito.wondershop.x.c.MenuEventHandler
import analytics.hit.EventHit
import analytics.hit.GaEvent
import app.log.Logger
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

/**
 * The fragment is its own CompoundButton listener, so one onCheckedChanged handles all three
 * switches by view id.
 */
class MyPageSetupFragment : DataBindingFragment<FragmentMypageSetupBinding, MyPageFragmentVM, WHomeActivityVM>(
    R.layout.fragment_mypage_setup,
    MyPageFragmentVM::class.java,
    WHomeActivityVM::class.java
), MenuEventHandler, CompoundButton.OnCheckedChangeListener {

    companion object {

        val TAG: String = MyPageSetupFragment::class.java.simpleName

        /**
         * These codes are passed to onClickMoveToSettings and matched again in onActivityResult to
         * pick which push type to enable on return.
         */
        const val REQ_CODE_AD = 100
        const val REQ_CODE_INFO = 101

    }

    /**
     * In updateMenuItem, NO_DEVICE_ID unchecks and disables a switch, and INACTIVE hides only the
     * information row. ACTIVE leaves the switch as onViewCreated configured it.
     */
    enum class MenuState {
        ACTIVE, INACTIVE, NO_DEVICE_ID
    }

    /**
     * Stays false until onViewCreated finishes; loadMyInfo callbacks check it because the request
     * can start in onCreate, before the binding exists.
     */
    private var initialized: Boolean = false
    private val clickHandler = ClickHandler()
    /**
     * Holds every getMyInfo subscription; cleared before each new request and in onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Returns INACTIVE for null without logging. For any other target an empty device ID wins,
     * e.g. INFORMATION with "" gives NO_DEVICE_ID. ADVERTISEMENT and INFORMATION are otherwise
     * ACTIVE, and WMP_TALK is ACTIVE only when chatbot config is present with isService set.
     */
    private fun resolveMenuState(type: AllowTarget?): MenuState {
        var result = MenuState.INACTIVE
        val did = DeviceIdHelper.getID(requireContext())
        Logger.d("deviceId: $did")
        when (type) {
            null -> return result
            AllowTarget.ADVERTISEMENT, AllowTarget.INFORMATION -> {
                when {
                    TextUtils.isEmpty(did) -> result = MenuState.NO_DEVICE_ID
                    else -> result = MenuState.ACTIVE
                }
            }
            AllowTarget.WMP_TALK -> {
                when {
                    TextUtils.isEmpty(did) -> result = MenuState.NO_DEVICE_ID
                    else -> {
                        // A missing chatbot entry or one not in service leaves the result at
                        // INACTIVE.
                        ApiWizard.getIntance().appInitInfo.mypage.chatbot?.let {
                            if (it.isService) {
                                result = MenuState.ACTIVE
                            }
                        }
                    }
                }
            }
        }
        // Logs the ordinal, e.g. 2 for NO_DEVICE_ID.
        Logger.d("state: ${result.ordinal}")
        return result
    }

    /**
     * Does nothing when the init info has no myInfo apiUrl. Clearing first drops any request still
     * in flight, so only the newest response writes the ID.
     */
    private fun loadMyInfo() {
        compositeDisposable.clear()
        ApiWizard.getIntance().appInitInfo.user.myInfo?.apiUrl?.let { apiUrl ->
            ApiProvider.mypage.getMyInfo(apiUrl)
                .withDefaultSchedulers()
                .doOnSubscribe {
                    // The progress bar is shown only once the view is set up; an earlier
                    // subscription skips it.
                    if (initialized) {
                        binding.pbSetting.visibility = View.VISIBLE
                    }
                }
                .doFinally {
                    if (initialized) {
                        binding.pbSetting.visibility = View.GONE
                    }
                }
                .subscribe({
                    // The ID is stored in LoginInfo even when the view is not ready, so
                    // onViewCreated can show it later.
                    LoginInfo.getInstance().userId = it.data?.userId
                    if (initialized) {
                        binding.tvSetupLoginId.text =
                            if (StringUtils.isNotNullEmpty(LoginInfo.getInstance().userId)) {
                                LoginInfo.getInstance().userId
                            } else {
                                "아이디를 입력하세요!"
                            }
                    }
                }, {
                    // Failures are only logged; the shown ID and stored userId stay as they were.
                    Logger.d("getMyInfo error: ${it.message}")
                })?.addTo(compositeDisposable)
        }
    }

    /**
     * Saves the local flag, then registers with the server using the value read back by getNotify.
     * The toast shows only for ADVERTISEMENT and only in the success callback.
     */
    internal fun setPushEnabled(type: AllowTarget, notify: Boolean) {
        PushManager.setNotify(requireContext(), type, notify)
        PushManager.registrationToServer(requireContext(), PushManager.getNotify(requireContext(), type)) {
            Logger.d("registrationToServer onSuccess")
            if (type === AllowTarget.ADVERTISEMENT) {
                FeedTypeBinder.showPushAgreeToast(requireActivity(), "쇼핑/이벤트 소식", notify)
            }

        }

    }

    /**
     * When logged in, the ID text is filled in asynchronously by loadMyInfo while the button label
     * switches at once. When logged out, both texts are reset immediately.
     */
    private fun refreshLoginMenu() {
        if (LoginInfo.getInstance().isLogin(null)) {
            loadMyInfo()

            binding.tvSetupLogin.text = "로그아웃"
        } else {
            binding.tvSetupLoginId.text = "아이디를 입력하세요!"
            binding.tvSetupLogin.text = "로그인"
        }
    }

    /**
     * Only ADVERTISEMENT and INFORMATION are handled; any other type, or a null argument, changes
     * nothing.
     */
    private fun updateMenuItem(type: AllowTarget?, state: MenuState?) {
        if (type == null || state == null) {
            return
        }

        if (AllowTarget.ADVERTISEMENT === type) {
            Logger.d("TYPE_SHOPPING_AND_EVENT_NOTIFY updateMenu: " + state.ordinal)
            if (state == MenuState.NO_DEVICE_ID) {
                binding.swShoppingAndEvent.isChecked = false
                binding.swShoppingAndEvent.isEnabled = false
            }
        } else if (AllowTarget.INFORMATION === type) {
            Logger.d("TYPE_INFORMATION updateMenu: " + state.ordinal)
            if (state == MenuState.INACTIVE) {
                binding.rlInformation.visibility = View.GONE
            } else if (state == MenuState.NO_DEVICE_ID) {
                binding.swInformation.isChecked = false
                binding.swInformation.isEnabled = false
            }
        }
    }


    /**
     * The result code is not checked; the system notification state is read again instead. Setting
     * isChecked after enabling push also fires onCheckedChanged if the value changes and a
     * listener was attached, which sends the GA event.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            if (requestCode == REQ_CODE_AD) {
                setPushEnabled(AllowTarget.ADVERTISEMENT, true)
                binding.swShoppingAndEvent.isChecked = true
            } else if (requestCode == REQ_CODE_INFO) {
                setPushEnabled(AllowTarget.INFORMATION, true)
                binding.swInformation.isChecked = true
            }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The label is computed before the null check and shared by both push branches.
        var gaLabel: String = if (isChecked) "알림_on" else "알림_off"
        if (buttonView == null) {
            return
        }
        when (buttonView.id) {
            // The auto-login switch writes the same value to both the auto-login and login-cookie
            // flags and sends no GA event.
            R.id.sw_login -> {

                LoginInfo.getInstance().setAutoLogin(requireContext(), isChecked)
                LoginInfo.getInstance().setLoginCookie(requireContext(), isChecked)

            }
            // This branch only sends analytics; it does not write the push flag itself.
            R.id.sw_shopping_and_event -> {

                WStyleGaHolder.wStyleGa?.sendGa("WST-E-201112-501",
                    EventHit().apply {
                        addCategory("APP_W스타일환경설정")
                        addAction("설정_클릭")
                        addLabel(gaLabel)
                        addDimension(66, "쇼핑/이벤트 소식 알림")
                    }
                )
            }
            R.id.sw_information -> {
                WStyleGaHolder.wStyleGa?.sendGa("WST-E-201112-501",
                    EventHit().apply {
                        addCategory("APP_W스타일환경설정")
                        addAction("설정_클릭")
                        addLabel(gaLabel)
                        addDimension(66, "정보성 알림")
                    }
                )
            }
        }
    }

    /**
     * Starts the user-info fetch early; the initialized guards keep its callbacks off the
     * not-yet-created binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadMyInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }

    /**
     * The guard skips the login refresh until view setup has completed. The banner shows and the
     * status reads OFF while system notifications are disabled.
     */
    override fun onResume() {
        super.onResume()

        if (initialized) {
            refreshLoginMenu()
        }

        val isEnabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        binding.rlSystemNotifySettings.visibility = if (isEnabled) View.GONE else View.VISIBLE
        binding.tvAlarmStatus.text = if (isEnabled) "ON" else "OFF"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Exposes the lifecycle owner, click handler and activity ViewModel to the layout's data
        // binding.
        binding.apply {
            lifecycleOwner = this@MyPageSetupFragment
            clickHandler = this@MyPageSetupFragment.clickHandler
            actVm = activityVm
        }

        // Uses the label of the MENU_ITEM argument parsed by parseToMenuItem. A missing argument,
        // a failed parse or an empty label falls back to the default title.
        val titleText =
            arguments?.getString("MENU_ITEM")?.let {
                parseToMenuItem(it)?.link?.label
            }.run {
                if (isNullOrEmpty()) {
                    "환경설정"
                } else {
                    this
                }
            }

        activityVm.titleBarText.value = titleText

        // The checked state is set before the listener is attached, so restoring it does not call
        // onCheckedChanged.
        binding.swLogin.isChecked = LoginInfo.getInstance().isAutoLoginInfo(requireContext())
        binding.swLogin.setOnCheckedChangeListener(this)

        binding.tvVersion.text = resources.getString(R.string.setup_version, AppVersionUtil.getVersion(requireContext()))
        // Shows the cached ID first; refreshLoginMenu then replaces it with the placeholder if
        // logged out.
        binding.tvSetupLoginId.text = LoginInfo.getInstance().userId
        refreshLoginMenu()

        val isShoppingEventNotify = PushManager.isNotify(requireContext(), AllowTarget.ADVERTISEMENT)
        val stateShoppingEvent = resolveMenuState(AllowTarget.ADVERTISEMENT)
        // Listeners are attached only when ACTIVE, so in any other state toggling the switch saves
        // nothing and sends no event.
        if (MenuState.ACTIVE == stateShoppingEvent) {
            binding.swShoppingAndEvent.isChecked = isShoppingEventNotify
            binding.swShoppingAndEvent.setOnCheckedChangeListener(this)
            binding.swShoppingAndEvent.setOnTouchListener(ShoppingTouchListener(this))
        }

        updateMenuItem(AllowTarget.ADVERTISEMENT, stateShoppingEvent)

        val isInformationNotify = PushManager.isNotify(requireContext(), AllowTarget.INFORMATION)
        val stateInformation = resolveMenuState(AllowTarget.INFORMATION)
        if (MenuState.ACTIVE == stateInformation) {
            binding.swInformation.isChecked = isInformationNotify
            binding.swInformation.setOnCheckedChangeListener(this)
            binding.swInformation.setOnTouchListener(InformationTouchListener(this))
        }
        updateMenuItem(AllowTarget.INFORMATION, stateInformation)

        // Set only after every binding access above, so pending loadMyInfo callbacks can now
        // update the views.
        initialized = true

        // Sends a screen-view event each time the view is created.
        WStyleGaHolder.wStyleGa?.sendGa("WST-V-201112-006",
            GaEvent().apply {
                addName("W스타일/마이페이지/환경설정")
            }
        )

        showBottomNavView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Bound into the layout as clickHandler; its methods read fragment state through the
     * inner-class reference.
     */
    inner class ClickHandler {

        /**
         * When logged in, the confirm callback logs out, clears the isFacebookReset flag and
         * refreshes the menu. Otherwise a non-member sees an alert whose callback opens the login
         * page, and other users go straight to it.
         */
        fun onClickLogin() {
            if (LoginInfo.getInstance().isLogin(null)) {
                ConfirmDialog("로그아웃 하시겠습니까?",
                    getString(R.string.yes),
                    {
                        LoginInfo.getInstance().logOut(requireContext())
                        UserInfo.getInstance().isFacebookReset = false
                        refreshLoginMenu()
                    },
                    getString(R.string.no),
                    null)
                    .show(parentFragmentManager, ConfirmDialog.TAG)

            } else {

                if (NonMemberManager.isNonMember()) {
                    NonMemberManager.showNonMemberAlert(requireContext(),
                            {
                                WmpNavigator.showLoginPage(requireContext(), -1)
                            },
                            false)
                } else {
                    WmpNavigator.showLoginPage(requireContext(), -1)
                }
            }
        }

        /**
         * Returns at once if system notifications are already on. Otherwise the confirm button
         * opens the app's notification settings for a result, and onActivityResult receives
         * reqCode back.
         */
        fun onClickMoveToSettings(reqCode: Int) {
            if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
                return
            }

            ConfirmDialog(
                "휴대폰 설정이 꺼져 있습니다.\n휴대폰 설정>알림>${NetworkUtils.getApplicationLabel(requireContext(), requireContext().packageName)}에서 설정을 변경해주세요.",
                "지금변경",
                {
                    context?.packageName?.let { pckName ->
                        // 푸시 설정 화면
                        Intent().also { intent ->

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                                intent.putExtra("android.provider.extra.APP_PACKAGE", pckName)
                            } else {
                                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                                intent.putExtra("app_package", pckName)
                                context?.applicationInfo?.let { intent.putExtra("app_uid", it.uid) }
                            }
                            // Launched for a result only so onActivityResult runs on return; it
                            // does not rely on the result code.
                            startActivityForResult(intent, reqCode)
                        }
                    }
                },
                "나중에 변경", null).show(parentFragmentManager, ConfirmDialog.TAG)
        }

    }

}
