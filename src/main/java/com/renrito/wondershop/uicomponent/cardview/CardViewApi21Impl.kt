/*
 * Implements the card delegate for Lollipop and up. A ShadowColorRoundRectDrawable set as the
 * host's background holds the radius and color, and the platform view's own elevation property
 * holds the elevation. The maximum elevation is stored as the drawable's padding. Changes to the
 * maximum elevation and to the padding flags all go through setMaxElevation, which updates the
 * drawable and then the host's shadow padding.
 */
package com.renrito.wondershop.uicomponent.cardview

import android.content.Context
import android.os.Build
import androidx.annotation.ColorInt
import androidx.annotation.RequiresApi
import kotlin.math.ceil

/**
 * CardView API Implementation for Lollipop and up.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class CardViewApi21Impl : CardViewDelegate {

    private fun getShadowBackground(cardView: CardViewHost): ShadowColorRoundRectDrawable {
        // The cast throws ClassCastException if the background is not this drawable type, for
        // example before initialize has assigned it.
        return cardView.cardBackground as ShadowColorRoundRectDrawable
    }

    override fun initStatic() {

    }

    override fun initialize(
            cardView: CardViewHost, context: Context, backgroundColor: Int, radius: Float, elevation: Float,
            maxElevation: Float, startShadowColor: Int, endShadowColor: Int
    ) {
        // This must be assigned before setMaxElevation below, because that method reads it back
        // through getShadowBackground.
        cardView.cardBackground = ShadowColorRoundRectDrawable(
                backgroundColor,
                radius
        )
        val castCv = cardView.cardView
        castCv.clipToOutline = true
        castCv.elevation = elevation
        setMaxElevation(cardView, maxElevation)
    }

    override fun setRadius(cardView: CardViewHost, radius: Float) {
        getShadowBackground(cardView).setRadius(radius)
    }

    override fun getRadius(cardView: CardViewHost): Float {
        return getShadowBackground(cardView).getRadius()
    }

    override fun setElevation(cardView: CardViewHost, elevation: Float) {
        cardView.cardView.elevation = elevation
    }

    override fun getElevation(cardView: CardViewHost): Float {
        return cardView.cardView.elevation
    }

    override fun setMaxElevation(cardView: CardViewHost, maxElevation: Float) {
        getShadowBackground(cardView)
                .setPadding(maxElevation, cardView.useCompatPadding, cardView.preventCornerOverlap)
        updatePadding(cardView)
    }

    override fun getMaxElevation(cardView: CardViewHost): Float {
        // No separate field exists; the maximum elevation is whatever padding value the drawable
        // holds.
        return getShadowBackground(cardView).getPadding()
    }

    override fun getMinWidth(cardView: CardViewHost): Float {
        // The minimum size is the diameter of one corner; for example, radius 8 gives 16.
        return getRadius(cardView) * 2
    }

    override fun getMinHeight(cardView: CardViewHost): Float {
        return getRadius(cardView) * 2
    }

    override fun updatePadding(cardView: CardViewHost) {
        // Without compat padding, any earlier shadow padding is reset to zero on all sides.
        if (!cardView.useCompatPadding) {
            cardView.setShadowPadding(0, 0, 0, 0)
            return
        }
        val elevation = getMaxElevation(cardView)
        val radius = getRadius(cardView)
        // ceil rounds fractional padding up, so 3.2 becomes 4 instead of being truncated to 3.
        val hPadding = ceil(
                ShadowPaddingCalculator.calculateHorizontalPadding(
                        elevation, radius,
                        cardView.preventCornerOverlap
                ).toDouble()
        )
                .toInt()
        val vPadding = ceil(
                ShadowPaddingCalculator.calculateVerticalPadding(
                        elevation, radius,
                        cardView.preventCornerOverlap
                ).toDouble()
        )
                .toInt()
        cardView.setShadowPadding(hPadding, vPadding, hPadding, vPadding)
    }

    override fun setBackgroundColor(cardView: CardViewHost, @ColorInt color: Int) {
        getShadowBackground(cardView).setColor(color)
    }

    override fun onPreventCornerOverlapChanged(cardView: CardViewHost) {
        // Setting the current maximum elevation again passes the changed flag into the drawable
        // and recomputes the host padding.
        setMaxElevation(cardView, getMaxElevation(cardView))
    }

    override fun onCompatPaddingChanged(cardView: CardViewHost) {
        setMaxElevation(cardView, getMaxElevation(cardView))
    }
}
