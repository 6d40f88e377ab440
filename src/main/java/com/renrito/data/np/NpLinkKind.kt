/*
 * Each constant carries a fixed numeric string that getLinkValue returns; for example, SETTINGS
 * gives "4060". Unlike NpUserAction, renaming a constant leaves its value unchanged.
 */
package com.renrito.data.np

/**
 * The my-page screens a MYPAGE link names as its value, each with the menu value (type 7) of the
 * older numeric links that open it.
 */
enum class NpLinkKind(private val linkValue: String) : LinkProvider {
    MYPAGE("4000"),
    SHIPPING("4010"),
    MODIBERY("4020"),
    MAIN("4030"),
    COUNSEL("4040"),
    WRITEWONDER("4041"),
    SUPPORT("4050"),
    NOTICE("4051"),
    SETTINGS("4060"),
    SETTING("4061");

    override fun getLinkValue(): String = linkValue
}
