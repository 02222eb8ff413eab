// Stand-in for the app's backend: the endpoints of the Mine tab: profile, orders, service orders, lists, about, version, payment return.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;

import static backend.Handlers.on;
import static backend.Handlers.page;
import static backend.Handlers.store;
import static backend.Store.num;
import static backend.Store.str;

/**
 * Routes relative to "app/v1/" and "app/v2/", registered after the common ones of {@link Handlers}.
 * Service orders (list "serviceOrders", type 1 pre-exam, 2 road practice) go through status 1 unpaid,
 * 2 matching a coach, 4 coach found, 5 training, 7 cancelled; each has its order in "orders" (type SERVICE).
 */
class MineRoutes {
    static void register() {
        on("PUT", "sys/user/changeUserInfo", true, MineRoutes::changeUserInfo);
        on("POST", "finance/order/query", true, MineRoutes::orders);
        on("GET", "finance/order/pay/*", true, r -> pay(order(r, r.p(0)), r.q("payChannel")));
        on("POST", "finance/order/onError", true, MineRoutes::payError);
        on("GET", "marketing/coupon/query/received", true, MineRoutes::couponsBySchool);
        on("GET", "marketing/lump/lump/query/student", true, r -> mine("myGroups", r));
        on("GET", "v1/sys/user/myCoupon", true, MineRoutes::couponsByProvider);
        on("GET", "v1/train/exam_record/trainProcess", true, MineRoutes::trainProcess);
        on("GET", "v1/train/practice_exam_record/findByStudentId", true, MineRoutes::mockExams);
        on("GET", "sys/coach/train/trainCoachList", true, MineRoutes::trainCoaches);
        on("GET", "sys/coach/query/*", false, MineRoutes::coach);
        on("POST", "train/service_order", true, MineRoutes::sendServiceOrder);
        on("GET", "train/service_order/queryList/*/*", true, MineRoutes::serviceOrders);
        on("GET", "train/service_order/orderDetail/*", true, r -> serviceOrder(r));
        on("GET", "train/service_order/pay/*", true, r -> pay(order(r, str(serviceOrder(r), "orderNo")), r.q("payChannel")));
        on("GET", "train/service_order/cancel/*", true, MineRoutes::cancelServiceOrder);
        on("GET", "train/service_order/startTimer/*", true, MineRoutes::startServiceOrder);
        on("GET", "train/complain/studentOrderTypeList", true, r -> store().list("orderComplainTypes"));
        on("POST", "train/complain", true, MineRoutes::complain);
        Handlers.ON_PAID.put("SERVICE", o -> {
            JsonObject s = store().find("serviceOrders", "orderNo", str(o, "orderNo"));
            s.addProperty("status", str(s, "coachId") == null ? 2 : 4);
            s.addProperty("acceptTime", LocalDateTime.now().format(Handlers.TIME));
        });
    }

    private static JsonElement changeUserInfo(Req r) {
        String[] keys = {"nickName", "avatar", "characterTag"};
        if (r.body.has("nickName") && (r.b("nickName") == null || r.b("nickName").trim().isEmpty())) throw new ApiError(500, "昵称不能为空");
        for (String k : keys) if (r.b(k) != null) r.user.addProperty(k, r.b(k));
        return null;
    }

