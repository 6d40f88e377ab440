/*
 * A shared, stateless callback in the () -> Unit shape; invoking it does nothing.
 */
package com.renrito.wmpwebmanager.webview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The confirm action of the payment screen's notice while a payment is in progress: the notice only closes.
 */
public final class ScreenOptionFunction implements Function0<Unit> {
    /**
     * One instance is enough, since it holds no state.
     */
    public static final ScreenOptionFunction instance = new ScreenOptionFunction();

    private ScreenOptionFunction() {
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
