// Stand-in for the app's backend: the endpoints of the Enroll tab: schools, coaches, class packages, coupons, enrolment.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;

import static backend.Handlers.on;
import static backend.Handlers.page;
import static backend.Handlers.store;
import static backend.Store.dbl;
import static backend.Store.num;
import static backend.Store.str;

/**
 * Routes relative to "app/v1/" and "app/v2/", registered after the common ones of {@link Handlers}. A school's
 * "classTypes" are its class packages (combos); a coach teaches the packages of the campus he works at.
 */
class EnrollRoutes {
    /**
     * Paths follow BackendServer.Route. A path that starts with "v1/" or "v2/" serves only that
     * family, and any other path serves both. Each "*" segment becomes a path parameter that
     * r.p(i) reads. The boolean makes the server answer 401 before the action runs when the token
     * names no user. Routes are tried in their order in Handlers.ROUTES and the first match wins,
     * which is why two routes below are inserted at index 0.
     */
    static void register() {
        // The path segment is compared as text with each region's "level" field here, and with
        // "parentCode" in the next route.
        on("GET", "sys/region/level/*", false, r -> regions("level", r.p(0)));
        on("GET", "sys/region/queryCode/*", false, r -> regions("parentCode", r.p(0)));
        // schools
        on("POST", "sys/school/findBySchoolId", false, EnrollRoutes::school);
        // schoolId may come in the query or the body. An unknown id ends the call with "驾校不存在"
        // through school(String).
        on("POST", "sys/campus/findBySchoolID", false, r -> campuses(school(arg(r, "schoolId")), r));
        on("GET", "sys/school/query/drivingLicenseType", false, EnrollRoutes::licenceTypes);
        // The POST form reads the body and calls the licence quasiDrivingType, while the GET form
        // reads the query and calls it drivingLicenseType. Both reach the same filter, where a
        // missing campus or licence means no filter.
        on("POST", "train/combo/query", false, r -> combos(school(r.b("schoolId")), r.b("campusId"), r.b("quasiDrivingType")));
        on("GET", "train/class_type/school/classTypeList", false, r -> combos(school(r.q("schoolId")), r.q("campusId"), r.q("drivingLicenseType")));
        on("GET", "train/class_type/optimization/query", false, EnrollRoutes::preferredCombos);
        // combo() returns the first package with that id in store order across all schools, so the
        // path id should be unique over every school.
        on("GET", "train/combo/query/comboDetail/*", false, r -> comboJson(combo(r.p(0))));
        on("POST", "sys/video/query/basic_operation/*", false, EnrollRoutes::schoolVideos);
        // The category is null, so every review is kept. This path has no "*" segments, so
        // reviews() pages by the body's current and size.
        on("POST", "sys/school/evaluate", false, r -> reviews(r, "SCHOOL", r.q("schoolId"), null));
        // coaches
        on("POST", "v1/sys/coach", false, EnrollRoutes::coaches);
        on("POST", "sys/coach/findCoachDetailById", false, r -> coachJson(coach(r.q("id")), r));
        on("GET", "sys/coach/query/coachDetail", false, r -> coachJson(coach(r.q("id")), r));
        // Only the packages of the coach's own campus come back, optionally of one licence type.
        // The GET list below passes no licence.
        on("POST", "sys/coach/findComboAndClassType", false, r -> coachCombos(coach(r.b("coachId")), r.b("quasiDrivingType")));
        on("GET", "train/class_type/coach/classTypeList", false, r -> coachCombos(coach(r.q("coachId")), null));
        on("POST", "sys/coach/evaluate", false, r -> reviews(r, "COACH", r.q("coachId"), null));
        on("GET", "train/evaluate/query/evaluateCoachNum", false, EnrollRoutes::reviewCounts);
        // The two "*" segments are the page number and the page size, which reviews() reads as
        // r.p(0) and r.p(1). The category code comes from the "choose" query value.
        on("GET", "train/evaluate/query/evaluateList/*/*", false, r -> reviews(r, "COACH", r.q("coachId"), r.q("choose")));
        on("GET", "marketing/lump/groupPurchase/query/student", false, EnrollRoutes::groupPurchases);
        // coupons: a school's templates, claimed into "coupons"
        on("POST", "finance/coupon/getCoupon", false, r -> receivable(r, r.b("schoolId")));
        on("GET", "marketing/coupon/query/receivable", false, r -> receivable(r, r.q("schoolId")));
        // Both claim paths need a signed-in user, so r.user is never null inside claim().
        on("GET", "finance/coupon/receive/*", true, EnrollRoutes::claim);
        on("GET", "marketing/coupon/receive/*", true, EnrollRoutes::claim);
        // fee goes through Double.parseDouble. A missing fee (null) or non-numeric fee throws a
        // RuntimeException, which the server's handler turns into a code 500 reply.
        on("GET", "finance/coupon/usable", true, r -> best(r.user, r.q("schoolId"), Double.parseDouble(r.q("fee"))));
        on("GET", "marketing/coupon/query/usable/enroll", true, EnrollRoutes::usableForCombo);
        // enrolment
        on("GET", "api/ocr/idcard", true, r -> {
            throw new ApiError(500, "暂不支持身份证识别，请手动填写姓名和身份证号");
        });
        on("GET", "v2/sys/school_config/*", false, EnrollRoutes::schoolConfig);
        // the older screens read the professions as one text
        on("GET", "v1/sys/school_config/*", false, r -> {
            JsonObject o = schoolConfig(r);
            // Gson turns the array built by schoolConfig() back into String[] so it can be joined
            // into "学生,职员,自由职业,其他". o is built fresh per call, so the v2 route's answer keeps its
            // array.
            o.addProperty("studentProfessionType", String.join(",", new Gson().fromJson(o.get("studentProfessionType"), String[].class)));
            return o;
        });
        on("GET", "train/combo/query/findCampusByComboId", false, EnrollRoutes::comboCampuses);
        on("GET", "sys/user/name/*", false, EnrollRoutes::referrerName);
        // ahead of the common "train/student_enroll/*" (an enrolment by its id)
        Handlers.ROUTES.add(0, new BackendServer.Route("GET", "train/student_enroll/enrollFeePreview", true, EnrollRoutes::feePreview));
        Handlers.ROUTES.add(0, new BackendServer.Route("GET", "train/student_enroll/pay", true, EnrollRoutes::pay));
        // Builds a PDF from the body's comboId and studentIdCard and answers with its download
        // address.
        on("POST", "sys/contract/preview", true, EnrollRoutes::contract);
        on("POST", "sys/student/enroll", true, EnrollRoutes::enrol);
        // a paid enrolment uses up its coupon
        Handlers.ON_PAID.put("ENROLL", Handlers.ON_PAID.get("ENROLL").andThen(order -> {
            // The order and its enrolment share an orderNo, which is how the enrolment and then
            // its couponId are found. Status 1 takes the coupon out of usable(), which keeps only
            // status 0.
            JsonObject coupon = store().find("coupons", "id", str(store().find("enrolls", "orderNo", str(order, "orderNo")), "couponId"));
            if (coupon != null) coupon.addProperty("status", 1);
        }));
    }

