// The background part of the shop's servers: push-token registration and receive confirmation,
// the newest push, the custom-log and action-log collectors, the ad banner's watch-time and
// click logs, and the legacy catalogue's event pages.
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

        server.endpoint("/api/app/push/confirm/received", request -> copy(confirms));
        server.endpoint("/api/app/log/custom/received", request -> copy(customLogs));
        server.endpoint("/api/app/log/action/received", request -> copy(actionLogs));
        server.endpoint("/api/app/ad/received", request -> copy(adLogs));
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
