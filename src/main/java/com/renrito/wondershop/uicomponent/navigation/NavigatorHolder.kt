package com.renrito.wondershop.uicomponent.navigation

/**
 * Top-level lateinit holder; reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
lateinit var navigator: Navigator
