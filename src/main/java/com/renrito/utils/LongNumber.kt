package com.renrito.utils

import renrito.com.wondershoplib.prefs.StringUtils

/** The text as a Long, or 0 when it is not a number (e.g. a deal id in a link value). */
fun getToLongNumber(value: String?): Long = StringUtils.getToLongNumber(value)
