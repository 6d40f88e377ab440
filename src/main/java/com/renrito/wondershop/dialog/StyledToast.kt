/*
 * Shows a short toast at the top of the screen from an inflated layout, with a title and an
 * optional description hidden when null or empty.
 */
package com.renrito.wondershop.dialog

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.renrito.utils.image.setVisibleIf
import com.renrito.utils.ext.isNotNullEmpty
import renrito.com.wondershoplib.LayoutIds
import renrito.com.wondershoplib.ViewIds

object StyledToast {
    fun show(
        activity: Activity,
        title: String,
        description: String? = null,
        isTextCenterAlign: Boolean = true,
        lineSpacingExtra: Float? = null,
    ) {
        // When a root view is found, inflate attaches the layout to it and returns that root
        // instead of the new layout.
        val layout = LayoutInflater.from(activity).inflate(
            LayoutIds.w_style_toast,
            activity.findViewById(ViewIds.root)
        )
        val toast = Toast(activity)
        // Left-aligns content only when centring is off; otherwise the inflated gravity stays.
        if (!isTextCenterAlign) {
            val llBg = layout.findViewById<LinearLayout>(ViewIds.ll_bg)!!
            llBg.setGravity(Gravity.START or Gravity.CENTER_VERTICAL);
        }

        val tvTitle = layout.findViewById<TextView>(ViewIds.tv_title)!!
        tvTitle.text = title
        // Adds extra spacing in pixels with a multiplier of 1, so null leaves normal spacing.
        if (lineSpacingExtra != null) {
            tvTitle.setLineSpacing(lineSpacingExtra, 1.0f)
        }

        val tvDescription = layout.findViewById<TextView?>(ViewIds.tv_description)
        tvDescription?.let {
            tvDescription.text = description
            it.setVisibleIf(description.isNotNullEmpty())
        }

        toast.view = layout
        // FILL_HORIZONTAL stretches the toast across the width, with no offset.
        toast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.TOP, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }
}
