/*
 * Both properties are val and start null, so they are set only when the reply is read.
 */
package com.renrito.network.api.userinfo

/**
 * Reply of the member-info API: the logged-in member's id.
 */
class MyInfoId {
    val data: Data? = null

    class Data {
        val userId: String? = null
    }
}
