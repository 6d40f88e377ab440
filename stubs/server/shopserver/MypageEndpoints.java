// My page on the shop server's replacement: the main menu and order status, the member's id, the
// 1:1 counsels (list, form, posting with a photo, answers, deleting), the product Q&A (list,
// answers, deleting) and the notices, from mypage.json. Counsels and Q&A deletions are kept for
// the life of the server.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class MypageEndpoints {
    private static final String[] ORDER_STATUSES = {"deposit", "paymentComplete", "preparing", "delivery", "deliveryComplete"};
    private static final Map<ShopServer, MypageEndpoints> PARTS = Collections.synchronizedMap(new WeakHashMap<>());

    private final ShopServer server;
    private final String url;
    private final JsonObject data;
    private final List<JsonObject> counsels = new ArrayList<>();
    private final List<JsonObject> questions = new ArrayList<>();
    private volatile String userType = "UNAUTHENTICATED";
    private int nextCsId;

    private MypageEndpoints(ShopServer server) throws IOException {
        this.server = server;
        url = server.url();
        data = server.data("mypage.json");
        for (JsonElement counsel : data.getAsJsonArray("counsels")) {
            counsels.add(counsel.getAsJsonObject().deepCopy());
            nextCsId = Math.max(nextCsId, counsel.getAsJsonObject().get("csId").getAsInt() + 1);
        }
        for (JsonElement question : data.getAsJsonObject("qna").getAsJsonArray("list")) {
            questions.add(question.getAsJsonObject().deepCopy());
        }
    }

    static void register(ShopServer server) throws IOException {
        MypageEndpoints part = new MypageEndpoints(server);
        PARTS.put(server, part);
        server.endpoint("/api/app/mypage/main", part::main);
        server.endpoint("/api/app/mypage/orderStatus", request -> part.orderStatus());
        server.endpoint("/api/app/member/myInfo", request -> part.result("data", part.myInfo(request)));
        server.endpoint("/api/app/mypage/counsel/list", part::counselList);
        server.endpoint("/api/app/mypage/counsel/write", request -> part.counselForm());
        server.endpoint("/api/app/mypage/counsel/insert", part::insertCounsel);
        server.endpoint("/api/app/mypage/counsel/reply", part::counselReply);
        server.endpoint("/api/app/mypage/counsel/delete", part::deleteCounsel);
        server.endpoint("/api/app/mypage/qna/list", part::qnaList);
        server.endpoint("/api/app/mypage/qna/delete", part::deleteQuestion);
        for (JsonObject question : part.questions) {
            int qnaSeq = question.get("qnaSeq").getAsInt();
            server.endpoint("/api/app/mypage/qna/reply/" + qnaSeq, request -> part.qnaReply(qnaSeq));
        }
        server.endpoint("/api/app/mypage/notice/list", part::noticeList);
    }

    /**
     * Who the server sees as the user without a login session (MEMBER, NONMEMBER or
     * UNAUTHENTICATED; at start UNAUTHENTICATED); a request with the login cookie of a session is
     * a MEMBER's.
     */
    public static void userType(ShopServer server, String userType) {
        PARTS.get(server).userType = userType;
    }

    private JsonObject result(String name, JsonElement value) {
        JsonObject result = new JsonObject();
        result.addProperty("status", 1);
        result.add(name, value);
        return result;
    }

    // ---- main menu and order status ----

    /** The member's id: the logged-in session's, else the data's for a MEMBER, else none. */
    private JsonObject myInfo(ShopServer.Request request) {
        JsonObject member = WebEndpoints.member(server, request);
        JsonObject info = data.getAsJsonObject("myInfo").deepCopy();
        if (member != null) {
            info.add("userId", member.get("userId"));
        } else if (!"MEMBER".equals(userType)) {
            info.addProperty("userId", "");
        }
        return info;
    }

    private synchronized JsonObject main(ShopServer.Request request) {
        JsonObject main = data.getAsJsonObject("main");
        String userType = WebEndpoints.member(server, request) != null ? "MEMBER" : this.userType;
        JsonObject dashboard = new JsonObject();
        JsonObject userInfo = main.getAsJsonObject("userInfo").get(userType).getAsJsonObject().deepCopy();
        userInfo.addProperty("text", userInfo.get("text").getAsString().replace("{userId}", myInfo(request).get("userId").getAsString()));
        dashboard.add("userInfo", userInfo);
        if ("MEMBER".equals(userType)) {
            for (Map.Entry<String, JsonElement> zone : main.getAsJsonObject("memberZones").entrySet()) {
                dashboard.add(zone.getKey(), zone.getValue().deepCopy());
            }
        }
        JsonObject menu = new JsonObject();
        menu.add("dashboard", dashboard);
        if (!"UNAUTHENTICATED".equals(userType)) {
            JsonArray orderMenus = main.getAsJsonArray("orderMenus").deepCopy();
            Map<String, Integer> counts = orderCounts();
            for (JsonElement orderMenu : orderMenus) {
                JsonArray links = orderMenu.getAsJsonObject().getAsJsonArray("orderDashboard");
                for (JsonElement link : links == null ? new JsonArray() : links) {
                    JsonObject option = link.getAsJsonObject().getAsJsonObject("option");
                    String status = option.getAsJsonObject("query").get("schType").getAsString();
                    option.addProperty("count", String.valueOf(counts.getOrDefault(status, 0)));
                }
            }
            menu.add("orderMenus", orderMenus);
        }
        menu.add("menus", main.getAsJsonArray("menus").deepCopy());
        return result("data", menu);
    }

    private Map<String, Integer> orderCounts() {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String status : ORDER_STATUSES) {
            counts.put(status, 0);
        }
        for (JsonElement order : data.getAsJsonArray("orders")) {
            counts.merge(order.getAsJsonObject().get("orderStatus").getAsString(), 1, Integer::sum);
        }
        return counts;
    }

    private JsonObject orderStatus() {
        JsonArray dashBoard = new JsonArray();
        for (Map.Entry<String, Integer> count : orderCounts().entrySet()) {
            JsonObject entry = new JsonObject();
            entry.addProperty("schType", count.getKey());
            entry.addProperty("count", String.valueOf(count.getValue()));
            dashBoard.add(entry);
        }
        JsonObject recentlyOrder = new JsonObject();
        recentlyOrder.add("dashBoard", dashBoard);
        JsonObject order = new JsonObject();
        order.add("recentlyOrder", recentlyOrder);
        return result("data", order);
    }

    // ---- counsels ----

    private JsonObject order(long orderId) {
        for (JsonElement order : data.getAsJsonArray("orders")) {
            if (order.getAsJsonObject().get("orderId").getAsLong() == orderId) {
                return order.getAsJsonObject();
            }
        }
        return null;
    }

    private String categoryTitle(int code) {
        for (JsonElement category : data.getAsJsonObject("counselForm").getAsJsonArray("csCategory")) {
            if (category.getAsJsonObject().get("csCategoryCode").getAsInt() == code) {
                return category.getAsJsonObject().get("csCategoryTitle").getAsString();
            }
        }
        return "";
    }

    /** A stored counsel as the list shows it: with its category, answer state and order product. */
    private JsonObject counselItem(JsonObject counsel) {
        JsonObject item = new JsonObject();
        for (String name : new String[]{"csId", "csTitle", "csContents", "csFile", "csCategory", "csTime", "orderId"}) {
            item.add(name, counsel.get(name));
        }
        item.addProperty("csCategoryString", categoryTitle(counsel.get("csCategory").getAsInt()));
        boolean answered = counsel.getAsJsonArray("replies").size() > 0;
        item.addProperty("csStatus", answered ? 1 : 0);
        item.addProperty("csStatusString", answered ? "답변완료" : "답변대기");
        JsonObject order = order(counsel.get("orderId").getAsLong());
        item.addProperty("dealId", order == null ? "0" : order.get("dealId").getAsString());
        item.addProperty("dealName", order == null ? "" : order.get("orderContents").getAsString());
        item.addProperty("dealImg", "");
        item.addProperty("dealEventFlag", 0);
        item.addProperty("orderContents", order == null ? "" : order.get("orderContents").getAsString());
        item.addProperty("orderStatusString", order == null ? "" : order.get("orderStatusString").getAsString());
        if (order != null) {
            item.add("orderTime", order.get("orderTime"));
        }
        return item;
    }

    private synchronized JsonObject counselList(ShopServer.Request request) {
        int offset = Math.max(0, Integer.parseInt(request.param("offset", "0")));
        int limit = Math.max(1, Integer.parseInt(request.param("limit", "20")));
        List<JsonObject> newestFirst = new ArrayList<>(counsels);
        newestFirst.sort(Comparator.comparingLong((JsonObject c) -> c.get("csTime").getAsLong()).reversed());
        JsonArray items = new JsonArray();
        for (int i = offset; i < Math.min(newestFirst.size(), offset + limit); i++) {
            items.add(counselItem(newestFirst.get(i)));
        }
        JsonObject page = new JsonObject();
        page.addProperty("totalCnt", counsels.size());
        page.addProperty("offset", offset);
        page.addProperty("limit", limit);
        JsonObject result = result("data", items);
        result.add("page", page);
        return result;
    }

    private JsonObject counselForm() {
        JsonObject form = data.getAsJsonObject("counselForm").deepCopy();
        JsonArray products = new JsonArray();
        products.add(form.remove("noProduct"));
        for (JsonElement order : data.getAsJsonArray("orders")) {
            JsonObject product = order.getAsJsonObject().deepCopy();
            product.remove("orderStatus");
            products.add(product);
        }
        JsonObject orders = new JsonObject();
        orders.add("data", products);
        form.add("orders", orders);
        return result("data", form);
    }

    /** Stores a posted counsel; a photo is kept as a data address the list gives back. */
    private synchronized JsonObject insertCounsel(ShopServer.Request request) {
        Map<String, Part> parts = Part.parse(request.body);
        String title = Part.text(parts, "csTitle");
        String contents = Part.text(parts, "csContents");
        if (title.trim().isEmpty() || contents.trim().isEmpty()) {
            JsonObject refused = new JsonObject();
            refused.addProperty("status", 500);
            refused.addProperty("msg", title.trim().isEmpty() ? "제목을 입력해주세요." : "내용을 입력해주세요.");
            return refused;
        }
        JsonObject counsel = new JsonObject();
        counsel.addProperty("csId", nextCsId++);
        counsel.addProperty("csTitle", title);
        counsel.addProperty("csContents", contents);
        Part file = parts.get("csFile");
        counsel.addProperty("csFile", file == null || file.bytes.length == 0 ? ""
                : "data:" + file.contentType + ";base64," + Base64.getEncoder().encodeToString(file.bytes));
        counsel.addProperty("csCategory", parseInt(Part.text(parts, "csCategory")));
        counsel.addProperty("csTime", System.currentTimeMillis() / 1000);
        counsel.addProperty("orderId", parseInt(Part.text(parts, "orderId")));
        counsel.addProperty("dealId", Part.text(parts, "dealId"));
        counsel.addProperty("shoppingType", Part.text(parts, "shoppingType"));
        counsel.addProperty("shoppingDepth", Part.text(parts, "shoppingDepth"));
        counsel.add("replies", new JsonArray());
        counsels.add(counsel);
        JsonArray stored = new JsonArray();
        stored.add(counselItem(counsel));
        JsonObject result = result("data", stored);
        result.addProperty("msg", "등록되었습니다.");
        return result;
    }

    private static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private synchronized JsonObject counselReply(ShopServer.Request request) {
        int csId = parseInt(request.param("csId", ""));
        for (JsonObject counsel : counsels) {
            if (counsel.get("csId").getAsInt() == csId) {
                return result("data", counsel.getAsJsonArray("replies").deepCopy());
            }
        }
        return null;
    }

    /** Deletes the counsels named in the "csId" part, written as a bracketed list: "[501,502]". */
    private synchronized JsonObject deleteCounsel(ShopServer.Request request) {
        String ids = Part.text(Part.parse(request.body), "csId").replaceAll("[\\[\\]\\s]", "");
        int removed = 0;
        for (String id : ids.split(",")) {
            int csId = parseInt(id);
            removed += counsels.removeIf(c -> c.get("csId").getAsInt() == csId) ? 1 : 0;
        }
        if (removed == 0) {
            return null;
        }
        JsonObject result = new JsonObject();
        result.addProperty("status", 1);
        result.addProperty("msg", "삭제되었습니다.");
        return result;
    }

    // ---- Q&A ----

    private synchronized JsonObject qnaList(ShopServer.Request request) {
        JsonObject qna = data.getAsJsonObject("qna");
        int perPage = qna.get("perPage").getAsInt();
        int page = Math.max(1, parseInt(request.param("page", "1")));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(questions.size(), page * perPage); i++) {
            JsonObject question = questions.get(i).deepCopy();
            question.remove("replies");
            question.remove("cancelReason");
            list.add(question);
        }
        JsonObject paging = new JsonObject();
        paging.addProperty("page", page);
        paging.addProperty("limit", perPage);
        paging.addProperty("offset", (page - 1) * perPage);
        paging.addProperty("totalCount", questions.size());
        paging.addProperty("nextUrl", page * perPage < questions.size() ? url + "/api/app/mypage/qna/list?page=" + (page + 1) : "");
        JsonObject body = new JsonObject();
        body.add("qnaList", list);
        body.add("paging", paging);
        body.add("cancelContentPopup", qna.get("cancelContentPopup").deepCopy());
        return result("data", body);
    }

    private synchronized JsonObject qnaReply(int qnaSeq) {
        for (JsonObject question : questions) {
            if (question.get("qnaSeq").getAsInt() == qnaSeq) {
                JsonArray replies = question.getAsJsonArray("replies").deepCopy();
                for (JsonElement reply : replies) {
                    reply.getAsJsonObject().addProperty("qnaSeq", qnaSeq);
                }
                JsonObject answer = new JsonObject();
                answer.add("prodNo", question.get("prodNo"));
                answer.add("qnaReplyGetDtoList", replies);
                if (question.has("cancelReason")) {
                    answer.add("cancelReason", question.get("cancelReason").deepCopy());
                }
                return result("data", answer);
            }
        }
        return null;
    }

    private synchronized JsonObject deleteQuestion(ShopServer.Request request) {
        int qnaSeq = JsonParser.parseString(new String(request.body, StandardCharsets.UTF_8))
                .getAsJsonObject().get("qnaSeq").getAsInt();
        boolean removed = questions.removeIf(q -> q.get("qnaSeq").getAsInt() == qnaSeq);
        JsonObject answer = new JsonObject();
        answer.addProperty("returnCode", removed ? "0" : "1");
        answer.addProperty("returnMsg", removed ? "삭제되었습니다." : "이미 삭제된 문의입니다.");
        return result("data", answer);
    }

    // ---- notices ----

    /** The notices of a tab (all of them for an empty tab), important ones first, newest first, one page. */
    private JsonObject noticeList(ShopServer.Request request) {
        String tab = request.param("tab", "");
        int page = Math.max(1, parseInt(request.param("page", "1")));
        int size = Math.max(1, parseInt(request.param("size", "20")));
        List<JsonObject> notices = new ArrayList<>();
        for (JsonElement notice : data.getAsJsonArray("notices")) {
            if (tab.isEmpty() || tab.equals(notice.getAsJsonObject().get("tab").getAsString())) {
                notices.add(notice.getAsJsonObject());
            }
        }
        notices.sort(Comparator.comparing((JsonObject n) -> !"Y".equals(n.get("topYn").getAsString()))
                .thenComparing(n -> n.get("regDt").getAsString(), Comparator.reverseOrder()));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(notices.size(), page * size); i++) {
            JsonObject notice = notices.get(i).deepCopy();
            notice.addProperty("num", notices.size() - i);
            JsonObject link = new JsonObject();
            link.addProperty("type", "URL");
            link.addProperty("value", url + "/notice/" + notice.get("noticeNo").getAsString());
            link.addProperty("label", notice.get("noticeTitle").getAsString());
            notice.add("link", link);
            list.add(notice);
        }
        JsonObject body = new JsonObject();
        body.addProperty("totalCount", notices.size());
        body.addProperty("page", page);
        body.addProperty("size", size);
        body.add("list", list);
        return result("data", body);
    }

    /** One part of a multipart/form-data body; the boundary is read from the body's first line. */
    private static final class Part {
        final String contentType;
        final byte[] bytes;

        Part(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }

        static String text(Map<String, Part> parts, String name) {
            Part part = parts.get(name);
            return part == null ? "" : new String(part.bytes, StandardCharsets.UTF_8);
        }

        static Map<String, Part> parse(byte[] body) {
            Map<String, Part> parts = new LinkedHashMap<>();
            String raw = new String(body, StandardCharsets.ISO_8859_1);
            int lineEnd = raw.indexOf("\r\n");
            if (!raw.startsWith("--") || lineEnd < 0) {
                return parts;
            }
            String delimiter = "\r\n" + raw.substring(0, lineEnd);
            int start = lineEnd + 2;
            while (true) {
                int end = raw.indexOf(delimiter, start);
                if (end < 0) {
                    break;
                }
                int headerEnd = raw.indexOf("\r\n\r\n", start);
                if (headerEnd >= 0 && headerEnd < end) {
                    String headers = raw.substring(start, headerEnd);
                    String name = header(headers, " name=\"");
                    String type = "application/octet-stream";
                    for (String line : headers.split("\r\n")) {
                        if (line.toLowerCase().startsWith("content-type:")) {
                            type = line.substring("content-type:".length()).trim();
                        }
                    }
                    if (name != null) {
                        parts.put(name, new Part(type, raw.substring(headerEnd + 4, end).getBytes(StandardCharsets.ISO_8859_1)));
                    }
                }
                start = end + delimiter.length() + 2;
                if (raw.startsWith("--", end + delimiter.length())) {
                    break;
                }
            }
            return parts;
        }

        private static String header(String headers, String key) {
            int at = headers.indexOf(key);
            if (at < 0) {
                return null;
            }
            int from = at + key.length();
            int to = headers.indexOf('"', from);
            return to < 0 ? null : headers.substring(from, to);
        }
    }
}
