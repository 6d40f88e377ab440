// The search, brand and wish list part of the shop: categories, brand and product suggestions
// (filtered by the typed text), the details of recently viewed deals and
// brands, and the wish lists of products and brands (stored, newest first, read page by page);
// for the legacy catalogue (ApiWizard) the search results and the search ad for a keyword, in the
// old deal layout.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

final class SearchEndpoints {
    private final JsonObject data;
    private final Map<String, JsonObject> products = new LinkedHashMap<>();
    /** The shop's one brand list and one product list (home.json's, which the home part serves too). */
    private final Map<String, JsonObject> brands = new LinkedHashMap<>();
    /** Wished ids by the seq of their wish; the newest has the highest seq. */
    private final TreeMap<Long, String> wishedProducts = new TreeMap<>();
    private final TreeMap<Long, String> wishedBrands = new TreeMap<>();
    private long seq;

    private SearchEndpoints(JsonObject data) {
        this.data = data;
        for (JsonElement e : data.getAsJsonArray("wishedProducts")) {
            wishedProducts.put(++seq, e.getAsString());
        }
        for (JsonElement e : data.getAsJsonArray("wishedBrands")) {
            wishedBrands.put(++seq, e.getAsString());
        }
    }

    static void register(ShopServer server) throws IOException {
        SearchEndpoints part = new SearchEndpoints(server.data("search.json"));
        for (JsonElement e : server.data("home.json").getAsJsonArray("brands")) {
            String id = e.getAsJsonObject().get("brandId").getAsString();
            JsonObject brand = new JsonObject();
            brand.addProperty("brandId", id);
            brand.add("brandName", e.getAsJsonObject().get("name"));
            brand.addProperty("logoImageURL", server.url() + "/img/brand/" + id + ".png");
            brand.add("link", HomeEndpoints.link("WSTYLE_BRAND", id, brand.get("brandName").getAsString()));
            part.brands.put(id, brand);
        }
        for (JsonElement e : server.data("home.json").getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            String id = p.get("productId").getAsString();
            JsonObject product = new JsonObject();
            product.addProperty("dealId", id);
            product.add("dealName", p.get("productName"));
            product.add("productName", p.get("productName"));
            product.add("brandCd", p.get("brandId"));
            product.add("brandName", part.brands.get(p.get("brandId").getAsString()).get("brandName"));
            product.add("price", p.get("price"));
            product.addProperty("dcRateCaption", p.get("discountRate").getAsInt() + "%");
            product.addProperty("img_deal_list2", server.url() + "/img/deal/" + id + ".png");
            product.add("link", HomeEndpoints.link("DEAL", id, p.get("productName").getAsString()));
            part.products.put(id, product);
        }
        server.endpoint("/api/app/wstyle/v1/categories", request -> part.categories());
        server.endpoint("/api/app/search/brandComplete", part::brandComplete);
        server.endpoint("/api/app/search/productComplete", part::productComplete);
        server.endpoint("/api/app/recently/product", part::recentProducts);
        server.endpoint("/api/app/recently/brand", part::recentBrands);
        server.endpoint("/api/app/wish/product/list", request -> part.page(request, part.wishedProducts, false));
        server.endpoint("/api/app/wish/brand/list", request -> part.page(request, part.wishedBrands, true));
        server.endpoint("/api/app/wish/product", request -> part.wish(part.wishedProducts, body(request), "dealId", true));
        server.endpoint("/api/app/wish/product/remove", request -> part.wish(part.wishedProducts, body(request), "dealId", false));
        server.endpoint("/api/app/wish/brand", request -> part.wish(part.wishedBrands, body(request), "brandCd", true));
        server.endpoint("/api/app/wish/brand/remove", request -> part.wish(part.wishedBrands, body(request), "brandCd", false));
        server.endpoint("/api/legacy/search", part::legacySearch);
        server.endpoint("/api/legacy/search/ad", part::searchAd);
    }

