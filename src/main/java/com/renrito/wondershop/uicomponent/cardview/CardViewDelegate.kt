/*
 * Defines the calls a card view makes to set up and change its rounded, shadowed background. Every
 * call names its CardViewHost, so one delegate can serve many cards, working through the host's
 * background, flags and shadow padding.
 */
package com.renrito.wondershop.uicomponent.cardview

import android.content.Context

/** How a card draws its rounded, shadowed background (one implementation per platform level). */
interface CardViewDelegate {
    fun initStatic()
    /**
     * Receives the card's starting colour, radius and elevations together with the start and end
     * colours of its shadow.
     */
    fun initialize(
        cardView: CardViewHost, context: Context, backgroundColor: Int, radius: Float, elevation: Float,
        maxElevation: Float, startShadowColor: Int, endShadowColor: Int
    )
    fun setRadius(cardView: CardViewHost, radius: Float)
    fun getRadius(cardView: CardViewHost): Float
    fun setElevation(cardView: CardViewHost, elevation: Float)
    fun getElevation(cardView: CardViewHost): Float
    fun setMaxElevation(cardView: CardViewHost, maxElevation: Float)
    fun getMaxElevation(cardView: CardViewHost): Float
    fun getMinWidth(cardView: CardViewHost): Float
    fun getMinHeight(cardView: CardViewHost): Float
    fun updatePadding(cardView: CardViewHost)
    fun setBackgroundColor(cardView: CardViewHost, color: Int)
    fun onPreventCornerOverlapChanged(cardView: CardViewHost)
    fun onCompatPaddingChanged(cardView: CardViewHost)
}
