/*
 * Takes an access token and starts a WishTask for the given wish id and request parameter,
 * replacing any style scheme task already on the fragment. A successful result is stored on the
 * fragment and announced through onStyleSchemeDataLoaded.
 */
package renrito.com.wondershoplib.stylepart

import renrito.com.wondershoplib.callback.BiCallback
import renrito.com.wondershoplib.callback.Callback
import renrito.com.wondershoplib.data.StyleSchemeData
import renrito.com.wondershoplib.stylepart.task.WishTask

internal class ScriptTaskCallback(private val fragment: WonderShopToolbarWebFragment, private val wishId: Int, private val requestParam: String) : Callback<String> {
    override fun run(accessToken: String) {
        if (fragment.isCloseFragment()) {
            return
        }
        fragment.styleSchemeTask?.stopTask()
        val callback = object : BiCallback<Boolean?, StyleSchemeData?> {
            override fun run(b: Boolean?, data: StyleSchemeData?) {
                // The check runs again because the task finishes later, when the fragment may
                // already be closed.
                if (fragment.isCloseFragment()) {
                    return
                }
                if (b == true) {
                    fragment.styleSchemeData = data
                    fragment.onStyleSchemeDataLoaded()
                }
            }

        }
        fragment.styleSchemeTask = WishTask(wishId, requestParam, accessToken, callback)
        fragment.styleSchemeTask?.startTask()
    }

}
