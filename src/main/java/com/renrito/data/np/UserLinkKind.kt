/*
 * An enum with a single constant; unlike the other link enums here, it implements no LinkProvider.
 */
package com.renrito.data.np

/**
 * The member screens a USER link from the my-page menus names as its value.
 */
enum class UserLinkKind {
    JOIN
}
