// The background part of the shop's servers: push-token registration and receive confirmation,
// the newest push, the custom-log and action-log collectors, the ad banner's watch-time and
// click logs, and the legacy catalogue's event pages, category menus (GNB), promotion banners and
// wonder-delivery list.
// Everything sent is kept, and the "received" addresses give it back (for the tests).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPInputStream;

/**
 * Wires the background endpoints onto the given ShopServer and takes their fixed answers from
 * bg.json. Each register call starts its own empty registration map and log arrays, which the
 * endpoint lambdas share. Writers and the received endpoints lock the same log array, and the
 * received endpoints answer deep copies, so a test reads a snapshot that later requests cannot
 * change. Push, custom-log and ad replies carry string codes: "0000" on success, and "9001" or
 * "9004" on missing or unknown input. Legacy and action-log replies carry numbers. An empty body,
 * or one that is not a JSON object, reads as an empty object.
 */
final class BgEndpoints {
    private static final DateTimeFormatter EVENT_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private BgEndpoints() {
    }

    static void register(ShopServer server) throws IOException {
        JsonObject data = server.data("bg.json");
        // registrations by device id: the last token and the agreement for each kind of push
        Map<String, JsonObject> registrations = new ConcurrentHashMap<>();
        JsonArray confirms = new JsonArray();
        JsonArray customLogs = new JsonArray();
        JsonArray actionLogs = new JsonArray();
        JsonArray adLogs = new JsonArray();

        server.endpoint("/api/app/push/regist", request -> {
            JsonObject body = json(request);
            String token = string(body, "token");
            String uuid = string(body, "uuid");
            if (token == null || token.isEmpty() || uuid == null || uuid.isEmpty()) {
                return result("9001", "token and uuid are required");
            }
            JsonObject registration = registrations.computeIfAbsent(uuid, key -> {
                JsonObject created = new JsonObject();
                created.addProperty("uuid", key);
                created.add("notify", new JsonObject());
                return created;
            });
            synchronized (registration) {
                registration.addProperty("token", token);
                registration.addProperty("serviceCode", string(body, "service_code"));
                registration.addProperty("appVersion", string(body, "app_version"));
                JsonObject notify = registration.getAsJsonObject("notify");
                if (body.has("notify") && body.get("notify").isJsonArray()) {
                    for (JsonElement agree : body.getAsJsonArray("notify")) {
                        JsonObject item = agree.getAsJsonObject();
                        notify.addProperty(item.get("allow_target").getAsString(), item.get("agree").getAsBoolean());
                    }
                }
            }
            return result("0000", "OK");
        });
        server.endpoint("/api/app/push/registration", request -> {
            JsonObject registration = registrations.get(request.param("uuid", ""));
            return registration == null ? result("9004", "not registered") : registration;
        });

        server.endpoint("/api/app/push/confirm", request -> {
            JsonObject body = json(request);
            if (!body.has("receive_key") || !body.get("receive_key").isJsonObject()) {
                return result("9001", "receive_key is required");
            }
            synchronized (confirms) {
                confirms.add(body.getAsJsonObject("receive_key"));
            }
            return result("0000", "OK");
        });
        server.endpoint("/api/app/push/newest", request -> {
            JsonObject answer = result("0000", "OK");
            for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("newest").entrySet()) {
                answer.add(entry.getKey(), entry.getValue());
            }
            return answer;
        });

        server.endpoint("/api/app/log/custom", request -> {
            JsonObject body = json(request);
            JsonArray dataset = body.has("dataset") && body.get("dataset").isJsonArray() ? body.getAsJsonArray("dataset") : new JsonArray();
            synchronized (customLogs) {
                for (JsonElement entry : dataset) {
                    JsonObject log = entry.getAsJsonObject().deepCopy();
                    if (body.has("info")) {
                        log.add("info", body.get("info"));
                    }
                    customLogs.add(log);
                }
            }
            JsonObject answer = result("0000", "OK");
            answer.addProperty("count", dataset.size());
            return answer;
        });

