/*
 * Adapts a callback that receives a Pair of Context and deep-link string into a startAppDeepLink
 * call on the host's web command callback, passing null for the remaining arguments.
 */
package com.renrito.wmpwebmanager.appenv;

import android.content.Context;

import androidx.core.util.Consumer;
import androidx.core.util.Pair;

public final class DeepLinkConsumer implements Consumer {
    public final AppSettings host;

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        AppSettings appSettings = this.host;
        // Any argument that is not a Pair throws ClassCastException here.
        Pair pair = (Pair) obj;
        appSettings.getWebCommandCallback().startAppDeepLink((Context) pair.first, null, null, (String) pair.second, null);
    }

    public DeepLinkConsumer(AppSettings host) {
        this.host = host;
    }
}
