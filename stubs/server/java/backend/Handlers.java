// Stand-in for the app's backend: the endpoints, each computing its answer from the store and the request.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

import backend.BackendServer.ApiError;
import backend.BackendServer.Action;
import backend.BackendServer.Req;
import backend.BackendServer.Route;

import static backend.Store.dbl;
import static backend.Store.num;
import static backend.Store.str;

/**
 * The routes, relative to "app/v1/" and "app/v2/" ("*" is a path parameter). The first route
 * that matches wins, so a fixed path goes before a "*" one beside it.
 */
class Handlers {
    static final List<Route> ROUTES = new ArrayList<>();
    /** What a paid order of a type brings about (order type -> action), run by {@link BackendServer#paid}. */
    static final Map<String, Consumer<JsonObject>> ON_PAID = new HashMap<>();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Adds a route; a path that starts with "v1/" or "v2/" is served in that family only. */
    static void on(String method, String path, boolean needsUser, Action action) {
        ROUTES.add(new Route(method, path, needsUser, action));
    }

    static {
        // open to everyone
        on("GET", "sys/app/version", false, r -> store().object("appVersion"));
        on("GET", "sys/config/*", false, Handlers::config);
        on("GET", "sys/dict/code", false, Handlers::dict);
        on("GET", "marketing/banner/query", false, Handlers::banners);
        on("POST", "marketing/operating_record/save", false, Handlers::saveClick);
        on("GET", "sys/article/find/*/*", false, Handlers::articles);
        // the only v1 query without a type is the testing-centre list (subject.more.site)
        on("POST", "v1/sys/video/query", false, r -> {
            if (r.b("type") == null) r.body.addProperty("type", "TESTING_CENTRE");
            return videos(r);
        });
        on("POST", "sys/video/query", false, Handlers::videos);
        on("POST", "sys/video/query/testing_centre/*", false, Handlers::testingCentre);
        on("POST", "sys/exam_place_route/route", false, Handlers::examRoutes);
        on("POST", "v1/train/exam_place/route", false, Handlers::examRoutes);
        on("GET", "exam/version/examVersion/*", false, Handlers::examVersion);
        on("GET", "exam/version/examHit/*", false, Handlers::examHit);
        on("GET", "sys/region/reverse_geo/*/*", false, Handlers::reverseGeo);
        on("POST", "sys/school/view/student", false, Handlers::schools);
        on("POST", "sys/oss/upload", true, r -> upload(r).get(0));
        on("POST", "sys/oss/upload/multi", true, Handlers::upload);
        // signing in
        on("POST", "login/password", false, Handlers::passwordLogin);
        on("GET", "login/code/send", false, r -> sendCode(r.q("phone"), false));
        on("GET", "login/codeLoginOrRegister", false, Handlers::codeLogin);
        on("GET", "register/code/*", false, r -> sendCode(r.p(0), true));
        on("POST", "register/student", false, Handlers::register);
        // the signed-in user's own
        on("GET", "im/token/get", true, r -> new JsonPrimitive(num(r.user, "id") + ":" + Integer.toHexString(str(r.user, "phone").hashCode())));
        on("GET", "sys/user/query", true, r -> userJson(r.user, r.token));
        on("GET", "sys/user/count", true, Handlers::examCount);
        on("POST", "train/practice_exam_record", true, Handlers::saveExamRecord);
        on("GET", "train/practice_exam_record/predictPassRate", true, Handlers::predictPassRate);
        on("GET", "sys/message/countUnread", true, Handlers::countUnread);
        on("GET", "train/exam_record/enrollSchedule", true, Handlers::enrollSchedule);
        on("GET", "train/student_subject/studentCoachAndCourse", true, Handlers::coachAndCourse);
        on("GET", "train/student_enroll/*", true, Handlers::enroll);
        ON_PAID.put("ENROLL", order -> store().find("enrolls", "orderNo", str(order, "orderNo")).addProperty("payStatus", 1));
        // each area's own routes
        AccountRoutes.register();
        EnrollRoutes.register();
        StudyRoutes.register();
        TrainingRoutes.register();
        FoundRoutes.register();
        MineRoutes.register();
        PartnerRoutes.register();
    }

