/*
 * Takes an access token and starts a TokenTask for one wish, passing the caller's BiCallback
 * straight through. Nothing starts if the fragment has closed.
 */
package renrito.com.wondershoplib.stylepart

import renrito.com.wondershoplib.callback.BiCallback
import renrito.com.wondershoplib.callback.Callback
import renrito.com.wondershoplib.data.StyleSchemeData
import renrito.com.wondershoplib.stylepart.http.response.CallbackInfo
import renrito.com.wondershoplib.stylepart.task.TokenTask

internal class TokenFetchCallback(private val fragment: WonderShopToolbarWebFragment, private val wish: StyleSchemeData.Wish, private val callback: BiCallback<CallbackInfo, StyleSchemeData.Wish>) : Callback<String> {
    override fun run(accessToken: String) {
        if (fragment.isCloseFragment()) {
            return
        }
        // Stopping the previous request leaves only the newest one on the fragment.
        fragment.wishRequestTask?.stopTask()
        fragment.wishRequestTask = TokenTask(accessToken, wish, callback)
        fragment.wishRequestTask?.startTask()
    }

}
