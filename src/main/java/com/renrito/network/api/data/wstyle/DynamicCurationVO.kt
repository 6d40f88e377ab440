/*
 * One HTML string under data; either level may be null.
 */
package com.renrito.network.api.data.wstyle

/** A curation the server writes as HTML, shown in a web view row. */
class DynamicCurationVO {
    var data: Data? = null

    class Data {
        var htmlDesc: String? = null
    }
}
