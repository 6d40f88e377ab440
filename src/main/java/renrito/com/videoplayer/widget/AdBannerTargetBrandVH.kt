/*
 * Shows a banner that expands into a video ad, plays it through an ExoPlayer view helper built on
 * first play, keeps its controls and timed side-banner images in step with playback, and sends
 * watch-time and click logs. update() binds an AdBannerItem and its view model, initialize() only
 * stores the container and playback info, and the first play() after that builds the helper from
 * the stored values and starts it. The player listener toggles the cover and runs a one-second
 * Timer that refreshes the remaining time, the side banners and the periodic watch logs. pause()
 * saves the position on the item and in the shared AdBannerExoPlayer, and release() tears the
 * helper down.
 */
package renrito.com.videoplayer.widget

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet

import app.log.Logger
import app.util2.LogUtil

import com.google.android.exoplayer2.Player

import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

import renrito.com.videoplayer.VisibilityUtils
import renrito.com.videoplayer.core.listener.PlayerEventAdapter
import renrito.com.videoplayer.data.AdBannerItem
import renrito.com.videoplayer.api.ApiRequestTask
import renrito.com.videoplayer.interfaces.AdBannerCallbackListener
import renrito.com.videoplayer.media.PlaybackInfo
import renrito.com.wondershoplib.WonderShopActivitiy
import renrito.com.wondershoplib.databinding.AdBannerTargetBrandBinding

