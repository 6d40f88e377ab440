/*
 * Hosts the home tab's WebView and, once the view is created, may ask the user to opt in to
 * advertising push notifications. createCommandHandlers builds a fresh, ordered list of URL
 * command handlers on every call. tossOnPageStarted passes page-start events to every handler in
 * that list, and tossShouldOverrideUrl passes URLs along the list until one handler claims them.
 * initWebViewForWMP registers the JavaScript bridge objects on the WebView. onViewCreated shows
 * the push consent dialog when PopupFlag.PUSH_AGREE_POPUP is unset or more than 30 whole days old.
 */
package com.renrito.wondershop.fragment.main

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import app.log.Logger
import com.renrito.pushmanager.PushManager
import com.renrito.pushmanager.model.NotificationModel
import com.renrito.wmpwebmanager.webview.command.AttachImageCommand
import com.renrito.wmpwebmanager.webview.command.CommandWebViewClient
import com.renrito.wmpwebmanager.webview.command.WebCommandHandler
import com.renrito.wmpwebmanager.webview.command2.BaseWebViewClient
import com.renrito.wmpwebmanager.webview.command2.CommandScheme
import com.renrito.wmpwebmanager.webview.javascript.BridgeInterfaceC
import com.renrito.wmpwebmanager.webview.javascript.ProductInterface
import com.renrito.wmpwebmanager.webview.javascript.ReviewInterface
import com.renrito.wmpwebmanager.webview.javascript.WmpInterfaceBridge
import com.renrito.wondershop.dialog.PushAgreeDialog
import com.renrito.wondershop.fragment.main.BaseViewPagerFragment.ViewPagerArgKey
import com.renrito.wondershop.x.c.FeedTypeBinder
import com.renrito.wondershop.preference.PopupFlag
import java.util.Date

class HomeWebFragment : WHomeFragment() {

    companion object {

        val TAG: String = HomeWebFragment::class.java.simpleName

        /**
         * Only the pager position goes into the arguments, stored under the name of
         * ViewPagerArgKey.POSITION.
         */
        fun newInstance(position: Int): HomeWebFragment {
            val fragment = HomeWebFragment()

            val args = Bundle()
            args.putInt(ViewPagerArgKey.POSITION.name, position)

            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Each call builds new handler instances, so this fragment keeps no handler state between page
     * events.
     */
    private fun createCommandHandlers(view: WebView?): List<BaseWebViewClient> {
        val commandWebViewClient = CommandWebViewClient(view, context, this)

        /** command 제한 설정 */
        val commands = HashSet<Any>()
        // The enabled set is filled from every Command constant before it is passed to the command
        // client.
        commands.addAll(CommandWebViewClient.Command.values())

        commands.add(CommandWebViewClient.Command.OPEN_DIALOG)

        commandWebViewClient.setEnableCommandKeySet(commands)

        val scheme = CommandScheme.Type.CMD
        // The order matters for tossShouldOverrideUrl: CommandWebViewClient is asked first, then
        // WebCommandHandler, then AttachImageCommand. The last two both use the CMD scheme.
        return mutableListOf(commandWebViewClient, WebCommandHandler(view, scheme, context, this), AttachImageCommand(view, scheme, context))
    }

    /**
     * The first bridge is exposed to page scripts under a fixed name. The other three use the name
     * each object reports through javaInterfaceName.
     */
    override fun initWebViewForWMP(webView: WebView) {
        webView.addJavascriptInterface(WmpInterfaceBridge(webView), "WmpWebviewInterface")
        ProductInterface(webView).apply {
            webView.addJavascriptInterface(this, this.javaInterfaceName)
        }
        ReviewInterface(webView).apply {
            webView.addJavascriptInterface(this, this.javaInterfaceName)
        }
        BridgeInterfaceC(webView).apply {
            webView.addJavascriptInterface(this, this.javaInterfaceName)
        }
    }

    /**
     * 페이지 시작을 각 command handler에 전달한다.
     */
    override fun tossOnPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        createCommandHandlers(view).forEach {
            it.onPageStarted(view, url, favicon)
        }
    }

    /**
     * The first handler that returns true stops the loop, so later handlers never see that URL.
     * Returning false lets the WebView load the URL itself.
     */
    override fun tossShouldOverrideUrl(view: WebView, url: String): Boolean {
        createCommandHandlers(view).forEach {
            if (it.shouldOverrideUrlLoading(view, url)) {
                return true
            }
        }

        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A stored value of 0 means the dialog has never been answered.
        val lastTime = PopupFlag.PUSH_AGREE_POPUP.get(0L).toLong()
        val currentTime = Date().time

        // 마지막 노출 후 30일이 지나면 다시 노출
        if (lastTime == 0L || (currentTime - lastTime) / (1000 * 60 * 60 * 24) > 30) {
            // The first lambda handles agreement and the trailing lambda handles refusal. Both
            // record currentTime, so either answer restarts the 30-day wait. Both then send the
            // stored advertisement setting to the server.
            PushAgreeDialog(
                {
                    PushManager.setNotify(requireContext(), NotificationModel.AllowTarget.ADVERTISEMENT, true)
                    PopupFlag.PUSH_AGREE_POPUP.applyTo(currentTime)

                    PushManager.registrationToServer(
                        this@HomeWebFragment.requireContext(),
                        PushManager.getNotify(
                            this@HomeWebFragment.requireContext(),
                            NotificationModel.AllowTarget.ADVERTISEMENT
                        )
                    ) {
                        // The callback can run after the fragment is detached, when
                        // requireActivity throws. The catch logs the error instead of crashing.
                        try {
                            FeedTypeBinder.showPushAgreeToast(
                                this@HomeWebFragment.requireActivity(), "쇼핑/이벤트 소식", true
                            )
                        } catch (e: Throwable) {
                            Logger.printStackTrace(e)
                        }
                    }

                }
            ) {
                PushManager.setNotify(requireContext(), NotificationModel.AllowTarget.ADVERTISEMENT, false)
                PopupFlag.PUSH_AGREE_POPUP.applyTo(currentTime)

                PushManager.registrationToServer(
                    this@HomeWebFragment.requireContext(),
                    PushManager.getNotify(
                        this@HomeWebFragment.requireContext(),
                        NotificationModel.AllowTarget.ADVERTISEMENT
                    )
                )  {
                    try {
                        FeedTypeBinder.showPushAgreeToast(
                            this@HomeWebFragment.requireActivity(), "쇼핑/이벤트 소식", false
                        )
                    } catch (e: Throwable) {
                        Logger.printStackTrace(e)
                    }

                }

            }.show(parentFragmentManager, PushAgreeDialog.TAG)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
