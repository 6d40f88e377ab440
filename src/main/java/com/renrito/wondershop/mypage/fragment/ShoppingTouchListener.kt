/*
 * Same flow as the information switch, for the advertisement target and REQ_CODE_AD: only
 * finger-up is handled, and blocked notifications divert to settings. Otherwise the fragment gets
 * the new state.
 */
package com.renrito.wondershop.mypage.fragment

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import androidx.core.app.NotificationManagerCompat
import com.renrito.pushmanager.model.NotificationModel.AllowTarget

/**
 * The shopping/event push switch: with the phone's notifications off a tap offers the phone
 * settings instead of switching; otherwise the new state is stored and sent to the push server.
 */
class ShoppingTouchListener(private val fragment: MyPageSetupFragment) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Down and move events pass through, so the switch still receives the whole gesture.
        if (event?.action != MotionEvent.ACTION_UP) return false
        if (!NotificationManagerCompat.from(fragment.requireContext()).areNotificationsEnabled()) {
            fragment.ClickHandler().onClickMoveToSettings(MyPageSetupFragment.REQ_CODE_AD)
            // Consuming the up event keeps the switch from toggling while notifications are off.
            return true
        }
        // The switch flips after this touch, so the new state is the opposite of the current one.
        fragment.setPushEnabled(AllowTarget.ADVERTISEMENT, !((v as? CompoundButton)?.isChecked ?: false))
        return false
    }
}
