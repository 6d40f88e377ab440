/*
 * params() supplies the token, and doInBackground adds target, id and the requested state. It then
 * fetches the wish's apiUri through serverUrl and UrlFetcher and maps the reply with Gson. Task
 * runs the returned Runnable on the main thread.
 */
package renrito.com.wondershoplib.stylepart.task;

import java.util.HashMap;
import java.util.Map;

import renrito.com.wondershoplib.callback.BiCallback;
import renrito.com.wondershoplib.consts.Consts;
import renrito.com.wondershoplib.data.StyleSchemeData.Wish;
import renrito.com.wondershoplib.prefs.GsonProvider;
import renrito.com.wondershoplib.prefs.StringUtils;
import renrito.com.wondershoplib.stylepart.http.UrlFetcher;
import renrito.com.wondershoplib.stylepart.http.response.CallbackInfo;

/**
 * A call to the shop API made with the page's access token. This one turns a wish on or off:
 * it asks the wish's API for the opposite of the current state, and on success the wish takes
 * the state the API answers.
 */
public class TokenTask extends Task {
    protected final String token;
    private final Wish wish;
    private final BiCallback<CallbackInfo, Wish> wishCallback;

    public TokenTask(String token, Wish wish, BiCallback<CallbackInfo, Wish> callback) {
        this.token = token;
        this.wish = wish;
        this.wishCallback = callback;
    }

    /**
     * With no wish or callback, doInBackground here returns null, so nothing is delivered unless a
     * subclass overrides it.
     */
    protected TokenTask(String token) {
        this(token, null, null);
    }

    /** The token goes with every call (as access_token) unless the page had none. */
    protected Map<String, String> params() {
        Map<String, String> params = new HashMap<>();
        if (StringUtils.isNotNull(token) && !Consts.UNDEFINED.equals(token)) {
            params.put("access_token", token);
        }
        return params;
    }

    @Override
    protected Runnable doInBackground() {
        if (wish == null || wishCallback == null) {
            return null;
        }
        Map<String, String> params = params();
        params.put("target", wish.target == null ? "" : wish.target);
        params.put("id", wish.targetId == null ? "" : wish.targetId);
        // Requests the opposite of the current state: a wished item sends N, an unwished one sends
        // Y.
        params.put("wish", wish.isWish ? "N" : "Y");
        String url = serverUrl(wish.apiUri);
        // Ends the url with & when it already has a query and with ? otherwise, ready for the
        // parameters that follow.
        String answer = new UrlFetcher().getUrl(url + (url.contains("?") ? "&" : "?"), params, null, null);
        CallbackInfo info = null;
        try {
            info = GsonProvider.INSTANCE.getGson().fromJson(answer, CallbackInfo.class);
        } catch (Exception e) {
            // not an answer of the API: reported as a failure below
        }
        // An empty or unparsable reply becomes a CallbackInfo with result fail, so the callback
        // never gets null.
        if (info == null) {
            info = new CallbackInfo();
            info.result = "fail";
        }
        final CallbackInfo result = info;
        return new Runnable() {
            @Override
            public void run() {
                if (result.isSuccess()) {
                    // The wish changes only on success and only on the main thread, and it takes
                    // the state the server reports.
                    wish.isWish = result.wish;
                }
                wishCallback.run(result, wish);
            }
        };
    }
}