    /** The user's own items of a store list. */
    private static JsonArray mine(String list, Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store().list(list)) {
            if (num(e.getAsJsonObject(), "userId") == num(r.user, "id")) out.add(e);
        }
        return out;
    }

    /** The user's orders of all types, newest first; status 1 unpaid, 2 paid, none or empty for all; paged by body.page (v2) or the body (v1). */
    private static JsonElement orders(Req r) {
        String status = r.q("status") != null ? r.q("status") : r.b("status");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : mine("orders", r)) {
            JsonObject o = e.getAsJsonObject();
            int shown = num(o, "payStatus") == 1 ? 2 : 1;
            if (status != null && !status.isEmpty() && !status.equals(String.valueOf(shown))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("orderNo", str(o, "orderNo"));
            row.addProperty("money", new BigDecimal(str(o, "amount")));
            row.addProperty("status", shown);
            row.addProperty("createTime", str(o, "createTime"));
            row.addProperty("orderTime", str(o, "createTime"));
            row.addProperty("payTime", str(o, "payTime"));
            JsonObject item = new JsonObject();
            // a road order's item is its road practice, addressed (completed) by the order's id
            boolean road = "ROAD".equals(str(o, "type"));
            item.addProperty("type", road ? "ROAD_PRACTICE" : str(o, "type"));
            item.addProperty("isComplete", num(o, "isComplete"));
            item.addProperty("name", str(o, "name") == null ? str(o, "type") : str(o, "name"));
            item.addProperty("description", str(o, "description"));
            item.addProperty("price", new BigDecimal(str(o, "amount")));
            item.addProperty("targetId", road ? num(o, "id") : num(o, "targetId"));
            JsonArray contents = new JsonArray();
            contents.add(item);
            row.add("contents", contents);
            rows.add(row);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed());
        JsonObject p = r.body.has("page") ? r.body.getAsJsonObject("page") : r.body;
        return page(rows, Math.max(num(p, "current"), 1), num(p, "size") > 0 ? num(p, "size") : 10);
    }

    private static JsonObject order(Req r, String orderNo) {
        JsonObject o = store().find("orders", "orderNo", orderNo);
        if (o == null || num(o, "userId") != num(r.user, "id")) throw new ApiError(500, "订单不存在");
        return o;
    }

    /** The payment request handed to the wallet: the order stays unpaid until the provider's notice. */
    private static JsonElement pay(JsonObject order, String channel) {
        if (num(order, "payStatus") == 1) throw new ApiError(500, "订单已支付");
        String no = str(order, "orderNo");
        if ("ALIPAY".equals(channel)) return new JsonPrimitive("alipays://platformapi/startapp?appId=20000067&orderNo=" + no);
        JsonObject wx = new JsonObject();
        wx.addProperty("orderNo", no);
        wx.addProperty("amount", str(order, "amount"));
        wx.addProperty("path", "pages/pay/index?orderNo=" + no);
        return new JsonPrimitive(wx.toString());
    }

    /** The wallet's failure report: kept on the order, which stays unpaid. */
    private static JsonElement payError(Req r) {
        JsonObject o = store().find("orders", "orderNo", r.b("merOrderId"));
        JsonObject s = store().find("serviceOrders", "id", r.b("merOrderId"));
        if (o == null && s != null) o = store().find("orders", "orderNo", str(s, "orderNo"));
        if (o == null || num(o, "userId") != num(r.user, "id")) throw new ApiError(500, "订单不存在");
        o.addProperty("errorCode", r.b("errorCode"));
        o.addProperty("errorMessage", r.b("errorMessage"));
        return null;
    }

    /** The user's claimed coupons, unused first, grouped by school (school 0: usable anywhere), with their coupon's limit and start. */
    private static JsonElement couponsBySchool(Req r) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        List<JsonObject> coupons = new ArrayList<>();
        for (JsonElement e : mine("coupons", r)) coupons.add(e.getAsJsonObject());
        coupons.sort(Comparator.comparingInt(c -> num(c, "status")));
        for (JsonObject c : coupons) {
            JsonObject t = store().find("couponTemplates", "id", str(c, "templateId"));
            String school = String.valueOf(num(c, "schoolId"));
            JsonObject g = groups.computeIfAbsent(school, k -> {
                JsonObject o = new JsonObject();
                o.addProperty("schoolId", k);
                o.addProperty("schoolName", str(c, "schoolName"));
                o.add("coupons", new JsonArray());
                return o;
            });
            JsonObject row = new JsonObject();
            row.addProperty("id", str(c, "id"));
            row.addProperty("name", str(c, "title"));
            row.addProperty("type", str(c, "type") == null ? "1" : str(c, "type"));
            row.addProperty("discountAmount", str(c, "money"));
            row.addProperty("lowestExpense", num(c, "lowestExpense") > 0 ? num(c, "lowestExpense") : null);
            row.addProperty("receiveNumLimit", str(t, "limit"));
            row.addProperty("useAstrictDesc", num(c, "lowestExpense") > 0 ? "满" + num(c, "lowestExpense") + "元可用" : "无门槛");
            row.addProperty("isUsed", num(c, "status"));
            row.addProperty("effectTime", str(t, "useStartDate"));
            row.addProperty("expireTime", str(c, "useEndDate"));
            g.getAsJsonArray("coupons").add(row);
        }
        JsonArray out = new JsonArray();
        groups.values().forEach(out::add);
        return out;
    }

    /** The same coupons as the other generation reads them: by provider (school), with its picture. */
    private static JsonElement couponsByProvider(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : couponsBySchool(r).getAsJsonArray()) {
            JsonObject g = e.getAsJsonObject(), school = store().find("schools", "id", str(g, "schoolId"));
            JsonObject o = new JsonObject();
            o.addProperty("providerIdId", num(g, "schoolId"));
            o.addProperty("name", school == null ? "通用券" : str(school, "name"));
            o.addProperty("showImage", school == null ? null : str(school, "showImage"));
            JsonArray coupons = new JsonArray();
            for (JsonElement c : g.getAsJsonArray("coupons")) {
                JsonObject row = new JsonObject();
                row.addProperty("money", str(c.getAsJsonObject(), "discountAmount"));
                row.addProperty("isUsed", num(c.getAsJsonObject(), "isUsed"));
                row.addProperty("useEndDate", str(c.getAsJsonObject(), "expireTime"));
                row.addProperty("isExpire", 0);
                row.addProperty("lowestExpense", num(c.getAsJsonObject(), "lowestExpense"));
                coupons.add(row);
            }
            o.add("couponDTO", coupons);
            out.add(o);
        }
        return out;
    }

    /** The caller's own mock-exam records of the subject, oldest first. */
    private static JsonElement mockExams(Req r) {
        if (!String.valueOf(num(r.user, "id")).equals(r.q("studentId"))) throw new ApiError(500, "学员不存在");
        JsonArray out = new JsonArray();
        for (JsonElement e : mine("examRecords", r)) {
            if (str(e.getAsJsonObject(), "subject").equals(r.q("subject"))) out.add(e);
        }
        return out;
    }

    /** The user's own enrolment, once paid. */
    private static JsonObject myEnroll(Req r) {
        JsonObject enroll = Handlers.paidEnroll(num(r.user, "id"));
        if (enroll == null || !str(enroll, "id").equals(r.q("enrollId"))) throw new ApiError(500, "报名信息不存在");
        return enroll;
    }

    /** The exams passed so far, one row a subject, from the enrolment's pass times (and grades). */
    private static JsonElement trainProcess(Req r) {
        JsonObject enroll = myEnroll(r);
        String[] names = {"One", "Two", "Three", "Four"};
        JsonArray out = new JsonArray();
        for (int i = 0; i < 4; i++) {
            String passed = str(enroll, "subject" + names[i] + "PassTime");
            if (passed == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("subject", i + 1);
            o.addProperty("examDate", passed.substring(0, 10));
            o.addProperty("grade", num(enroll, "subject" + names[i] + "Grade"));
            o.addProperty("isPass", 1);
            out.add(o);
        }
        return out;
    }

    /** Coaches who teach the licence type (and subject, when given), as {id, name}. */
    private static JsonElement trainCoaches(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store().list("coaches")) {
            JsonObject c = e.getAsJsonObject();
            String types = str(c, "drivingLicenseTypes"), subjects = str(c, "subjects");
            if (r.q("drivingLicenseType") != null && types != null && !types.contains(r.q("drivingLicenseType"))) continue;
            if (r.q("subject") != null && subjects != null && !subjects.contains(r.q("subject"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", str(c, "id"));
            o.addProperty("name", str(c, "name"));
            out.add(o);
        }
        return out;
    }

    private static JsonElement coach(Req r) {
        JsonObject c = store().find("coaches", "id", r.p(0));
        if (c == null) throw new ApiError(500, "教练不存在");
        return c;
    }

    /** A new unpaid service order: the hourly price of its type from the configs times the hours. */
    private static JsonElement sendServiceOrder(Req r) {
        String type = r.b("type");
        if (!"1".equals(type) && !"2".equals(type)) throw new ApiError(500, "订单类型错误");
        if (r.b("startTime") == null || num(r.body, "duration") <= 0) throw new ApiError(500, "请选择培训时间和时长");
        JsonObject coach = r.b("coachId") == null ? null : store().find("coaches", "id", r.b("coachId"));
        if (r.b("coachId") != null && coach == null) throw new ApiError(500, "教练不存在");
        String price = str(store().object("configs"), "1".equals(type) ? "INTENSIVE_CLASS_PRICE" : "ROAD_PRACTICE_PRICE");
        BigDecimal total = new BigDecimal(price).multiply(new BigDecimal(num(r.body, "duration")));
        int id = store().newId();
        JsonObject s = new JsonObject();
        s.addProperty("id", String.valueOf(id));
        s.addProperty("orderNo", "S" + id);
        s.addProperty("userId", num(r.user, "id"));
        s.addProperty("type", type);
        s.addProperty("status", 1);
        for (String k : new String[]{"subject", "drivingLicenseType", "startTime", "duration", "practiceType", "practiceAddress"}) s.addProperty(k, r.b(k));
        s.addProperty("totalAmount", total);
        s.addProperty("platformAmount", 0);
        s.addProperty("coachId", coach == null ? null : str(coach, "id"));
        s.addProperty("coachName", coach == null ? null : str(coach, "name"));
        s.addProperty("coachAvatar", coach == null ? null : str(coach, "avatar"));
        s.addProperty("coachPhone", coach == null ? null : str(coach, "phone"));
        s.addProperty("createTime", LocalDateTime.now().format(Handlers.TIME));
        store().list("serviceOrders").add(s);
        JsonObject o = new JsonObject();
        o.addProperty("orderNo", "S" + id);
        o.addProperty("type", "SERVICE");
        o.addProperty("userId", num(r.user, "id"));
        o.addProperty("targetId", id);
        o.addProperty("amount", total);
        o.addProperty("payStatus", 0);
        o.addProperty("name", "1".equals(type) ? "考前强化" : "陪练强化");
        o.addProperty("createTime", str(s, "createTime"));
        store().list("orders").add(o);
        return new JsonPrimitive(String.valueOf(id));
    }

    /** The user's service orders, newest first, paged by the path. */
    private static JsonElement serviceOrders(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : mine("serviceOrders", r)) rows.add(e.getAsJsonObject());
        rows.sort(Comparator.comparingInt((JsonObject o) -> num(o, "id")).reversed());
        return page(rows, Integer.parseInt(r.p(0)), Integer.parseInt(r.p(1)));
    }

    private static JsonObject serviceOrder(Req r) {
        JsonObject s = store().find("serviceOrders", "id", r.p(0));
        if (s == null || num(s, "userId") != num(r.user, "id")) throw new ApiError(500, "订单不存在");
        return s;
    }

    /**
     * Cancels an order that has not started; cancelling more than 2 hours after a coach took it
     * keeps the configured ratio of the amount as the platform's fee.
     */
    private static JsonElement cancelServiceOrder(Req r) {
        JsonObject s = serviceOrder(r);
        int status = num(s, "status");
        if (status >= 5) throw new ApiError(500, status == 5 ? "订单已开始，无法取消" : "订单已结束，无法取消");
        BigDecimal fee = BigDecimal.ZERO;
        String accepted = str(s, "acceptTime");
        if (status == 4 && LocalDateTime.parse(accepted, Handlers.TIME).plusHours(2).isBefore(LocalDateTime.now())) {
            String ratio = str(store().object("configs"), "SERVICE_ORDER_CANCEL_CHARGE_RATIO").replace("%", "");
            fee = new BigDecimal(str(s, "totalAmount")).multiply(new BigDecimal(ratio)).divide(new BigDecimal(100));
        }
        s.addProperty("status", 7);
        s.addProperty("cancelBy", "1");
        s.addProperty("platformAmount", fee.intValue());
        return null;
    }

    /** A complaint: about one of the user's service orders (type 4, targetId), or about the school or a coach (2, coachId). */
    private static JsonElement complain(Req r) {
        String text = r.b("description") != null ? r.b("description") : r.b("content");
        if (text == null || text.trim().isEmpty()) throw new ApiError(500, "请输入投诉内容");
        if ("2".equals(r.b("type")) && num(r.body, "coachId") == 0) throw new ApiError(500, "请选择投诉教练");
        if ("4".equals(r.b("type"))) {
            r.params.add(r.b("targetId"));
            serviceOrder(r);
        }
        JsonObject c = r.body.deepCopy();
        c.addProperty("userId", num(r.user, "id"));
        c.addProperty("createTime", LocalDateTime.now().format(Handlers.TIME));
        store().list("complaints").add(c);
        return null;
    }

    /** The student checks in: only an order whose coach is found starts. */
    private static JsonElement startServiceOrder(Req r) {
        JsonObject s = serviceOrder(r);
        if (num(s, "status") != 4) throw new ApiError(500, "当前订单状态不能签到");
        s.addProperty("status", 5);
        s.addProperty("realStartTime", LocalDateTime.now().format(Handlers.TIME));
        return null;
    }
}
