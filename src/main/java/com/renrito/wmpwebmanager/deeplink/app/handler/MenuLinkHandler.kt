/*
 * Routes menu-type links by their code string. Known codes call home, cart, category or search on
 * the MenuActions reached through detailMenuAppLink, which subclasses supply. Any other code is
 * treated as a my-page link: it is mapped through DeepLinkType.MYPAGE to an NpLinkKind, the
 * environment's my-page handler is called, and then a LinkData built from that kind is started
 * through AppLinkRegistry.np.
 */
package com.renrito.wmpwebmanager.deeplink.app.handler

import android.content.Context
import com.renrito.data.LinkData
import com.renrito.data.np.NpLinkKind
import com.renrito.network.api.data.category.Link
import com.renrito.wmpwebmanager.appenv.WebManagerEnvironment
import com.renrito.wmpwebmanager.deeplink.app.AppLinkRegistry
import com.renrito.wmpwebmanager.deeplink.app.handler.DeepLinkGroup
import com.renrito.wmpwebmanager.deeplink.app.handler.DeepLinkGroupType
import com.renrito.wmpwebmanager.deeplink.app.handler.MenuDeepLinks
import com.renrito.wmpwebmanager.deeplink.user.DeepLinkType

/**
 * 메뉴( 홈, 장바구니, 카테고리, 검색 ) 연결 Handler
 * 그 외의 값은 마이페이지 연결로 처리
 */
@DeepLinkGroup(DeepLinkGroupType.MenuType)
abstract class MenuLinkHandler : DeepLinkHandler() {
    /**
     * Source of the MenuActions for the known codes; when this or its menuAppLink is null, those
     * codes do nothing.
     */
    abstract val detailMenuAppLink : MenuDeepLinks?

    abstract class MenuActions {
        abstract fun onHome(context: Context, isClear: Boolean)
        abstract fun onCart(context: Context)
        abstract fun onCategory(context: Context)
        abstract fun onSearch(context: Context, link: Link?)
    }

    /**
     * Reached through WebManagerEnvironment rather than detailMenuAppLink, and called with null
     * before the my-page navigation starts.
     */
    abstract class MyPageHandler {
        abstract fun onMyPage(context: Context, npLink: LinkData?)
    }

    override fun start(context: Context, link: Link) {
        link.value.let {
            // Codes 1000 and 9000 both open home without clearing, and 1010 opens it with isClear
            // true. Codes 7000 and 9100 both hand the whole link to onSearch (the brand page's search).
            when(it) {
                "1000" -> {
                    detailMenuAppLink?.menuAppLink?.onHome(context, false)
                }
                "1010" -> {
                    detailMenuAppLink?.menuAppLink?.onHome(context, true)
                }
                "3000" -> {
                    detailMenuAppLink?.menuAppLink?.onCart(context)
                }
                "6000" -> {
                    detailMenuAppLink?.menuAppLink?.onCategory(context)
                }
                "7000" -> {
                    detailMenuAppLink?.menuAppLink?.onSearch(context, link)
                }
                "9000" -> {
                    detailMenuAppLink?.menuAppLink?.onHome(context, false)
                }
                "9100" -> {
                    detailMenuAppLink?.menuAppLink?.onSearch(context, link)
                }
                else -> {
                    // Any exception thrown in this branch is caught, so the link ends without
                    // navigating.
                    try {
                        val deepLinkTypes = DeepLinkType.MYPAGE
                        // A code with no my-page mapping gives null here and ends the call.
                        val npLinkType = deepLinkTypes.getLinkToNPLinkType(link.value)
                        if (npLinkType == null) return
                        val mypageTypeObj = NpLinkKind.valueOf(npLinkType) ?: return

                        // 1. 마이페이지 Handler 호출
                        WebManagerEnvironment.getInstance().wStyleActionInfo?.wStyleDeepLink?.menuMyPageAppLink?.onMyPage(context, null)

                        // 2. 해당 페이지 이동
                        LinkData().apply {
                            // The type is the MYPAGE name and the value is the matched kind's
                            // name, so AppLinkRegistry.np receives a my-page LinkData that carries
                            // the original link's query.
                            this.type = deepLinkTypes.name
                            this.value = mypageTypeObj.name
                            this.option = LinkData.NpLinkOption().apply {
                                query = link.param?.query
                            }

                        }.let {
                            AppLinkRegistry.np.start(context, it)
                        }
                    } catch (e : Exception) {

                    }
                }
            }
        }
    }
    override fun start(context: Context, npLink: LinkData) {

    }
}