        // The action log comes as a form: data is the JSON {"q":[...],"dvcid","version"}, gzipped
        // and written as hex when compress is Y.
        server.endpoint("/api/app/log/action", request -> {
            String text = request.param("data", "");
            boolean compressed = "Y".equals(request.param("compress", "N"));
            JsonObject batch;
            try {
                batch = JsonParser.parseString(compressed ? gunzipHex(text) : text).getAsJsonObject();
            } catch (RuntimeException e) {
                JsonObject error = new JsonObject();
                error.addProperty("code", 9001);
                error.addProperty("message", "unreadable data");
                return error;
            }
            synchronized (actionLogs) {
                for (JsonElement event : batch.getAsJsonArray("q")) {
                    JsonObject log = new JsonObject();
                    log.add("event", event);
                    log.add("dvcid", batch.get("dvcid"));
                    log.add("version", batch.get("version"));
                    log.addProperty("compressed", compressed);
                    actionLogs.add(log);
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 0);
            answer.addProperty("message", "success");
            return answer;
        });

        // The ad banner's logs are GETs whose query names the banner and the watch time.
        ShopServer.Endpoint adLog = request -> {
            JsonObject log = new JsonObject();
            log.addProperty("path", request.path);
            for (Map.Entry<String, String> param : request.params.entrySet()) {
                log.addProperty(param.getKey(), param.getValue());
            }
            synchronized (adLogs) {
                adLogs.add(log);
            }
            return result("0000", "OK");
        };
        server.endpoint("/api/app/ad/watch", adLog);
        server.endpoint("/api/app/ad/click", adLog);

        // The legacy catalogue (ApiWizard): event pages.
        // An event past its end time answers code -2 (expired).
        server.endpoint("/api/legacy/event/list", request -> {
            JsonObject events = data.getAsJsonObject("events");
            JsonObject answer = new JsonObject();
            JsonElement event = events.get(request.param("event", ""));
            if (event == null) {
                answer.addProperty("code", 0);
                answer.addProperty("message", "no such event");
                return answer;
            }
            String end = event.getAsJsonObject().get("end_time").getAsString();
            if (LocalDateTime.parse(end, EVENT_TIME).isBefore(LocalDateTime.now())) {
                answer.addProperty("code", -2);
                answer.addProperty("message", "the event has ended");
                return answer;
            }
            JsonObject resultSet = new JsonObject();
            resultSet.add("event", event.deepCopy());
            answer.addProperty("code", 1);
            answer.addProperty("message", "");
            answer.addProperty("page", 1);
            answer.addProperty("per_page", 1);
            answer.addProperty("total_count", 1);
            answer.addProperty("total_page", 1);
            answer.add("result_set", resultSet);
            return answer;
        });

        // The legacy catalogue's category menus (GNB). "at" gives the menus as they were published
        // at that update time (locs added later are left out); a menu's updatetime is its newest
        // loc's.
        server.endpoint("/api/legacy/gnb", request -> {
            JsonObject gnb = new JsonObject();
            gnb.add("menu", gnbMenus(data, Integer.parseInt(request.param("at", String.valueOf(Integer.MAX_VALUE)))));
            JsonObject body = new JsonObject();
            body.add("gnb", gnb);
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 1);
            answer.add("data", body);
            return answer;
        });

