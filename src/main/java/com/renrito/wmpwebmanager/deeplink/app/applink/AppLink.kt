package com.renrito.wmpwebmanager.deeplink.app.applink

/**
 * An entry of the link registry. Handlers say by their DeepLinkGroup (numeric type of a legacy
 * link) and DeepLinkTarget (type name of an np link) annotations which links they open; the
 * entries without them are the fallbacks.
 */
interface AppLink
