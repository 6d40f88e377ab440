/*
 * Fills a rounded rectangle in one colour and reports the same shape as its outline. Radius,
 * padding and the inset flags are set by its owner; each change, like each bounds change,
 * recomputes the drawn rectangle, and the setters then redraw. When insetForPadding is on,
 * ShadowPaddingCalculator gives the amount to inset.
 */
package com.renrito.wondershop.uicomponent.cardview

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import kotlin.math.ceil

/**
 * A card's background: a rounded rectangle of one colour, inset by the shadow padding when the
 * card keeps compat padding; its outline lets the platform draw the shadow.
 */
class ShadowColorRoundRectDrawable(backgroundColor: Int, private var radius: Float) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply { color = backgroundColor }
    private val boundsF = RectF()
    private val boundsI = Rect()
    private var padding = 0f
    private var insetForPadding = false
    /**
     * No padding inset at first; insetForRadius only matters once insetForPadding is on.
     */
    private var insetForRadius = true

    fun setRadius(radius: Float) {
        // An unchanged radius returns early, skipping a recompute and redraw.
        if (radius == this.radius) return
        this.radius = radius
        updateBounds(null)
        invalidateSelf()
    }

    fun getRadius(): Float = radius

    fun setPadding(padding: Float, insetForPadding: Boolean, insetForRadius: Boolean) {
        if (padding == this.padding && this.insetForPadding == insetForPadding && this.insetForRadius == insetForRadius) return
        this.padding = padding
        this.insetForPadding = insetForPadding
        this.insetForRadius = insetForRadius
        updateBounds(null)
        invalidateSelf()
    }

    fun getPadding(): Float = padding

    fun setColor(color: Int) {
        paint.color = color
        invalidateSelf()
    }

    private fun updateBounds(bounds: Rect?) {
        // Null means a radius or padding change, which keeps the current bounds.
        val b = bounds ?: getBounds()
        boundsF.set(b.left.toFloat(), b.top.toFloat(), b.right.toFloat(), b.bottom.toFloat())
        boundsI.set(b)
        if (insetForPadding) {
            val v = ShadowPaddingCalculator.calculateVerticalPadding(padding, radius, insetForRadius)
            val h = ShadowPaddingCalculator.calculateHorizontalPadding(padding, radius, insetForRadius)
            // Insets round up to whole pixels and apply to both sides, e.g. a horizontal padding
            // of 4.3 takes 5px off left and right; the float rectangle then copies the integer one
            // so the fill and the outline match.
            boundsI.inset(ceil(h).toInt(), ceil(v).toInt())
            boundsF.set(boundsI)
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        updateBounds(bounds)
    }

    override fun getOutline(outline: Outline) {
        // The outline uses the inset rectangle, so the platform shadow follows the drawn shape,
        // not the full bounds.
        outline.setRoundRect(boundsI, radius)
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(boundsF, radius, radius, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
