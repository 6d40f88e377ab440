/*
 * One footer term with its name and page address, either of which may be null.
 */
package com.renrito.data.init

class TermItem {
    val name: String? = null
    /** The page that shows the term. */
    val url: String? = null
}
