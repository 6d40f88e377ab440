/*
 * Plain nullable properties filled from the my-page reply. Every field starts null, so a key
 * missing from the reply leaves its property null and each reader checks before use. Menu wraps
 * Data, which holds the dashboard, the order-status rows and the menu groups side by side.
 */
package com.renrito.network.api.data.mypage

import com.renrito.data.LinkData

/**
 * The my-page main reply: the dashboard (member info and benefit zones), the order-status menus and
 * the menu groups.
 */
class Menu {
    var data: Data? = null

    class Data {
        var dashboard: Dashboard? = null
        /**
         * Each order-status row is an OrderMenu, which extends Menus, so it also carries items and
         * a view-all link like any other group.
         */
        var orderMenus: List<OrderMenu>? = null
        var menus: List<Menus>? = null

        class Dashboard {
            var userInfo: UserInfo? = null
            var couponZone: Zone? = null
            var earningPoints: Zone? = null
            var pointZone: Zone? = null

            /** A benefit zone: its label, the coupons' count or the points' amount, and its link. */
            class Zone {
                var label: String? = null
                var count: String? = null
                var amount: String? = null
                var link: LinkData? = null
            }

            class UserInfo {
                var text: String? = null
                var link: LinkData? = null
                /** One of the [UserType] names. */
                var userType: String? = null

                /**
                 * userType is kept as text, not as this enum, so an unknown name passes parsing
                 * and only fails when it is matched against these names.
                 */
                enum class UserType {
                    MEMBER,
                    NONMEMBER,
                    UNAUTHENTICATED
                }
            }
        }

        /**
         * The order-status row: a menu group with its title and sub title, one link per status
         * (its query's "schType" names the status), and the text shown when the statuses cannot
         * be loaded.
         */
        class OrderMenu : Menus() {
            var title: String? = null
            var subTitle: String? = null
            var orderDashboard: List<LinkData>? = null
            var errorMsg: String? = null
        }
    }

    /**
     * A menu group: its items and the link of its "view all" row.
     */
    open class Menus {
        var items: List<MenuItem>? = null
        var viewAll: LinkData? = null
    }
}
