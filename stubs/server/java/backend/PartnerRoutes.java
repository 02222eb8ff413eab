// Stand-in for the app's backend: the endpoints of partner, referrals, withdrawal, service centre, value-added services, chat and group info.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;

import static backend.Handlers.TIME;
import static backend.Handlers.on;
import static backend.Handlers.page;
import static backend.Handlers.paidEnroll;
import static backend.Handlers.store;
import static backend.Store.num;
import static backend.Store.str;

/**
 * Routes relative to "app/v1/" and "app/v2/", registered after the common ones of {@link Handlers}.
 * The referrer's ledger is the list "referrerFees" {userId, money, date, isIncomeOrPayments 1 income
 * / 0 withdrawal, auditStatus "0" under review, "1" done, "2" failed, studentName, avatar}: a paid
 * enrolment of a referred user brings the referrer the fee of config REFERRER_FEE and the points of
 * REFERRER_INTEGRAL; the balance is the done income less the withdrawals that did not fail.
 */
class PartnerRoutes {
    private static final String[] APPLY_TYPES = {"CHANGE_COMBO", "CHANGE_COACH", "QUIT_SCHOOL", "CHANGE_QUASI_DRIVING_TYPE"};

    static void register() {
        // partner: balance, ledger, withdrawal, bank card, recruits, points
        on("GET", "finance/withdraw_apply/query/queryFeeAndFreezingFee", true, r -> balance(r.user));
        on("GET", "finance/withdraw_apply/query/myFreezingReferrerFee/*/*", true, PartnerRoutes::ledger);
        on("GET", "finance/withdraw_apply/withdraw/check", true, r -> new JsonPrimitive(
                "确认将余额" + checkWithdraw(r.user) + "元提现到" + str(card(r.user), "bankName") + "（尾号" + tail(card(r.user)) + "）吗？"));
        on("GET", "finance/withdraw_apply/withdraw/platformPartner", true, PartnerRoutes::withdraw);
        on("GET", "finance/withdraw_apply/query/bankCard/*", true, r -> {
            JsonArray out = new JsonArray();
            if (card(r.user) != null) out.add(card(r.user));
            return out;
        });
        on("POST", "finance/withdraw_apply/add/bankCard", true, r -> saveCard(r, new JsonObject()));
        on("PUT", "finance/withdraw_apply/update/bankCard", true, r -> {
            JsonObject card = store().find("bankCards", "id", r.b("id"));
            if (card == null || num(card, "userId") != num(r.user, "id")) throw new ApiError(500, "银行卡不存在");
            return saveCard(r, card);
        });
        on("GET", "sys/platform_partner/query/*/*", true, PartnerRoutes::recruits);
        on("GET", "finance/integral/query/userIntegral", true, PartnerRoutes::userIntegral);
        on("POST", "finance/integral/query/countIntegral", true, PartnerRoutes::countIntegral);
        on("GET", "train/referrer/myReferralDetail", true, PartnerRoutes::myReferrals);
        // the other generation's referral fee
        // the partner's poster: the referral QR code as a PNG (the app loads it as an image, the token in the query)
        on("GET", "v2/sys/poster/generate/platformPartner", false, r -> {
            JsonObject u = store().userByToken(r.q("token"));
            if (u == null) throw new ApiError(401, "登录已失效，请重新登录");
            r.png = qrCode(config("REFERRER_QR_CODE_URL") + "?referrerId=" + num(u, "id"));
            return null;
        });
        on("GET", "train/student_enroll/referrer_fee/total", true, r -> new JsonPrimitive(sum(r.user, 1, "1", null, null).toPlainString()));
        on("POST", "train/student_enroll/referrer_fee/detail", true, PartnerRoutes::feeDetail);
        // service centre: complaints, feedback, applications
        on("GET", "train/complain/query/questionType", true, r -> {
            JsonObject complain = new JsonObject();
            complain.add("data", values("COMPLAIN_TYPE"));
            JsonObject o = new JsonObject();
            o.add("complain", complain);
            return o;
        });
        on("GET", "sys/coach/coachNames", true, PartnerRoutes::coachNames);
        on("POST", "train/complain/submit/feedback", true, r -> {
            if (r.b("description") == null || r.b("description").trim().isEmpty()) throw new ApiError(500, "请描述您的问题");
            JsonObject f = record(r.user, "feedbacks");
            f.addProperty("description", r.b("description"));
            f.add("images", r.body.has("images") ? r.body.get("images") : new JsonArray());
            return null;
        });
        on("GET", "v2/train/student_enroll", true, r -> enrollBean(enrolled(r.user)));
        on("POST", "train/student_apply", true, PartnerRoutes::apply);
        // chat: user and group info
        on("GET", "sys/user/query/simple/*", true, r -> person(r.p(0)));
        on("POST", "im/group/info", true, r -> groupJson(group(r, r.b("groupId"))));
        on("POST", "im/group/update", true, r -> {
            JsonObject g = group(r, r.b("id"));
            if (r.b("name") == null || r.b("name").trim().isEmpty()) throw new ApiError(500, "请输入群名称");
            g.addProperty("name", r.b("name").trim());
            return groupJson(g);
        });
        on("GET", "im/group/quit/self", true, r -> {
            JsonObject g = group(r, r.q("groupId"));
            JsonArray left = new JsonArray();
            for (JsonElement m : g.getAsJsonArray("memberIds")) if (m.getAsInt() != num(r.user, "id")) left.add(m);
            g.add("memberIds", left);
            return null;
        });
        Consumer<JsonObject> enrolled = Handlers.ON_PAID.get("ENROLL");
        Consumer<JsonObject> reward = PartnerRoutes::rewardReferrer;
        Handlers.ON_PAID.put("ENROLL", enrolled == null ? reward : enrolled.andThen(reward));
    }

