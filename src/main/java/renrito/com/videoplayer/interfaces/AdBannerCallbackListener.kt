/*
 * Only onClickItem has to be implemented; onSwitchedToVideoMode has an empty default.
 */
package renrito.com.videoplayer.interfaces

import renrito.com.videoplayer.data.AdBannerItem

/** Told when the user taps a banner, or opens a collapsed banner into its video. */
interface AdBannerCallbackListener {
    fun onClickItem(item: AdBannerItem)

    fun onSwitchedToVideoMode(item: AdBannerItem) {
    }
}
