/*
 * Binds one video ad banner item to its row layout and drives the item's viewmodel visibility
 * flags from the player's state. update() binds the item and sets the first visible state, and
 * initialize() only stores the container and playback info. The first play() after initialize()
 * uses those stored values to build the view helper, then starts playback. While playMode is true,
 * the player listener runs a one-second Timer that posts updateBannerState() to the view, which
 * shows or hides the left and right banners and sends watch-time logs. pause() saves playback info
 * on the item and the shared player, and the click handlers change play, replay, volume and
 * landing state.
 */
package renrito.com.videoplayer.widget

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import app.util2.LogUtil
import com.google.android.exoplayer2.Player
import app.log.Logger
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import renrito.com.videoplayer.VisibilityUtils
import renrito.com.videoplayer.api.ApiRequestTask
import renrito.com.videoplayer.core.listener.PlayerEventAdapter
import renrito.com.videoplayer.data.AdBannerItem
import renrito.com.videoplayer.data.AdBannerItem.BannerEvent
import renrito.com.videoplayer.data.AdBannerItem.BannerEventType
import renrito.com.videoplayer.data.AdBannerItem.UserOperationValue
import renrito.com.videoplayer.interfaces.AdBannerCallbackListener
import renrito.com.videoplayer.media.PlaybackInfo
import renrito.com.wondershoplib.WonderShopActivitiy
import renrito.com.wondershoplib.databinding.VhAdbannerTimelineBinding

class AdBannerVH(private val binding: VhAdbannerTimelineBinding) : MovieBannerVH(binding.root) {
    companion object {
        private val TAG = AdBannerVH::class.java.simpleName
    }

    /**
     * Sent as the platform header value only when the log URL carries no platform query parameter.
     */
    internal val Platform_Android = 3

    /**
     * Null until the first play() after initialize() builds it; release() sets it back to null.
     */
    private var playerHelper: AdBannerExoPlayerViewHelper? = null
    private var bannerListView: ViewGroup? = null
    private var currentItem: AdBannerItem? = null
    /**
     * True only between a play() that reaches the helper and the next pause() or release(); the
     * timer task reads it to decide whether to stop itself.
     */
    private var playMode = false
    private var exoPlayer: AdBannerExoPlayer? = null
    private var playTimer: Timer? = null
    private var callbackListener: AdBannerCallbackListener? = null
    /**
     * Cleared by initialize() and set by play(), so at most one helper is built per initialize()
     * call; the two temp fields are consumed and cleared by that play().
     */
    private var initCalled = false
    private var tempContainer: IContainer? = null
    private var tempPlaybackInfo: PlaybackInfo? = null

    /**
     * START events are active inside the closed window fromStart..fromStart+playDuration, e.g.
     * fromStart 5000 and playDuration 3000 give 5000 to 8000 ms inclusive. A negative fromStart or
     * fromEnd is never active, and any other event type returns false.
     */
    private fun isEventActive(event: BannerEvent, currentTimeMillis: Long, totalDuration: Long): Boolean {
        if (event.mBannerEventType === BannerEventType.START) {
            if (event.fromStart >= 0
                    && currentTimeMillis >= event.fromStart
                    && currentTimeMillis <= event.fromStart + event.playDuration) {
                return true
            }
        } else if (event.mBannerEventType === BannerEventType.END) {
            // Example: totalDuration 30000, fromEnd 2000 and playDuration 5000 give startTime
            // 23000. The event is then active from 23000 ms to the end of the video; endTime is
            // only logged.
            var startTime = totalDuration - event.fromEnd - event.playDuration
            var endTime = totalDuration - event.fromEnd
            if (startTime < 0) {
                startTime = 0
            }
            if (endTime < 0) {
                endTime = 0
            }

            LogUtil.logMessage(TAG, "endTime=" + endTime)
            if (event.fromEnd >= 0 && currentTimeMillis >= startTime) return true
        }
        return false
    }
    override fun setAdBannerCallbackListener(listener: AdBannerCallbackListener?) {
        this.callbackListener = listener
    }