    // ---- partner

    private static String config(String key) {
        JsonElement v = store().object("configs").get(key);
        return v == null ? "0" : v.getAsString();
    }

    private static byte[] qrCode(String text) {
        try {
            com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 400, 400);
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(400, 400, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 400; x++) for (int y = 0; y < 400; y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The referrer of a newly paid enrolment earns the referral fee and points. */
    private static void rewardReferrer(JsonObject order) {
        JsonObject student = store().find("users", "id", num(order, "userId"));
        JsonObject referrer = store().find("users", "id", str(student, "referrerId"));
        if (referrer == null) return;
        JsonObject fee = record(referrer, "referrerFees");
        fee.addProperty("money", config("REFERRER_FEE"));
        fee.addProperty("date", str(fee, "createTime"));
        fee.addProperty("isIncomeOrPayments", 1);
        fee.addProperty("auditStatus", "1");
        fee.addProperty("studentId", num(student, "id"));
        fee.addProperty("studentName", str(student, "name"));
        fee.addProperty("avatar", str(student, "avatar"));
        JsonObject points = record(referrer, "integrals");
        points.addProperty("name", "推广学员报名");
        points.addProperty("time", str(points, "createTime"));
        points.addProperty("amount", config("REFERRER_INTEGRAL"));
        points.addProperty("integralType", 1);
    }

    /** Sum of the user's ledger entries of a kind (1 income, 0 withdrawal) and status ("0,1" any of), within the dates if given. */
    private static BigDecimal sum(JsonObject user, int kind, String statuses, String from, String to) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject x : mine(user, "referrerFees")) {
            String day = str(x, "date").substring(0, 10);
            if (num(x, "isIncomeOrPayments") != kind || !statuses.contains(str(x, "auditStatus"))) continue;
            if ((from != null && day.compareTo(from) < 0) || (to != null && day.compareTo(to) > 0)) continue;
            total = total.add(new BigDecimal(str(x, "money")));
        }
        return total;
    }

    private static BigDecimal money(JsonObject user) {
        return sum(user, 1, "1", null, null).subtract(sum(user, 0, "01", null, null));
    }

    private static JsonObject balance(JsonObject user) {
        JsonObject o = new JsonObject();
        o.addProperty("money", money(user).toPlainString());
        o.addProperty("freezingMoney", sum(user, 0, "0", null, null).toPlainString());
        o.addProperty("withdrawLimit", config("WITHDRAW_LIMIT"));
        o.addProperty("isBindBankCard", card(user) == null ? "0" : "1");
        o.addProperty("isPlatformPartnerCommander", "1".equals(str(user, "isPlatformPartnerCommander")) ? "1" : "0");
        return o;
    }

