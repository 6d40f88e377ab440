/*
 * Function0 that captures a context, intent, fragment and request code at construction. When
 * invoked, it forwards all four unchanged to WmpNavigator.startWithFragment and returns null, so a
 * launch can be stored now and run later.
 */
package com.renrito.wmpwebmanager.navigation;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class IntentLaunchAction implements Function0 {
    public final Context context;
    public final Fragment fragment;
    public final Intent intent;
    public final int requestCode;

    public IntentLaunchAction(Context context2, Intent intent2, Fragment fragment2, int i) {
        this.context = context2;
        this.intent = intent2;
        this.fragment = fragment2;
        this.requestCode = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        WmpNavigator.startWithFragment(this.context, this.intent, this.fragment, this.requestCode);
        return null;
    }
}
