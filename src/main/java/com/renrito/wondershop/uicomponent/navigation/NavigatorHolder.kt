package com.renrito.wondershop.uicomponent.navigation

object NavigatorHolder {
    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var navigator: Navigator
}
