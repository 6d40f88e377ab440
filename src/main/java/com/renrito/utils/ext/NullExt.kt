/*
 * Null helpers. The file-level OptIn enables the contracts, so a true result from isNotNullEmpty
 * smart-casts its argument to non-null for the caller.
 */
@file:OptIn(ExperimentalContracts::class)

package com.renrito.utils.ext

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * Null helpers: run a block with a value only when it is there, or only when it is missing.
 */

/** Runs [block] with [value] when it is not null; the block's result, or null. */
inline fun <T : Any, R> ifNotNull(value: T?, block: (T) -> R): R? = value?.let(block)

/**
 * Both ifNotNull forms have the same JVM signature, so JvmName keeps them apart; isNotNullEmpty
 * uses the same fix.
 */
@JvmName("ifNotNullReceiver")
inline fun <T : Any, R> T?.ifNotNull(block: (T) -> R): R? = this?.let(block)

/** Runs [block] when [value] is null. */
inline fun ifNull(value: Any?, block: () -> Unit) {
    if (value == null) block()
}

fun isNotNullEmpty(value: String?): Boolean {
    contract { returns(true) implies (value != null) }
    // An empty string counts as absent, so "" gives false just as null does.
    return !value.isNullOrEmpty()
}

@JvmName("isNotNullEmptyReceiver")
fun String?.isNotNullEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullEmpty != null) }
    return !isNullOrEmpty()
}
