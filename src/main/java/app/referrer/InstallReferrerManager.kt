/*
 * Runs a one-time query of the Play install referrer and forwards the result to analytics and to
 * Facebook install handling. init checks a stored flag, opens an InstallReferrerClient and sets
 * the flag at once, so later launches skip the query even if this connection fails. The client
 * sits in a shared field that the listener reads once setup completes. Only an OK response
 * triggers forwarding; other codes are just logged.
 */
package app.referrer

import android.content.Context
import analytics.hit.AnalyticsManager
import app.facebook.FacebookEvents as FacebookManager
import app.log.Logger
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.renrito.wondershop.preference.PopupFlag

object InstallReferrerManager {
    /**
     * Assigned in init before startConnection so the listener callback can read it; reading it
     * before init would throw.
     */
    private lateinit var referrerClient: InstallReferrerClient

    class ReferrerListener(private val isStartFirstTime: Boolean) : InstallReferrerStateListener {
        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            try {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        Logger.d("InstallReferrer", "onInstallReferrerSetupFinished() : OK")
                        // Reads the referrer details from the connected client; the raw referrer
                        // string is passed on unchanged.
                        val response = referrerClient.installReferrer
                        val referrer = response.installReferrer

                        // 구글 인스톨 리퍼러 전송
                        AnalyticsManager.getInstance().sendInstallReferrer(referrer)

                        // 페이스북 인스톨 처리
                        FacebookManager.getInstance().setIsInstall(true)
                    }
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        Logger.d("InstallReferrer", "onInstallReferrerSetupFinished() : FEATURE_NOT_SUPPORTED")
                    }
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        Logger.d("InstallReferrer", "onInstallReferrerSetupFinished() : SERVICE_UNAVAILABLE")
                    }
                    else -> {
                        // Any other response code is only logged, with no retry.
                        Logger.d("InstallReferrer", "onInstallReferrerSetupFinished() : " + responseCode)
                    }
                }
            } catch (e: Exception) {
                Logger.printStackTrace(e)
                // isStartFirstTime is the flag value read in init when this listener was created.
                Logger.d("InstallReferrer", "init() : isStartFirstTime : " + isStartFirstTime)
            }
        }

        /**
         * A dropped connection is ignored and no reconnect is attempted.
         */
        override fun onInstallReferrerServiceDisconnected() = Unit

    }

    fun init(context: Context) {
        try {
            // Defaults to false when the flag has never been stored, so a fresh install takes the
            // query path.
            val isStartFirstTime = PopupFlag.INSTALL_REFERRER.get(false)
            Logger.d("InstallReferrer", "init() : isInstallReferrer : " + isStartFirstTime)

            // 처음 시작하는 케이스일때만 인스톨 리퍼러 체크
            if (!isStartFirstTime) {
                referrerClient = InstallReferrerClient.newBuilder(context).build()
                referrerClient.startConnection(ReferrerListener(isStartFirstTime))
                // Set as soon as the connection starts, not when a referrer arrives.
                PopupFlag.INSTALL_REFERRER.applyTo(true)
            }
        } catch (e: Exception) {
            Logger.printStackTrace(e)
        }
    }
}
