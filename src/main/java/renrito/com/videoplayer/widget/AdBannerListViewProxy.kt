/*
 * Implements IContainer for a RecyclerView and owns one AdBannerExoPlayer built with itself as the
 * container. Three flags (focus, visibility, covered) decide whether sync lets the manager choose
 * a banner or pauses them all. Data changes, attaching and new settings go through reDrawIfNeed,
 * which posts a single sync, while focus, visibility and idle-scroll events sync at once. Row
 * attach and detach pass banners to the manager, and the saved state carries the kept positions in
 * parallel arrays.
 */
package renrito.com.videoplayer.widget

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import androidx.recyclerview.widget.RecyclerView
import renrito.com.videoplayer.data.VideoAutoPlayOption
import renrito.com.videoplayer.media.PlaybackInfo

/**
 * What AdBannerRecyclerView does with its events: banners that come into the list are handed to
 * the list's AdBannerExoPlayer, and after a scroll, a change of the data, focus or window state
 * the player of the list is chosen again; while the list is hidden, covered or unfocused every
 * banner pauses. The kept playback positions go into the list's saved state.
 */
class AdBannerListViewProxy(private val context: Context, private val listView: RecyclerView) : IContainer {

    override val containerView: ViewGroup
        get() = listView

    private val playerManager = AdBannerExoPlayer(context, this)
    /**
     * Set through setMHasOverwrapView; while it is true, sync only pauses.
     */
    private var mHasOverwrapView = false
    private var windowFocused = true
    private var windowVisible = true
    /**
     * Kept so that the observer can be unregistered from this adapter when the adapter changes.
     */
    private var observedAdapter: RecyclerView.Adapter<*>? = null

    /**
     * Any change, insertion or removal of rows runs the choice again after the pending layout.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            reDrawIfNeed()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            reDrawIfNeed()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            reDrawIfNeed()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            reDrawIfNeed()
        }
    }

    /**
     * One shared Runnable, so removeCallbacks can drop a pending sync before posting another.
     */
    private val syncRunnable = Runnable { sync() }

    private fun canPlay(): Boolean = windowFocused && windowVisible && !mHasOverwrapView

    private fun sync() {
        if (canPlay()) {
            // No pending scroll offset is passed, so distances are measured as the rows stand now.
            playerManager.onSyncAfterScrollChanged(0)
        } else {
            playerManager.pauseAll()
        }
    }

    fun getPlayerManager(): AdBannerExoPlayer? = playerManager

    /** Forgets every kept playback position (e.g. when the list gets new banners). */
    fun clearCacheForBannerVideoPlay() {
        playerManager.clearPlaybackInfos()
    }

    fun onAttachedToWindow() {
        reDrawIfNeed()
    }

    fun onDetachedFromWindow() {
        // Drops any pending sync first, so it cannot run after the players are released.
        listView.removeCallbacks(syncRunnable)
        playerManager.releaseAll()
    }

    fun onViewAdded(player: BannerPlayer?) {
        player ?: return
        // The banner gets the list before the manager attaches and initializes it.
        player.setBannerListView(listView)
        playerManager.attach(player)
        reDrawIfNeed()
    }

    fun onViewRemoved(player: BannerPlayer?) {
        player ?: return
        playerManager.detach(player)
        player.setBannerListView(null)
    }

    fun onFocusChange(view: View, hasFocus: Boolean) {
        // The view's focus and the window's focus write the same flag, so whichever reports last
        // decides.
        windowFocused = hasFocus
        sync()
    }

    fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        windowFocused = hasWindowFocus
        sync()
    }

    fun onWindowVisibilityChanged(visibility: Int) {
        windowVisible = visibility == View.VISIBLE
        sync()
    }

    fun onScreenStateChanged(screenState: Int) {
        // Screen state and window visibility also share one flag; for example, the screen turning
        // on sets it true even if the window was hidden.
        windowVisible = screenState == View.SCREEN_STATE_ON
        sync()
    }

    /** Chooses again once the list comes to rest. */
    fun onScrollStateChanged(view: AbsListView?, state: Int) {
        // Syncs only when scrolling stops, so players are not switched while the list is still
        // moving.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            sync()
        }
    }

    /** Chooses the player again once the list has laid out its rows. */
    fun reDrawIfNeed() {
        // Removing first merges several requests made before the post runs into a single sync.
        listView.removeCallbacks(syncRunnable)
        listView.post(syncRunnable)
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        // Unregistering the previous adapter first stops an old adapter from triggering syncs for
        // this list.
        observedAdapter?.unregisterAdapterDataObserver(dataObserver)
        observedAdapter = adapter
        adapter?.registerAdapterDataObserver(dataObserver)
    }

    fun setAutoPlay(autoPlay: Boolean) {
        playerManager.autoPlay = autoPlay
        reDrawIfNeed()
    }

    /** True while another view covers the list; the banners pause until it goes. */
    fun setMHasOverwrapView(hasOverwrapView: Boolean) {
        mHasOverwrapView = hasOverwrapView
        sync()
    }

    fun setVideoAutoPlayOption(autoPlayOption: VideoAutoPlayOption) {
        playerManager.autoPlayOption = autoPlayOption
        reDrawIfNeed()
    }

    /** The list's own state with the kept playback positions beside it. */
    fun onSaveInstanceState(superState: Parcelable): Parcelable {
        val saved = playerManager.savedPlaybackInfos
        val state = Bundle()
        state.putParcelable(KEY_SUPER, superState)
        // Keys and values are read from the same unchanged map in the same order, so index i of
        // each array belongs to one position; for example {2 -> (5000, 30000)} saves orders [2],
        // positions [5000] and durations [30000].
        state.putIntArray(KEY_ORDERS, saved.keys.toIntArray())
        state.putLongArray(KEY_POSITIONS, saved.values.map { it.resumePosition }.toLongArray())
        state.putLongArray(KEY_DURATIONS, saved.values.map { it.totalDuration }.toLongArray())
        return state
    }

    /** The list's own state inside a state saved by [onSaveInstanceState]; null for any other state. */
    @Suppress("DEPRECATION")
    fun getListSuperState(state: Parcelable): Parcelable? =
        (state as? Bundle)?.takeIf { it.containsKey(KEY_SUPER) }?.getParcelable(KEY_SUPER)

    fun onRestoreInstanceState(state: Parcelable) {
        // A state without this proxy's arrays, or with any array missing, restores nothing.
        val bundle = state as? Bundle ?: return
        val orders = bundle.getIntArray(KEY_ORDERS) ?: return
        val positions = bundle.getLongArray(KEY_POSITIONS) ?: return
        val durations = bundle.getLongArray(KEY_DURATIONS) ?: return
        // Arrays are paired by index, and every entry is restored as not playing, because the play
        // flag is not saved.
        orders.forEachIndexed { index, order ->
            playerManager.savePlaybackInfo(order, PlaybackInfo(positions[index], durations[index], false))
        }
    }

    companion object {
        /**
         * These keys are shared by onSaveInstanceState, getListSuperState and
         * onRestoreInstanceState.
         */
        private const val KEY_SUPER = "ad_banner_list_super"
        private const val KEY_ORDERS = "ad_banner_orders"
        private const val KEY_POSITIONS = "ad_banner_positions"
        private const val KEY_DURATIONS = "ad_banner_durations"
    }
}
