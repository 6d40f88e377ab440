// Stand-in for the shop's servers (app.shop.example, *.store.example), which are outside the
// project: a small HTTP server on a free loopback port that serves the init JSON, with every
// address in it pointing back at this server, and the APIs the app calls, from the data files
// beside it (shop-data.json and one file per part of the shop). Each part registers its
// endpoints in the constructor.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ShopServer implements AutoCloseable {
    /** Handles one request; returns the JSON to answer, or null for 404. */
    interface Endpoint {
        JsonElement handle(Request request) throws IOException;
    }

    /**
     * One request: method, path, query and form parameters, the body and the headers; an endpoint
     * may add headers to its answer (e.g. a cookie) in replyHeaders.
     */
    static final class Request {
        final String method;
        final String path;
        final Map<String, String> params;
        final byte[] body;
        final Headers headers;
        final Headers replyHeaders = new Headers();

        Request(String method, String path, Map<String, String> params, byte[] body, Headers headers) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.body = body;
            this.headers = headers;
        }

        String param(String name, String fallback) {
            String value = params.get(name);
            return value == null ? fallback : value;
        }

        /** A whole-number parameter; the fallback when it is missing or not a number. */
        int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(param(name, "").trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    private final HttpServer server;
    private final String url;
    private final JsonObject init;
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();

    private ShopServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        url = "http://127.0.0.1:" + server.getAddress().getPort();
        init = data("shop-data.json").getAsJsonObject("init");
        endpoint("/api/app/wstyle/v1/initAppInfo.json", request -> init);
        SearchEndpoints.register(this);
        MypageEndpoints.register(this);
        StartEndpoints.register(this);
        ShoplibEndpoints.register(this);
        HomeEndpoints.register(this);
        WebEndpoints.register(this);
        BgEndpoints.register(this);
        server.createContext("/", this::serve);
        server.start();
    }

    /**
     * Reads a data file beside this class; the files name this server as {server}, so every
     * address the app gets points back here.
     */
    JsonObject data(String file) throws IOException {
        try (InputStream in = ShopServer.class.getResourceAsStream(file)) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{server}", url);
            return JsonParser.parseString(text).getAsJsonObject();
        }
    }

    /** Serves a path. */
    void endpoint(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** The init JSON, which tests may change before the app reads it (e.g. the repair flag). */
    public JsonObject init() {
        return init;
    }

    /** A product in the old deal layout that the legacy catalogue's deal parser (NPDeal) reads. */
    static JsonObject legacyDeal(JsonElement link, String name, String image, int price, int discountPrice, int rate, String rateText) {
        JsonObject deal = new JsonObject();
        deal.add("link", link);
        deal.addProperty("dispNm", name);
        deal.addProperty("mediumImgUrl", image);
        deal.addProperty("salePrice", price);
        deal.addProperty("discountPrice", discountPrice);
        deal.addProperty("discountRate", rate);
        deal.addProperty("discountText", rateText);
        deal.addProperty("saleStatus", "A");
        return deal;
    }

    /** Starts a server on a free loopback port. */
    public static ShopServer start() throws IOException {
        return new ShopServer();
    }

    /** The server's address, e.g. http://127.0.0.1:40123, without a trailing slash. */
    public String url() {
        return url;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            Map<String, String> params = new LinkedHashMap<>();
            parse(exchange.getRequestURI().getRawQuery(), params);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8), params);
            }
            Endpoint endpoint = endpoints.get(exchange.getRequestURI().getPath());
            Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), params, body, exchange.getRequestHeaders());
            JsonElement answer = endpoint == null ? null : endpoint.handle(request);
            exchange.getResponseHeaders().putAll(request.replyHeaders);
            byte[] out = answer == null ? "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8)
                    : new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(answer == null ? 404 : 200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        } finally {
            exchange.close();
        }
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
