package com.renrito.data.init

class TermItem {
    val name: String? = null
}
