// The home feed's part of the shop server's replacement: the "Recommend" page's sections, the
// best products, the ranking and the product details, all worked out from home.json (categories,
// brands, products and the home's editorial picks) and the parameters of each request; for the
// legacy catalogue (ApiWizard) the pick screen, the paged best list and the AI-pick ad in the old
// deal layout, and the suggestion form (kept, and given back at its "received" address).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

final class HomeEndpoints {
    private static final String BASE = "/api/app/wstyle/v1/";
    private static final String LEGACY = "/api/legacy/";
    /** How many best products one answer holds at most. */
    private static final int BEST_COUNT = 20;
    /** Products registered this many days before the data's date count as new. */
    private static final int NEW_DAYS = 7;

    private final String server;
    private final JsonObject data;
    private final Map<Long, JsonObject> categories = new LinkedHashMap<>();
    private final Map<String, JsonObject> brands = new LinkedHashMap<>();
    private final Map<Long, JsonObject> products = new LinkedHashMap<>();
    /** The suggestion forms sent, oldest first. */
    private final JsonArray suggestions = new JsonArray();

    private HomeEndpoints(ShopServer server) throws IOException {
        this.server = server.url();
        data = server.data("home.json");
        for (JsonElement c : data.getAsJsonArray("categories")) {
            categories.put(c.getAsJsonObject().get("id").getAsLong(), c.getAsJsonObject());
        }
        for (JsonElement b : data.getAsJsonArray("brands")) {
            brands.put(b.getAsJsonObject().get("brandId").getAsString(), b.getAsJsonObject());
        }
        for (JsonElement p : data.getAsJsonArray("products")) {
            products.put(p.getAsJsonObject().get("productId").getAsLong(), p.getAsJsonObject());
        }
    }

    static void register(ShopServer server) throws IOException {
        HomeEndpoints home = new HomeEndpoints(server);
        server.endpoint(BASE + "home", home::home);
        server.endpoint(BASE + "todayBrand", home::todayBrand);
        server.endpoint(BASE + "brandPromotion", home::brandPromotion);
        server.endpoint(BASE + "noBrandPromotion", home::noBrandPromotion);
        server.endpoint(BASE + "newProducts", home::newProducts);
        server.endpoint(BASE + "recommendBrand", home::recommendBrand);
        server.endpoint(BASE + "best", home::best);
        server.endpoint(BASE + "dynamicCuration", home::dynamicCuration);
        server.endpoint(BASE + "productCuration", home::productCuration);
        server.endpoint(BASE + "ranking", home::ranking);
        server.endpoint(BASE + "productInfo", home::productInfo);
        server.endpoint(BASE + "searchBrand", home::searchBrand);
        server.endpoint(LEGACY + "wpick", home::wpick);
        server.endpoint(LEGACY + "best/list", home::bestList);
        server.endpoint(LEGACY + "ad/aiPick", home::aiPick);
        server.endpoint(LEGACY + "suggest", home::suggest);
        server.endpoint(LEGACY + "suggest/received", request -> {
            synchronized (home.suggestions) {
                return home.suggestions.deepCopy();
            }
        });
    }

    // ---- the category tree ----

