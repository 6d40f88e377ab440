// The web area's part of the shop's servers: the login page's form and the app's login check,
// photo uploads from web pages (stored, answered with their address), and the order details the
// purchase log asks for. Data: web.json (members and orders).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class WebEndpoints {
    private static final Map<ShopServer, WebEndpoints> PARTS = Collections.synchronizedMap(new WeakHashMap<>());

    /** Session token (the login cookie's value) to member. */
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    /** Uploaded files, by id (their position). */
    private final List<JsonObject> files = new CopyOnWriteArrayList<>();
    private final List<byte[]> fileBytes = new CopyOnWriteArrayList<>();
    /** Purchase numbers the purchase log asked for, in order. */
    private final List<String> purchaseLog = new CopyOnWriteArrayList<>();

    private final JsonObject data;
    private final String cookieName;

    private WebEndpoints(ShopServer server) throws IOException {
        data = server.data("web.json");
        cookieName = server.init().getAsJsonObject("user").getAsJsonObject("login").get("checkCookieName").getAsString();
    }

    static void register(ShopServer server) {
        WebEndpoints web;
        try {
            web = new WebEndpoints(server);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        PARTS.put(server, web);
        JsonObject init = server.init();
        server.endpoint(path(init.getAsJsonObject("user").getAsJsonObject("login").getAsJsonObject("url").get("general")), web::login);
        server.endpoint(path(init.getAsJsonObject("user").getAsJsonObject("login").get("checkLoginInfoApiUrl")), web::checkLoginInfo);
        server.endpoint(path(init.getAsJsonObject("mypage").getAsJsonObject("claim").getAsJsonObject("delivery").get("uploadUrl")), web::upload);
        server.endpoint(path(init.getAsJsonObject("delivery").getAsJsonObject("urls").get("lowestUpload")), web::upload);
        server.endpoint(path(web.data.get("uploadedFileUrl")), web::file);
        server.endpoint(path(init.getAsJsonObject("delivery").getAsJsonObject("urls").get("purchaseComplete")), web::purchaseComplete);
        server.endpoint("/api/app/order/purchaseLog", request -> {
            JsonArray logged = new JsonArray();
            web.purchaseLog.forEach(logged::add);
            JsonObject answer = new JsonObject();
            answer.add("purchaseNos", logged);
            return answer;
        });
    }

    /** The path of an address in the data, without the server and the query. */
    private static String path(JsonElement url) {
        String text = url.getAsString().replaceFirst("^https?://[^/]+", "");
        int query = text.indexOf('?');
        return query < 0 ? text : text.substring(0, query);
    }

    /**
     * The login page: its form posts id and password; a member who matches gets a new session in
     * the login cookie.
     */
    private JsonElement login(ShopServer.Request request) {
        JsonObject answer = new JsonObject();
        if (!"POST".equals(request.method)) {
            answer.addProperty("page", "login");
            answer.addProperty("type", request.param("type", "general"));
            return answer;
        }
        JsonObject member = member(request.param("id", ""), request.param("password", ""));
        if (member == null) {
            answer.addProperty("result", "fail");
            answer.addProperty("message", "The id or the password is wrong.");
            return answer;
        }
        String token = UUID.randomUUID().toString();
        sessions.put(token, member);
        request.replyHeaders.add("Set-Cookie", cookieName + "=" + token + "; Path=/");
        answer.addProperty("result", "ok");
        answer.addProperty("userId", member.get("userId").getAsString());
        return answer;
    }

    private JsonObject member(String id, String password) {
        for (JsonElement element : data.getAsJsonArray("members")) {
            JsonObject member = element.getAsJsonObject();
            if (member.get("id").getAsString().equals(id) && member.get("password").getAsString().equals(password)) {
                return member;
            }
        }
        return null;
    }

    /**
     * The app's login check: the member of the session in the login cookie, or, for no or an
     * unknown session, the order to delete the cookie.
     */
    private JsonElement checkLoginInfo(ShopServer.Request request) {
        JsonObject member = sessions.get(cookie(request));
        JsonObject info = new JsonObject();
        if (member == null) {
            info.addProperty("isLoginCookieDelete", true);
        } else {
            info.addProperty("mid", member.get("mid").getAsLong());
            info.addProperty("loginStatus", "SUSSES");
            info.addProperty("userId", member.get("userId").getAsString());
            info.addProperty("userName", member.get("userName").getAsString());
            info.addProperty("email", member.get("email").getAsString());
            info.addProperty("isAdultCertificate", member.get("isAdultCertificate").getAsBoolean());
            info.addProperty("isLoginCookieDelete", false);
        }
        JsonObject answer = new JsonObject();
        answer.add("data", info);
        return answer;
    }

    /** The member whose session the request's login cookie carries; null for none. */
    static JsonObject member(ShopServer server, ShopServer.Request request) {
        WebEndpoints web = PARTS.get(server);
        return web == null ? null : web.sessions.get(web.cookie(request));
    }

    private String cookie(ShopServer.Request request) {
        List<String> headers = request.headers.get("Cookie");
        if (headers != null) {
            for (String header : headers) {
                for (String pair : header.split(";")) {
                    String[] nameValue = pair.trim().split("=", 2);
                    if (nameValue.length == 2 && nameValue[0].equals(cookieName)) {
                        return nameValue[1];
                    }
                }
            }
        }
        return "";
    }

    /**
     * A multipart upload: the file part is stored and answered with its address; the form fields
     * (e.g. service) are kept with it.
     */
    private JsonElement upload(ShopServer.Request request) {
        JsonObject answer = new JsonObject();
        String body = new String(request.body, StandardCharsets.ISO_8859_1);
        int lineEnd = body.indexOf("\r\n");
        if (!body.startsWith("--") || lineEnd < 0) {
            answer.addProperty("result", "fail");
            answer.addProperty("message", "No file.");
            return answer;
        }
        String delimiter = body.substring(0, lineEnd);
        JsonObject file = new JsonObject();
        byte[] content = null;
        for (String part : body.split(java.util.regex.Pattern.quote(delimiter))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String value = part.substring(headerEnd + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName != null) {
                file.addProperty("name", fileName);
                content = value.getBytes(StandardCharsets.ISO_8859_1);
            } else if (name != null) {
                file.addProperty(name, value);
            }
        }
        if (content == null) {
            answer.addProperty("result", "fail");
            answer.addProperty("message", "No file.");
            return answer;
        }
        int id = files.size();
        file.addProperty("id", id);
        file.addProperty("size", content.length);
        files.add(file);
        fileBytes.add(content);
        answer.addProperty("result", "ok");
        answer.addProperty("url", data.get("uploadedFileUrl").getAsString() + id);
        return answer;
    }

    private static String attribute(String headers, String name) {
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile(";\\s*" + name + "=\"([^\"]*)\"").matcher(headers);
        return matcher.find() ? matcher.group(1) : null;
    }

    /** What is stored for an uploaded file: its name, size and form fields. */
    private JsonElement file(ShopServer.Request request) {
        try {
            return files.get(Integer.parseInt(request.param("id", "")));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The purchase log's question: the order's details, for the analytics senders. */
    private JsonElement purchaseComplete(ShopServer.Request request) {
        String purchaseNo = request.param("purchaseNo", "");
        purchaseLog.add(purchaseNo);
        for (JsonElement order : data.getAsJsonArray("orders")) {
            if (order.getAsJsonObject().get("purchaseNo").getAsString().equals(purchaseNo)) {
                JsonObject answer = new JsonObject();
                answer.add("data", order);
                return answer;
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("data", null);
        return answer;
    }
}
