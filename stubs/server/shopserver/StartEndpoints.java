// The start area's part of the shop server: the search APIs the app's ApiWizard (Volley) catalogue
// calls at start, from start.json. Auto-complete filters the stored keywords and categories by the
// typed text; hot keywords are ranked by their search counts.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class StartEndpoints {
    static final String AUTO_COMPLETE = "/api/app/search/autoComplete";
    static final String HOT_KEYWORD = "/api/app/search/hotKeyword";

    private StartEndpoints() {
    }

    static void register(ShopServer server) throws IOException {
        JsonObject data = server.data("start.json");
        JsonObject autoComplete = data.getAsJsonObject("autoComplete");
        JsonObject hotKeyword = data.getAsJsonObject("hotKeyword");
        server.endpoint(AUTO_COMPLETE, request -> autoComplete(autoComplete, request.param("q", ""),
                request.intParam("per_page", 10)));
        server.endpoint(HOT_KEYWORD, request -> hotKeywords(hotKeyword));
    }

    /**
     * Keywords containing the query, those starting with it first, at most perPage of them; the
     * categories whose name contains it.
     */
    private static JsonObject autoComplete(JsonObject stored, String query, int perPage) {
        String q = query.trim();
        List<String> starts = new ArrayList<>();
        List<String> contains = new ArrayList<>();
        for (JsonElement element : stored.getAsJsonArray("keywords")) {
            String keyword = element.getAsString();
            if (q.isEmpty() || !keyword.contains(q)) {
                continue;
            }
            (keyword.startsWith(q) ? starts : contains).add(keyword);
        }
        starts.addAll(contains);
        JsonArray keywords = new JsonArray();
        starts.stream().limit(Math.max(perPage, 0)).forEach(keywords::add);

        JsonArray categories = new JsonArray();
        for (JsonElement element : stored.getAsJsonArray("categories")) {
            if (!q.isEmpty() && element.getAsJsonObject().get("gnb_name").getAsString().contains(q)) {
                categories.add(element);
            }
        }

        JsonObject resultSet = new JsonObject();
        JsonArray top = new JsonArray();
        if (keywords.size() > 0) {
            top.add(keywords.get(0));
        }
        resultSet.add("top_keywords", top);
        resultSet.add("keywords", keywords);
        resultSet.add("categories", categories);
        resultSet.addProperty("category_search_keyword", q);

        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        answer.addProperty("message", "success");
        answer.addProperty("query", q);
        JsonArray bold = new JsonArray();
        if (!q.isEmpty()) {
            bold.add(q);
        }
        answer.add("bold", bold);
        answer.add("result_set", resultSet);
        return answer;
    }

    /** The stored keywords ranked by count, with the change against their previous rank. */
    private static JsonObject hotKeywords(JsonObject stored) {
        List<JsonObject> keywords = new ArrayList<>();
        for (JsonElement element : stored.getAsJsonArray("keywords")) {
            keywords.add(element.getAsJsonObject());
        }
        keywords.sort(Comparator.comparingInt((JsonObject k) -> k.get("count").getAsInt()).reversed());
        JsonArray hits = new JsonArray();
        for (int i = 0; i < keywords.size(); i++) {
            JsonObject keyword = keywords.get(i);
            int rank = i + 1;
            JsonObject hit = new JsonObject();
            hit.addProperty("keyword", keyword.get("keyword").getAsString());
            hit.addProperty("rank", rank);
            hit.addProperty("rank_diff", keyword.get("previousRank").getAsInt() - rank);
            hits.add(hit);
        }
        JsonObject answer = new JsonObject();
        answer.add("hits", hits);
        answer.addProperty("size", hits.size());
        answer.addProperty("title", stored.get("title").getAsString());
        answer.addProperty("update_date", stored.get("updateDate").getAsString());
        return answer;
    }
}
