/*
 * A RecyclerView that hands its lifecycle, focus, window, screen, scroll, adapter and saved-state
 * callbacks to an AdBannerListViewProxy, which every constructor builds with this view. Each
 * override calls the RecyclerView version first, then the proxy; onRestoreInstanceState instead
 * asks the proxy which state the list should get. Children are reported to the proxy as they
 * attach and detach, but only for two holder types. The public helpers for autoplay, overlap,
 * redraw, cache clearing and player access pass straight through to the proxy.
 */
package renrito.com.videoplayer.widget

import android.content.Context
import android.graphics.Rect
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util2.LogUtil
import renrito.com.videoplayer.data.VideoAutoPlayOption

class AdBannerRecyclerView : RecyclerView {
    /**
     * Holds no value until a constructor body runs, so it is assigned only after the super
     * constructor returns.
     */
    var mListViewProxy: AdBannerListViewProxy

    fun clearCacheForBannerVideoPlay() {
        mListViewProxy.clearCacheForBannerVideoPlay()
    }

    fun getPlayerManager(): AdBannerExoPlayer? {
        return mListViewProxy.getPlayerManager()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mListViewProxy.onAttachedToWindow()
    }

    override fun onChildAttachedToWindow(child: View) {
        super.onChildAttachedToWindow(child)
        // Only MovieBannerVH, which is passed as itself, and AdBannerTimeLineRvViewHolder, which
        // is passed as its videoPlayView, reach the proxy. Any other holder is ignored.
        val vh: ViewHolder? = getChildViewHolder(child)
        if (vh != null) {
            if (vh is MovieBannerVH) {
                mListViewProxy.onViewAdded(vh)
            } else if (vh is AdBannerTimeLineRvViewHolder) {
                mListViewProxy.onViewAdded(vh.videoPlayView)
            }
        }
    }

    override fun onChildDetachedFromWindow(child: View) {
        super.onChildDetachedFromWindow(child)
        val vh: ViewHolder? = getChildViewHolder(child)
        if (vh != null) {
            if (vh is MovieBannerVH) {
                mListViewProxy.onViewRemoved(vh)
            } else if (vh is AdBannerTimeLineRvViewHolder) {
                // Passes the same object that onChildAttachedToWindow passed for this holder type,
                // so the proxy gets matching add and remove calls.
                mListViewProxy.onViewRemoved((vh as AdBannerTimeLineRvViewHolder).videoPlayView)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mListViewProxy.onDetachedFromWindow()
    }

    override fun onFocusChanged(
        gainFocus: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        LogUtil.logMessage(TAG, "onFocusChanged")
        // Forwards this view and the new focus flag.
        mListViewProxy.onFocusChange(this, gainFocus)
    }

    /**
     * Lets callers send a focus change to the proxy without going through the framework. It logs
     * the same message as the override.
     */
    fun onFocusChanged(hasFocus: Boolean) {
        LogUtil.logMessage(TAG, "onFocusChanged")
        mListViewProxy.onFocusChange(this, hasFocus)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // The proxy may unwrap the list's own state from a state it saved. When it returns null,
        // the RecyclerView gets the state unchanged.
        val superState: Parcelable? = mListViewProxy.getListSuperState(state)
        if (superState != null) {
            super.onRestoreInstanceState(superState)
        } else {
            super.onRestoreInstanceState(state)
        }
        // The proxy always receives the full state, even after the list has restored its part.
        mListViewProxy.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val state: Parcelable? = super.onSaveInstanceState()
        // A null state from super is returned as null and never reaches the proxy. Otherwise the
        // proxy's result is what gets saved.
        return if (state != null) {
            mListViewProxy.onSaveInstanceState(state)
        } else {
            state
        }
    }

    override fun onScreenStateChanged(screenState: Int) {
        super.onScreenStateChanged(screenState)
        mListViewProxy.onScreenStateChanged(screenState)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // The first argument is always null from here. Only the new scroll state is passed.
        mListViewProxy.onScrollStateChanged(
            null,
            state
        )
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        LogUtil.logMessage(TAG, "onWindowFocusChanged")
        mListViewProxy.onWindowFocusChanged(hasWindowFocus)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        LogUtil.logMessage(TAG, "onWindowVisibilityChanged")
        mListViewProxy.onWindowVisibilityChanged(visibility)
    }

    fun reDrawIfNeed() {
        mListViewProxy.reDrawIfNeed()
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        // super runs first, so the RecyclerView already holds the adapter when the proxy is told.
        mListViewProxy.setAdapter(adapter)
    }

    fun setAutoPlay(autoPlay: Boolean) {
        mListViewProxy.setAutoPlay(autoPlay)
    }

    fun setHasOverwrapView(hasOverwrapView: Boolean) {
        mListViewProxy.setMHasOverwrapView(hasOverwrapView)
    }

    // A "ClearVideoCache" tag is a command to clear the video cache instead of being stored
    override fun setTag(obj: Any?) {
        // Only the exact string "ClearVideoCache" triggers the clear. Any other value, including
        // null, is stored as the tag.
        if (obj != null && obj is String && "ClearVideoCache" == obj) {
            clearCacheForBannerVideoPlay()
        } else {
            super.setTag(obj)
        }
    }


    fun setVideoAutoPlayOption(autoPlayOption: VideoAutoPlayOption) {
        mListViewProxy.setVideoAutoPlayOption(autoPlayOption)
    }



    constructor(context: Context) : super(context) {
        mListViewProxy = AdBannerListViewProxy(getContext(), this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        mListViewProxy = AdBannerListViewProxy(getContext(), this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        mListViewProxy = AdBannerListViewProxy(getContext(), this)
    }

    companion object {
        private val TAG: String = AdBannerRecyclerView::class.java.simpleName
    }
}
