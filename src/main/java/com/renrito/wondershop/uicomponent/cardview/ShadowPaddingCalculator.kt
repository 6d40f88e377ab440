/*
 * Both methods start from the shadow size, multiplied by SHADOW_MULTIPLIER for the vertical side,
 * and add (1 − cos 45°) × cornerRadius only when addPaddingForCorners is true.
 */
package com.renrito.wondershop.uicomponent.cardview

import kotlin.math.cos

/**
 * The padding a card keeps around its content for its shadow: the shadow's size (one and a half
 * times below, for the light from above) and, when corners must not overlap the content, the
 * part of the corner radius outside the content.
 */
object ShadowPaddingCalculator {
    /**
     * A Double, so the corner branches compute in Double and convert back with toFloat.
     */
    private val COS_45 = cos(Math.toRadians(45.0))
    private const val SHADOW_MULTIPLIER = 1.5f

    /**
     * Example: shadow 4, radius 10, corners on gives 4 × 1.5 + 0.2929 × 10 ≈ 8.93; corners off
     * gives 6.0.
     */
    fun calculateVerticalPadding(maxShadowSize: Float, cornerRadius: Float, addPaddingForCorners: Boolean): Float =
        if (addPaddingForCorners) {
            (maxShadowSize * SHADOW_MULTIPLIER + (1 - COS_45) * cornerRadius).toFloat()
        } else {
            maxShadowSize * SHADOW_MULTIPLIER
        }

    /**
     * With the same numbers the horizontal side gets 4 + 2.93 ≈ 6.93 with corners on, or 4 with
     * them off.
     */
    fun calculateHorizontalPadding(maxShadowSize: Float, cornerRadius: Float, addPaddingForCorners: Boolean): Float =
        if (addPaddingForCorners) {
            (maxShadowSize + (1 - COS_45) * cornerRadius).toFloat()
        } else {
            maxShadowSize
        }
}