    /**
     * Controls are refreshed only when a player is given, so clearing the player leaves the
     * current flags as they are.
     */
    override fun setBannerExoPlayer(player: AdBannerExoPlayer?) {
        this.exoPlayer = player

        if (player != null)
            __updateUIControl()
    }
    /**
     * Builds a header map and starts an ApiRequestTask on the URL with "&" appended. watch_time
     * and m_id are always set. platform, pcstamp and app_version are added only when the URL lacks
     * them as query parameters. The app version comes from the package manager and is empty if the
     * lookup fails. If parsing throws partway, the headers built so far are still sent.
     */
    private fun sendWatchLog(url: String, watchTime: Int, item: AdBannerItem) {
        val appVersion: String = try {
            val context = binding.root.context
            context?.run {
                val packageInfo = packageManager.getPackageInfo(packageName, 0)
                packageInfo?.versionName
            } ?: ""
        } catch (e: Exception) {
            ""
        }
        val tempHeaders = HashMap<String, String>()
        tempHeaders["watch_time"] = watchTime.toString()
        try {
            val uri = Uri.parse(url)
            if (TextUtils.isEmpty(uri?.getQueryParameter(ApiParam.Platform.value))) {
                tempHeaders[ApiParam.Platform.value] = Platform_Android.toString()
            }
            if (TextUtils.isEmpty(uri?.getQueryParameter(ApiParam.Pcstam.value))) {
                tempHeaders[ApiParam.Pcstam.value] = item.mPcStamp
            }
            val mid = uri?.getQueryParameter(ApiParam.Mid.value) ?: ""
            val mIdApo = uri?.getQueryParameter(ApiParam.M_id.value) ?: ""
            // mid wins over m_id, and "0" is used when both are empty; e.g. a URL with only
            // m_id=42 gives "42".
            val userId = when {
                mid.isEmpty() -> when {
                    mIdApo.isNotEmpty() -> mIdApo
                    else -> "0"
                }
                else -> mid
            }
            // 0 when the id could not be parsed, so the item's own user id is used
            var adUserId: Any = try {
                userId.toLong()
            } catch (e: Exception) {
                Logger.printStackTrace(e)
                0L
            }

            // A literal "0" in the URL also lands here. If item.mUserId cannot be parsed either, 0
            // is sent as m_id.
            if (adUserId == 0L) {
                try {
                    adUserId = item.mUserId.toLong()
                } catch (e: Exception) {
                    Logger.printStackTrace(e)
                }
            }
            tempHeaders[ApiParam.M_id.value] = adUserId.toString()

            if (TextUtils.isEmpty(uri?.getQueryParameter(ApiParam.AppVersion.value))) {
                tempHeaders[ApiParam.AppVersion.value] = appVersion
            }
        } catch (e: Exception) {
            LogUtil.except(e)
        }
        val sendLogTask = ApiRequestTask(url + "&", tempHeaders, null)
        sendLogTask.startTask()
    }

    /**
     * Does nothing when there is no bound item or the item's logApiUrl is null or empty.
     */
    private fun reportWatchTime(time: Int) {
        val item = currentItem
        val url = item?.logApiUrl
        if (item != null && url!=null && url.isNotEmpty()) {
            sendWatchLog(url, time, item)
        }
    }

    private fun setCoverVisible(visible: Boolean) {
        currentItem?.viewmodel?.coverIvVisibility?.set(if (visible) View.VISIBLE else View.GONE)
    }

    private fun cancelPlayTimer() {
        playTimer?.cancel()
    }

