/*
 * Builds its only child in code: a full-width centred label carrying R.id.tv_feed_type, so binding
 * code can find it by that id.
 */
package com.renrito.wondershop.mypage.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView
import com.renrito.wondershop.R

/**
 * A feed type choice of the my-page dashboard: its name in a centred label (R.id.tv_feed_type),
 * which the feed type binding colours by the selection.
 */
class FeedTypeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    init {
        addView(TextView(context).apply {
            id = R.id.tv_feed_type
            gravity = Gravity.CENTER
            // The size is given in sp so it follows the user's font size setting.
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { addRule(CENTER_IN_PARENT) })
    }
}
