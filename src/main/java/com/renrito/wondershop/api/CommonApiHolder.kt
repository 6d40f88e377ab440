@file:JvmName("CommonApiHolder")

package com.renrito.wondershop.api

/**
 * Stays null until assigned, so callers must null-check it.
 */
var commonApiBride: AppInitApi? = null