    private JsonObject category(String id) {
        try {
            return id == null || id.isEmpty() ? null : categories.get(Long.parseLong(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static long id(JsonObject o) {
        return o.get("id").getAsLong();
    }

    private JsonObject parent(JsonObject c) {
        return c == null ? null : categories.get(c.get("parentId").getAsLong());
    }

    private List<JsonObject> children(long parentId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : categories.values()) {
            if (c.get("parentId").getAsLong() == parentId) {
                list.add(c);
            }
        }
        return list;
    }

    /** The top (gender) category a category belongs to. */
    private JsonObject top(JsonObject c) {
        while (c != null && c.get("parentId").getAsLong() != 0) {
            c = parent(c);
        }
        return c;
    }

    /** The tab (second level) a category belongs to, or null for a top category. */
    private JsonObject tab(JsonObject c) {
        while (c != null && parent(c) != null && parent(c).get("parentId").getAsLong() != 0) {
            c = parent(c);
        }
        return c == null || c.get("parentId").getAsLong() == 0 ? null : c;
    }

    /** The feed type (W, M) of the category the request names, or null when it names none. */
    private String feedType(ShopServer.Request request) {
        JsonObject top = top(category(request.param("categoryId", null)));
        return top == null ? null : top.get("feedType").getAsString();
    }

    /** Whether a product lies under a category; the "all" category of a tab stands for the tab. */
    private boolean under(JsonObject product, JsonObject category) {
        if (category == null) {
            return true;
        }
        if ("전체".equals(category.get("name").getAsString())) {
            category = parent(category);
        }
        JsonObject c = categories.get(product.get("categoryId").getAsLong());
        while (c != null) {
            if (id(c) == id(category)) {
                return true;
            }
            c = parent(c);
        }
        return false;
    }

    private List<JsonObject> products(Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : products.values()) {
            if (filter.test(p)) {
                list.add(p);
            }
        }
        return list;
    }

    private static boolean forFeed(JsonObject o, String feedType) {
        return feedType == null || feedType.equals(o.get("feedType").getAsString());
    }

    private JsonArray picks(String name, String feedType) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(name)) {
            if (forFeed(e.getAsJsonObject(), feedType)) {
                list.add(e);
            }
        }
        return list;
    }

    // ---- what the app reads ----

    /** A link as the app's LinkData reads it; the app names the link by its label. */
    static JsonObject link(String type, String value, String label) {
        JsonObject link = new JsonObject();
        link.addProperty("type", type);
        link.addProperty("value", value);
        link.addProperty("label", label);
        return link;
    }

    private String brandName(String brandId) {
        JsonObject brand = brands.get(brandId);
        return brand == null ? null : brand.get("name").getAsString();
    }

    private String image(String kind, String id) {
        return server + "/img/" + kind + "/" + id + ".png";
    }

    private static String rate(int rate) {
        return rate > 0 ? rate + "%" : "";
    }

    /** A product as ProductVO reads it. */
    private JsonObject productVo(JsonObject p) {
        JsonObject vo = new JsonObject();
        String id = p.get("productId").getAsString();
        vo.addProperty("productId", p.get("productId").getAsLong());
        vo.addProperty("productName", p.get("productName").getAsString());
        vo.addProperty("brandName", brandName(p.get("brandId").getAsString()));
        vo.addProperty("imageURL", image("product", id));
        vo.addProperty("price", p.get("price").getAsInt());
        vo.addProperty("discountPrice", p.get("discountPrice").getAsInt());
        vo.addProperty("discountRate", p.get("discountRate").getAsInt());
        vo.addProperty("discountRateDisp", rate(p.get("discountRate").getAsInt()));
        vo.addProperty("officialMall", p.get("officialMall").getAsBoolean());
        vo.add("link", link("WSTYLE_PROD", id, p.get("productName").getAsString()));
        return vo;
    }

    /** A list of product ids as the curations and promotions name them (value = id). */
    private JsonArray prodList(JsonArray ids) {
        JsonArray list = new JsonArray();
        for (JsonElement id : ids) {
            if (products.containsKey(id.getAsLong())) {
                list.add(link("WSTYLE_PROD", id.getAsString(), products.get(id.getAsLong()).get("productName").getAsString()));
            }
        }
        return list;
    }

    private JsonObject home(ShopServer.Request request) {
        JsonArray tops = new JsonArray();
        for (JsonObject c : children(0)) {
            JsonObject top = new JsonObject();
            top.addProperty("categoryId", id(c));
            top.addProperty("name", c.get("name").getAsString());
            top.addProperty("feedType", c.get("feedType").getAsString());
            tops.add(top);
        }
        JsonObject body = new JsonObject();
        body.add("topCategories", tops);
        JsonObject answer = new JsonObject();
        answer.add("data", body);
        return answer;
    }

