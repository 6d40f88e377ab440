/*
 * Supplies a link value, and a per-type link lookup that returns null unless an implementer
 * overrides it.
 */
package com.renrito.data.np

interface LinkProvider {
    fun getLinkValue(): String

    fun getLinkToNPLinkType(linkType: String): String? = null
}
