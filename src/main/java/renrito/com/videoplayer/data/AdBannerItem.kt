/*
 * A mutable holder that is filled from ad data and then updated while the banner is on screen;
 * playback code reads and writes its position, completion, mute and user-choice fields. Each item
 * creates its own two view models along with itself.
 */
package renrito.com.videoplayer.data

import android.net.Uri
import renrito.com.videoplayer.media.PlaybackInfo
import java.lang.ref.WeakReference

/**
 * One video ad banner: what the ad server sent (video, cover images, landing, side banners, the
 * watch-time and click log addresses and the ids they carry) and what the app keeps while it is
 * shown (position in the list, play state, mute, the user's play or stop choice, the last watch
 * time logged).
 */
class AdBannerItem {
    var videoUri: Uri? = null
    var coverImageUrl: String? = null
    var converSmallImageUrl: String? = null
    /** Where a tap leads: type "22" opens the shop page at value. */
    var mLanding: Landing? = null
    /** The banner's own link, used when it has no landing. */
    var mLink: String? = null
    @JvmField
    var mLeftBannerEvent: BannerEvent? = null
    @JvmField
    var mRightBannerEvent: BannerEvent? = null

    /** Watch-time log address; a log goes at start and every [logSendInterval] seconds of play. */
    var logApiUrl: String? = null
    var clickApiUrl: String? = null
    var logSendInterval: Int = 0
    /**
     * The identifier fields start as an empty stamp and user id "0" until they are filled in.
     */
    var mPcStamp: String = ""
    var mUserId: String = "0"

    /**
     * Stays -1 until the item is given a list position.
     */
    var mPosition: Int = -1
    var mIsCompletedPlay: Boolean = false
    /**
     * Banners start muted.
     */
    var isVolumeMute: Boolean = true
    /**
     * NONE means the user has made no choice, so auto play decides.
     */
    var userOperationValue: UserOperationValue = UserOperationValue.NONE
    /**
     * Held weakly, so this field alone does not keep the saved PlaybackInfo alive; get() can
     * return null.
     */
    var mTempPlayBackInfoOnPauseState: WeakReference<PlaybackInfo>? = null
    /** The watch time (s) of the last log; -1 before the start log. */
    var mLastLogSendPlayTime: Int = -1

    val viewmodel: AdBannerVM = AdBannerVM()
    val tbrandModel: TargetBrandVideoAdBannerVM = TargetBrandVideoAdBannerVM()

    /**
     * Either part may be null.
     */
    class Landing(val type: String?, val value: String?)

    /**
     * A side banner shown while the video plays: from [fromStart] ms after the start (START) or
     * ending [fromEnd] ms before the end (END), for [playDuration] ms.
     */
    class BannerEvent(
        @JvmField val url: String?,
        @JvmField val mBannerEventType: BannerEventType,
        @JvmField val fromStart: Long = 0L,
        @JvmField val fromEnd: Long = 0L,
        @JvmField val playDuration: Long = 0L
    )

    /**
     * START counts from fromStart and END counts back from fromEnd; unused timing fields default
     * to 0.
     */
    enum class BannerEventType {
        START,
        END
    }

    /** The user's own play or stop, which wins over auto play. */
    enum class UserOperationValue {
        NONE,
        PLAY,
        STOP
    }
}
