/*
 * Reads the stored auth token, defaulting to an empty string, and passes it to the callback unless
 * the fragment is closing.
 */
package renrito.com.wondershoplib.newstylepart;

import java.util.concurrent.atomic.AtomicBoolean;

import renrito.com.wondershoplib.callback.Callback;
import renrito.com.wondershoplib.prefs.PrefsStore;

public final class TokenFetchRunnable implements Runnable {
    public final NewStyleFragment host;
    public final AtomicBoolean called;
    public final Callback callback;

    @Override
    public final void run() {
        NewStyleFragment host = this.host;
        String token;
        AtomicBoolean called = this.called;
        Callback callback = this.callback;
        if(host.isCloseFragment()) return;
        token = PrefsStore.getInstance(host.getContext()).get("authToken", "");
        // The flag is shared with whoever built this runnable, so only the first run that finds it
        // unset delivers the token, and later runs do nothing.
        if(!called.get()) {
            called.set(true);
            callback.run(token);
        }
    }

    public TokenFetchRunnable(NewStyleFragment host, AtomicBoolean called, Callback callback) {
        this.host = host;
        this.called = called;
        this.callback = callback;
    }
}
