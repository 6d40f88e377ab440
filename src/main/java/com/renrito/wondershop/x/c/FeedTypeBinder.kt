/*
 * Holds UI helpers for the feed and push screens. A data-binding adapter styles a FeedTypeView by
 * its selection state. A helper opens the phone dialer when a dial handler exists. Another shows a
 * dated toast after a push consent change.
 */
package com.renrito.wondershop.x.c

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.databinding.BindingAdapter
import app.log.Logger
import com.renrito.utils.ContextUtils
import com.renrito.utils.NetworkUtils
import com.renrito.utils.image.setTextBold
import com.renrito.wondershop.R
import com.renrito.wondershop.api.WStyleApi
import com.renrito.wondershop.dialog.StyledToast
import com.renrito.wondershop.mypage.views.FeedTypeView
import java.text.SimpleDateFormat
import java.util.Date

object FeedTypeBinder {

    /**
     * 피드 타입과 선택 상태를 표시한다.
     */
    @BindingAdapter(requireAll = true, value = ["setFeedType", "isSelected"])
    @JvmStatic
    fun FeedTypeView.setFeedType(feedType: WStyleApi.FeedType, selected: Boolean) {
        val feedTypeView = this

        // The safe call skips all text styling if the view has no tv_feed_type child. The
        // background at 70 is still applied.
        feedTypeView.findViewById<TextView>(R.id.tv_feed_type)?.apply {
            text = feedType.name
            setTextColor(Color.parseColor(if (selected) "#1b78b0" else "#ffffff"))
            setTextBold(selected)
        }

        // Selected items get the feed menu background drawable, and unselected ones get the
        // transparent drawable.
        feedTypeView.setBackgroundResource(if (selected) R.drawable.ws_mypage_feed_menu_bg else R.drawable.trans_background_drawable)
    }

    /**
     * 전화 앱이 있으면 [number]로 다이얼 화면을 연다.
     */
    fun phoneCall(context: Context, number: String) {
        val packageManager = context.packageManager
        // This probe intent carries a bare "tel:" URI only to ask whether any activity handles
        // ACTION_DIAL. The intent that carries the number is built at 81.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:"))

        // If no activity matches, the call does nothing, with no fallback and no message.
        if (packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size > 0) {
            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
        }
    }

    /**
     * 동의 처리 후 [StyledToast] 화면을 표시한다.
     */
    fun showPushAgreeToast(@NonNull activity: Activity, title: String, agree: Boolean) {
        try {
            val format = SimpleDateFormat("yyyy.MM.dd")
            val today = Date()
            val appName = NetworkUtils.getApplicationLabel(activity, activity.packageName)

            // The text is the formatted date, a newline, the app label, the title, then the agree
            // or deny message. Only the agree message adds a second line naming where
            // notifications can be changed.
            val content = format.format(today) +
                    "\n" + appName + " " + title + " " +
                    if (agree) {
                        "수신 동의 처리가 완료되었습니다.\n" +
                                "알림 해제는 '휴대폰 설정>알림>" + appName + "'또는 마이페이지에서 변경 가능합니다."
                    } else {
                        "수신 거부 처리가 완료되었습니다."
                    }

            // The toast is shown only while ContextUtils.isContextAlive reports the activity as
            // usable. Otherwise the text is built and dropped.
            if (ContextUtils.isContextAlive(activity)) {
                StyledToast.show(activity, content)
            }
        } catch (e: Exception) {
            // Any exception, such as one from the label lookup or the toast, is logged and
            // swallowed, so the caller never sees a failure.
            Logger.printStackTrace(e)
        }

    }

}