    private JsonObject todayBrand(ShopServer.Request request) {
        String feed = feedType(request);
        JsonArray brandList = new JsonArray();
        for (JsonElement e : picks("todayBrand", feed)) {
            JsonObject pick = e.getAsJsonObject();
            JsonObject product = products.get(pick.get("productId").getAsLong());
            String brandId = pick.get("brandId").getAsString();
            JsonObject banner = new JsonObject();
            banner.addProperty("bannerGroupNo", pick.get("bannerGroupNo").getAsString());
            banner.addProperty("title", pick.get("title").getAsString());
            banner.addProperty("subTitle", pick.get("subTitle").getAsString());
            banner.addProperty("date", pick.get("date").getAsString());
            banner.addProperty("brandName", brandName(brandId));
            banner.addProperty("imgUrl", image("brand", brandId));
            banner.addProperty("prodName", product.get("productName").getAsString());
            banner.addProperty("price", product.get("discountPrice").getAsInt());
            banner.addProperty("discount", rate(product.get("discountRate").getAsInt()));
            banner.add("link", link("WSTYLE_BRAND", brandId, brandName(brandId)));
            brandList.add(banner);
        }
        JsonArray subList = new JsonArray();
        for (JsonElement e : picks("todayBrandSub", feed)) {
            JsonObject pick = e.getAsJsonObject();
            String brandId = pick.get("brandId").getAsString();
            JsonObject banner = new JsonObject();
            banner.addProperty("mainTitle", pick.get("mainTitle").getAsString() + " " + brandName(brandId));
            banner.addProperty("imgUrl", image("brand", brandId));
            banner.addProperty("startDate", pick.get("startDate").getAsString());
            banner.add("link", link("WSTYLE_BRAND", brandId, brandName(brandId)));
            subList.add(banner);
        }
        JsonObject body = new JsonObject();
        body.add("brandList", brandList);
        body.add("subList", subList);
        JsonObject answer = new JsonObject();
        answer.add("data", body);
        return answer;
    }

