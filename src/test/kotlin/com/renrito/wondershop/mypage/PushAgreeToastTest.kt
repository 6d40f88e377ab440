/*
 * Calls FeedTypeBinder.showPushAgreeToast directly on a bare activity and reads the title from the
 * latest toast's custom view through ShadowToast, so no server is needed.
 */
package com.renrito.wondershop.mypage

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.renrito.wondershop.x.c.FeedTypeBinder
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import renrito.com.wondershoplib.ViewIds
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Once the push server takes the shopping/event switch, the settings page shows the
 * dated agreement notice, or the refusal one when the switch was turned off.
 */
@RunWith(RobolectricTestRunner::class)
class PushAgreeToastTest {
    @Test
    fun agreementAndRefusalNotices() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        // The second argument names the setting inside the message; true asks for the agreement
        // wording.
        FeedTypeBinder.showPushAgreeToast(activity, "쇼핑/이벤트 소식", true)
        // The toast uses a custom view, so its text is read from the title view rather than
        // through getTextOfLatestToast.
        val agreed = ShadowToast.getLatestToast().view!!.findViewById<TextView>(ViewIds.tv_title)!!.text.toString()
        // The agreement title must begin with the current date in yyyy.MM.dd form, computed when
        // the assert runs, followed by a newline.
        assertTrue(agreed.startsWith(SimpleDateFormat("yyyy.MM.dd").format(Date()) + "\n"))
        assertTrue(agreed.contains("쇼핑/이벤트 소식 수신 동의 처리가 완료되었습니다."))

        FeedTypeBinder.showPushAgreeToast(activity, "쇼핑/이벤트 소식", false)
        val refused = ShadowToast.getLatestToast().view!!.findViewById<TextView>(ViewIds.tv_title)!!.text.toString()
        assertTrue(refused.endsWith("쇼핑/이벤트 소식 수신 거부 처리가 완료되었습니다."))
        // Checks that the refusal text does not reuse any of the agreement wording.
        assertFalse(refused.contains("동의"))
    }
}
