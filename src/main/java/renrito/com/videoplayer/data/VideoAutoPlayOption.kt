/*
 * AdBannerExoPlayer.isAutoPlayMode reads this option and checks the active network for WIFI_ONLY.
 */
package renrito.com.videoplayer.data

/** When the banner videos start by themselves: always, only on Wi-Fi, or never. */
enum class VideoAutoPlayOption {
    ALWAYS,
    WIFI_ONLY,
    NEVER
}