    private static JsonObject body(ShopServer.Request request) {
        String text = new String(request.body, StandardCharsets.UTF_8);
        return text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    private synchronized JsonObject categories() {
        JsonObject answer = new JsonObject();
        answer.add("categories", data.getAsJsonArray("categories").deepCopy());
        return answer;
    }

    private static boolean matches(JsonObject item, String field, String query) {
        return item.has(field) && item.get(field).getAsString().toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
    }

    private synchronized JsonObject brandComplete(ShopServer.Request request) {
        String query = request.param("query", "");
        int size = request.intParam("size", 10);
        JsonArray list = new JsonArray();
        for (JsonObject brand : brands.values()) {
            if (!query.isEmpty() && matches(brand, "brandName", query) && list.size() < size) {
                list.add(brand.deepCopy());
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("brandList", list);
        return answer;
    }

    private synchronized JsonObject productComplete(ShopServer.Request request) {
        String query = request.param("query", "");
        int size = request.intParam("size", 10);
        JsonArray list = new JsonArray();
        for (JsonObject product : products.values()) {
            if (!query.isEmpty() && matches(product, "productName", query) && list.size() < size) {
                JsonObject item = new JsonObject();
                item.add("prodName", product.get("productName"));
                item.add("link", product.get("link"));
                list.add(item);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("productList", list);
        return answer;
    }

    private synchronized JsonObject recentProducts(ShopServer.Request request) {
        JsonArray list = new JsonArray();
        JsonObject body = body(request);
        if (body.has("dealIdList")) {
            for (JsonElement id : body.getAsJsonArray("dealIdList")) {
                JsonObject product = products.get(id.getAsString());
                if (product != null) {
                    JsonObject deal = new JsonObject();
                    deal.add("dealId", product.get("dealId"));
                    deal.add("brandName", product.get("brandName"));
                    deal.add("productName", product.get("productName"));
                    deal.add("imageURL", product.get("img_deal_list2"));
                    deal.add("link", product.get("link"));
                    list.add(deal);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("dealList", list);
        return answer;
    }

    private synchronized JsonObject recentBrands(ShopServer.Request request) {
        JsonArray list = new JsonArray();
        JsonObject body = body(request);
        if (body.has("brandIdList")) {
            for (JsonElement id : body.getAsJsonArray("brandIdList")) {
                JsonObject brand = brands.get(id.getAsString());
                if (brand != null) {
                    JsonObject detail = new JsonObject();
                    detail.add("brandNm", brand.get("brandName"));
                    detail.add("logoImgUrl", brand.get("logoImageURL"));
                    JsonObject item = new JsonObject();
                    item.add("brandId", brand.get("brandId"));
                    item.add("brand", detail);
                    item.add("link", brand.get("link"));
                    list.add(item);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("brandList", list);
        return answer;
    }

    /** Up to limit wishes older than seq (all when seq is 0), newest first. */
    private synchronized JsonObject page(ShopServer.Request request, TreeMap<Long, String> wished, boolean brand) {
        JsonObject body = body(request);
        int limit = body.has("limit") ? body.get("limit").getAsInt() : 20;
        long after = body.has("seq") ? body.get("seq").getAsLong() : 0L;
        Map<Long, String> older = after > 0 ? wished.headMap(after, false).descendingMap() : wished.descendingMap();
        JsonArray list = new JsonArray();
        for (Map.Entry<Long, String> entry : older.entrySet()) {
            if (list.size() >= limit) {
                break;
            }
            JsonObject item = brand ? brandRow(entry.getValue()) : productRow(entry.getValue());
            if (item != null) {
                item.addProperty("seq", entry.getKey());
                item.addProperty("wished", true);
                list.add(item);
            }
        }
        JsonObject page = new JsonObject();
        page.addProperty("totalCount", wished.size());
        page.add("list", list);
        JsonObject answer = new JsonObject();
        answer.add("data", page);
        return answer;
    }

    private JsonObject productRow(String id) {
        JsonObject product = products.get(id);
        return product == null ? null : product.deepCopy();
    }

    private JsonObject brandRow(String id) {
        JsonObject brand = brands.get(id);
        if (brand == null) {
            return null;
        }
        JsonObject row = new JsonObject();
        row.add("brandCd", brand.get("brandId"));
        row.add("brandNm", brand.get("brandName"));
        row.add("logo_img_url", brand.get("logoImageURL"));
        row.add("link", brand.get("link"));
        return row;
    }

    /** Adds (as the newest) or removes a wish of a known id; unknown ids are refused. */
    private synchronized JsonObject wish(TreeMap<Long, String> wished, JsonObject body, String field, boolean add) {
        String id = body.has(field) ? body.get(field).getAsString() : "";
        boolean known = "dealId".equals(field) ? products.containsKey(id) : brands.containsKey(id);
        JsonObject answer = new JsonObject();
        if (!known) {
            answer.addProperty("success", false);
            answer.addProperty("message", "없는 상품입니다.");
            return answer;
        }
        List<Long> old = new ArrayList<>();
        wished.forEach((s, value) -> {
            if (value.equals(id)) {
                old.add(s);
            }
        });
        old.forEach(wished::remove);
        if (add) {
            wished.put(++seq, id);
        }
        answer.addProperty("success", true);
        answer.addProperty("totalCount", wished.size());
        return answer;
    }

    // ---- the legacy catalogue (ApiWizard) ----

    /** The products whose name or brand contains the keyword, in the catalogue's order. */
    private List<JsonObject> found(String keyword) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject product : products.values()) {
            if (!keyword.isBlank()
                    && (matches(product, "productName", keyword) || matches(product, "brandName", keyword))) {
                list.add(product);
            }
        }
        return list;
    }

    private static int rate(JsonObject product) {
        return Integer.parseInt(product.get("dcRateCaption").getAsString().replace("%", "").trim());
    }

    /**
     * A product in the old deal layout that the legacy deal parser (NPDeal) reads; the caption's
     * rate is taken off the price.
     */
    private static JsonObject npDeal(JsonObject product) {
        int price = product.get("price").getAsInt();
        int rate = rate(product);
        return ShopServer.legacyDeal(product.get("link").deepCopy(), product.get("productName").getAsString(),
                product.get("img_deal_list2").getAsString(), price, price * (100 - rate) / 100, rate,
                product.get("dcRateCaption").getAsString());
    }

    /** One page (page from 1, per_page rows) of the products found for the keyword. */
    private synchronized JsonObject legacySearch(ShopServer.Request request) {
        String keyword = request.param("keyword", "");
        List<JsonObject> list = found(keyword);
        int perPage = Math.max(1, request.intParam("per_page", 20));
        int page = Math.max(1, request.intParam("page", 1));
        JsonArray deals = new JsonArray();
        for (JsonObject product : list.subList(Math.min((page - 1) * perPage, list.size()), Math.min(page * perPage, list.size()))) {
            deals.add(npDeal(product));
        }
        JsonObject body = new JsonObject();
        body.addProperty("keyword", keyword);
        body.addProperty("page", page);
        body.addProperty("totalCount", list.size());
        body.add("deals", deals);
        JsonObject answer = new JsonObject();
        answer.add("data", body);
        return answer;
    }

    /**
     * The search ad for a keyword: the found product with the highest rate (the first of equals);
     * without one the answer has no creative.
     */
    private synchronized JsonObject searchAd(ShopServer.Request request) {
        JsonObject best = null;
        for (JsonObject product : found(request.param("keyword", ""))) {
            if (best == null || rate(product) > rate(best)) {
                best = product;
            }
        }
        JsonObject answer = new JsonObject();
        if (best != null) {
            JsonObject creative = new JsonObject();
            creative.add("deal", npDeal(best));
            answer.add("creative", creative);
        }
        return answer;
    }
}
