/*
 * A shared, stateless callback in the () -> Unit shape; invoking it does nothing, so the payment
 * screen stays open.
 */
package com.renrito.wmpwebmanager.webview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The "no" action of the payment screen's cancel question: the payment goes on.
 */
public final class ScreenOptionFunctionAlt implements Function0<Unit> {
    /**
     * One instance is enough, since it holds no state.
     */
    public static final ScreenOptionFunctionAlt instance = new ScreenOptionFunctionAlt();

    private ScreenOptionFunctionAlt() {
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
