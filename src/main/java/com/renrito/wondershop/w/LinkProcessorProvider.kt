@file:JvmName("LinkProcessorProvider")

package com.renrito.wondershop.w

// W스타일용 LinkProcessor
var wStyleLinkProc: LinkProcessor? = null