    static Store store() {
        return BackendServer.store;
    }

    // ---- configuration, dictionaries, content

    private static JsonElement config(Req r) {
        JsonElement value = store().object("configs").get(r.p(0));
        if (value == null) throw new ApiError(500, "配置不存在：" + r.p(0));
        return value;
    }

    private static JsonElement dict(Req r) {
        JsonElement items = store().object("dicts").get(r.q("code") == null ? "" : r.q("code"));
        JsonObject o = new JsonObject();
        o.add("data", items == null ? new JsonArray() : items);
        return o;
    }

    /** The banners of a location, for every city or for the city asked. */
    private static JsonElement banners(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store().list("banners")) {
            JsonObject b = e.getAsJsonObject();
            String city = str(b, "cityCode");
            if (str(b, "location").equals(r.q("location")) && (city == null || city.equals(r.q("cityCode")))) out.add(b);
        }
        return out;
    }

    private static JsonElement saveClick(Req r) {
        JsonObject click = new JsonObject();
        click.addProperty("targetId", r.b("targetId"));
        click.addProperty("type", r.b("type"));
        click.addProperty("userId", r.user == null ? null : num(r.user, "id"));
        click.addProperty("createTime", LocalDateTime.now().format(TIME));
        store().list("clicks").add(click);
        return null;
    }

    /** Articles of a type, newest first, paged by the path; "id" leaves that article out. */
    private static JsonElement articles(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store().list("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "type").equals(r.q("type")) && !str(a, "id").equals(r.q("id"))) rows.add(a);
        }
        rows.sort(Comparator.comparing((JsonObject a) -> str(a, "publishTime")).reversed());
        return page(rows, Integer.parseInt(r.p(0)), Integer.parseInt(r.p(1)));
    }

    /** Videos of the body's type (short videos without one), paged by body.page; isPraise is the caller's own. */
    private static JsonElement videos(Req r) {
        JsonObject p = r.body.has("page") ? r.body.getAsJsonObject("page") : new JsonObject();
        String type = r.b("type") == null ? "SHORT_VIDEO" : r.b("type");
        // the other generation names a subject's testing-centre videos by type
        String subject = type.equals("SUBJECT_TWO_TESTING_CENTRE") ? "2" : type.equals("SUBJECT_THREE_TESTING_CENTRE") ? "3" : null;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store().list("videos")) {
            JsonObject v = e.getAsJsonObject();
            if (subject != null ? !"TESTING_CENTRE".equals(str(v, "type")) || !subject.equals(str(v, "subject")) : !type.equals(str(v, "type"))) continue;
            JsonObject row = v.deepCopy();
            row.addProperty("isPraise", r.user != null && store().praises.contains(num(r.user, "id") + ":" + num(v, "id")) ? 1 : 0);
            rows.add(row);
        }
        return page(rows, Math.max(num(p, "current"), 1), num(p, "size") > 0 ? num(p, "size") : 10);
    }

    /** The videos of the testing centres for the subject in the path, paged by the body. */
    private static JsonElement testingCentre(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store().list("videos")) {
            JsonObject v = e.getAsJsonObject();
            if ("TESTING_CENTRE".equals(str(v, "type")) && r.p(0).equals(str(v, "subject"))) rows.add(v);
        }
        return page(rows, Math.max(num(r.body, "current"), 1), num(r.body, "size") > 0 ? num(r.body, "size") : 10);
    }

    /** Exam-route videos, filtered by whatever the body names (subject, city, exam place, licence), nearest first. */
    private static JsonElement examRoutes(Req r) {
        JsonObject p = r.body.has("page") ? r.body.getAsJsonObject("page") : new JsonObject();
        String[] keys = {"subject", "cityCode", "examPlaceId", "drivingLicenseType"};
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store().list("examRoutes")) {
            JsonObject route = e.getAsJsonObject();
            boolean match = true;
            for (String key : keys) {
                String want = r.b(key);
                if (want != null && !want.isEmpty() && !want.equals("0") && !want.equals(str(route, key))) match = false;
            }
            if (!match) continue;
            // the route's video: its counts, and whether the caller likes it
            JsonObject row = route.deepCopy(), video = store().find("videos", "id", str(route, "videoId"));
            for (String key : new String[]{"praiseCount", "commentCount", "viewCount"}) row.addProperty(key, num(video, key));
            row.addProperty("isPraise", r.user != null && store().praises.contains(num(r.user, "id") + ":" + str(route, "videoId")) ? 1 : 0);
            row.addProperty("isBuy", r.user != null && TrainingRoutes.bought(r.user, "EXAM_ROOM", num(route, "id")) ? 1 : 0);
            rows.add(row);
        }
        if (r.b("latitude") != null && !r.b("latitude").isEmpty()) {
            double lat = Double.parseDouble(r.b("latitude")), lng = Double.parseDouble(r.b("longitude"));
            rows.sort(Comparator.comparingDouble((JsonObject o) -> km(lat, lng, dbl(o, "latitude"), dbl(o, "longitude"))));
        }
        return page(rows, Math.max(num(p, "current"), 1), num(p, "size") > 0 ? num(p, "size") : 10);
    }

    /** The newest question bank when it is newer than the caller's, else null. */
    private static JsonElement examVersion(Req r) {
        JsonObject latest = store().object("examVersion");
        String have = r.p(0);
        if (!"null".equals(have) && str(latest, "no").compareTo(have) <= 0) return null;
        JsonObject o = new JsonObject();
        o.addProperty("no", str(latest, "no"));
        o.addProperty("url", str(latest, "url"));
        o.addProperty("publishTime", str(latest, "publishTime"));
        return o;
    }

    private static JsonElement examHit(Req r) {
        JsonObject latest = store().object("examVersion");
        if (!r.p(0).equals(str(latest, "no"))) throw new ApiError(500, "题库版本不存在");
        latest.addProperty("hits", num(latest, "hits") + 1);
        return null;
    }

    /** The city nearest to the point, within 100 km. */
    private static JsonElement reverseGeo(Req r) {
        double lng = Double.parseDouble(r.p(0)), lat = Double.parseDouble(r.p(1));
        JsonObject best = null;
        double bestKm = 100;
        for (JsonElement e : store().list("regions")) {
            JsonObject c = e.getAsJsonObject();
            double km = km(lat, lng, dbl(c, "latitude"), dbl(c, "longitude"));
            if (num(c, "level") == 2 && km < bestKm) {
                best = c;
                bestKm = km;
            }
        }
        if (best == null) throw new ApiError(500, "未找到所在城市");
        JsonObject city = new JsonObject();
        city.addProperty("name", str(best, "name"));
        city.addProperty("code", str(best, "code"));
        JsonObject o = new JsonObject();
        o.add("city", city);
        return o;
    }

    /**
     * Driving schools of the city matching the keyword, each with its cheapest class type and its
     * nearest campus when the request has a position. orderBy 2 = distance, 3 = price, else
     * recommended (star level).
     */
    private static JsonElement schools(Req r) {
        String city = r.b("cityCode"), keyword = r.b("keyword");
        boolean located = r.b("latitude") != null && r.b("longitude") != null && dbl(r.body, "latitude") != 0;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store().list("schools")) {
            JsonObject s = e.getAsJsonObject();
            if (city != null && !city.equals(str(s, "cityCode"))) continue;
            if (keyword != null && !str(s, "name").contains(keyword)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("id", num(s, "id"));
            row.addProperty("name", str(s, "name"));
            row.addProperty("starLevel", num(s, "starLevel"));
            row.addProperty("showImage", str(s, "showImage"));
            row.addProperty("address", str(s, "address"));
            row.addProperty("campusDistance", "--");
            JsonObject cheapest = null;
            for (JsonElement t : s.getAsJsonArray("classTypes")) {
                if (cheapest == null || dbl(t.getAsJsonObject(), "price") < dbl(cheapest, "price")) cheapest = t.getAsJsonObject();
            }
            row.addProperty("price", cheapest == null ? null : new BigDecimal(str(cheapest, "price")));
            row.addProperty("classTypeName", cheapest == null ? null : str(cheapest, "name"));
            double nearest = Double.MAX_VALUE;
            for (JsonElement c : located ? s.getAsJsonArray("campuses") : new JsonArray()) {
                JsonObject campus = c.getAsJsonObject();
                double km = km(dbl(r.body, "latitude"), dbl(r.body, "longitude"), dbl(campus, "latitude"), dbl(campus, "longitude"));
                if (km < nearest) {
                    nearest = km;
                    row.addProperty("address", str(campus, "address"));
                    row.addProperty("campusDistance", String.format(Locale.US, "%.1f", km));
                }
            }
            rows.add(row);
        }
        int orderBy = num(r.body, "orderBy");
        Comparator<JsonObject> order;
        if (orderBy == 2 && located) order = Comparator.comparingDouble(o -> Double.parseDouble(str(o, "campusDistance")));
        else if (orderBy == 3) order = Comparator.comparingDouble(o -> str(o, "price") == null ? Double.MAX_VALUE : dbl(o, "price"));
        else order = Comparator.comparingInt((JsonObject o) -> -num(o, "starLevel"));
        rows.sort(order.thenComparingInt(o -> num(o, "id")));
        JsonObject p = r.body.has("page") ? r.body.getAsJsonObject("page") : new JsonObject();
        return page(rows, Math.max(num(p, "current"), 1), num(p, "size") > 0 ? num(p, "size") : 10);
    }

    // ---- signing in

    private static JsonElement passwordLogin(Req r) {
        JsonObject user = store().find("users", "phone", r.b("username"));
        if (user == null || r.b("password") == null || !r.b("password").equals(str(user, "password"))) {
            throw new ApiError(500, "用户名或密码错误");
        }
        return signIn(user);
    }

    /** Sends (here: logs) a 6-digit code; for registering, the phone must be new. */
    static JsonElement sendCode(String phone, boolean forRegister) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new ApiError(500, "请输入正确的手机号");
        if (forRegister && store().find("users", "phone", phone) != null) throw new ApiError(500, "该手机号已注册");
        System.err.println("[backend] SMS code for " + phone + ": " + store().issueCode(phone));
        return null;
    }

    /** Signs in with an SMS code, registering the phone when it is new. */
    private static JsonElement codeLogin(Req r) {
        if (!store().checkCode(r.q("phone"), r.q("code"))) throw new ApiError(500, "验证码错误");
        JsonObject user = store().find("users", "phone", r.q("phone"));
        return signIn(user != null ? user : newUser(r.q("phone"), null));
    }

    static JsonElement register(Req r) {
        String phone = r.b("phone");
        if (store().find("users", "phone", phone) != null) throw new ApiError(500, "该手机号已注册");
        if (!store().checkCode(phone, r.b("code"))) throw new ApiError(500, "验证码错误");
        if (r.b("password") == null || r.b("password").length() < 6) throw new ApiError(500, "密码至少6位");
        JsonObject user = newUser(phone, r.b("password"));
        user.addProperty("openId", r.b("openId"));
        user.addProperty("unionId", r.b("unionId"));
        return signIn(user);
    }

    static JsonObject newUser(String phone, String password) {
        JsonObject u = new JsonObject();
        u.addProperty("id", store().newId());
        u.addProperty("phone", phone);
        u.addProperty("password", password);
        u.addProperty("nickName", "");
        u.addProperty("avatar", "");
        u.addProperty("isPlatformPartner", "0");
        u.addProperty("createTime", LocalDateTime.now().format(TIME));
        u.addProperty("logins", 0);
        store().list("users").add(u);
        return u;
    }

    static JsonElement signIn(JsonObject user) {
        user.addProperty("logins", num(user, "logins") + 1);
        return userJson(user, store().issueToken(num(user, "id")));
    }

    /** The user as both generations' beans read it (model.UserBean and baselib.data.UserBean). */
    static JsonObject userJson(JsonObject u, String token) {
        int id = num(u, "id");
        JsonObject enroll = paidEnroll(id);
        JsonObject school = enroll == null ? null : store().find("schools", "id", num(enroll, "schoolId"));
        String vipUntil = str(u, "vipExpireTime");
        long vipDays = vipUntil == null ? -1 : ChronoUnit.DAYS.between(LocalDate.now(), LocalDateTime.parse(vipUntil, TIME).toLocalDate());
        String platformUntil = str(u, "platformVipExpireTime");
        int platformVip = platformUntil != null && LocalDateTime.parse(platformUntil, TIME).isAfter(LocalDateTime.now()) ? 1 : 0;
        boolean coupon = false;
        for (JsonElement e : store().list("coupons")) {
            coupon |= num(e.getAsJsonObject(), "userId") == id && num(e.getAsJsonObject(), "status") == 0;
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("userName", str(u, "phone"));
        o.addProperty("phone", str(u, "phone"));
        o.addProperty("mobile", str(u, "phone"));
        o.addProperty("name", str(u, "name"));
        o.addProperty("nickName", str(u, "nickName"));
        o.addProperty("nickname", str(u, "nickName"));
        o.addProperty("avatar", str(u, "avatar"));
        o.addProperty("idCard", "".equals(str(u, "idCard")) ? null : str(u, "idCard"));
        o.addProperty("characterTag", str(u, "characterTag"));
        o.addProperty("token", token);
        o.addProperty("isEnroll", enroll == null ? 0 : 1);
        o.addProperty("schoolId", school == null ? 0 : num(school, "id"));
        o.addProperty("schoolName", school == null ? null : str(school, "name"));
        o.addProperty("isVip", platformVip);
        o.addProperty("questionsVip", vipDays >= 0 ? 1 : 0);
        o.addProperty("vipExpireTime", vipDays >= 0 ? vipUntil : null);
        o.addProperty("vipBeingExpireDays", vipDays >= 0 ? String.valueOf(vipDays) : null);
        o.addProperty("isPlatformPartner", str(u, "isPlatformPartner"));
        o.addProperty("isFirstLoginApp", num(u, "logins") <= 1 ? "1" : "0");
        o.addProperty("isShowCouponTips", coupon ? "1" : "0");
        o.addProperty("joinDays", String.valueOf(ChronoUnit.DAYS.between(LocalDateTime.parse(str(u, "createTime"), TIME).toLocalDate(), LocalDate.now()) + 1));
        JsonObject student = new JsonObject();
        student.addProperty("id", id);
        student.addProperty("name", str(u, "name"));
        student.addProperty("referrerId", str(u, "referrerId"));
        student.addProperty("defaultEnrollId", enroll == null ? 0 : num(enroll, "id"));
        student.addProperty("isQuestionsPrivilege", vipDays >= 0 ? 1 : 0);
        student.addProperty("isPlatformUsePrivilege", platformVip);
        o.add("student", student);
        JsonObject enrolled = enroll == null ? null : enroll.deepCopy();
        if (enrolled != null) enrolled.remove("subjects");
        o.add("enroll", enrolled);
        return o;
    }

    // ---- the signed-in user's own

    private static List<JsonObject> examRecords(JsonObject user, String subject) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store().list("examRecords")) {
            JsonObject x = e.getAsJsonObject();
            if (num(x, "userId") == num(user, "id") && str(x, "subject").equals(subject)) rows.add(x);
        }
        return rows;
    }

    private static JsonElement examCount(Req r) {
        int sum = 0;
        List<JsonObject> rows = examRecords(r.user, r.q("subject"));
        for (JsonObject x : rows) sum += num(x, "grade");
        JsonObject o = new JsonObject();
        o.addProperty("examCount", rows.size());
        o.addProperty("avgGrade", rows.isEmpty() ? 0 : Math.round((float) sum / rows.size()));
        return o;
    }

    private static JsonElement saveExamRecord(Req r) {
        if (r.b("subject") == null || r.b("grade") == null) throw new ApiError(500, "缺少科目或成绩");
        JsonObject x = new JsonObject();
        x.addProperty("userId", num(r.user, "id"));
        x.addProperty("subject", r.b("subject"));
        x.addProperty("grade", num(r.body, "grade"));
        x.addProperty("duration", r.b("duration"));
        x.addProperty("errors", r.b("errors"));
        x.addProperty("createTime", LocalDateTime.now().format(TIME));
        store().list("examRecords").add(x);
        return null;
    }

    /** The mean of the last five mock-exam grades of the subject, as a whole number. */
    private static JsonElement predictPassRate(Req r) {
        List<JsonObject> rows = examRecords(r.user, r.q("subject"));
        List<JsonObject> last = rows.subList(Math.max(0, rows.size() - 5), rows.size());
        int sum = 0;
        for (JsonObject x : last) sum += num(x, "grade");
        return new JsonPrimitive(String.valueOf(last.isEmpty() ? 0 : Math.round((float) sum / last.size())));
    }

    private static JsonElement countUnread(Req r) {
        int n = 0;
        for (JsonElement e : store().list("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (num(m, "userId") == num(r.user, "id") && num(m, "isRead") == 0) n++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("countUnread", n);
        return o;
    }

    private static JsonElement enrollSchedule(Req r) {
        JsonObject enroll = paidEnroll(num(r.user, "id"));
        JsonObject o = new JsonObject();
        o.addProperty("isSubjectOnePass", str(enroll, "subjectOnePassTime") == null ? 0 : 1);
        o.addProperty("isSubjectTwoPass", str(enroll, "subjectTwoPassTime") == null ? 0 : 1);
        o.addProperty("isSubjectThreePass", str(enroll, "subjectThreePassTime") == null ? 0 : 1);
        o.addProperty("isSubjectFourPass", str(enroll, "subjectFourPassTime") == null ? 0 : 1);
        return o;
    }

    /** The coach and lesson count of the user's subject; null when not enrolled or no coach yet. */
    private static JsonElement coachAndCourse(Req r) {
        JsonObject enroll = paidEnroll(num(r.user, "id"));
        if (enroll == null) return JsonNull.INSTANCE;
        for (JsonElement e : enroll.getAsJsonArray("subjects")) {
            JsonObject s = e.getAsJsonObject();
            if (!str(s, "subject").equals(r.q("subject"))) continue;
            JsonObject coach = store().find("coaches", "id", num(s, "coachId"));
            if (coach == null) return JsonNull.INSTANCE;
            JsonObject o = new JsonObject();
            o.addProperty("coachId", str(coach, "id"));
            o.addProperty("userId", str(coach, "userId"));
            o.addProperty("name", str(coach, "name"));
            o.addProperty("status", num(s, "status"));
            o.addProperty("studentSubjectId", str(s, "id"));
            int trained = 0;
            for (JsonObject c : TrainingRoutes.lessons(r, str(s, "id"))) if ("4".equals(str(c, "status"))) trained++;
            o.addProperty("trainCounts", String.valueOf(trained));
            return o;
        }
        return JsonNull.INSTANCE;
    }

    private static JsonElement enroll(Req r) {
        JsonObject enroll = store().find("enrolls", "id", r.p(0));
        if (enroll == null || num(enroll, "userId") != num(r.user, "id")) throw new ApiError(500, "报名信息不存在");
        JsonObject o = enroll.deepCopy();
        o.remove("subjects");
        return o;
    }

    // ---- helpers

    /** Keeps the uploaded files and answers their addresses (served under "files/"). */
    static JsonArray upload(Req r) {
        if (r.files.isEmpty()) throw new ApiError(500, "请选择要上传的文件");
        JsonArray out = new JsonArray();
        r.files.forEach((name, bytes) -> {
            String kept = store().newId() + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
            store().files.put(kept, bytes);
            JsonObject o = new JsonObject();
            o.addProperty("url", str(store().data, "filesUrl") + kept);
            o.addProperty("name", kept);
            out.add(o);
        });
        return out;
    }

    /** The user's enrolment once it is paid, else null: only a paid enrolment makes an enrolled student. */
    static JsonObject paidEnroll(int userId) {
        for (JsonElement e : store().list("enrolls")) {
            JsonObject x = e.getAsJsonObject();
            if (num(x, "userId") == userId && num(x, "payStatus") == 1) return x;
        }
        return null;
    }

    /** One page of rows as {records, total, size, current, pages}. */
    static JsonObject page(List<JsonObject> rows, int current, int size) {
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(rows.size(), current * size); i++) records.add(rows.get(i));
        JsonObject o = new JsonObject();
        o.add("records", records);
        o.addProperty("total", rows.size());
        o.addProperty("size", size);
        o.addProperty("current", current);
        o.addProperty("pages", (rows.size() + size - 1) / size);
        return o;
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