    /**
     * Reads the helper's latest playback info, or else the weakly held info saved by pause(),
     * which may already be cleared. It computes the remaining-time text, decides whether each
     * banner is shown, and may send a watch-time log. Example: duration 95000 and position 20000
     * leave 75 s, shown as "01:15".
     */
    private fun updateBannerState() {
        val item = currentItem
        if (item == null) return

        var playTimeString = ""

        val helper = playerHelper
        var playbackInfo = if (helper != null) helper.latestPlaybackInfo else item.mTempPlayBackInfoOnPauseState?.get()

        var showLeftBanner = false

        var showRightBanner = false
        if (playbackInfo != null) {
            val playTime = playbackInfo.resumePosition
            val totalDuration = playbackInfo.totalDuration

            // If the position is negative or past the duration, the time text stays empty and both
            // banners resolve to hidden.
            if (playTime >= 0 && totalDuration >= playTime) {
                val diffTime = (totalDuration - playTime) / 1000
                val minute = diffTime.toInt() / 60
                val second = (diffTime % 60).toInt()
                playTimeString = String.format("%02d:%02d", minute, second)

                val leftEvent = item.mLeftBannerEvent
                val leftEventLink = leftEvent?.url
                showLeftBanner = when {
                    leftEvent != null && leftEventLink != null && leftEventLink.isNotEmpty() -> {
                        isEventActive(leftEvent, playTime, totalDuration)
                    }
                    else -> false
                }

                val rightEvent = item.mRightBannerEvent
                val rightEventLink = rightEvent?.url

                showRightBanner = when {
                    rightEvent != null && rightEventLink?.isNotEmpty() == true -> {
                        isEventActive(rightEvent, playTime, totalDuration)
                    }
                    else -> false
                }
                Logger.debug(TAG, "showLeftBanner=" + showLeftBanner + ", playTime=" + playTime + ", durationTime=" + totalDuration
                )
            }


            if (playTime > 0) {
                var playTimeSec = (playTime / 1000).toInt()
                // Logs once every logSendInterval seconds of play. Example: interval 10, last sent
                // at 0 and position 10 s send a log and record 10. An interval of 0 or less turns
                // periodic logging off.
                if (item.logSendInterval > 0 && (playTimeSec - item.mLastLogSendPlayTime) >= item.logSendInterval) {
                    item.mLastLogSendPlayTime = playTimeSec
                    reportWatchTime(playTimeSec)
                }
            }

        } else {
            // With no playback info at all, START banners show as if at the beginning and END
            // banners stay hidden.
            val leftEvent = item.mLeftBannerEvent
            val lefteventLink = leftEvent?.url
            showLeftBanner = when {
                leftEvent != null && lefteventLink?.isNotEmpty() == true -> leftEvent.mBannerEventType === BannerEventType.START
                else -> false
            }

            val rightEvent = item.mRightBannerEvent
            val rightEventLink = rightEvent?.url
            showRightBanner = when {
                rightEvent != null && rightEventLink?.isNotEmpty() == true -> rightEvent.mBannerEventType === BannerEventType.START
                else -> false
            }
        }

        binding.playTimeTv.text = playTimeString

        // Only events with a non-empty url write their flag, so the others keep the GONE that
        // update() set.
        item.viewmodel.apply {

            item.mLeftBannerEvent?.takeIf { it.url != null && it.url.isNotEmpty() }?.let {
                leftBannerIvVisibility.set(if (showLeftBanner) View.VISIBLE else View.GONE)
            }
            item.mRightBannerEvent?.takeIf { it.url != null && it.url.isNotEmpty() }?.let {
                rightBannerIvVisibility.set(if (showRightBanner) View.VISIBLE else View.GONE)
            }
        }
    }

    /**
     * Mutes when no item is bound. The same value goes to the helper and the viewmodel so the icon
     * matches the audio.
     */
    private fun updateVolumeState() {
        val item = currentItem
        val mute = item == null || item.isVolumeMute
        playerHelper?.setMute(mute)
        currentItem?.viewmodel?.mute?.set(mute)
    }

