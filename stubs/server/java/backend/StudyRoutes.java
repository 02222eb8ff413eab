// Stand-in for the app's backend: the endpoints of the Study tab: theory practice, mock exams, wrong questions, VIP bank, bank update.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.util.Locale;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;

import static backend.Handlers.TIME;
import static backend.Handlers.store;
import static backend.Store.num;
import static backend.Store.str;

/** Routes relative to "app/v1/" and "app/v2/", registered after the common ones of {@link Handlers}. */
class StudyRoutes {
    /** How long one purchase of a privilege lasts. */
    private static final int VIP_DAYS = 365;

    static void register() {
        on("GET", "sys/student/privilege/queryVIP", false, StudyRoutes::queryVip);
        on("GET", "sys/student/privilege/buy/*", true, StudyRoutes::buy);
        on("GET", "exam/version/paperUse/*", false, StudyRoutes::paperUse);
        // a paid VIP order extends the privilege it bought, from its end when it still runs, else from now
        Handlers.ON_PAID.put("VIP", order -> {
            JsonObject user = store().find("users", "id", num(order, "userId"));
            String field = "EXAM_QUESTIONS".equals(str(order, "privilege")) ? "vipExpireTime" : "platformVipExpireTime";
            LocalDateTime from = LocalDateTime.now();
            if (str(user, field) != null && LocalDateTime.parse(str(user, field), TIME).isAfter(from)) from = LocalDateTime.parse(str(user, field), TIME);
            user.addProperty(field, from.plusDays(VIP_DAYS).format(TIME));
        });
    }

    private static void on(String method, String path, boolean needsUser, BackendServer.Action action) {
        Handlers.on(method, path, needsUser, action);
    }

    /** The question-bank VIP offer: its price, how many bought it, and the share of mock exams passed (90 or more). */
    private static JsonElement queryVip(Req r) {
        int bought = 0, exams = 0, passed = 0;
        for (JsonElement e : store().list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if ("VIP".equals(str(o, "type")) && "EXAM_QUESTIONS".equals(str(o, "privilege")) && num(o, "payStatus") == 1) bought++;
        }
        for (JsonElement e : store().list("examRecords")) {
            exams++;
            if (num(e.getAsJsonObject(), "grade") >= 90) passed++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("price", price("EXAM_QUESTIONS"));
        o.addProperty("VIPCount", String.valueOf(bought));
        o.addProperty("passRate", (exams == 0 ? 0 : passed * 100 / exams) + "%");
        return o;
    }

    /** The price of a privilege: EXAM_QUESTIONS (the VIP question bank) or PLATFORM_VIP_FEE (the platform VIP). */
    private static String price(String privilege) {
        String key = "EXAM_QUESTIONS".equals(privilege) ? "EXAM_QUESTIONS_MONEY" : "PLATFORM_VIP_FEE".equals(privilege) ? "VIP_FEE" : null;
        if (key == null) throw new ApiError(500, "不支持的特权：" + privilege);
        return store().object("configs").get(key).getAsString();
    }

    /**
     * Buys a privilege: an unpaid VIP order, answered with the pay parameters (the WeChat mini-program
     * path and the order number) as text, as both generations' pay calls read them.
     */
    private static JsonElement buy(Req r) {
        String privilege = r.p(0), channel = r.q("payChannel");
        String price = price(privilege);
        if (!"WX_LITE".equals(channel) && !"ALIPAY".equals(channel)) throw new ApiError(500, "请选择支付方式");
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", "V" + store().newId());
        order.addProperty("type", "VIP");
        order.addProperty("privilege", privilege);
        order.addProperty("userId", num(r.user, "id"));
        order.addProperty("amount", new java.math.BigDecimal(price));
        order.addProperty("payChannel", channel);
        order.addProperty("payStatus", 0);
        order.addProperty("createTime", LocalDateTime.now().format(TIME));
        store().list("orders").add(order);
        JsonObject pay = new JsonObject();
        pay.addProperty("path", String.format(Locale.US, "pages/pay/pay?orderNo=%s", str(order, "orderNo")));
        pay.addProperty("order_no", str(order, "orderNo"));
        pay.addProperty("pay_amt", price);
        return new JsonPrimitive(pay.toString());
    }

    /** Counts one more use of a VIP paper (a bank's papers are numbered by the app). */
    private static JsonElement paperUse(Req r) {
        JsonObject uses = store().data.has("paperUses") ? store().object("paperUses") : new JsonObject();
        store().data.add("paperUses", uses);
        uses.addProperty(r.p(0), num(uses, r.p(0)) + 1);
        return null;
    }
}
