/*
 * Declares a fragment replacement callback and a default conversion of a my-page link into NP link
 * data.
 */
package com.renrito.wmpwebmanager.deeplink.app

import com.renrito.data.LinkData
import com.renrito.data.np.NpLinkKind
import com.renrito.network.api.data.category.Link
import com.renrito.wmpwebmanager.deeplink.user.DeepLinkType

interface MyPageLinkHandler {
    fun onReplaceFragment(link: Link?)

    // 마이페이지 링크를 NP 링크 데이터로 변환함. 변환할 수 없으면 null
    fun getMyPageNPLink(link: Link?): LinkData? {
        return try {
            link?.run {
                value?.let {

                    val deepLinkType: DeepLinkType = DeepLinkType.MYPAGE
                    // The mapped string must match an NpLinkKind constant name exactly, otherwise
                    // valueOf throws and the catch returns null. A null link, a null value or an
                    // unmapped value also end in null.
                    val npLinkType: NpLinkKind? = deepLinkType.getLinkToNPLinkType(it)?.let { s: String ->
                        NpLinkKind.valueOf(s)
                    }

                    npLinkType?.let {
                        // The result has type MYPAGE, its value set to the NP kind's name, and an
                        // option carrying the link's query, which is null when param is absent.
                        LinkData().let { linkData ->
                            linkData.type = deepLinkType.name
                            linkData.value = it.name
                            LinkData.NpLinkOption().let { option ->
                                option.query = param?.query

                                linkData.option = option
                                linkData
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            null
        }
    }
}
