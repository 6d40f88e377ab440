package com.renrito.wmpwebmanager.deeplink.app.handler

import java.lang.annotation.Inherited

/**
 * The legacy link types a handler opens; subclasses of an annotated handler open the same.
 */
@Inherited
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class DeepLinkGroup(vararg val value: DeepLinkGroupType)