    /**
     * Chooses between three states: actively playing; completed, where replay and the banners with
     * URLs appear only if the row is visible enough; and stopped before completion, where the
     * controls appear only if the row is visible enough. Callers invoke it after each playback or
     * item change.
     */
    fun __updateUIControl() {
        val item = currentItem
        val viewmodel = item?.viewmodel
        if (item == null || viewmodel == null)
            return
        when (playMode && isPlaying) {
            true -> {
                viewmodel.playing.set(true)
                viewmodel.playTimeTvVisiblity.set(View.VISIBLE)
                viewmodel.advertTvVisiblity.set(View.VISIBLE)
                viewmodel.replayTvVisiblity.set(View.GONE)
                viewmodel.playIvVisiblity.set(View.VISIBLE)
                viewmodel.volumeIvVisiblity.set(View.VISIBLE)
            }
            false -> {
                viewmodel.playing.set(false)
                if (item.mIsCompletedPlay) {
                    when (wantsToPlay()) {
                        true -> {
                            viewmodel.replayTvVisiblity.set(View.VISIBLE)
                            val leftEventLink = item.mLeftBannerEvent
                            val showLeftBanner = when (leftEventLink?.url?.isNotEmpty()) {
                                true -> true
                                else -> false
                            }

                            val rightEventLink = item.mRightBannerEvent
                            val showRightBanner = when (rightEventLink?.url?.isNotEmpty()) {
                                true -> true
                                else -> false
                            }
                            if (showLeftBanner)
                                viewmodel.leftBannerIvVisibility.set(View.VISIBLE)

                            if (showRightBanner)
                                viewmodel.rightBannerIvVisibility.set(View.VISIBLE)

                        }
                        false -> {
                            viewmodel.replayTvVisiblity.set(View.GONE)
                        }
                    }
                    viewmodel.let {
                        it.playTimeTvVisiblity.set(View.GONE)
                        it.advertTvVisiblity.set(View.GONE)
                        it.playIvVisiblity.set(View.GONE)
                        it.volumeIvVisiblity.set(View.GONE)
                    }

                } else {
                    when (wantsToPlay()) {
                        true -> {
                            viewmodel.replayTvVisiblity.set(View.GONE)
                            viewmodel.advertTvVisiblity.set(View.VISIBLE)
                            viewmodel.playIvVisiblity.set(View.VISIBLE)
                            viewmodel.volumeIvVisiblity.set(View.VISIBLE)
                        }
                        false -> {
                            viewmodel.replayTvVisiblity.set(View.GONE)
                            viewmodel.advertTvVisiblity.set(View.GONE)
                            viewmodel.playIvVisiblity.set(View.GONE)
                            viewmodel.volumeIvVisiblity.set(View.GONE)
                        }

                    }
                    viewmodel.playTimeTvVisiblity.set(View.GONE)
                }
            }
        }
    }

    /**
     * Uses INVISIBLE, not GONE, so the controls keep their layout space.
     */
    override fun disappearToTop() {
        currentItem?.viewmodel?.let {
            it.replayTvVisiblity.set(View.INVISIBLE)
            it.volumeIvVisiblity.set(View.INVISIBLE)
            it.advertTvVisiblity.set(View.INVISIBLE)
            it.playTimeTvVisiblity.set(View.INVISIBLE)
            it.playIvVisiblity.set(View.INVISIBLE)
        }
    }

    /**
     * Returns a new default PlaybackInfo when no helper exists, so callers never get null.
     */
    override val currentPlaybackInfo: PlaybackInfo
        get() {
            val latestPlaybackInfo = playerHelper?.latestPlaybackInfo
            return when {
                latestPlaybackInfo != null -> {
                    latestPlaybackInfo
                }
                else -> PlaybackInfo()
            }
        }

    /**
     * Positive when the row's center sits above the list's center, and Integer.MAX_VALUE when no
     * list view is set. Example: list height 1000 gives 500, and a row with top 100 and bottom 300
     * gives center 200, so the result is 300.
     */
    override val distanceFromParentCenter: Int
        get() {
            val listView = this.bannerListView ?: return Integer.MAX_VALUE

            val rvHeightCenter = listView.height / 2

            val itemTop = binding.root.top

            val itemBottom = binding.root.bottom

            val itemCenter = (itemBottom + itemTop) / 2

            return rvHeightCenter - itemCenter
        }

    /**
     * -1 when no item is bound.
     */
    override val playerOrder: Int
        get() = currentItem?.mPosition ?: -1

    override val playerView: View
        get() = binding.videoPlayer

    /**
     * Does not build the player here; it only stores inputs for the next play() and allows one
     * more helper build.
     */
    override fun initialize(container: IContainer, playbackInfo: PlaybackInfo) {
        initCalled = false
        tempContainer = container
        tempPlaybackInfo = playbackInfo
    }

    override val isPlaying: Boolean
        get() = playerHelper?.isPlaying ?: false

    /**
     * The user's choice is recorded only when a shared player exists. play() then prefers it over
     * auto-play mode.
     */
    fun onClickPlay(item: AdBannerItem) {
        when (item.viewmodel.playing.get() == true) {
            true -> {
                if (exoPlayer != null) item.userOperationValue = UserOperationValue.STOP
                pause()
            }

            false -> {
                if (exoPlayer != null) item.userOperationValue = UserOperationValue.PLAY
                play()
            }
        }
    }

