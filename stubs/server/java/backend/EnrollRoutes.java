// Stand-in for the app's backend: the endpoints of the Enroll tab: schools, coaches, class packages, coupons, enrolment (issue 10).
package backend;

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
    static void register() {
        on("GET", "sys/region/level/*", false, r -> regions("level", r.p(0)));
        on("GET", "sys/region/queryCode/*", false, r -> regions("parentCode", r.p(0)));
        // schools
        on("POST", "sys/school/findBySchoolId", false, EnrollRoutes::school);
        on("POST", "sys/campus/findBySchoolID", false, r -> campuses(school(arg(r, "schoolId")), r));
        on("GET", "sys/school/query/drivingLicenseType", false, EnrollRoutes::licenceTypes);
        on("POST", "train/combo/query", false, r -> combos(school(r.b("schoolId")), r.b("campusId"), r.b("quasiDrivingType")));
        on("GET", "train/class_type/school/classTypeList", false, r -> combos(school(r.q("schoolId")), r.q("campusId"), r.q("drivingLicenseType")));
        on("GET", "train/class_type/optimization/query", false, EnrollRoutes::preferredCombos);
        on("GET", "train/combo/query/comboDetail/*", false, r -> comboJson(combo(r.p(0))));
        on("POST", "sys/video/query/basic_operation/*", false, EnrollRoutes::schoolVideos);
        on("POST", "sys/school/evaluate", false, r -> reviews(r, "SCHOOL", r.q("schoolId"), null));
        // coaches
        on("POST", "v1/sys/coach", false, EnrollRoutes::coaches);
        on("POST", "sys/coach/findCoachDetailById", false, r -> coachJson(coach(r.q("id")), r));
        on("GET", "sys/coach/query/coachDetail", false, r -> coachJson(coach(r.q("id")), r));
        on("POST", "sys/coach/findComboAndClassType", false, r -> coachCombos(coach(r.b("coachId")), r.b("quasiDrivingType")));
        on("GET", "train/class_type/coach/classTypeList", false, r -> coachCombos(coach(r.q("coachId")), null));
        on("POST", "sys/coach/evaluate", false, r -> reviews(r, "COACH", r.q("coachId"), null));
        on("GET", "train/evaluate/query/evaluateCoachNum", false, EnrollRoutes::reviewCounts);
        on("GET", "train/evaluate/query/evaluateList/*/*", false, r -> reviews(r, "COACH", r.q("coachId"), r.q("choose")));
        on("GET", "marketing/lump/groupPurchase/query/student", false, EnrollRoutes::groupPurchases);
    }

    /** A parameter from the query, else from the body. */
    static String arg(Req r, String k) {
        return r.q(k) != null ? r.q(k) : r.b(k);
    }

    /** The regions whose field has the value: the cities of a level, the districts of a city. */
    private static JsonElement regions(String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store().list("regions")) {
            if (value.equals(str(e.getAsJsonObject(), field))) out.add(e);
        }
        return out;
    }

    static JsonObject school(String id) {
        JsonObject s = store().find("schools", "id", id);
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
        return school.getAsJsonArray("campuses").get(0).getAsJsonObject();
    }

    /** The class package and its school, or an error. */
    static JsonObject[] combo(String id) {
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
        if (lat == null || lng == null || Double.parseDouble(lat) == 0) return "--";
        return String.format(Locale.US, "%.1f", Handlers.km(Double.parseDouble(lat), Double.parseDouble(lng), dbl(place, "latitude"), dbl(place, "longitude")));
    }

    private static double km(String distance) {
        return "--".equals(distance) ? Double.MAX_VALUE : Double.parseDouble(distance);
    }

    /** A school's page: both generations' fields, with its nearest campus's address and distance. */
    private static JsonElement school(Req r) {
        JsonObject s = school(arg(r, "schoolId"));
        JsonObject o = s.deepCopy();
        o.remove("classTypes");
        o.remove("campuses");
        JsonArray campuses = campuses(s, r);
        JsonObject nearest = campuses.get(0).getAsJsonObject();
        o.addProperty("address", str(nearest, "address"));
        o.addProperty("distance", str(nearest, "distance"));
        o.addProperty("latitude", dbl(nearest, "latitude"));
        o.addProperty("longitude", dbl(nearest, "longitude"));
        o.addProperty("registrationPhone", str(s, "phone"));
        o.addProperty("isIdentify", num(s, "isAuthorization"));
        boolean coupons = false, groups = false;
        for (JsonElement t : store().list("couponTemplates")) coupons |= num(t.getAsJsonObject(), "schoolId") == num(s, "id");
        for (JsonElement g : store().list("groupPurchases")) groups |= num(g.getAsJsonObject(), "schoolId") == num(s, "id");
        o.addProperty("isCoupon", coupons ? "1" : "0");
        o.addProperty("isPromotions", groups ? "1" : "0");
        o.addProperty("isDepositActivity", "0");
        JsonArray tags = new JsonArray();
        for (JsonElement t : s.has("tags") ? s.getAsJsonArray("tags") : new JsonArray()) {
            JsonObject tag = new JsonObject();
            tag.addProperty("name", t.getAsString());
            tag.addProperty("fontColor", "#1154D2");
            tag.addProperty("background", "#E8F0FF");
            tags.add(tag);
        }
        o.add("schoolTagList", tags);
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
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("distance", distance(r, c));
            c.addProperty("showImage", str(s, "showImage"));
            rows.add(c);
        }
        rows.sort(Comparator.comparingDouble(c -> km(str(c, "distance"))));
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    private static JsonElement licenceTypes(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement t : school(r.q("schoolId")).getAsJsonArray("classTypes")) {
            JsonPrimitive type = new JsonPrimitive(str(t.getAsJsonObject(), "drivingLicenseType"));
            if (!out.contains(type)) out.add(type);
        }
        return out;
    }

    /** A school's class packages, of a campus and a licence type when they are given. */
    private static JsonElement combos(JsonObject s, String campusId, String licence) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.getAsJsonArray("classTypes")) {
            JsonObject t = e.getAsJsonObject();
            if (campusId != null && !"0".equals(campusId) && !campusId.equals(str(t, "campusId"))) continue;
            if (licence != null && !licence.isEmpty() && !licence.equals(str(t, "drivingLicenseType"))) continue;
            out.add(comboJson(new JsonObject[]{t, s}));
        }
        return out;
    }

    /** A class package as the screens of both generations read it. */
    private static JsonObject comboJson(JsonObject[] ts) {
        JsonObject t = ts[0], s = ts[1];
        JsonObject campus = campus(s, num(t, "campusId"));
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
        o.addProperty("minAge", t.has("minAge") ? num(t, "minAge") : 18);
        o.addProperty("maxAge", t.has("maxAge") ? num(t, "maxAge") : 60);
        o.addProperty("introduction", str(t, "introduction"));
        o.addProperty("registrationConditions", "年满" + (t.has("minAge") ? num(t, "minAge") : 18) + "周岁");
        o.addProperty("trainTimeSection", str(t, "trainTimeSection"));
        o.addProperty("stringTrainTimeSection", str(t, "trainTimeSection"));
        o.addProperty("subjectTwoCourseNum", num(t, "subjectTwoCourseNum"));
        o.addProperty("subjectThreeCourseNum", num(t, "subjectThreeCourseNum"));
        o.addProperty("isNeedStudentCard", 0);
        o.addProperty("isPlatformActivity", "0");
        o.addProperty("courseSchedulingType", "0");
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
                if (num(t, "preferred") != 1) continue;
                JsonObject group = null;
                for (JsonElement g : out) if (str(g.getAsJsonObject(), "name").equals(str(t, "drivingLicenseType"))) group = g.getAsJsonObject();
                if (group == null) {
                    group = new JsonObject();
                    group.addProperty("name", str(t, "drivingLicenseType"));
                    group.add("combos", new JsonArray());
                    out.add(group);
                }
                JsonObject combo = comboJson(new JsonObject[]{t, s.getAsJsonObject()});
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
        return page(rows, Math.max(num(r.body, "current"), 1), num(r.body, "size") > 0 ? num(r.body, "size") : 10);
    }

    /** Coaches by the caller's sort: 2 nearest campus first, 3 most reviewed first, else best rated. */
    private static JsonElement coaches(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store().list("coaches")) rows.add(coachJson(e.getAsJsonObject(), r));
        String order = r.q("orderType");
        if ("2".equals(order)) rows.sort(Comparator.comparingDouble(c -> km(str(c, "distance"))));
        else if ("3".equals(order)) rows.sort(Comparator.comparingInt(c -> -num(c, "commentTimes")));
        else rows.sort(Comparator.comparingInt(c -> -num(c, "starLevel")));
        return page(rows, Math.max(num(r.body, "current"), 1), num(r.body, "size") > 0 ? num(r.body, "size") : 10);
    }

    /** A coach with his school and campus, as both generations read him. */
    private static JsonObject coachJson(JsonObject c, Req r) {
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
            sums[0] += num(x, "serviceQuality");
            sums[1] += num(x, "trainQuality");
            sums[2] += num(x, "carClean");
        }
        int n = Math.max(reviews.size(), 1);
        o.addProperty("commentTimes", reviews.size());
        o.addProperty("serviceQuality", String.format(Locale.US, "%.1f", sums[0] / n));
        o.addProperty("trainQuality", String.format(Locale.US, "%.1f", sums[1] / n));
        o.addProperty("carClean", String.format(Locale.US, "%.1f", sums[2] / n));
        int students = 0;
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
        rows.sort(Comparator.comparing((JsonObject x) -> str(x, "createTime")).reversed());
        return rows;
    }

    /** The review categories: all, good (4 or 5), bad (1 or 2), with images. */
    private static final String[][] CATEGORIES = {{"ALL", "全部"}, {"GOOD", "好评"}, {"BAD", "差评"}, {"IMAGE", "有图"}};

    private static boolean inCategory(JsonObject x, String code) {
        switch (code == null ? "ALL" : code) {
            case "GOOD":
                return num(x, "score") >= 4;
            case "BAD":
                return num(x, "score") <= 2;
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
            o.addProperty("name", num(x, "anonymous") == 1 ? "匿名用户" : str(x, "nickName"));
            o.addProperty("starLevel", num(x, "score"));
            rows.add(o);
        }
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
                JsonObject c = coach(id.getAsString());
                coachIn |= str(c, "userId").equals(r.q("userId"));
                JsonObject o = new JsonObject();
                o.addProperty("id", str(c, "id"));
                o.addProperty("name", str(c, "name"));
                o.addProperty("avatar", str(c, "avatar"));
                coaches.add(o);
            }
            if (!str(g, "schoolId").equals(r.q("schoolId")) && !coachIn) continue;
            JsonObject o = g.deepCopy();
            o.add("coach", coaches);
            out.add(o);
        }
        return out;
    }
}
