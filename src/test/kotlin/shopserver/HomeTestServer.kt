/*
 * Starts one shop server on the first get and hands that same server to every later call, with
 * @Synchronized keeping two threads from starting two servers; breakPath and restore go through
 * get too, so either of them may be the call that starts it.
 */
package shopserver

import app.util.ServerUrls
import java.io.IOException

/**
 * One shop server replacement for the home feed's tests. The app builds its home service once per
 * run against the address it finds first, so every home test talks to this one server.
 */
object HomeTestServer {
    private var server: ShopServer? = null

    @Synchronized
    fun get(): ShopServer {
        val started = server ?: ShopServer.start().also { server = it }
        // This is set on every call, not only the first, so the property names this server again
        // even if something changed it after the first start.
        System.setProperty(ServerUrls.SERVER_PROPERTY, started.url())
        return started
    }

    /** Makes a path fail the way a dropped connection does, until restore registers the home endpoints again. */
    fun breakPath(path: String) {
        get().endpoint(path) { throw IOException("connection dropped") }
    }

    /** Registers the home endpoints again, undoing breakPath. */
    fun restore() {
        HomeEndpoints.register(get())
    }
}