    private JsonObject brandPromotion(ShopServer.Request request) {
        JsonArray list = new JsonArray();
        for (JsonElement e : picks("brandPromotions", feedType(request))) {
            JsonObject pick = e.getAsJsonObject();
            String brandId = pick.get("brandId").getAsString();
            JsonObject banner = new JsonObject();
            banner.addProperty("mainTitle", pick.get("mainTitle").getAsString());
            banner.addProperty("subTitle", pick.get("subTitle").getAsString());
            banner.addProperty("imgUrl", image("promotion", pick.get("promotionId").getAsString()));
            banner.addProperty("brandId", brandId);
            banner.addProperty("brandName", brandName(brandId));
            banner.add("link", link("WSTYLE_PROMOTION", pick.get("promotionId").getAsString(), pick.get("mainTitle").getAsString()));
            banner.add("prodList", prodList(pick.getAsJsonArray("productIds")));
            list.add(banner);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("title", data.getAsJsonObject("titles").get("brandPromotion").getAsString());
        answer.add("data", list);
        return answer;
    }

    private JsonObject noBrandPromotion(ShopServer.Request request) {
        JsonArray list = new JsonArray();
        for (JsonElement e : picks("noBrandPromotions", feedType(request))) {
            JsonObject pick = e.getAsJsonObject();
            JsonObject banner = new JsonObject();
            banner.addProperty("mainTitle", pick.get("mainTitle").getAsString());
            banner.addProperty("subTitle", pick.get("subTitle").getAsString());
            banner.addProperty("imgUrl", image("promotion", pick.get("promotionId").getAsString()));
            banner.add("link", link("WSTYLE_PROMOTION", pick.get("promotionId").getAsString(), pick.get("mainTitle").getAsString()));
            list.add(banner);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("title", data.getAsJsonObject("titles").get("noBrandPromotion").getAsString());
        answer.add("data", list);
        return answer;
    }

    /** The tabs (second-level categories) under the top category of a request. */
    private JsonArray tabs(JsonObject top) {
        JsonArray tabs = new JsonArray();
        if (top != null) {
            for (JsonObject c : children(id(top))) {
                JsonObject tab = new JsonObject();
                tab.addProperty("categoryId", String.valueOf(id(c)));
                tab.addProperty("name", c.get("name").getAsString());
                tab.addProperty("type", c.get("type").getAsString());
                tabs.add(tab);
            }
        }
        return tabs;
    }

    /**
     * The tab a request asks for: its tabCategoryId, else the tab of its categoryId, else the
     * first tab of its top category.
     */
    private JsonObject requestedTab(ShopServer.Request request) {
        JsonObject tab = tab(category(request.param("tabCategoryId", null)));
        if (tab == null) {
            tab = tab(category(request.param("categoryId", null)));
        }
        if (tab == null) {
            JsonObject top = top(category(request.param("categoryId", null)));
            List<JsonObject> tabs = top == null ? List.of() : children(id(top));
            tab = tabs.isEmpty() ? null : tabs.get(0);
        }
        return tab;
    }

    private JsonObject newProducts(ShopServer.Request request) {
        JsonObject tab = requestedTab(request);
        LocalDate today = LocalDate.parse(data.get("updateDateTime").getAsString().substring(0, 10));
        LocalDate from = today.minusDays(NEW_DAYS);
        List<JsonObject> list = tab == null ? List.of() : products(p -> under(p, tab)
                && !LocalDate.parse(p.get("registered").getAsString()).isBefore(from));
        list.sort(Comparator.comparing((JsonObject p) -> p.get("registered").getAsString()).reversed());
        JsonArray items = new JsonArray();
        for (JsonObject p : list) {
            JsonObject vo = productVo(p);
            JsonObject item = new JsonObject();
            item.addProperty("productId", p.get("productId").getAsLong());
            item.addProperty("prodName", vo.get("productName").getAsString());
            item.addProperty("brandName", vo.get("brandName").getAsString());
            item.addProperty("imgUrl", vo.get("imageURL").getAsString());
            item.addProperty("price", vo.get("discountPrice").getAsInt());
            item.addProperty("discount", vo.get("discountRateDisp").getAsString());
            item.addProperty("officialMall", vo.get("officialMall").getAsBoolean());
            item.add("link", vo.get("link"));
            items.add(item);
        }
        JsonArray titles = data.getAsJsonObject("titles").getAsJsonArray("newProducts");
        JsonObject answer = new JsonObject();
        answer.addProperty("mainTitle", titles.get(0).getAsString());
        answer.addProperty("subTitle", titles.get(1).getAsString());
        answer.add("tabs", tabs(top(tab)));
        answer.add("products", items);
        return answer;
    }

    private JsonObject recommendBrand(ShopServer.Request request) {
        String feed = feedType(request);
        JsonArray list = new JsonArray();
        for (JsonObject brand : brands.values()) {
            boolean forFeed = false;
            for (JsonElement f : brand.getAsJsonArray("feedTypes")) {
                forFeed |= feed == null || feed.equals(f.getAsString());
            }
            if (!forFeed || !brand.get("recommend").getAsBoolean()) {
                continue;
            }
            String brandId = brand.get("brandId").getAsString();
            List<JsonObject> own = products(p -> brandId.equals(p.get("brandId").getAsString()));
            own.sort(Comparator.comparingInt((JsonObject p) -> p.get("sales").getAsInt()).reversed());
            JsonArray prodList = new JsonArray();
            for (JsonObject p : own.subList(0, Math.min(6, own.size()))) {
                JsonObject item = new JsonObject();
                item.addProperty("name", p.get("productName").getAsString());
                item.addProperty("imgUrl", image("product", p.get("productId").getAsString()));
                item.addProperty("price", p.get("discountPrice").getAsInt());
                item.addProperty("discount", rate(p.get("discountRate").getAsInt()));
                item.add("link", link("WSTYLE_PROD", p.get("productId").getAsString(), p.get("productName").getAsString()));
                prodList.add(item);
            }
            JsonObject item = new JsonObject();
            item.addProperty("brandId", brandId);
            item.addProperty("name", brand.get("name").getAsString());
            item.add("link", link("WSTYLE_BRAND", brandId, brand.get("name").getAsString()));
            item.add("prodList", prodList);
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("title", data.getAsJsonObject("titles").get("recommendBrand").getAsString());
        answer.add("data", list);
        return answer;
    }

    /** The categories of a tab, "all" first. */
    private JsonArray tabCategories(JsonObject tab, boolean withAll) {
        JsonArray list = new JsonArray();
        if (tab != null) {
            for (JsonObject c : children(id(tab))) {
                if (withAll || !"전체".equals(c.get("name").getAsString())) {
                    JsonObject item = new JsonObject();
                    item.addProperty("categoryId", String.valueOf(id(c)));
                    item.addProperty("name", c.get("name").getAsString());
                    list.add(item);
                }
            }
        }
        return list;
    }

    /**
     * Products under the request's category (a sub-category of the tab; a top category or none
     * means the whole tab), best selling first.
     */
    private JsonArray bestSelling(ShopServer.Request request, JsonObject tab, int limit) {
        JsonObject asked = category(request.param("categoryId", null));
        JsonObject within = asked != null && tab(asked) != null && id(tab(asked)) == id(tab) ? asked : tab;
        List<JsonObject> list = products(p -> under(p, within));
        list.sort(Comparator.comparingInt((JsonObject p) -> p.get("sales").getAsInt()).reversed());
        JsonArray items = new JsonArray();
        for (JsonObject p : list.subList(0, Math.min(limit, list.size()))) {
            items.add(productVo(p));
        }
        return items;
    }

    private JsonObject best(ShopServer.Request request) {
        JsonObject tab = requestedTab(request);
        JsonObject answer = new JsonObject();
        answer.addProperty("title", data.getAsJsonObject("titles").get("best").getAsString());
        answer.addProperty("updateDateTime", data.get("updateDateTime").getAsString());
        answer.add("tabs", tabs(top(tab)));
        answer.add("categories", tabCategories(tab, true));
        answer.add("products", tab == null ? new JsonArray() : bestSelling(request, tab, BEST_COUNT));
        return answer;
    }

    private JsonObject ranking(ShopServer.Request request) {
        JsonObject tab = requestedTab(request);
        JsonObject asked = category(request.param("categoryId", null));
        JsonArray categories = new JsonArray();
        for (JsonElement c : tabCategories(tab, false)) {
            JsonObject item = new JsonObject();
            item.addProperty("categoryId", c.getAsJsonObject().get("categoryId").getAsLong());
            item.addProperty("name", c.getAsJsonObject().get("name").getAsString());
            categories.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("title", asked == null ? null : asked.get("name").getAsString() + " 랭킹");
        answer.addProperty("updateDateTime", data.get("updateDateTime").getAsString());
        answer.add("categories", categories);
        // Without a category of the tab the answer names the categories only.
        boolean ofTab = asked != null && tab != null && tab(asked) != null && id(tab(asked)) == id(tab);
        answer.add("products", ofTab ? bestSelling(request, tab, BEST_COUNT) : new JsonArray());
        return answer;
    }

    private JsonObject dynamicCuration(ShopServer.Request request) {
        JsonArray picks = picks("dynamicCurations", feedType(request));
        JsonObject answer = new JsonObject();
        if (picks.size() > 0) {
            JsonObject body = new JsonObject();
            body.addProperty("htmlDesc", picks.get(0).getAsJsonObject().get("htmlDesc").getAsString());
            answer.add("data", body);
        }
        return answer;
    }

    private JsonObject productCuration(ShopServer.Request request) {
        JsonArray list = new JsonArray();
        for (JsonElement e : picks("productCurations", feedType(request))) {
            JsonObject pick = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("dispNo", pick.get("dispNo").getAsString());
            item.addProperty("type", pick.get("type").getAsString());
            item.addProperty("text1", pick.get("text1").getAsString());
            item.addProperty("text2", pick.get("text2").getAsString());
            item.add("link", link("WSTYLE_PROMOTION", pick.get("dispNo").getAsString(), pick.get("text1").getAsString()));
            item.add("prodList", prodList(pick.getAsJsonArray("productIds")));
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("data", list);
        return answer;
    }

    /** The details of the products whose ids the body lists, in the body's order. */
    private JsonObject productInfo(ShopServer.Request request) {
        JsonObject body = JsonParser.parseString(new String(request.body, StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray items = new JsonArray();
        for (JsonElement id : body.getAsJsonArray("productIds")) {
            JsonObject p;
            try {
                p = products.get(Long.parseLong(id.getAsString()));
            } catch (NumberFormatException e) {
                p = null;
            }
            if (p != null) {
                items.add(productVo(p));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("products", items);
        return answer;
    }

    /** The brands grouped by their first letter; keyword keeps those whose name contains it. */
    private JsonObject searchBrand(ShopServer.Request request) {
        String keyword = request.param("keyword", "").toLowerCase();
        Map<String, JsonArray> byIndex = new TreeMap<>();
        for (JsonObject brand : brands.values()) {
            String name = brand.get("name").getAsString();
            if (!keyword.isEmpty() && !name.toLowerCase().contains(keyword)) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("brandId", brand.get("brandId").getAsString());
            item.addProperty("brandName", name);
            item.add("link", link("WSTYLE_BRAND", brand.get("brandId").getAsString(), name));
            byIndex.computeIfAbsent(name.substring(0, 1).toUpperCase(), k -> new JsonArray()).add(item);
        }
        JsonArray indexes = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byIndex.entrySet()) {
            JsonObject index = new JsonObject();
            index.addProperty("index", e.getKey());
            index.add("brands", e.getValue());
            indexes.add(index);
        }
        JsonObject answer = new JsonObject();
        answer.add("brandIndexes", indexes);
        return answer;
    }

    // ---- the legacy catalogue (ApiWizard) ----

    /** A product in the old deal layout that the legacy deal parser (NPDeal) reads. */
    private JsonObject npDeal(JsonObject p) {
        String id = p.get("productId").getAsString();
        int discountRate = p.get("discountRate").getAsInt();
        JsonObject deal = ShopServer.legacyDeal(link("PROD", id, p.get("productName").getAsString()), p.get("productName").getAsString(), image("product", id),
                p.get("price").getAsInt(), p.get("discountPrice").getAsInt(), discountRate, rate(discountRate));
        deal.addProperty("salesCount", p.get("sales").getAsInt());
        return deal;
    }

    private static List<JsonObject> bySales(List<JsonObject> list) {
        list.sort(Comparator.comparingInt((JsonObject p) -> p.get("sales").getAsInt()).reversed());
        return list;
    }

    /**
     * The request's page (page from 1, limit per page) of a list: the rows in the old deal layout
     * and the paging, whose nextUrl is the request again with the next page.
     */
    private JsonObject page(ShopServer.Request request, List<JsonObject> list, String rowKey, JsonObject answer) {
        int limit = Math.max(1, request.intParam("limit", BEST_COUNT));
        int page = Math.max(1, request.intParam("page", 1));
        int totalPage = Math.max(1, (list.size() + limit - 1) / limit);
        JsonArray rows = new JsonArray();
        for (JsonObject p : list.subList(Math.min((page - 1) * limit, list.size()), Math.min(page * limit, list.size()))) {
            if (rowKey == null) {
                rows.add(npDeal(p));
            } else {
                JsonObject row = new JsonObject();
                row.add(rowKey, npDeal(p));
                rows.add(row);
            }
        }
        StringBuilder next = new StringBuilder(server).append(request.path).append("?page=").append(page + 1);
        for (Map.Entry<String, String> param : request.params.entrySet()) {
            if (!"page".equals(param.getKey())) {
                next.append('&').append(URLEncoder.encode(param.getKey(), StandardCharsets.UTF_8))
                        .append('=').append(URLEncoder.encode(param.getValue(), StandardCharsets.UTF_8));
            }
        }
        JsonObject paging = new JsonObject();
        paging.addProperty("page", page);
        paging.addProperty("totalPage", totalPage);
        paging.addProperty("totalCount", list.size());
        paging.addProperty("limit", limit);
        paging.addProperty("nextUrl", page < totalPage ? next.toString() : "");
        answer.add(rowKey == null ? "list" : "pickBanner", rows);
        answer.add("paging", paging);
        return answer;
    }

    /**
     * The pick screen of a top category (categoryId): its brand promotions as the top banner, the
     * hot keyword section, and the tabs with the requested tab's best sellers, page by page.
     */
    private JsonObject wpick(ShopServer.Request request) {
        JsonObject tab = requestedTab(request);
        JsonObject top = top(tab);
        JsonArray banners = new JsonArray();
        JsonArray tabList = new JsonArray();
        JsonObject tabInfo = new JsonObject();
        if (top != null) {
            for (JsonElement e : picks("brandPromotions", top.get("feedType").getAsString())) {
                JsonObject pick = e.getAsJsonObject();
                JsonObject link = link("WSTYLE_PROMOTION", pick.get("promotionId").getAsString(), pick.get("mainTitle").getAsString());
                link.addProperty("imgUrl", image("promotion", pick.get("promotionId").getAsString()));
                JsonObject banner = new JsonObject();
                banner.add("link", link);
                banners.add(banner);
            }
            for (JsonObject c : children(id(top))) {
                JsonObject item = new JsonObject();
                item.addProperty("text", c.get("name").getAsString());
                item.addProperty("value", id(c));
                tabList.add(item);
                if (id(c) == id(tab)) {
                    tabInfo.add("basic", item);
                }
            }
        }
        tabInfo.add("tabList", tabList);
        page(request, tab == null ? new ArrayList<>() : bySales(products(p -> under(p, tab))), "deal", tabInfo);
        JsonArray order = new JsonArray();
        order.add("topBanner");
        order.add("popularSearch");
        order.add("wmpPickTabInfo");
        JsonObject answer = new JsonObject();
        answer.addProperty("newImgUrl", server + "/img/icon/new.png");
        answer.add("order", order);
        answer.add("topBanner", banners);
        answer.add("wmpPickTabInfo", tabInfo);
        return answer;
    }

    /** The best sellers of a category (categoryId; none means all), page by page. */
    private JsonObject bestList(ShopServer.Request request) {
        JsonObject category = category(request.param("categoryId", null));
        String title = data.getAsJsonObject("titles").get("best").getAsString();
        JsonObject body = new JsonObject();
        body.addProperty("title", category == null ? title : category.get("name").getAsString() + " " + title);
        page(request, bySales(products(p -> under(p, category))), null, body);
        JsonObject answer = new JsonObject();
        answer.add("data", body);
        return answer;
    }

    /**
     * The AI-pick ad for a product (productId): the other products of its category, best selling
     * first, at most size of them; an unknown product gets an empty pick.
     */
    private JsonObject aiPick(ShopServer.Request request) {
        JsonObject product;
        try {
            product = products.get(Long.parseLong(request.param("productId", "")));
        } catch (NumberFormatException e) {
            product = null;
        }
        JsonArray deals = new JsonArray();
        if (product != null) {
            long categoryId = product.get("categoryId").getAsLong();
            JsonObject self = product;
            List<JsonObject> list = bySales(products(p -> p != self && p.get("categoryId").getAsLong() == categoryId));
            for (JsonObject p : list.subList(0, Math.min(Math.max(request.intParam("size", 10), 0), list.size()))) {
                deals.add(npDeal(p));
            }
        }
        JsonObject pick = new JsonObject();
        pick.add("data", deals);
        JsonArray picks = new JsonArray();
        picks.add(pick);
        JsonObject answer = new JsonObject();
        answer.add("data", picks);
        return answer;
    }

    /** The suggestion form (a POST): kept with every field sent; one without content is refused. */
    private JsonObject suggest(ShopServer.Request request) {
        JsonObject answer = new JsonObject();
        if (!"POST".equals(request.method) || request.param("content", "").isBlank()) {
            answer.addProperty("code", 9001);
            answer.addProperty("message", "content is required");
            return answer;
        }
        JsonObject form = new JsonObject();
        for (Map.Entry<String, String> param : request.params.entrySet()) {
            form.addProperty(param.getKey(), param.getValue());
        }
        synchronized (suggestions) {
            suggestions.add(form);
            answer.addProperty("seq", suggestions.size());
        }
        answer.addProperty("code", 0);
        answer.addProperty("message", "OK");
        return answer;
    }
}
