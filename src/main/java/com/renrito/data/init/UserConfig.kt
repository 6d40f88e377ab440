/*
 * Holds the member settings as nested classes whose fields all start null. A missing section
 * therefore reads as null at any level, and callers check each step, as in login?.url?.general.
 */
package com.renrito.data.init

/**
 * The "user" part of the init JSON: the login, join, modify and adult-verification pages and the
 * member-info API.
 */
class UserConfig {
    val login: LoginConfig? = null
    val join: JoinInfo? = null
    val modify: ModifyInfo? = null
    val authentication: Authentication? = null
    val myInfo: MyInfo? = null

    class LoginConfig {
        val url: LoginUrls? = null
        /** The cookie whose presence means logged in. */
        val checkCookieName: String? = null
        /** Cookies kept when the others are cleared. */
        val protectCookies: ArrayList<String>? = null
        val checkLoginInfoApiUrl: String? = null

        /**
         * Three login page addresses kept apart; any one of them may be null on its own.
         */
        class LoginUrls {
            val general: String? = null
            val membership: String? = null
            val nonuser: String? = null
        }
    }

    class JoinInfo {
        val url: String? = null
    }

    class ModifyInfo {
        val url: String? = null
    }

    class Authentication {
        val adultGuideUrl: String? = null
    }

    class MyInfo {
        val apiUrl: String? = null
    }
}
