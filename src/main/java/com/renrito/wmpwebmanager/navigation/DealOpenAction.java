/*
 * Deferred Function0 that holds a deal request and its context; invoke finishes the context when
 * it is an Activity, opens the request again and returns null.
 */
package com.renrito.wmpwebmanager.navigation;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class DealOpenAction implements Function0 {
    public final Context context;
    public final DealNavigator.DealDetailRequest request;

    public DealOpenAction(DealNavigator.DealDetailRequest dealDetailRequest, Context context2) {
        this.request = dealDetailRequest;
        this.context = context2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.request.finishAndOpen(this.context);
    }
}
