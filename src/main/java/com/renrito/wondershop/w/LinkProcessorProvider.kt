/*
 * Holds one shared, nullable LinkProcessor for the W style screens.
 */
package com.renrito.wondershop.w

// W스타일용 LinkProcessor
object LinkProcessorProvider {
    var wStyleLinkProc: LinkProcessor? = null
}
