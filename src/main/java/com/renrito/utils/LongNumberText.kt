package com.renrito.utils

/** The text as a Long, or 0 when it is not a number. */
val String?.toLongNumber: Long
    get() = getToLongNumber(this)