    /** The ledger, newest first; isIncomeOrPayments "1" income only, "0" withdrawals only, else all. */
    private static JsonElement ledger(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : mine(r.user, "referrerFees")) {
            if (r.q("isIncomeOrPayments") == null || r.q("isIncomeOrPayments").equals(str(x, "isIncomeOrPayments"))) rows.add(x);
        }
        rows.sort(Comparator.comparing((JsonObject x) -> str(x, "date")).reversed());
        return page(rows, Integer.parseInt(r.p(0)), Integer.parseInt(r.p(1)));
    }

    /** The whole balance may be withdrawn once it reaches the limit, to a bound card; returns the amount. */
    private static String checkWithdraw(JsonObject user) {
        if (!"1".equals(str(user, "isPlatformPartner"))) throw new ApiError(500, "您还不是学车团长");
        if (card(user) == null) throw new ApiError(500, "请先绑定银行卡");
        BigDecimal money = money(user), limit = new BigDecimal(config("WITHDRAW_LIMIT"));
        if (money.signum() <= 0 || money.compareTo(limit) < 0) throw new ApiError(500, "可提现余额不足" + limit.toPlainString() + "元，暂不能提现");
        return money.toPlainString();
    }

    private static JsonElement withdraw(Req r) {
        String amount = checkWithdraw(r.user);
        JsonObject x = record(r.user, "referrerFees");
        x.addProperty("money", amount);
        x.addProperty("date", str(x, "createTime"));
        x.addProperty("isIncomeOrPayments", 0);
        x.addProperty("auditStatus", "0");
        x.addProperty("bankCardId", num(card(r.user), "id"));
        return null;
    }

    private static JsonObject card(JsonObject user) {
        return store().find("bankCards", "userId", num(user, "id"));
    }

    private static String tail(JsonObject card) {
        String no = str(card, "cardNo");
        return no.substring(Math.max(0, no.length() - 4));
    }

    private static JsonElement saveCard(Req r, JsonObject card) {
        if (r.b("bankName") == null || r.b("bankName").isEmpty() || r.b("bankName").equals("请选择")) throw new ApiError(500, "请选择开户银行");
        if (r.b("holderName") == null || r.b("holderName").trim().isEmpty()) throw new ApiError(500, "请输入持卡人姓名");
        if (r.b("cardNo") == null || !r.b("cardNo").matches("\\d{12,19}")) throw new ApiError(500, "请输入正确的银行卡号");
        if (!card.has("id")) {
            if (card(r.user) != null) throw new ApiError(500, "您已绑定银行卡，请更换");
            card = record(r.user, "bankCards");
        }
        card.addProperty("bankName", r.b("bankName"));
        card.addProperty("holderName", r.b("holderName").trim());
        card.addProperty("cardNo", r.b("cardNo"));
        return null;
    }

    /** The users the partner referred, by the day they joined (within startTime..endTime, yyyy-MM-dd), with their enrolment state. */
    private static JsonElement recruits(Req r) {
        String from = r.q("startTime"), to = r.q("endTime");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store().list("users")) {
            JsonObject u = e.getAsJsonObject();
            String day = str(u, "createTime").substring(0, 10);
            if (!String.valueOf(num(r.user, "id")).equals(str(u, "referrerId"))) continue;
            if ((from != null && day.compareTo(from) < 0) || (to != null && day.compareTo(to) > 0)) continue;
            JsonObject enroll = paidEnroll(num(u, "id"));
            if (enroll == null) enroll = store().find("enrolls", "userId", num(u, "id"));
            JsonObject school = enroll == null ? null : store().find("schools", "id", num(enroll, "schoolId"));
            JsonObject row = new JsonObject();
            String phone = str(u, "phone");
            row.addProperty("phone", phone.substring(0, 3) + "****" + phone.substring(7));
            row.addProperty("date", day);
            row.addProperty("schoolName", str(school, "name"));
            row.addProperty("status", enroll == null ? 0 : num(enroll, "payStatus") == 1 ? 2 : 1);
            rows.add(row);
        }
        rows.sort(Comparator.comparing((JsonObject x) -> str(x, "date")).reversed());
        JsonObject o = new JsonObject();
        o.addProperty("referralsNum", String.valueOf(rows.size()));
        o.addProperty("money", sum(r.user, 1, "1", from, to).toPlainString());
        o.add("platformReferrals", page(rows, Integer.parseInt(r.p(0)), Integer.parseInt(r.p(1))));
        return o;
    }

    /** Promotion points (type 1) less the exchanged ones (type 2), and all promotion points ever. */
    private static JsonElement userIntegral(Req r) {
        int current = 0, accumulated = 0;
        for (JsonObject x : mine(r.user, "integrals")) {
            boolean earned = num(x, "integralType") == 1;
            current += earned ? num(x, "amount") : -num(x, "amount");
            accumulated += earned ? num(x, "amount") : 0;
        }
        JsonObject o = new JsonObject();
        o.addProperty("currentNum", String.valueOf(current));
        o.addProperty("accumulateNum", String.valueOf(accumulated));
        return o;
    }

    /** Points records of the type ("1" promotion, "2" exchange, else all), newest first. */
    private static JsonElement countIntegral(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : mine(r.user, "integrals")) {
            if (r.b("integralType") == null || r.b("integralType").isEmpty() || r.b("integralType").equals(str(x, "integralType"))) rows.add(x);
        }
        rows.sort(Comparator.comparing((JsonObject x) -> str(x, "time")).reversed());
        JsonObject p = r.body.has("page") ? r.body.getAsJsonObject("page") : new JsonObject();
        return page(rows, Math.max(num(p, "current"), 1), num(p, "size") > 0 ? num(p, "size") : 10);
    }

    private static JsonElement myReferrals(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store().list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (!String.valueOf(num(r.user, "id")).equals(str(u, "referrerId"))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("name", str(u, "name"));
            row.addProperty("avatar", str(u, "avatar"));
            row.addProperty("createTime", str(u, "createTime"));
            out.add(row);
        }
        JsonObject o = new JsonObject();
        o.add("myReferralsDTOS", out);
        return o;
    }

    /** The referral income between startTime and endTime (yyyy-MM-dd HH:mm:ss), newest first, paged by the body. */
    private static JsonElement feeDetail(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : mine(r.user, "referrerFees")) {
            if (num(x, "isIncomeOrPayments") != 1) continue;
            if (r.q("startTime") != null && str(x, "date").compareTo(r.q("startTime")) < 0) continue;
            if (r.q("endTime") != null && str(x, "date").compareTo(r.q("endTime")) > 0) continue;
            JsonObject row = new JsonObject();
            row.addProperty("studentName", str(x, "studentName"));
            row.addProperty("avatar", str(x, "avatar"));
            row.addProperty("referrerTime", str(x, "date"));
            row.addProperty("referrerFee", str(x, "money"));
            rows.add(row);
        }
        rows.sort(Comparator.comparing((JsonObject x) -> str(x, "referrerTime")).reversed());
        return page(rows, Math.max(num(r.body, "current"), 1), num(r.body, "size") > 0 ? num(r.body, "size") : 10);
    }

    // ---- service centre

    private static JsonArray values(String dict) {
        JsonArray out = new JsonArray();
        JsonElement items = store().object("dicts").get(dict);
        for (JsonElement e : items == null ? new JsonArray() : items.getAsJsonArray()) {
            JsonObject v = new JsonObject();
            v.addProperty("value", str(e.getAsJsonObject(), "label"));
            out.add(v);
        }
        return out;
    }

    private static JsonObject enrolled(JsonObject user) {
        JsonObject enroll = paidEnroll(num(user, "id"));
        if (enroll == null) throw new ApiError(500, "未报名不可使用此功能");
        return enroll;
    }

    /** The coaches of the user's enrolment, one a subject: {id, name, subject}. */
    private static JsonElement coachNames(Req r) {
        JsonArray out = new JsonArray();
        JsonObject enroll = paidEnroll(num(r.user, "id"));
        for (JsonElement e : enroll == null ? new JsonArray() : enroll.getAsJsonArray("subjects")) {
            JsonObject coach = store().find("coaches", "id", num(e.getAsJsonObject(), "coachId"));
            if (coach == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", str(coach, "id"));
            o.addProperty("name", str(coach, "name"));
            o.addProperty("subject", str(e.getAsJsonObject(), "subject"));
            out.add(o);
        }
        return out;
    }

    private static JsonObject enrollBean(JsonObject enroll) {
        JsonObject school = store().find("schools", "id", num(enroll, "schoolId"));
        JsonObject o = enroll.deepCopy();
        o.remove("subjects");
        for (JsonElement c : school.getAsJsonArray("campuses")) {
            if (num(c.getAsJsonObject(), "id") == num(enroll, "campusId")) o.addProperty("campusName", str(c.getAsJsonObject(), "name"));
        }
        for (JsonElement t : school.getAsJsonArray("classTypes")) {
            if (num(t.getAsJsonObject(), "id") == num(enroll, "comboId")) o.addProperty("increasesDrivingType", str(t.getAsJsonObject(), "drivingLicenseType"));
        }
        return o;
    }

    /**
     * An application of an enrolled student to change package, licence type or coach, or to quit:
     * a reason is needed, and one of a kind waits for the school at a time.
     */
    private static JsonElement apply(Req r) {
        JsonObject enroll = enrolled(r.user);
        String type = r.b("type");
        if (!java.util.Arrays.asList(APPLY_TYPES).contains(type)) throw new ApiError(500, "申请类型错误");
        if (r.b("reason") == null || r.b("reason").trim().isEmpty()) throw new ApiError(500, "请填写申请原因");
        for (JsonObject a : mine(r.user, "studentApplies")) {
            if (type.equals(str(a, "type")) && num(a, "status") == 0) throw new ApiError(500, "您的申请正在审核中，请勿重复提交");
        }
        JsonObject a = record(r.user, "studentApplies");
        a.addProperty("enrollId", num(enroll, "id"));
        for (String k : new String[]{"type", "reason", "coachId", "subject", "campusId", "comboId", "quasiDrivingType"}) a.addProperty(k, r.b(k));
        a.addProperty("status", 0);
        return a;
    }

    // ---- chat

    /** A user, or else a coach by the coach's user id, as the IM info provider reads it. */
    private static JsonElement person(String userId) {
        JsonObject u = store().find("users", "id", userId);
        JsonObject coach = store().find("coaches", "userId", userId);
        if (u == null && coach == null) throw new ApiError(500, "用户不存在");
        JsonObject o = new JsonObject();
        o.addProperty("id", userId);
        o.addProperty("name", u != null ? (str(u, "nickName") == null || str(u, "nickName").isEmpty() ? str(u, "name") : str(u, "nickName")) : str(coach, "name"));
        o.addProperty("avatar", str(u != null ? u : coach, "avatar"));
        return o;
    }

    /** The group, if the caller is one of its members. */
    private static JsonObject group(Req r, String id) {
        JsonObject g = store().find("imGroups", "id", id);
        if (g == null) throw new ApiError(500, "群组不存在");
        for (JsonElement m : g.getAsJsonArray("memberIds")) if (m.getAsInt() == num(r.user, "id")) return g;
        throw new ApiError(500, "您不在该群组中");
    }

    private static JsonObject groupJson(JsonObject g) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(g, "id"));
        o.addProperty("name", str(g, "name"));
        o.addProperty("avatar", str(g, "avatar"));
        JsonArray members = new JsonArray();
        for (JsonElement m : g.getAsJsonArray("memberIds")) {
            JsonObject p = person(m.getAsString()).getAsJsonObject();
            p.addProperty("userId", m.getAsString());
            members.add(p);
        }
        o.add("members", members);
        return o;
    }

    // ---- helpers

    private static List<JsonObject> mine(JsonObject user, String list) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store().list(list)) if (num(e.getAsJsonObject(), "userId") == num(user, "id")) rows.add(e.getAsJsonObject());
        return rows;
    }

    /** A new item of the user in the list, with id and createTime. */
    private static JsonObject record(JsonObject user, String list) {
        JsonObject o = new JsonObject();
        o.addProperty("id", store().newId());
        o.addProperty("userId", num(user, "id"));
        o.addProperty("createTime", LocalDateTime.now().format(TIME));
        store().list(list).add(o);
        return o;
    }
}
