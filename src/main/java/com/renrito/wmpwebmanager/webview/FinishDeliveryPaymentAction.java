/*
 * A no-argument Kotlin function written in Java, in the () -> Unit shape that
 * WStyleActionInfo.getDialog's callbacks take.
 */
package com.renrito.wmpwebmanager.webview;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The "yes" action of the payment screen's cancel question: the payment screen closes.
 */
public final class FinishDeliveryPaymentAction implements Function0<Unit> {
    private final Activity activity;

    public FinishDeliveryPaymentAction(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.finish();
        // Kotlin's Unit has to be returned explicitly from Java.
        return Unit.INSTANCE;
    }
}
