/*
 * The constructor chooses the mode. With a lookup callback, doInBackground sends the page url, the
 * type and the token to UrlChecker.PRODUCT_API and maps the reply to StyleSchemeData; otherwise it
 * defers to the toggle in TokenTask. Task delivers either result on the main thread.
 */
package renrito.com.wondershoplib.stylepart.task;

import java.util.Map;

import renrito.com.wondershoplib.callback.BiCallback;
import renrito.com.wondershoplib.data.StyleSchemeData;
import renrito.com.wondershoplib.data.StyleSchemeData.Wish;
import renrito.com.wondershoplib.prefs.GsonProvider;
import renrito.com.wondershoplib.stylepart.http.UrlFetcher;
import renrito.com.wondershoplib.stylepart.http.response.CallbackInfo;
import renrito.com.wondershoplib.url.UrlChecker;

/**
 * Wish tasks: the toggle of a wish (as TokenTask), or the look-up of the product a loaded page
 * shows, with the wish states of the user the token names. The look-up hands back (true, data)
 * for a known page and (false, null) otherwise.
 */
public class WishTask extends TokenTask {
    private final int type;
    private final String pageUrl;
    private final BiCallback<Boolean, StyleSchemeData> lookupCallback;

    public WishTask(String token, Wish wish, BiCallback<CallbackInfo, Wish> callback) {
        super(token, wish, callback);
        this.type = 0;
        this.pageUrl = null;
        this.lookupCallback = null;
    }

    public WishTask(int type, String pageUrl, String token, BiCallback<Boolean, StyleSchemeData> callback) {
        super(token);
        this.type = type;
        this.pageUrl = pageUrl;
        this.lookupCallback = callback;
    }

    @Override
    protected Runnable doInBackground() {
        // The toggle constructor always leaves lookupCallback null, and that routes the call to
        // the toggle; a lookup built with a null callback also ends up there, has no wish, and
        // delivers nothing.
        if (lookupCallback == null) {
            return super.doInBackground();
        }
        Map<String, String> params = params();
        params.put("uri", pageUrl);
        params.put("type", String.valueOf(type));
        String answer = new UrlFetcher().getUrl(serverUrl(UrlChecker.PRODUCT_API) + "?", params, null, null);
        StyleSchemeData data = null;
        try {
            data = GsonProvider.INSTANCE.getGson().fromJson(answer, StyleSchemeData.class);
        } catch (Exception e) {
            // not an answer of the API: no product
        }
        // A reply with neither product nor store counts as no product, the same as an empty or
        // unparsable one.
        if (data != null && data.product == null && data.store == null) {
            data = null;
        }
        if (data != null) {
            // parseToObject runs on the worker thread before delivery, so the callback receives
            // data that is already processed.
            data.parseToObject();
        }
        final StyleSchemeData result = data;
        return new Runnable() {
            @Override
            public void run() {
                lookupCallback.run(result != null, result);
            }
        };
    }
}
