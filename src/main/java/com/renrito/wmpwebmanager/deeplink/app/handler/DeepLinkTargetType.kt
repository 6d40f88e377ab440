/*
 * NpLinks compares these constants by name, so renaming one changes which links match.
 */
package com.renrito.wmpwebmanager.deeplink.app.handler

/**
 * The type names of np links (LinkData.type) as the link registry matches them.
 */
enum class DeepLinkTargetType {
    USER,
    MYPAGE,
    DEAL,
    PROD,
    WONDER_WEBVIEW
}
