/*
 * Passes a menu row's phone number to the fragment's phone call handler on click; the number is
 * null when subSet or csInfo is absent.
 */
package com.renrito.wondershop.mypage.fragment

import android.view.View
import com.renrito.network.api.data.mypage.MenuItem

class CallClickListener(
    val fragment: MyPageCustomerCenterFragment,
    val item: MenuItem
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.clickHandler.onClickPhoneCall(item.subSet?.csInfo?.phone)
    }

}