class AdBannerTargetBrandVH(private val binding: AdBannerTargetBrandBinding)
    : MovieBannerVH(binding.root) {

    /**
     * Query parameter keys for sendViewLog. Platform, pcstamp and app_version are added only when
     * the log URL lacks them, m_id is always put, and mid is only read from the URL.
     */
    enum class ApiParam(var value: String) {
        Platform ("platform"),
        Pcstam("pcstamp"),
        Mid("mid"),
        M_id("m_id"),
        AppVersion("app_version")
    }

    /**
     * Sent as the platform parameter when the log URL carries none.
     */
    internal val Platform_Android = 3
    /**
     * Set by update(). While it is null, most methods return early or do nothing.
     */
    private var bannerItem: AdBannerItem? = null
    /**
     * True from the moment play() starts the helper until pause() or release(). The timer tick and
     * the playing branch of __updateUIControl depend on it.
     */
    private var playMode = false
    /**
     * Parent used by wantsToPlay and distanceFromParentCenter. When it is null, wantsToPlay is
     * false and the distance is Integer.MAX_VALUE.
     */
    private var bannerListView: ViewGroup? = null
    /**
     * Shared coordinator for banner playback. While it is null, play() never starts playback and
     * the click handlers do not record user choices.
     */
    private var player: AdBannerExoPlayer? = null
    /**
     * Repeating one-second timer. stopPlayTimer cancels it but keeps the reference until a new
     * Timer replaces it.
     */
    private var playTimer: Timer? = null
    private var callbackListener: AdBannerCallbackListener? = null

    // 플레이어 초기화는 첫 재생 시점까지 미룸
    private var calledInitialized = false
    /**
     * Held by initialize() until the next play() builds the helper, then cleared.
     */
    private var tempContainer: IContainer? = null
    private var tempPlaybackInfo: PlaybackInfo? = null
    /**
     * Null until the first play() after initialize(). After release() it is rebuilt only if
     * initialize() runs again, because calledInitialized stays true.
     */
    private var playerHelper: AdBannerExoPlayerViewHelper? = null

    /**
     * Attached to the helper. It turns playback state changes into cover, control and timer
     * updates.
     */
    private val listener = object : PlayerEventAdapter() {

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            super.onPlayerStateChanged(playWhenReady, playbackState)

            // Marks the item completed, so later play() calls show the cover instead of
            // restarting. onClickReplay clears the flag.
            if (playbackState == Player.STATE_ENDED) {
                bannerItem?.mIsCompletedPlay = true
                __updateUIControl()
            }

            // The cover stays visible whenever playback is not actually running, for example while
            // buffering or paused.
            val isPlayingNow = playWhenReady && playbackState == Player.STATE_READY
            setCoverVisible(!isPlayingNow)

            if (isPlayingNow && playMode) {
                // Cancels any earlier timer first so that only one task ticks. The immediate
                // updatePlayTimeUi call fills the label without waiting a second.
                stopPlayTimer()

                updatePlayTimeUi()
                playTimer = Timer()
                playTimer?.schedule(object : TimerTask() {
                    // Runs on the Timer's own thread, so the UI refresh is posted to the root
                    // view. Once playMode is off, the task cancels itself.
                    override fun run() {
                        if (playMode) {
                            binding.root.post { updatePlayTimeUi() }
                        } else {
                            this.cancel()
                            this@AdBannerTargetBrandVH.stopPlayTimer()
                        }
                    }
                }, 1000 /* 1초 */, 1000)
            } else {
                stopPlayTimer()
            }
        }
    }

    override val playerView: View
        get() = binding.videoPlayer

    /**
     * Clearing playMode first lets a running timer task stop on its next tick.
     */
    override fun pause() {
        if(playMode) {
            playMode = false
        }

        val currentPlayer = playerHelper
        val bannerItem = bannerItem

        if (currentPlayer != null && bannerItem != null) {
            // 만약 재생하고 있지 않았었다면 하기 로직 모두 실행할 필요 없음.
            if (!currentPlayer.isPlaying) {
                // Returning here also skips the __updateUIControl call at the end.
                return
            }
            currentPlayer.pause()

            val playbackInfo = currentPlayer.latestPlaybackInfo
            // Stored weakly on the item so updatePlayTimeUi can fall back to it when no helper
            // exists. It is also saved in the shared player, keyed by playerOrder.
            bannerItem.mTempPlayBackInfoOnPauseState = null
            bannerItem.mTempPlayBackInfoOnPauseState = WeakReference(playbackInfo)

            player?.savePlaybackInfo(playerOrder, playbackInfo)
        }

        __updateUIControl()
    }

    override fun play() {
        try {
            val bannerItem = bannerItem ?: return
            bannerItem.mTempPlayBackInfoOnPauseState = null

            // Without a shared player, playback never starts. An explicit user PLAY or STOP
            // overrides the shared player's auto-play mode.
            val canPlay = if (player != null) {
                when(bannerItem.userOperationValue) {
                    AdBannerItem.UserOperationValue.PLAY -> { true }
                    AdBannerItem.UserOperationValue.STOP -> { false }
                    else -> { player?.isAutoPlayMode == true }
                }
            } else {
                false
            }

            // A collapsed banner is paused instead of played. The finally block still refreshes
            // the controls on this return.
            if (!canPlay || binding.isExpanded != true) {
                pause()
                return
            }

            if (!bannerItem.mIsCompletedPlay) {
                // Builds the helper once, from what initialize() stored. calledInitialized is set
                // even when the container is missing, so a second play() does not retry until
                // initialize() resets it.
                if (playerHelper == null && !calledInitialized) {
                    calledInitialized = true
                    val container = tempContainer
                    val playbackInfo = tempPlaybackInfo
                    val videoUri = bannerItem?.videoUri
                    if (container != null && bannerItem != null && videoUri != null) {
                        if (playerHelper == null) {
                            playerHelper = AdBannerExoPlayerViewHelper(container, this, videoUri).apply {
                                setEventListener(listener)
                            }
                        }
                        // The helper is only given a start position when initialize() supplied
                        // one.
                        if (playbackInfo != null) {
                            playerHelper?.initialize(playbackInfo)
                        }
                        updateMuteState()
                        __updateUIControl()
                    }
                    // Stored values are dropped whether or not a helper was built.
                    tempContainer = null
                    tempPlaybackInfo = null
                }
                val currentPlayer = playerHelper
                if (currentPlayer != null) {
                    // A value of -1 means no watch log has been sent for this item yet. The first
                    // play sends a 0-second log and sets the counter to 0, so the interval check
                    // in updatePlayTimeUi counts from there.
                    if (bannerItem.mLastLogSendPlayTime == -1) {
                        bannerItem.mLastLogSendPlayTime = 0
                        sendWatchTimeLog(0)
                    }

                    playMode = true
                    currentPlayer.play()
                    updateMuteState()
                }
            } else {
                // A completed video is not restarted here. Only the cover is shown.
                Logger.d(TAG, "이미 재생 완료됨")
                setCoverVisible(true)
            }
        } finally {
            __updateUIControl()
        }
    }

    /**
     * Detaches the listener before releasing so no further state callbacks reach this holder.
     * bannerItem and calledInitialized are left as they are.
     */
    override fun release() {
        this.playMode = false
        stopPlayTimer()
        playerHelper?.setEventListener(null)
        playerHelper?.release()
        playerHelper = null
    }

    override fun wantsToPlay(): Boolean {
        val parent = bannerListView ?: return false
        // True when VisibilityUtils.visibleAreaOffset for this holder within the list is at least
        // 0.8.
        return VisibilityUtils.visibleAreaOffset(this, parent) >= 0.8
    }

    override fun setBannerListView(listView: ViewGroup?) {
        this.bannerListView = listView
    }

    /**
     * Item position used as the key in savePlaybackInfo, or -1 when no item is bound.
     */
    override val playerOrder: Int
        get() = bannerItem?.mPosition ?: -1

    /**
     * Hides the overlay controls only. The cover and side banners keep their state.
     */
    override fun disappearToTop() {
        bannerItem?.tbrandModel?.let { vm ->
            vm.replayTvVisiblity.set(View.INVISIBLE)
            vm.volumeIvVisiblity.set(View.INVISIBLE)
            vm.advertTvVisiblity.set(View.INVISIBLE)
            vm.playTimeTvVisiblity.set(View.INVISIBLE)
            vm.playIvVisiblity.set(View.INVISIBLE)
        }
    }

    override val distanceFromParentCenter: Int
        get() {
            // The return inside let leaves the getter directly, so offset is null only when there
            // is no list. Example: a list 1000 tall gives half 500, and a row from 300 to 500 has
            // its middle at 400, so the result is 100. The value is positive when the row sits
            // above the list center.
            val offset =  bannerListView?.let { listView ->
                val halfHeight = listView.height/2
                val currentMid = (binding.root.top + binding.root.bottom)/2
                return halfHeight - currentMid
            }
            return offset ?: Integer.MAX_VALUE
        }

    override val currentPlaybackInfo: PlaybackInfo
        get() {
            // Falls back to a fresh PlaybackInfo when no helper exists or it has no info yet.
            playerHelper?.let { helper ->
                helper.latestPlaybackInfo?.let { return it }
            }
            return PlaybackInfo()
        }

    override fun setAdBannerCallbackListener(listener: AdBannerCallbackListener?) {
        callbackListener = listener
    }

    override fun setBannerExoPlayer(player: AdBannerExoPlayer?) {
        this.player = player
        // Controls are refreshed only when a player is supplied.
        player?.let {
            __updateUIControl()
        }
    }

    override fun initialize(container: IContainer, playbackInfo: PlaybackInfo) {
        // Resetting the flag lets the next play() build a helper from these values. They are
        // consumed only if no helper exists at that time.
        calledInitialized = false
        // 레이아웃 갱신을 바로 하지 않고, 재생 시점에 초기화하도록 보관만 함.
        tempContainer = container
        tempPlaybackInfo = playbackInfo
    }

    override val isPlaying: Boolean
        get() = playerHelper?.isPlaying ?: false

    /**
     * START events are active from fromStart to fromStart plus playDuration, in the units of the
     * playback position, for example 5000 to 8000 for 5000 and 3000. END events are active from
     * duration minus fromEnd minus playDuration, floored at 0, to the end. For example, 30000
     * minus 2000 minus 5000 gives 23000. A negative offset never activates either event.
     */
    private fun isBannerEventActive(bannerEvent: AdBannerItem.BannerEvent, playTime: Long, durationTime: Long) : Boolean {
        when(bannerEvent.mBannerEventType) {
            AdBannerItem.BannerEventType.START -> {
                bannerEvent.fromStart.let { fromStart ->
                    // fromStart >= 0 이고 재생시간이 fromStart ~ fromStart + playDuration 구간 안에 있어야 함.
                    if(fromStart >= 0 && playTime >= fromStart && playTime <= fromStart + bannerEvent.playDuration) {
                        return true
                    }
                }
            }
            AdBannerItem.BannerEventType.END -> {
                bannerEvent.fromEnd.let {  fromEnd ->
                    val calculatePlayTime = durationTime - fromEnd - bannerEvent.playDuration
                    val expectedPlayTime = if(calculatePlayTime < 0) 0L else calculatePlayTime
                    if(fromEnd >= 0 && playTime >= expectedPlayTime) {
                        return true
                    }
                }
            }
        }
        return false
    }

    private fun stopPlayTimer() {
        playTimer?.cancel()
    }

    /**
     * Refreshes the remaining-time label and side-banner visibility from the helper's latest info.
     * It uses the weakly saved pause info only when no helper exists, and that info may already be
     * gone.
     */
    private fun updatePlayTimeUi() {
        bannerItem?.let { bannerItem ->

            var leftBannerEventActive = false
            var rightBannerEventActive = false
            var playTimeString = ""

            val helper = playerHelper
            val playbackInfo = if (helper != null) helper.latestPlaybackInfo else bannerItem.mTempPlayBackInfoOnPauseState?.get()
            if (playbackInfo != null) {
                val playTime = playbackInfo.resumePosition
                val durationTime = playbackInfo.totalDuration
                // Time and events are computed only for a non-negative position within the
                // duration. Otherwise the label stays empty and both banners are hidden.
                if(playTime >= 0 && durationTime >= playTime) {
                    (durationTime - playTime).let {
                        // Example: duration 95000 and position 30000 leave 65000 ms, which is 65 s
                        // and shows as "01:05".
                        val passDurationSeconds = it / 1000

                        val minute = passDurationSeconds / 60
                        val second = passDurationSeconds % 60

                        playTimeString = String.format("%02d:%02d", minute.toInt(), second.toInt())
                    }

                    bannerItem.mLeftBannerEvent?.let {
                        if(!it.url.isNullOrEmpty()) {
                            leftBannerEventActive = isBannerEventActive(it, playTime, durationTime)
                        }
                    }
                    bannerItem.mRightBannerEvent?.let {
                        if(!it.url.isNullOrEmpty()) {
                            rightBannerEventActive = isBannerEventActive(it, playTime, durationTime)
                        }
                    }
                    Logger.d(TAG, "showLeftBanner=$leftBannerEventActive, playTime=$playTime, durationTime=$durationTime")
                }

                // Sends a watch log each time the played seconds advance by logSendInterval since
                // the last log. With interval 10 and last 0, a log goes out at 10 s and the
                // counter becomes 10. An interval of 0 or less disables these logs.
                if(playTime > 0) {
                    (playTime / 1000).toInt().let { seconds ->
                        if(bannerItem.logSendInterval > 0 && seconds - bannerItem.mLastLogSendPlayTime >= bannerItem.logSendInterval) {
                            bannerItem.mLastLogSendPlayTime = seconds
                            sendWatchTimeLog(seconds)
                        }
                    }

                }
            } else {
                // With no playback info, START events are shown. END events fall through as
                // inactive and end up hidden.
                bannerItem.mLeftBannerEvent?.let {
                    if(!it.url.isNullOrEmpty() && it.mBannerEventType == AdBannerItem.BannerEventType.START) {
                        leftBannerEventActive = true
                    }
                }
                bannerItem.mRightBannerEvent?.let {
                    if(!it.url.isNullOrEmpty() && it.mBannerEventType == AdBannerItem.BannerEventType.START) {
                        rightBannerEventActive = true
                    }
                }
            }

            binding.playTimeTv.text = playTimeString

            val vm = bannerItem.tbrandModel
            // Events without a URL are left untouched here. Each event that has a URL is set
            // either visible or gone.
            bannerItem.mLeftBannerEvent?.let {
                if(!it.url.isNullOrEmpty()) {
                    if(leftBannerEventActive) {
                        vm.leftBannerIvVisibility.set(View.VISIBLE)
                    } else {
                        vm.leftBannerIvVisibility.set(View.GONE)
                    }
                }
            }
            bannerItem.mRightBannerEvent?.let {
                if(!it.url.isNullOrEmpty()) {
                    if(rightBannerEventActive) {
                        vm.rightBannerIvVisibility.set(View.VISIBLE)
                    } else {
                        vm.rightBannerIvVisibility.set(View.GONE)
                    }
                }
            }
        }
    }

    /**
     * Mutes when the item is missing or its flag is true, so only an explicit false unmutes. The
     * state is mirrored to the view model.
     */
    private fun updateMuteState() {
        if (bannerItem?.isVolumeMute != false) {
            playerHelper?.setMute(true)
            bannerItem?.tbrandModel?.mute?.set(true)
        } else {
            playerHelper?.setMute(false)
            bannerItem?.tbrandModel?.mute?.set(false)
        }
    }

    /**
     * Builds the request parameters. watch_time and m_id are always put, while platform, pcstamp
     * and app_version are put only when the URL lacks them. The app version falls back to an empty
     * string when there is no context or the lookup throws. If a step inside the block throws, the
     * entries put so far are still sent.
     */
    private fun sendViewLog(url: String, seconds: Int, bannerDto: AdBannerItem) {
        val appVersion: String = try {
            binding.root.context?.let { ctx ->
                val packageInfo = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
                packageInfo.versionName
            } ?: ""
        } catch (e: Exception) {
            ""
        }

        val logParam = HashMap<String, String>().apply {
            set("watch_time", seconds.toString())
            try {
                val uri = Uri.parse(url)

                if (TextUtils.isEmpty(uri.getQueryParameter(ApiParam.Platform.value))) {
                    put(ApiParam.Platform.value, "$Platform_Android")
                }
                if (TextUtils.isEmpty(uri.getQueryParameter(ApiParam.Pcstam.value))) {
                    put(ApiParam.Pcstam.value, bannerDto.mPcStamp)
                }

                val issueMid = uri.getQueryParameter(ApiParam.Mid.value) ?: ""
                val memberId = uri.getQueryParameter(ApiParam.M_id.value) ?: ""
                // This parses mid, or m_id when that is empty, or "0" when both are empty. If
                // parsing fails, the catch block returns 0L, so the fallback to mUserId runs.
                var mid: Any = try {
                    val issueMidValue = issueMid.takeIf { it.isNotEmpty() }
                            ?: memberId.takeIf { it.isNotEmpty() }
                            ?: "0"
                    java.lang.Long.parseLong(issueMidValue)
                } catch (e: Exception) {
                    Logger.printStackTrace(e)
                    0L
                }
                // The fallback to mUserId runs only when the URL yields an id that parses to
                // exactly 0, gives no id at all, or gives one that does not parse. If mUserId
                // fails to parse, mid stays 0 and "0" is sent as m_id.
                if(mid == 0L) {
                    try {
                        mid = java.lang.Long.parseLong(bannerDto.mUserId)
                    } catch (e: Exception) {
                        Logger.printStackTrace(e)
                    }
                }
                put(ApiParam.M_id.value, "$mid")
                if (TextUtils.isEmpty(uri.getQueryParameter(ApiParam.AppVersion.value))) {
                    put(ApiParam.AppVersion.value, appVersion)
                }
            } catch (e: Exception) {
                LogUtil.except(e)
            }
        }

        // & 로 연결함.
        ApiRequestTask("$url&", logParam, null).startTask()
    }

    /**
     * Sends only when an item is bound and its logApiUrl is non-empty.
     */
    private fun sendWatchTimeLog(seconds: Int) {
        val bannerItem = bannerItem
        val url = bannerItem?.logApiUrl
        if (bannerItem != null && url != null && url.isNotEmpty()) {
            sendViewLog(url, seconds, bannerItem)
        }
    }

    private fun setCoverVisible(isVisible: Boolean) {
        val vm = bannerItem?.tbrandModel ?: return
        // Uses GONE rather than INVISIBLE, so a hidden cover takes no space.
        vm.coverIvVisibility.set(if(isVisible) View.VISIBLE else View.GONE)
    }

    // 재생 상태에 맞게 컨트롤 표시를 갱신함.
    fun __updateUIControl() {
        val bannerItem = bannerItem
        val vm = bannerItem?.tbrandModel
        if (bannerItem == null || vm == null)  {
            return
        }

        // Picks one of three states: playing (playMode and the helper playing), completed, or
        // idle. In the completed and idle states, the replay and control icons also depend on
        // wantsToPlay. Side banners can be made visible here but are never hidden here.
        if (playMode && isPlaying) {
            vm.playing.set(true)
            vm.playTimeTvVisiblity.set(View.VISIBLE)
            vm.advertTvVisiblity.set(View.VISIBLE)
            vm.replayTvVisiblity.set(View.GONE)
            vm.playIvVisiblity.set(View.VISIBLE)
            vm.volumeIvVisiblity.set(View.VISIBLE)
        } else {
            vm.playing.set(false)
            if (bannerItem.mIsCompletedPlay) {
                if(wantsToPlay()) {
                    vm.replayTvVisiblity.set(View.VISIBLE)
                    val leftBannerEvent = bannerItem.mLeftBannerEvent
                    val isExistLeftBannerEvent = leftBannerEvent != null && !leftBannerEvent.url.isNullOrEmpty()
                    val rightBannerEvent = bannerItem.mRightBannerEvent
                    val isExistRightBannerEvent = rightBannerEvent != null && !rightBannerEvent.url.isNullOrEmpty()
                    if(isExistLeftBannerEvent) {
                        vm.leftBannerIvVisibility.set(View.VISIBLE)
                    }
                    if(isExistRightBannerEvent) {
                        vm.rightBannerIvVisibility.set(View.VISIBLE)
                    }
                } else {
                    vm.replayTvVisiblity.set(View.GONE)
                }
                vm.playTimeTvVisiblity.set(View.GONE)
                vm.advertTvVisiblity.set(View.GONE)
                vm.playIvVisiblity.set(View.GONE)
                vm.volumeIvVisiblity.set(View.VISIBLE)
            } else {
                if(wantsToPlay()) {
                    vm.replayTvVisiblity.set(View.GONE)
                    vm.advertTvVisiblity.set(View.VISIBLE)
                    vm.playIvVisiblity.set(View.VISIBLE)
                    vm.volumeIvVisiblity.set(View.VISIBLE)
                } else {
                    vm.replayTvVisiblity.set(View.GONE)
                    vm.advertTvVisiblity.set(View.GONE)
                    vm.playIvVisiblity.set(View.GONE)
                    vm.volumeIvVisiblity.set(View.GONE)
                }
                vm.playTimeTvVisiblity.set(View.GONE)
            }
        }
    }

    fun update(item: AdBannerItem) {
        // Rebinding resets the side banners and hidden labels for the new item. A binding whose
        // isExpanded is already true also gets the expanded button set.
        this.bannerItem = item

        binding.dto = item
        binding.vm = item.tbrandModel

        binding.ctrl = this
        item.tbrandModel.apply {
            leftBannerIvVisibility.set(View.GONE)
            rightBannerIvVisibility.set(View.GONE)
        }
        binding.playStateTv.visibility = View.INVISIBLE
        binding.indexTv.visibility = View.INVISIBLE

        if (binding.isExpanded == true) {
            binding.vm?.apply {
                showButtonLayout.set(true)
                showExpandButton.set(false)
                showShortcutIcon.set(false)
                showAdmarkIcon.set(false)
            }
        }

        // When isSupportOS() returns false, the holder shows only the cover and skips the time,
        // cover-state and mute updates.
        if (!isSupportOS()) {
            disappearToTop()
            item.tbrandModel.coverIvVisibility.set(View.VISIBLE)
            binding.executePendingBindings()
            return
        }

        updatePlayTimeUi()

        // The cover is hidden only when the helper's latest info reports playing. It is shown when
        // that info is missing or not playing.
        playerHelper?.latestPlaybackInfo?.let {
            if(it.isPlaying) {
                setCoverVisible(false)
            } else {
                setCoverVisible(true)
            }
        } ?: setCoverVisible(true)

        updateMuteState()
        // Applies the bindings immediately, so the row shows the new item's state at bind time.
        binding.executePendingBindings()
    }

    fun onClickVolume(adBannerItem: AdBannerItem) {
        // Flips the item's flag, then applies it to the helper and the view model.
        adBannerItem.isVolumeMute = !adBannerItem.isVolumeMute
        updateMuteState()
    }

    fun onClickRootView(adBannerItem: AdBannerItem) {
        // A tap on a collapsed banner expands it instead of counting as a click.
        if (binding.isExpanded != true) {
            onClickExpand(adBannerItem)
            return
        }

        binding.root.context?.let { ctx ->
            bannerItem?.let {  bannerItem ->
                bannerItem.clickApiUrl?.let { clickApiUrl ->
                    if(clickApiUrl.isNotEmpty()) {
                        // The click log carries seconds watched, using the total duration once
                        // playback completed and the position otherwise. For example, 12500
                        // becomes 12. With no info, 0 is sent.
                        val playbackInfo = playerHelper?.latestPlaybackInfo
                        var passedSeconds = 0
                        if(playbackInfo != null) {
                            val expirePlayTime = if(bannerItem.mIsCompletedPlay) playbackInfo.totalDuration else playbackInfo.resumePosition
                            if(expirePlayTime >= 0) {
                                passedSeconds =  (expirePlayTime / 1000).toInt()
                            }
                        }

                        sendViewLog(clickApiUrl, passedSeconds, bannerItem)
                    }
                }
            }

            // A landing of type "22" opens WonderShopActivitiy with the landing value. Any landing
            // then notifies the listener, and without a landing the listener is notified when
            // mLink is set.
            adBannerItem.mLanding
                    ?.let { landing ->
                        if("22" == landing.type) {
                            try {
                                val intent = Intent(ctx, WonderShopActivitiy::class.java)
                                intent.putExtra(WonderShopActivitiy.KEY_LOAD_URL, landing.value)
                                ctx.startActivity(intent)
                            } catch (e: Exception) {
                            }
                        }
                        callbackListener?.onClickItem(adBannerItem)
                    } ?: adBannerItem.mLink?.let {
                callbackListener?.onClickItem(adBannerItem)
            }
        }

    }
    /**
     * Clears the completed flag and hides the side banners, then asks the shared player to re-sync
     * from scroll offset 0. If the player does not return this holder, the item is marked
     * completed again. Without a player, nothing changes.
     */
    fun onClickReplay(adBannerItem: AdBannerItem) {
        val vm = adBannerItem.tbrandModel

        player?.let { player ->
            adBannerItem.mIsCompletedPlay = false

            vm.leftBannerIvVisibility.set(View.GONE)
            vm.rightBannerIvVisibility.set(View.GONE)

            val ret = player.onSyncAfterScrollChanged(0)
            if (ret == null || ret != this) {
                adBannerItem.mIsCompletedPlay = true
            }
        }
    }

    /**
     * Toggles based on the view model's playing flag. The user's choice is recorded on the item
     * only when a shared player exists, and play() then honors it over auto-play.
     */
    fun onClickPlay(adBannerItem: AdBannerItem) {
        val op = adBannerItem.tbrandModel.playing.get()
        if (op == true) {
            player?.let {
                adBannerItem.userOperationValue = AdBannerItem.UserOperationValue.STOP
            }
            pause()
        } else {
            player?.let {
                adBannerItem.userOperationValue = AdBannerItem.UserOperationValue.PLAY
            }
            play()
        }
    }

    fun onClickExpand(item: AdBannerItem) {
        Logger.d("onClickExpand")
        // A null isExpanded counts as collapsed, so the first tap expands.
        binding.isExpanded?.let {
            binding.isExpanded = !it
        } ?: run {
            binding.isExpanded = true
        }
        binding.isExpanded?.let {
            if(it) {
                // Expanding applies the 16:9 ratio with a zero-length ChangeBounds, where "H,"
                // sizes the height from the width. It then shows the button layout, notifies the
                // listener and starts playback.
                val changeBounds = ChangeBounds().apply {
                    duration = 0L
                }
                TransitionManager.beginDelayedTransition(binding.constraintLayout, changeBounds)

                ConstraintSet().apply {
                    clone(binding.constraintLayout)
                    setDimensionRatio(binding.videoPlayer.id, "H,16:9")
                    applyTo(binding.constraintLayout)
                }

                binding.vm?.apply {
                    showButtonLayout.set(true)
                    showExpandButton.set(false)
                    showShortcutIcon.set(false)
                    showAdmarkIcon.set(false)
                }
                callbackListener?.onSwitchedToVideoMode(item)
                play()
            } else {
                // Collapsing animates to the 320:85 ratio with the default transition, restores
                // the expand and ad-mark icons, and pauses.
                TransitionManager.beginDelayedTransition(binding.constraintLayout)

                ConstraintSet().apply {
                    clone(binding.constraintLayout)
                    setDimensionRatio(binding.videoPlayer.id, "H,320:85")
                    applyTo(binding.constraintLayout)
                }

                binding.vm?.apply {
                    showButtonLayout.set(false)
                    showExpandButton.set(true)
                    showShortcutIcon.set(false)
                    showAdmarkIcon.set(true)
                }
                pause()
            }
        }
    }
}
