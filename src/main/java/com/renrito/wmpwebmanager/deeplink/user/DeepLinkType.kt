/*
 * Defines deep link categories that each act as a LinkProvider and start a screen flow for a
 * LinkData. By default, the two-argument doLink passes the raw link to AppLinkRegistry.np. The
 * four-argument one builds a Link with getLink and passes it to AppLinkRegistry.legacy. USER
 * routes to NonMemberLinkHandler and resolves values as NpUserAction, while MYPAGE routes to
 * NpLinkHandler and resolves values as NpLinkKind.
 */
package com.renrito.wmpwebmanager.deeplink.user

import android.content.Context
import android.os.Bundle
import com.renrito.data.LinkData
import com.renrito.data.np.LinkProvider
import com.renrito.data.np.LinkResultCallback
import com.renrito.data.np.NpLinkKind
import com.renrito.data.np.NpUserAction
import com.renrito.network.api.data.category.Link
import com.renrito.wmpwebmanager.deeplink.app.AppLinkRegistry

enum class DeepLinkType : LinkProvider {

    USER {
        override fun doLink(context: Context?, npLink: LinkData?) {
            NonMemberLinkHandler.doLink(context, npLink)
        }

        override fun getValue(value: String?): LinkProvider? {
            return value?.let { NpUserAction.valueOf(it) }
        }

        override fun doLink(context: Context?, npLink: LinkData?, bundle: Bundle?, onResult: LinkResultCallback?) {
            NonMemberLinkHandler.doLink(context, npLink, bundle, onResult)
        }
    },

    MYPAGE {
        override fun doLink(context: Context?, npLink: LinkData?) {
            NpLinkHandler.doLink(context, npLink)
        }

        override fun getValue(value: String?): LinkProvider? {
            // A value that names no NpLinkKind, or a null value, yields null instead of an
            // exception.
            return try {
                NpLinkKind.valueOf(value ?: "")
            } catch (e: Exception) {
                null
            }
        }

        override fun doLink(context: Context?, npLink: LinkData?, bundle: Bundle?, onResult: LinkResultCallback?) {
            NpLinkHandler.doLink(context, npLink, bundle, onResult)
        }

        // Maps a link value back to the name of the matching NpLinkKind
        override fun getLinkToNPLinkType(linkType: String): String? {
            // Kinds are checked in declaration order, so duplicate link values resolve to the
            // earliest kind; no match gives null.
            enumValues<NpLinkKind>().forEach { enumValue ->
                if (enumValue.getLinkValue() == linkType) {
                    return enumValue.name
                }
            }
            return null
        }

        override fun getLink(npLink: LinkData?): Link? {
            val link = createLink(npLink)
            link?.run {
                type = 7
                // Replaces the raw value copied by createLink with the kind's link value, or with
                // null when no kind matches.
                value = getValue(npLink?.value)?.getLinkValue()
            }
            return link
        }
    },

    FULL_WEBVIEW,

    WONDER_WEBVIEW,

    DIRECT_CS,

    WONDER_TALK,

    WEBVIEW,

    SEARCH;

    open fun getLink(npLink: LinkData?): Link? = null

    /**
     * Never returns null; name and mode keep the Link defaults when absent, while value is copied
     * even if it is null.
     */
    protected fun createLink(npLink: LinkData?): Link? {
        val link = Link()
        npLink?.label?.let { link.name = it }
        link.value = npLink?.value
        npLink?.option?.mode?.let { link.mode = it }
        return link
    }

    open fun getValue(value: String?): LinkProvider? = null
    override fun getLinkValue(): String = ""

    open fun doLink(context: Context?, npLink: LinkData?) {
        if (context != null && npLink != null) {
            AppLinkRegistry.np.start(context, npLink)
        }
    }

    open fun doLink(context: Context?, npLink: LinkData?, bundle: Bundle?, onResult: LinkResultCallback?) {
        if (context != null && npLink != null) {
            // With the base getLink, which returns null, nothing is started.
            getLink(npLink)?.let {
                AppLinkRegistry.legacy.start(context, it)
            }
        }
    }
}
