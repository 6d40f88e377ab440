/*
 * Builds a WmpPayInterface for the fragment's mWebview, registers its reflected payment object as
 * a JavaScript interface, and returns both so the caller can keep them for later.
 */
package renrito.com.wondershoplib.pay

import android.annotation.SuppressLint
import renrito.com.wondershoplib.fragments.SchemeFragment

@SuppressLint("JavascriptInterface")
fun SchemeFragment.addWmpInterface(): Pair<WmpPayInterface, Any?> {
    val payInterface = WmpPayInterface(mWebview)

    // 웹뷰에 wmp payment interface 연결
    val payInstance = payInterface.newInstant()
    payInstance?.let {
        // Registration is skipped when the instance is null or the interface name metadata is
        // missing.
        mWebview.addJavascriptInterface(it, payInterface.interfaceName ?: return@let)
    }

    // 각각 따로 데이타를 관리
    return Pair(payInterface, payInstance)
}