        // The legacy catalogue's promotion banners, grouped by place, with the current popular
        // menu as gnbmenuinfo (the app checks its own menu against it).
        server.endpoint("/api/legacy/promotion/list", request -> {
            JsonObject places = new JsonObject();
            places.add("topBig", new JsonArray());
            places.add("sub", new JsonArray());
            for (JsonElement element : data.getAsJsonArray("promotions")) {
                JsonObject promotion = element.getAsJsonObject();
                JsonObject banner = new JsonObject();
                banner.add("link", promotion.get("link"));
                places.getAsJsonArray(promotion.get("place").getAsString()).add(banner);
            }
            JsonObject menuInfo = new JsonObject();
            for (JsonElement element : gnbMenus(data, Integer.MAX_VALUE)) {
                JsonObject menu = element.getAsJsonObject();
                if (menu.get("view_type").getAsInt() == 0) {
                    menuInfo.add("updatetime", menu.get("updatetime"));
                    menuInfo.add("gnb_images", menu.get("gnb_images"));
                    menuInfo.add("menulist", menu.get("loc"));
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 1);
            answer.add("gnbmenuinfo", menuInfo);
            answer.add("data", places);
            return answer;
        });

        // The legacy catalogue's wonder-delivery main list: page 1 has the categories, the top
        // banners and the first page of the best deals; a later page (page=N) only its deals.
        server.endpoint("/api/legacy/wonder/list", request -> {
            JsonObject wonder = data.getAsJsonObject("wonder");
            JsonObject best = wonder.getAsJsonObject("best");
            JsonArray deals = best.getAsJsonArray("deals");
            int limit = best.get("limit").getAsInt();
            int totalPage = (deals.size() + limit - 1) / limit;
            int page = Math.max(1, Integer.parseInt(request.param("page", "1")));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * limit; i < Math.min(deals.size(), page * limit); i++) {
                list.add(deals.get(i));
            }
            JsonObject paging = new JsonObject();
            paging.addProperty("page", page);
            paging.addProperty("totalPage", totalPage);
            paging.addProperty("totalCount", deals.size());
            paging.addProperty("limit", limit);
            paging.addProperty("nextUrl", page < totalPage ? server.url() + request.path + "?page=" + (page + 1) : "");
            JsonObject body = new JsonObject();
            if (page == 1) {
                JsonObject categories = new JsonObject();
                categories.add("categoryList", wonder.get("categories"));
                body.add("childCateInfo", categories);
                JsonObject top = new JsonObject();
                top.add("list", wonder.get("top"));
                body.add("top", top);
                JsonObject bestPage = new JsonObject();
                bestPage.add("title", best.get("title"));
                bestPage.add("description", best.get("description"));
                bestPage.add("paging", paging);
                bestPage.add("list", list);
                body.add("best", bestPage);
            } else {
                body.add("paging", paging);
                body.add("list", list);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 1);
            answer.addProperty("isgnbmenu", 0);
            answer.add("data", body);
            return answer;
        });

        server.endpoint("/api/app/push/confirm/received", request -> copy(confirms));
        server.endpoint("/api/app/log/custom/received", request -> copy(customLogs));
        server.endpoint("/api/app/log/action/received", request -> copy(actionLogs));
        server.endpoint("/api/app/ad/received", request -> copy(adLogs));
    }

    /** The GNB menus as published at update time at: locs added later left out, empty menus dropped. */
    private static JsonArray gnbMenus(JsonObject data, int at) {
        JsonArray menus = new JsonArray();
        for (JsonElement element : data.getAsJsonObject("gnb").getAsJsonArray("menu")) {
            JsonObject menu = element.getAsJsonObject().deepCopy();
            JsonArray locs = new JsonArray();
            int updatetime = 0;
            for (JsonElement locElement : menu.getAsJsonArray("loc")) {
                JsonObject loc = locElement.getAsJsonObject();
                int added = loc.remove("added").getAsInt();
                if (added <= at) {
                    locs.add(loc);
                    updatetime = Math.max(updatetime, added);
                }
            }
            if (locs.size() > 0) {
                menu.add("loc", locs);
                menu.addProperty("updatetime", updatetime);
                menus.add(menu);
            }
        }
        return menus;
    }

    private static JsonObject json(ShopServer.Request request) {
        String text = new String(request.body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        JsonElement element = JsonParser.parseString(text);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static JsonObject result(String code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        return answer;
    }

    private static JsonArray copy(JsonArray array) {
        synchronized (array) {
            return array.deepCopy();
        }
    }

    private static String gunzipHex(String hex) throws IOException {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(bytes))) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
