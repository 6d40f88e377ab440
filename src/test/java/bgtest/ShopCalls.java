/*
 * Test helpers: await polls a condition while draining the Robolectric main looper, so that
 * results posted there are delivered. noTapYet resets a static field by reflection. get fetches a
 * url and parses its body as JSON.
 */
package bgtest;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** Waits for the app's calls to reach the shop server and reads back what the server kept. */
public final class ShopCalls {
    private ShopCalls() {
    }

    /** Runs the main looper until the condition holds (at most 20 s). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        await("the app's calls", condition);
    }

    /** Runs the main looper until the condition holds (at most 20 s); what names it when it fails. */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        // Each loop sleeps 10 ms and then idles the main looper so posted callbacks run; the
        // deadline is wall-clock time, so a slow machine gets fewer loops, not more time.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * As in a new process: the single-click guard keeps its last tap in a static that outlives a
     * test, while each test's clock starts again.
     */
    public static void noTapYet() throws ReflectiveOperationException {
        java.lang.reflect.Field last = Class.forName("com.renrito.utils.image.ViewUtils").getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // setLong with a null target works only if lastClickTime is a static long; otherwise this
        // throws.
        last.setLong(null, -500L);
    }

    public static JsonElement get(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // For status 400 and above the error stream is read, so an error reply's JSON body is
            // still returned.
            try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