    /**
     * Clears the completion flag and hides the banners, then asks the shared player to resync from
     * offset 0. If the player it returns is not this holder, the row goes back to the completed
     * state.
     */
    fun onClickReplay(item: AdBannerItem) {
        val viewmodel = item.viewmodel
        exoPlayer?.let { player ->
            item.mIsCompletedPlay = false
            viewmodel.leftBannerIvVisibility.set(View.GONE)
            viewmodel.rightBannerIvVisibility.set(View.GONE)

            var toroPlayer = player.onSyncAfterScrollChanged(0)
            if (null == toroPlayer || toroPlayer != this) {
                item.mIsCompletedPlay = true
            }
        }

    }

    /**
     * When a click URL exists, sends a click log with the played seconds, using the total duration
     * once play has completed. A landing whose type equals the string "22" opens
     * WonderShopActivitiy with the landing value as the URL, and any exception there is ignored.
     * The callback fires for every landing, or for a non-null mLink when there is no landing.
     * Nothing happens without a context.
     */
    fun onClickRootView(item: AdBannerItem) {
        binding.root.context?.let { context ->
            val currentItem = this.currentItem
            val apiUrl = currentItem?.clickApiUrl
            if (currentItem != null && apiUrl != null && apiUrl.isNotEmpty()) {
                var playTimeSec = 0
                playerHelper?.latestPlaybackInfo?.let { playbackInfo ->
                    var playTime = when {
                        currentItem.mIsCompletedPlay -> playbackInfo.totalDuration
                        else -> playbackInfo.resumePosition
                    }
                    if (playTime >= 0) {
                        playTimeSec = (playTime / 1000).toInt()
                    }
                }
                sendWatchLog(apiUrl, playTimeSec, currentItem)
            }

            item.mLanding?.let {
                when ("22" == it.type) {
                    true -> try {
                        val wonderShopIntent = Intent(context, WonderShopActivitiy::class.java)
                        wonderShopIntent.putExtra(WonderShopActivitiy.KEY_LOAD_URL, it.value)
                        context.startActivity(wonderShopIntent)
                    } catch (ignore: Exception) {
                    }
                    false -> {}
                }
                callbackListener?.onClickItem(item)

            } ?: let {
                when (item.mLink) {
                    null -> {
                    }
                    else -> {
                        callbackListener?.onClickItem(item)
                    }
                }
            }
        }
    }

    fun onClickVolume(item: AdBannerItem) {
        item.isVolumeMute = !item.isVolumeMute
        updateVolumeState()
    }

    /**
     * playMode is cleared first so the timer stops on its next tick. The inner return leaves
     * pause() itself, skipping the UI refresh, when the helper is not playing. The saved info is
     * kept weakly on the item and stored in the shared player under playerOrder.
     */
    override fun pause() {
        playMode = false
        playerHelper?.let {
            currentItem?.let { item ->
                if (!it.isPlaying) return
                it.pause()
                val latestPlaybackInfo = it.latestPlaybackInfo
                item.mTempPlayBackInfoOnPauseState = null
                item.mTempPlayBackInfoOnPauseState = WeakReference(latestPlaybackInfo)
                exoPlayer?.savePlaybackInfo(playerOrder, latestPlaybackInfo)
            }
        }
        __updateUIControl()
    }

    /**
     * With no shared player, or a user STOP, it pauses. A user PLAY plays, and otherwise the
     * player's auto-play mode decides. A completed item only shows its cover. The temp inputs are
     * cleared even when no helper could be built, so no retry happens until the next initialize().
     * The finally block refreshes the UI on every exit path.
     */
    override fun play() {
        try {
            val item = currentItem ?: return
            item.mTempPlayBackInfoOnPauseState = null
            val bannerPlayer = exoPlayer
            val isPlay = when (bannerPlayer) {
                null -> false
                else -> when (item.userOperationValue) {
                    UserOperationValue.PLAY -> true
                    UserOperationValue.STOP -> false
                    else -> bannerPlayer.isAutoPlayMode()
                }
            }

            if (!isPlay) {
                pause()
                return
            } else if (item.mIsCompletedPlay) {
                Logger.debug(TAG, "이미 재생 완료됨")
                setCoverVisible(true)
                return
            } else {
                if ((playerHelper == null && !initCalled)) {
                    initCalled = true
                    val container = tempContainer
                    val playbackInfo = tempPlaybackInfo
                    val videoUri = item.videoUri
                    if (container != null && videoUri != null) {
                        if ((playerHelper == null)) {
                            playerHelper = AdBannerExoPlayerViewHelper(container, this, videoUri)
                            playerHelper?.setEventListener(playerListener)
                        }
                        if (playbackInfo != null) {
                            playerHelper?.initialize(playbackInfo)
                        }
                        updateVolumeState()
                        __updateUIControl()
                    }
                    tempContainer = null
                    tempPlaybackInfo = null
                }


                playerHelper?.let {
                    // -1 marks an item that has never logged; the first real play sends a 0-second
                    // log and starts the periodic count at 0.
                    if (item.mLastLogSendPlayTime == -1) {
                        item.mLastLogSendPlayTime = 0
                        reportWatchTime(0)
                    }

                    playMode = true
                    it.play()
                    updateVolumeState()
                }
            }
        } finally {
            __updateUIControl()
        }
    }

