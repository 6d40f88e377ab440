package com.renrito.wondershop.mypage.counsel

// Callback that does nothing.
private object UnitInvoker : () -> Unit {
    /**
     * Does nothing, for callers that need a non-null callback without side effects.
     */
    override fun invoke() {}
}
