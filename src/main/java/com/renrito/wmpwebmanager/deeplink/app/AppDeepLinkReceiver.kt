package com.renrito.wmpwebmanager.deeplink.app

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.branch.BranchManager
import com.renrito.wmpwebmanager.appenv.WebManagerEnvironment
import com.renrito.wmpwebmanager.deeplink.DeepLinkValidator

/**
 * 외부 딥링크 데이터를 검사해서 정리한 뒤, 스플래시를 띄우고 바로 종료함.
 */
class AppDeepLinkReceiver : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = intent
        val data: Uri?

        if (intent != null) {
            data = intent.data
            if (data != null) {
                // External links that fail validation lose their data, so the splash only sees
                // links the validator accepts.
                if(!DeepLinkValidator.getInstance().isValidExternalTypeValue(data.toString())) {
                    intent.data = null
                }
            }
        }

        // Branch Host에 대한 예외 추가 :: Branch 딥링크 호스트인 경우 Intent Data 에 접근하지 못하도록 Data 를 비움
        val i = this.intent
        // Runs after validation, so a valid link on a Branch deep link host is still cleared here.
        if (i != null && i.data != null && BranchManager.getInstance().isDeepLinkHost(i.data)) {
            i.data = null
        }

        // 스플래시로 이동함.
        val appSettings = WebManagerEnvironment.getInstance()
        // With no action info set, no splash starts and the activity still finishes.
        appSettings.wStyleActionInfo?.startSplash(this)

        // Finishes in onCreate every time, so this activity only forwards and never stays on
        // screen.
        finish()
    }

}