    /**
     * Detaches the listener before releasing so the holder gets no more state callbacks. A new
     * helper needs initialize() and then play().
     */
    override fun release() {
        playMode = false
        cancelPlayTimer()
        playerHelper?.setEventListener(null)
        playerHelper?.release()
        playerHelper = null
    }

    override fun setBannerListView(listView: ViewGroup?) {
        this.bannerListView = listView
    }

    /**
     * True only with a list view set and VisibilityUtils.visibleAreaOffset at 0.85 or more.
     */
    override fun wantsToPlay(): Boolean {
        return when (bannerListView) {
            null -> false
            else -> run {
                VisibilityUtils.visibleAreaOffset(this, bannerListView!!) >= 0.85
            }
        }
    }

    /**
     * Rebinds the holder to an item; a null listView keeps the previous one. Both banners are
     * reset to GONE before updateBannerState() recomputes them. On an unsupported OS the controls
     * are hidden, the cover is shown, and the player is never touched. executePendingBindings
     * applies the bound values at once.
     */
    fun update(listView: ViewGroup? = null, item: AdBannerItem) {
        currentItem = item
        listView?.let {
            bannerListView = it
        }
        binding.dto = item
        binding.vm = item.viewmodel
        binding.ctrl = this

        item.viewmodel.leftBannerIvVisibility.set(View.GONE)
        item.viewmodel.rightBannerIvVisibility.set(View.GONE)
        binding.playStateTv.visibility = View.INVISIBLE
        binding.indexTv.visibility = View.INVISIBLE
        if (!isSupportOS) {
            disappearToTop()
            item.viewmodel.coverIvVisibility.set(View.VISIBLE)
            binding.executePendingBindings()
            return
        }

        updateBannerState()
        val latestPlaybackInfo: PlaybackInfo? = playerHelper?.latestPlaybackInfo
        when (latestPlaybackInfo != null && latestPlaybackInfo.isPlaying) {
            true -> setCoverVisible(false)
            else -> setCoverVisible(true)
        }
        updateVolumeState()
        binding.executePendingBindings()
    }

    /**
     * On STATE_ENDED it marks the item completed. The cover shows whenever the player is not both
     * ready and playWhenReady. The Timer thread posts each tick to the view, and the old timer is
     * cancelled first so only one ticks at a time. Ticks start after 1000 ms and repeat every 1000
     * ms.
     */
    private val playerListener = object : PlayerEventAdapter() {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            super.onPlayerStateChanged(playWhenReady, playbackState)
            if (playbackState == Player.STATE_ENDED) {
                currentItem?.mIsCompletedPlay = true
                __updateUIControl()
            }
            val isPlaying = playWhenReady && playbackState == Player.STATE_READY
            setCoverVisible(!isPlaying)
            if (isPlaying && playMode) {
                cancelPlayTimer()
                updateBannerState()
                playTimer = Timer().apply {
                    val timerTask = object : TimerTask() {
                        override fun run() {
                            if (playMode) {
                                binding.root.post {
                                    updateBannerState()
                                }
                            } else {
                                this.cancel()
                                cancelPlayTimer()
                            }
                        }
                    }
                    schedule(timerTask, 1000, 1000)
                }

            } else {
                cancelPlayTimer()
            }
        }
    }

    /**
     * Keys checked in the log URL's query and used as header names in sendWatchLog.
     */
    enum class ApiParam(var value: String) {
        Platform("platform"),
        Pcstam("pcstamp"),
        Mid("mid"),
        M_id("m_id"),
        AppVersion("app_version")
    }
}