    /** A parameter from the query, else from the body. */
    static String arg(Req r, String k) {
        // Req.q turns an empty query value into null, so "?schoolId=" falls through to the body's
        // value.
        return r.q(k) != null ? r.q(k) : r.b(k);
    }

    /** The regions whose field has the value: the cities of a level, the districts of a city. */
    private static JsonElement regions(String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store().list("regions")) {
            // value is a path segment and so is never null. Writing it first lets a region without
            // the field simply fail the comparison.
            if (value.equals(str(e.getAsJsonObject(), field))) out.add(e);
        }
        return out;
    }

    static JsonObject school(String id) {
        JsonObject s = store().find("schools", "id", id);
        // The thrown ApiError ends the request with code 500 and this message, so callers use the
        // result without a null check.
        if (s == null) throw new ApiError(500, "驾校不存在");
        return s;
    }

    static JsonObject coach(String id) {
        JsonObject c = store().find("coaches", "id", id);
        if (c == null) throw new ApiError(500, "教练不存在");
        return c;
    }

    static JsonObject campus(JsonObject school, int campusId) {
        for (JsonElement c : school.getAsJsonArray("campuses")) {
            if (num(c.getAsJsonObject(), "id") == campusId) return c.getAsJsonObject();
        }
        // An unknown or missing campusId gives the school's first campus. A school with no
        // campuses makes get(0) throw.
        return school.getAsJsonArray("campuses").get(0).getAsJsonObject();
    }

    /** The class package and its school, or an error. */
    static JsonObject[] combo(String id) {
        // Ids are compared as text. The result is the pair {package, school}, read by callers as
        // [0] and [1].
        for (JsonElement s : store().list("schools")) {
            for (JsonElement t : s.getAsJsonObject().getAsJsonArray("classTypes")) {
                if (str(t.getAsJsonObject(), "id").equals(id)) return new JsonObject[]{t.getAsJsonObject(), s.getAsJsonObject()};
            }
        }
        throw new ApiError(500, "班型不存在");
    }

    /** Distance in km from the caller's position ("latitude"/"longitude" in query or body) as text, "--" without one. */
    private static String distance(Req r, JsonObject place) {
        String lat = arg(r, "latitude"), lng = arg(r, "longitude");
        // Either value missing, or a latitude of exactly 0, counts as no position. Non-numeric
        // text makes parseDouble throw, which gives a 500 reply.
        if (lat == null || lng == null || Double.parseDouble(lat) == 0) return "--";
        // Locale.US keeps the decimal mark a dot so km() can parse the text back. For example,
        // 3.456 km becomes "3.5".
        return String.format(Locale.US, "%.1f", Handlers.km(Double.parseDouble(lat), Double.parseDouble(lng), dbl(place, "latitude"), dbl(place, "longitude")));
    }

    private static double km(String distance) {
        // "--" sorts as Double.MAX_VALUE, so places without a distance come after every measured
        // one.
        return "--".equals(distance) ? Double.MAX_VALUE : Double.parseDouble(distance);
    }

    /** A school's page: both generations' fields, with its nearest campus's address and distance. */
    private static JsonElement school(Req r) {
        JsonObject s = school(arg(r, "schoolId"));
        // The stored school is deep-copied before fields are removed or added. The store keeps its
        // classTypes and campuses, and every later addProperty lands only on the copy.
        JsonObject o = s.deepCopy();
        o.remove("classTypes");
        o.remove("campuses");
        JsonArray campuses = campuses(s, r);
        // campuses() has sorted nearest first. Index 0 is therefore the nearest campus, or the
        // first stored one when the caller gave no position.
        JsonObject nearest = campuses.get(0).getAsJsonObject();
        o.addProperty("address", str(nearest, "address"));
        o.addProperty("distance", str(nearest, "distance"));
        o.addProperty("latitude", dbl(nearest, "latitude"));
        o.addProperty("longitude", dbl(nearest, "longitude"));
        o.addProperty("registrationPhone", str(s, "phone"));
        o.addProperty("isIdentify", num(s, "isAuthorization"));
        boolean coupons = false, groups = false;
        // The flags turn on when any template or group purchase has a numeric schoolId equal to
        // this school's id. They go out as the text "1" or "0"; isDepositActivity is always "0".
        for (JsonElement t : store().list("couponTemplates")) coupons |= num(t.getAsJsonObject(), "schoolId") == num(s, "id");
        for (JsonElement g : store().list("groupPurchases")) groups |= num(g.getAsJsonObject(), "schoolId") == num(s, "id");
        o.addProperty("isCoupon", coupons ? "1" : "0");
        o.addProperty("isPromotions", groups ? "1" : "0");
        o.addProperty("isDepositActivity", "0");
        JsonArray tags = new JsonArray();
        // Each plain tag text becomes an object with constant colours. A school without "tags"
        // gets an empty list.
        for (JsonElement t : s.has("tags") ? s.getAsJsonArray("tags") : new JsonArray()) {
            JsonObject tag = new JsonObject();
            tag.addProperty("name", t.getAsString());
            tag.addProperty("fontColor", "#1154D2");
            tag.addProperty("background", "#E8F0FF");
            tags.add(tag);
        }
        o.add("schoolTagList", tags);
        // Both image fields carry the single showImage, once as a URL list and once as a media
        // entry of type 1.
        JsonArray images = new JsonArray();
        images.add(str(s, "showImage"));
        o.add("schoolIntroductionImages", images);
        JsonArray media = new JsonArray();
        JsonObject image = new JsonObject();
        image.addProperty("type", 1);
        image.addProperty("imageVideoUrl", str(s, "showImage"));
        media.add(image);
        o.add("imageVideoDTO", media);
        return o;
    }

    /** The school's campuses, nearest first when the caller has a position. */
    private static JsonArray campuses(JsonObject s, Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.getAsJsonArray("campuses")) {
            // The campus is copied so that the distance and showImage written for this caller
            // never reach the stored campus.
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("distance", distance(r, c));
            c.addProperty("showImage", str(s, "showImage"));
            rows.add(c);
        }
        // List.sort is stable. Without a position every distance is "--", so the campuses keep
        // their stored order.
        rows.sort(Comparator.comparingDouble(c -> km(str(c, "distance"))));
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    private static JsonElement licenceTypes(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement t : school(r.q("schoolId")).getAsJsonArray("classTypes")) {
            JsonPrimitive type = new JsonPrimitive(str(t.getAsJsonObject(), "drivingLicenseType"));
            // JsonPrimitive equality compares values, so contains() drops repeats. For example,
            // packages of C1, C1 and C2 give ["C1","C2"] in first-seen order.
            if (!out.contains(type)) out.add(type);
        }
        return out;
    }

    /** A school's class packages, of a campus and a licence type when they are given. */
    private static JsonElement combos(JsonObject s, String campusId, String licence) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.getAsJsonArray("classTypes")) {
            JsonObject t = e.getAsJsonObject();
            // A null or "0" campusId lists every campus. Otherwise the package's campusId is
            // compared as text.
            if (campusId != null && !"0".equals(campusId) && !campusId.equals(str(t, "campusId"))) continue;
            // A null or empty licence keeps every licence type.
            if (licence != null && !licence.isEmpty() && !licence.equals(str(t, "drivingLicenseType"))) continue;
            out.add(comboJson(new JsonObject[]{t, s}));
        }
        return out;
    }

    /** A class package as the screens of both generations read it. */
    private static JsonObject comboJson(JsonObject[] ts) {
        JsonObject t = ts[0], s = ts[1];
        JsonObject campus = campus(s, num(t, "campusId"));
        // Most values go out under two or three names, one per screen generation: id and
        // classTypeId; name, comboName and classTypeName; price and totalFee. Dropping one name
        // breaks the screens that read it.
        JsonObject o = new JsonObject();
        o.addProperty("id", num(t, "id"));
        o.addProperty("comboId", str(t, "id"));
        o.addProperty("name", str(t, "name"));
        o.addProperty("comboName", str(t, "name"));
        o.addProperty("classTypeId", num(t, "id"));
        o.addProperty("classTypeName", str(t, "name"));
        o.addProperty("schoolId", num(s, "id"));
        o.addProperty("schoolName", str(s, "name"));
        o.addProperty("showImage", str(s, "showImage"));
        o.addProperty("posterUrl", str(s, "showImage"));
        o.addProperty("campusId", num(campus, "id"));
        o.addProperty("campusName", str(campus, "name"));
        o.addProperty("address", str(campus, "address"));
        o.addProperty("drivingLicenseType", str(t, "drivingLicenseType"));
        o.addProperty("quasiDrivingType", str(t, "drivingLicenseType"));
        o.addProperty("price", str(t, "price"));
        o.addProperty("totalFee", str(t, "price"));
        // The defaults of 18 and 60 match those that enrol() checks, so the two places must change
        // together.
        o.addProperty("minAge", t.has("minAge") ? num(t, "minAge") : 18);
        o.addProperty("maxAge", t.has("maxAge") ? num(t, "maxAge") : 60);
        o.addProperty("introduction", str(t, "introduction"));
        o.addProperty("registrationConditions", "年满" + (t.has("minAge") ? num(t, "minAge") : 18) + "周岁");
        o.addProperty("trainTimeSection", str(t, "trainTimeSection"));
        o.addProperty("stringTrainTimeSection", str(t, "trainTimeSection"));
        o.addProperty("subjectTwoCourseNum", num(t, "subjectTwoCourseNum"));
        o.addProperty("subjectThreeCourseNum", num(t, "subjectThreeCourseNum"));
        for (String k : new String[]{"subjectTwoDuration", "subjectThreeDuration", "subjectTwoAppointmentDay", "subjectThreeAppointmentDay",
                "subjectTwoAppointmentCount", "subjectThreeAppointmentCount", "advanceAppointmentDay", "openAppointTime"}) o.addProperty(k, str(t, k));
        o.addProperty("isNeedStudentCard", 0);
        o.addProperty("isPlatformActivity", "0");
        o.addProperty("courseSchedulingType", "0");
        // service stays a JSON array here; preferredCombos() replaces it with joined text.
        JsonArray services = t.has("services") ? t.getAsJsonArray("services") : new JsonArray();
        o.add("service", services);
        JsonArray media = new JsonArray();
        JsonObject image = new JsonObject();
        image.addProperty("type", 1);
        image.addProperty("imageVideoUrl", str(s, "showImage"));
        image.addProperty("imageWidth", 600);
        image.addProperty("imageHeight", 400);
        media.add(image);
        o.add("imageVideoDTO", media);
        return o;
    }

    private static List<String> toList(JsonArray a) {
        List<String> out = new ArrayList<>();
        a.forEach(e -> out.add(e.getAsString()));
        return out;
    }

    /** The preferred class packages of every school, grouped by licence type. */
    private static JsonElement preferredCombos(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement s : store().list("schools")) {
            for (JsonElement e : s.getAsJsonObject().getAsJsonArray("classTypes")) {
                JsonObject t = e.getAsJsonObject();
                // Only packages whose preferred field is 1 are listed.
                if (num(t, "preferred") != 1) continue;
                JsonObject group = null;
                // Groups are found by a linear scan on name, so they appear in the order their
                // licence type is first met. For example, packages of C1, C2, C1 give a group C1
                // holding two packages, then a group C2.
                for (JsonElement g : out) if (str(g.getAsJsonObject(), "name").equals(str(t, "drivingLicenseType"))) group = g.getAsJsonObject();
                if (group == null) {
                    group = new JsonObject();
                    group.addProperty("name", str(t, "drivingLicenseType"));
                    group.add("combos", new JsonArray());
                    out.add(group);
                }
                JsonObject combo = comboJson(new JsonObject[]{t, s.getAsJsonObject()});
                // The service array becomes one text joined by "、", so ["接送","包过"] gives "接送、包过".
                combo.addProperty("service", String.join("、", toList(combo.getAsJsonArray("service"))));
                group.getAsJsonArray("combos").add(combo);
            }
        }
        return out;
    }

    private static JsonElement schoolVideos(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store().list("videos")) {
            if (r.p(0).equals(str(e.getAsJsonObject(), "schoolId"))) rows.add(e.getAsJsonObject());
        }
        // The page number is at least 1. The size defaults to 10 when the body's size is 0 or
        // less.
        return page(rows, Math.max(num(r.body, "current"), 1), num(r.body, "size") > 0 ? num(r.body, "size") : 10);
    }

    /** Coaches by the caller's sort: 2 nearest campus first, 3 most reviewed first, else best rated. */
    private static JsonElement coaches(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store().list("coaches")) rows.add(coachJson(e.getAsJsonObject(), r));
        String order = r.q("orderType");
        // orderType is read from the query while paging comes from the body. Negated counts make
        // the integer sorts descending, so 12, 5 and 30 comments order as 30, 12, 5.
        if ("2".equals(order)) rows.sort(Comparator.comparingDouble(c -> km(str(c, "distance"))));
        else if ("3".equals(order)) rows.sort(Comparator.comparingInt(c -> -num(c, "commentTimes")));
        else rows.sort(Comparator.comparingInt(c -> -num(c, "starLevel")));
        return page(rows, Math.max(num(r.body, "current"), 1), num(r.body, "size") > 0 ? num(r.body, "size") : 10);
    }

    /** A coach with his school and campus, as both generations read him. */
    private static JsonObject coachJson(JsonObject c, Req r) {
        // A coach whose school is gone throws "驾校不存在", which ends the whole list in coaches().
        JsonObject s = school(str(c, "schoolId"));
        JsonObject campus = campus(s, num(c, "campusId"));
        JsonObject o = c.deepCopy();
        o.addProperty("coachUserId", str(c, "userId"));
        o.addProperty("schoolName", str(s, "name"));
        o.addProperty("showImage", str(c, "avatar"));
        o.addProperty("campusName", str(campus, "name"));
        o.addProperty("address", str(campus, "address"));
        o.addProperty("latitude", dbl(campus, "latitude"));
        o.addProperty("longitude", dbl(campus, "longitude"));
        o.addProperty("distance", distance(r, campus));
        o.addProperty("campusDistance", distance(r, campus));
        o.addProperty("isIdentified", 1);
        List<JsonObject> reviews = reviewsOf("COACH", str(c, "id"));
        double[] sums = new double[3];
        for (JsonObject x : reviews) {
            sums[0] += dbl(x, "serviceQuality");
            sums[1] += dbl(x, "trainQuality");
            sums[2] += dbl(x, "carClean");
        }
        // n is at least 1, so a coach without reviews shows "0.0" rather than dividing by zero.
        // Two reviews with serviceQuality 4 and 5 give "4.5".
        int n = Math.max(reviews.size(), 1);
        o.addProperty("commentTimes", reviews.size());
        o.addProperty("serviceQuality", String.format(Locale.US, "%.1f", sums[0] / n));
        o.addProperty("trainQuality", String.format(Locale.US, "%.1f", sums[1] / n));
        o.addProperty("carClean", String.format(Locale.US, "%.1f", sums[2] / n));
        int students = 0;
        // studentNum counts subject entries, not enrolments. One enrolment with two subjects
        // taught by this coach adds 2, and a missing subjects array counts as empty.
        for (JsonElement e : store().list("enrolls")) {
            for (JsonElement sub : e.getAsJsonObject().getAsJsonArray("subjects") == null ? new JsonArray() : e.getAsJsonObject().getAsJsonArray("subjects")) {
                if (num(sub.getAsJsonObject(), "coachId") == num(c, "id")) students++;
            }
        }
        o.addProperty("studentNum", String.valueOf(students));
        o.add("coachTag", c.has("tags") ? c.get("tags") : new JsonArray());
        JsonArray images = new JsonArray();
        images.add(str(c, "avatar"));
        o.add("schoolIntroductionImages", images);
        return o;
    }

    /** The packages of the coach's campus. */
    private static JsonElement coachCombos(JsonObject c, String licence) {
        return combos(school(str(c, "schoolId")), str(c, "campusId"), licence);
    }

    private static List<JsonObject> reviewsOf(String type, String id) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store().list("reviews")) {
            JsonObject x = e.getAsJsonObject();
            if (type.equals(str(x, "targetType")) && str(x, "targetId").equals(id)) rows.add(x);
        }
        // createTime is compared as text and then reversed. The newest comes first as long as all
        // times share one fixed-width format.
        rows.sort(Comparator.comparing((JsonObject x) -> str(x, "createTime")).reversed());
        return rows;
    }

    /** The review categories: all, good (4 or 5), bad (1 or 2), with images. */
    private static final String[][] CATEGORIES = {{"ALL", "全部"}, {"GOOD", "好评"}, {"BAD", "差评"}, {"IMAGE", "有图"}};

    /**
     * A score of 3 is in neither GOOD nor BAD, so it shows only under ALL, or under IMAGE when the
     * review has images. IMAGE expects every review to carry an images array, and a null code
     * counts as ALL.
     */
    private static boolean inCategory(JsonObject x, String code) {
        switch (code == null ? "ALL" : code) {
            case "GOOD":
                return dbl(x, "score") >= 4;
            case "BAD":
                return dbl(x, "score") <= 2;
            case "IMAGE":
                return x.getAsJsonArray("images").size() > 0;
            default:
                return true;
        }
    }

    private static JsonElement reviewCounts(Req r) {
        JsonArray out = new JsonArray();
        for (String[] category : CATEGORIES) {
            int n = 0;
            // Each category rescans the coach's reviews with the same test as reviews(), so a
            // count matches the list shown for that code. Counts go out as text.
            for (JsonObject x : reviewsOf("COACH", r.q("coachId"))) if (inCategory(x, category[0])) n++;
            JsonObject o = new JsonObject();
            o.addProperty("code", category[0]);
            o.addProperty("name", category[1]);
            o.addProperty("count", String.valueOf(n));
            out.add(o);
        }
        return out;
    }

    /** A page of a school's or coach's reviews, newest first, of a category; paged by the path or the body. */
    private static JsonElement reviews(Req r, String type, String id, String category) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : reviewsOf(type, id)) {
            if (!inCategory(x, category)) continue;
            JsonObject o = x.deepCopy();
            // anonymous set to 1 shows "匿名用户" in place of the nickname. starLevel repeats score
            // for screens that read that name.
            o.addProperty("name", num(x, "anonymous") == 1 ? "匿名用户" : str(x, "nickName"));
            o.addProperty("starLevel", num(x, "score"));
            rows.add(o);
        }
        // Exactly two path parameters mean the evaluateList route, whose segments give the page
        // and size. Other routes read current (at least 1) and size (default 10) from the body. A
        // non-numeric segment makes parseInt throw, which gives a 500 reply.
        int current = r.params.size() == 2 ? Integer.parseInt(r.p(0)) : Math.max(num(r.body, "current"), 1);
        int size = r.params.size() == 2 ? Integer.parseInt(r.p(1)) : num(r.body, "size") > 0 ? num(r.body, "size") : 10;
        return page(rows, current, size);
    }

    /** A school's group purchases, or those a coach takes part in. */
    private static JsonElement groupPurchases(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store().list("groupPurchases")) {
            JsonObject g = e.getAsJsonObject();
            boolean coachIn = false;
            JsonArray coaches = new JsonArray();
            for (JsonElement id : g.getAsJsonArray("coachIds")) {
                // coach() throws for an id with no coach, which fails the whole list rather than
                // just this purchase.
                JsonObject c = coach(id.getAsString());
                coachIn |= str(c, "userId").equals(r.q("userId"));
                JsonObject o = new JsonObject();
                o.addProperty("id", str(c, "id"));
                o.addProperty("name", str(c, "name"));
                o.addProperty("avatar", str(c, "avatar"));
                coaches.add(o);
            }
            // A purchase is kept when its school matches the schoolId query value or when a coach
            // whose userId equals the userId query value takes part. With neither value given,
            // nothing is kept.
            if (!str(g, "schoolId").equals(r.q("schoolId")) && !coachIn) continue;
            JsonObject o = g.deepCopy();
            o.add("coach", coaches);
            out.add(o);
        }
        return out;
    }

    // ---- coupons

    private static JsonObject claimed(JsonObject user, String templateId) {
        for (JsonElement e : store().list("coupons")) {
            JsonObject c = e.getAsJsonObject();
            // A null user (no sign-in) has claimed nothing. The template id is compared as text.
            if (user != null && num(c, "userId") == num(user, "id") && templateId.equals(str(c, "templateId"))) return c;
        }
        return null;
    }

    /** A school's coupons to claim, each marked claimed (isGetCoupon, isUsed) when the caller has it. */
    private static JsonElement receivable(Req r, String schoolId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store().list("couponTemplates")) {
            JsonObject t = e.getAsJsonObject();
            if (!str(t, "schoolId").equals(schoolId)) continue;
            JsonObject o = t.deepCopy();
            // have is 1 when the caller already holds a coupon of this template, and it fills both
            // isGetCoupon and isUsed.
            int have = claimed(r.user, str(t, "id")) == null ? 0 : 1;
            o.addProperty("name", str(t, "title"));
            o.addProperty("type", "1");
            // A zero threshold is removed from the copy and described as "无门槛". A lowestExpense of
            // 100 gives "满100元可用".
            if (num(t, "lowestExpense") == 0) o.remove("lowestExpense");
            o.addProperty("discountAmount", str(t, "money"));
            o.addProperty("receiveNumLimit", str(t, "limit"));
            o.addProperty("useAstrictDesc", num(t, "lowestExpense") > 0 ? "满" + num(t, "lowestExpense") + "元可用" : "无门槛");
            o.addProperty("isGetCoupon", have);
            o.addProperty("isUsed", have);
            out.add(o);
        }
        return out;
    }

    /** Claims a coupon of a school: once a user. */
    private static JsonElement claim(Req r) {
        JsonObject t = store().find("couponTemplates", "id", r.p(0));
        if (t == null) throw new ApiError(500, "优惠券不存在");
        // A user may claim each template only once. The template's limit only appears in
        // receivable() as receiveNumLimit.
        if (claimed(r.user, r.p(0)) != null) throw new ApiError(500, "您已领取过该优惠券");
        JsonObject c = new JsonObject();
        // The claimed coupon copies the template's values at claim time. Its status 0 means unused
        // until a paid enrolment sets 1.
        c.addProperty("id", store().newId());
        c.addProperty("userId", num(r.user, "id"));
        c.addProperty("templateId", num(t, "id"));
        c.addProperty("schoolId", num(t, "schoolId"));
        c.addProperty("schoolName", str(school(str(t, "schoolId")), "name"));
        c.addProperty("title", str(t, "title"));
        c.addProperty("money", dbl(t, "money"));
        c.addProperty("lowestExpense", dbl(t, "lowestExpense"));
        c.addProperty("useEndDate", str(t, "useEndDate"));
        c.addProperty("status", 0);
        c.addProperty("createTime", LocalDateTime.now().format(Handlers.TIME));
        store().list("coupons").add(c);
        return null;
    }

    /** The user's unused coupons of the school that a fee reaches, largest first. */
    private static List<JsonObject> usable(JsonObject user, String schoolId, double fee) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store().list("coupons")) {
            JsonObject c = e.getAsJsonObject();
            // Keeps the user's coupons that are unused, belong to this school (compared as text)
            // and whose threshold the fee meets. For a fee of 3000, a 200 coupon with threshold 0
            // passes but a 500 coupon with threshold 5000 does not.
            if (num(c, "userId") == num(user, "id") && num(c, "status") == 0 && str(c, "schoolId") != null
                    && str(c, "schoolId").equals(schoolId) && fee >= dbl(c, "lowestExpense")) rows.add(c);
        }
        // Negated money puts the largest discount first, which is the one best() takes.
        rows.sort(Comparator.comparingDouble(c -> -dbl(c, "money")));
        return rows;
    }

    private static JsonElement best(JsonObject user, String schoolId, double fee) {
        List<JsonObject> rows = usable(user, schoolId, fee);
        // The result is null when no coupon applies, and the route then answers with data null.
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static JsonElement usableForCombo(Req r) {
        JsonObject[] ts = combo(r.q("comboId"));
        JsonArray out = new JsonArray();
        // The package's price is the fee and its school's id the school, so this list matches what
        // feePreview() and enrol() accept.
        for (JsonObject c : usable(r.user, str(ts[1], "id"), dbl(ts[0], "price"))) {
            JsonObject o = c.deepCopy();
            o.addProperty("name", str(c, "title"));
            o.addProperty("discountAmount", str(c, "money"));
            out.add(o);
        }
        return out;
    }

    // ---- enrolment

    private static JsonObject schoolConfig(Req r) {
        JsonObject s = school(r.p(0));
        JsonObject o = new JsonObject();
        o.addProperty("schoolId", num(s, "id"));
        // Health examination off and a platform fee of "0" are the same for every school; the
        // contract details come from the school record.
        o.addProperty("isHealthExamination", 0);
        o.addProperty("platformMemberFee", "0");
        o.addProperty("contractCompanyName", str(s, "name"));
        o.addProperty("contractCompanyAddress", str(s, "address"));
        o.addProperty("contractCompanyPhone", str(s, "phone"));
        o.addProperty("examStrategy", str(s, "examStrategy"));
        JsonArray professions = new JsonArray();
        for (String p : new String[]{"学生", "职员", "自由职业", "其他"}) professions.add(p);
        o.add("studentProfessionType", professions);
        return o;
    }

    private static JsonElement comboCampuses(Req r) {
        JsonObject[] ts = combo(r.q("comboId"));
        // A package belongs to one campus, so the list holds one entry. That entry is the school's
        // first campus when the package's campusId matches none.
        JsonObject campus = campus(ts[1], num(ts[0], "campusId"));
        JsonObject o = new JsonObject();
        o.addProperty("id", str(campus, "id"));
        o.addProperty("name", str(campus, "name"));
        JsonArray out = new JsonArray();
        out.add(o);
        return out;
    }

    private static JsonElement referrerName(Req r) {
        JsonObject u = store().find("users", "id", r.p(0));
        if (u == null) throw new ApiError(500, "推荐人不存在");
        // The user's name is used when it is set and not empty, otherwise the nickname.
        return new JsonPrimitive(str(u, "name") == null || str(u, "name").isEmpty() ? str(u, "nickName") : str(u, "name"));
    }

    /** The fee of a package less the user's best coupon of its school. */
    private static JsonElement feePreview(Req r) {
        JsonObject[] ts = combo(r.q("comboId"));
        double price = dbl(ts[0], "price");
        // The price serves as the fee, so only coupons whose threshold the price reaches are
        // offered. A price of 3800 with a best coupon of 200 gives "3800.00", "200.00" and
        // "3600.00".
        JsonElement coupon = best(r.user, str(ts[1], "id"), price);
        double off = coupon == null ? 0 : dbl(coupon.getAsJsonObject(), "money");
        JsonObject o = new JsonObject();
        o.addProperty("comboPrice", money(price));
        o.addProperty("discountAmount", money(off));
        o.addProperty("actualPrice", money(price - off));
        // couponId is null when no coupon applies, and discountItem is then empty.
        o.addProperty("couponId", coupon == null ? null : str(coupon.getAsJsonObject(), "id"));
        JsonArray items = new JsonArray();
        if (coupon != null) {
            JsonObject item = new JsonObject();
            item.addProperty("label", str(coupon.getAsJsonObject(), "title"));
            item.addProperty("value", "-" + money(off));
            items.add(item);
        }
        o.add("discountItem", items);
        return o;
    }

    private static String money(double v) {
        // new BigDecimal(double) keeps the exact binary value before rounding HALF_UP to two
        // places. 2.675 is stored just below that value, so it gives "2.67".
        return new java.math.BigDecimal(v).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    /** The age in whole years on a date of an 18-digit ID number, or -1 when it is not one. */
    static int age(String idCard, java.time.LocalDate on) {
        // Seventeen digits followed by a digit, X or x are required; anything else, null included,
        // gives -1.
        if (idCard == null || !idCard.matches("\\d{17}[\\dXx]")) return -1;
        try {
            // Characters 6 to 13 hold the birth date as yyyyMMdd. BASIC_ISO_DATE resolves
            // strictly, so an impossible date such as 30 February throws and the catch returns -1.
            java.time.LocalDate born = java.time.LocalDate.parse(idCard.substring(6, 14), java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
            // A birth date after the given day gives -1. Otherwise only whole years count, so the
            // day before the 18th birthday still gives 17.
            return born.isAfter(on) ? -1 : java.time.Period.between(born, on).getYears();
        } catch (java.time.format.DateTimeParseException e) {
            return -1;
        }
    }

    /** The contract of the package for the student, as a one-page PDF kept with the uploads. */
    private static JsonElement contract(Req r) {
        JsonObject[] ts = combo(r.b("comboId"));
        String text = "Driving school contract: package " + str(ts[0], "id") + ", school " + str(ts[1], "id") + ", fee " + money(dbl(ts[0], "price"))
                + ", student ID " + (r.b("studentIdCard") == null ? "" : r.b("studentIdCard"));
        // Parentheses and backslashes are stripped because they would close or escape the PDF
        // string literal. The line is drawn at 40,780 in 12-point Helvetica (font F1).
        String content = "BT /F1 12 Tf 40 780 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        // The objects are numbered 1 to 5 by their place in this array: catalog, page tree, one
        // 595 by 842 page, content stream and font. The "2 0 R" to "5 0 R" references depend on
        // that order.
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        // Entry 0 is the free head, and "0 6" covers it plus the five objects, matching /Size 6 in
        // the trailer.
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            // Each offset is the builder's length before its object is appended. This equals the
            // byte offset only because every character is later written as one ISO-8859-1 byte,
            // which /Length also relies on.
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        // startxref points at the "xref" keyword, which begins right after the last object.
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        String name = "contract-" + store().newId() + ".pdf";
        // The PDF is kept in the store's files, which BackendServer.sendFile serves under
        // "files/". The answer is filesUrl followed by this name.
        store().files.put(name, pdf.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
        return new JsonPrimitive(str(store().data, "filesUrl") + name);
    }

    /**
     * Stores the enrolment unpaid with its order: the package's fee less the coupon named (or, in the main generation's
     * preview, the best one). The name, an 18-digit ID number within the package's ages and the signature are needed.
     */
    private static JsonElement enrol(Req r) {
        JsonObject[] ts = combo(r.b("comboId"));
        int userId = num(r.user, "id");
        // Checks run in this order and the first failure answers: an already paid enrolment, then
        // the name, the ID number, the age range, the signature and finally the coupon.
        if (Handlers.paidEnroll(userId) != null) throw new ApiError(500, "您已报名，请勿重复报名");
        if (r.b("name") == null || r.b("name").trim().isEmpty()) throw new ApiError(500, "请填写姓名");
        int age = age(r.b("idCard"), java.time.LocalDate.now());
        if (age < 0) throw new ApiError(500, "请填写正确的身份证号");
        // These are the same defaults as comboJson(). Without minAge or maxAge the range is 18 to
        // 60, so an age of 17 gets "该班型报名年龄为18-60周岁".
        int min = ts[0].has("minAge") ? num(ts[0], "minAge") : 18, max = ts[0].has("maxAge") ? num(ts[0], "maxAge") : 60;
        if (age < min || age > max) throw new ApiError(500, "该班型报名年龄为" + min + "-" + max + "周岁");
        if (r.b("signatureUrl") == null || r.b("signatureUrl").isEmpty()) throw new ApiError(500, "请先签名");
        double price = dbl(ts[0], "price"), off = 0;
        String couponId = r.b("couponId");
        // An empty or absent couponId means no discount. A named coupon must be among the user's
        // usable coupons for this school at this price, otherwise the call fails.
        if (couponId != null && !couponId.isEmpty()) {
            JsonObject coupon = null;
            for (JsonObject c : usable(r.user, str(ts[1], "id"), price)) if (str(c, "id").equals(couponId)) coupon = c;
            if (coupon == null) throw new ApiError(500, "优惠券不可用");
            off = dbl(coupon, "money");
        }
        // A campusId in the body overrides the package's campus. Either id falls back to the
        // school's first campus when no campus has it.
        JsonObject campus = campus(ts[1], r.b("campusId") == null ? num(ts[0], "campusId") : num(r.body, "campusId"));
        // One new id serves as the enrolment id and the order's targetId. With "E" in front it is
        // also the shared orderNo that links a later payment back to this enrolment.
        int id = store().newId();
        String now = LocalDateTime.now().format(Handlers.TIME);
        JsonObject e = new JsonObject();
        e.addProperty("id", id);
        e.addProperty("userId", userId);
        e.addProperty("studentId", userId);
        e.addProperty("schoolId", num(ts[1], "id"));
        e.addProperty("campusId", num(campus, "id"));
        e.addProperty("campusName", str(campus, "name"));
        e.addProperty("comboId", num(ts[0], "id"));
        e.addProperty("comboName", str(ts[0], "name"));
        e.addProperty("classType", num(ts[0], "id"));
        e.addProperty("increasesDrivingType", str(ts[0], "drivingLicenseType"));
        // These fields are copied from the body as text, and a field the body lacks is stored as
        // JSON null.
        for (String k : new String[]{"name", "idCard", "idCardAddress", "idCardFront", "idCardReverse", "idPhoto", "selfie", "signatureUrl",
                "profession", "originalDrivingType", "referrerId", "depositPhone", "latitude", "longitude"}) {
            e.addProperty(k, r.b(k));
        }
        e.addProperty("couponId", couponId);
        // amount is the price less the discount, for example 3800 - 200 = 3600.0. The coupon keeps
        // status 0 until the order is paid.
        e.addProperty("amount", price - off);
        e.addProperty("enrollTime", now);
        e.addProperty("trainStatus", 0);
        e.addProperty("orderNo", "E" + id);
        e.addProperty("payStatus", 0);
        // coachJson() scans this list to count a coach's students.
        e.add("subjects", new JsonArray());
        store().list("enrolls").add(e);
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", "E" + id);
        order.addProperty("type", "ENROLL");
        order.addProperty("userId", userId);
        order.addProperty("targetId", id);
        order.addProperty("amount", price - off);
        order.addProperty("payStatus", 0);
        order.addProperty("createTime", now);
        order.addProperty("title", str(ts[1], "name") + " " + str(ts[0], "name"));
        store().list("orders").add(order);
        // The answer is a copy without subjects, so the stored record keeps its list.
        JsonObject o = e.deepCopy();
        o.remove("subjects");
        return o;
    }

    /** The payment of the user's unpaid enrolment: what the payment provider's app is handed. It stays unpaid here. */
    private static JsonElement pay(Req r) {
        JsonObject e = store().find("enrolls", "id", r.q("enrollId"));
        // An enrolment that belongs to another user answers as if it did not exist.
        if (e == null || num(e, "userId") != num(r.user, "id")) throw new ApiError(500, "报名信息不存在");
        if (num(e, "payStatus") == 1) throw new ApiError(500, "该报名已支付");
        JsonObject o = new JsonObject();
        o.addProperty("orderNo", str(e, "orderNo"));
        o.addProperty("amount", money(dbl(e, "amount")));
        o.addProperty("payChannel", r.q("payChannel"));
        // The payment details go out as one JSON string in data rather than an object, so the
        // client parses that string again.
        return new JsonPrimitive(o.toString());
    }
}
