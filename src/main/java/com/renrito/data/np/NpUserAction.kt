/*
 * The link value is the constant's own name, such as "MEMBER_JOIN", so renaming a constant changes
 * its link value.
 */
package com.renrito.data.np

/**
 * The member actions a USER link names as its value.
 */
enum class NpUserAction : LinkProvider {
    LOGIN,
    LOGOUT,
    MEMBER_JOIN,
    MEMBER_MODIFY,
    SUBSCRIBE;

    override fun getLinkValue(): String = name
}
