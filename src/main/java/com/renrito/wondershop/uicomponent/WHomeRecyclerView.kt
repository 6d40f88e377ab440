/*
 * Records where each gesture starts and, while it moves, declines to intercept once the sideways
 * distance is larger than the vertical one, so horizontal children inside the rows keep the drag.
 */
package com.renrito.wondershop.uicomponent

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * The home feed's list. It lays its rows out vertically and leaves a mostly sideways drag to the
 * pagers inside its rows.
 */
class WHomeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var downX = 0f
    private var downY = 0f

    init {
        // A layout manager given in the layout XML is kept; only a missing one is supplied.
        if (layoutManager == null) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
            }
            // E.g. 30px sideways and 10px down stays with the child; an equal split goes to
            // RecyclerView's own check.
            MotionEvent.ACTION_MOVE -> if (abs(e.x - downX) > abs(e.y - downY)) {
                return false
            }
        }
        // The down event still reaches RecyclerView, so it can track the gesture from its start.
        return super.onInterceptTouchEvent(e)
    }
}
