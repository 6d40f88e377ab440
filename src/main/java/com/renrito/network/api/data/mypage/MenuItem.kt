/*
 * A recursive entry: SubSet holds further MenuItems for consultation and for the sub-menu list, so
 * one reply can nest menus to any depth. All properties start null and stay null when the reply
 * leaves them out.
 */
package com.renrito.network.api.data.mypage

import com.renrito.data.LinkData

/**
 * One my-page menu entry: its link and, for the customer centre, the sub menus and the call
 * centre's details. It travels between screens as Gson JSON.
 */
class MenuItem {
    var link: LinkData? = null
    var subSet: SubSet? = null

    class SubSet {
        var counselRegist: MenuItem? = null
        var counselList: MenuItem? = null
        var menu: List<MenuItem>? = null
        var csInfo: CsInfo? = null
    }

    class CsInfo {
        var name: String? = null
        var phone: String? = null
        var operating: String? = null
    }
}
