// The partner-shop screens' API: the product a loaded page shows (with the caller's wish states)
// and the wish toggle. The access token names the member; wishes are kept per member while the
// server runs, starting from the data file's.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class ShoplibEndpoints {
    private final JsonObject data;
    /** member -> wished targets ("product:p1001", "store:s100") */
    private final Map<String, Set<String>> wishes = new ConcurrentHashMap<>();

    private ShoplibEndpoints(JsonObject data) {
        this.data = data;
        for (String kind : new String[]{"product", "store"}) {
            for (JsonElement item : data.getAsJsonArray(kind + "s")) {
                JsonObject object = item.getAsJsonObject();
                for (JsonElement member : object.getAsJsonArray("wishedBy")) {
                    wished(member.getAsString()).add(kind + ":" + object.get("id").getAsString());
                }
            }
        }
    }

    static void register(ShopServer server) throws IOException {
        ShoplibEndpoints shop = new ShoplibEndpoints(server.data("shoplib.json"));
        server.endpoint("/v1/uri/search", shop::search);
        server.endpoint("/v1/wish", shop::wish);
    }

    private Set<String> wished(String member) {
        return wishes.computeIfAbsent(member, m -> ConcurrentHashMap.newKeySet());
    }

    /** The member the access token names, or null. */
    private String member(ShopServer.Request request) {
        JsonElement member = data.getAsJsonObject("tokens").get(request.param("access_token", ""));
        return member == null ? null : member.getAsString();
    }

    private JsonObject find(String kind, String id) {
        for (JsonElement item : data.getAsJsonArray(kind + "s")) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject wishOf(String kind, String id, String member) {
        JsonObject wish = new JsonObject();
        wish.addProperty("api_uri", data.get("wishApi").getAsString());
        wish.addProperty("is_wish", member != null && wished(member).contains(kind + ":" + id));
        return wish;
    }

    /** uri = a loaded page (its query and fragment ignored): that product, or {} when none. */
    private JsonElement search(ShopServer.Request request) {
        String uri = request.param("uri", "").replaceAll("[?#].*$", "").replaceAll("/+$", "");
        String member = member(request);
        for (JsonElement item : data.getAsJsonArray("products")) {
            JsonObject product = item.getAsJsonObject();
            if (!uri.equals(product.get("page").getAsString()) && !uri.equals(product.get("style").getAsString())) {
                continue;
            }
            String id = product.get("id").getAsString();
            JsonObject answer = new JsonObject();
            answer.addProperty("type", Integer.parseInt(request.param("type", "1")));
            answer.addProperty("title", product.get("title").getAsString());
            answer.addProperty("url", product.get("page").getAsString());
            JsonObject productOut = new JsonObject();
            productOut.addProperty("id", id);
            productOut.addProperty("uri", product.get("page").getAsString());
            productOut.add("wish", wishOf("product", id, member));
            answer.add("product", productOut);
            JsonObject store = find("store", product.get("store").getAsString());
            if (store != null) {
                JsonObject storeOut = new JsonObject();
                storeOut.addProperty("id", store.get("id").getAsString());
                storeOut.addProperty("name", store.get("name").getAsString());
                storeOut.add("wish", wishOf("store", store.get("id").getAsString(), member));
                answer.add("store", storeOut);
            }
            JsonObject share = new JsonObject();
            share.addProperty("share_uri", product.get("share").getAsString());
            answer.add("share", share);
            return answer;
        }
        return new JsonObject();
    }

    /**
     * target = product | store, id, wish = Y | N. Without a member's token the answer names the
     * login page to open first.
     */
    private JsonElement wish(ShopServer.Request request) {
        JsonObject answer = new JsonObject();
        String member = member(request);
        if (member == null) {
            answer.addProperty("result", "fail");
            answer.addProperty("message", "");
            answer.addProperty("corrective_uri", data.get("loginUri").getAsString());
            return answer;
        }
        String kind = request.param("target", "");
        String id = request.param("id", "");
        if (!(kind.equals("product") || kind.equals("store")) || find(kind, id) == null) {
            answer.addProperty("result", "fail");
            answer.addProperty("message", "no such " + (kind.isEmpty() ? "item" : kind) + ": " + id);
            return answer;
        }
        boolean wish = "Y".equals(request.param("wish", "Y"));
        if (wish) {
            wished(member).add(kind + ":" + id);
        } else {
            wished(member).remove(kind + ":" + id);
        }
        answer.addProperty("result", "success");
        answer.addProperty("wish", wish);
        answer.addProperty("callback_script", "window.__WonderShopping && window.__WonderShopping.onWishChanged"
                + " && window.__WonderShopping.onWishChanged('" + kind + "','" + id + "'," + wish + ")");
        return answer;
    }
}
