// Stand-in for the app's backend: the endpoints of subjects 2 and 3, road practice, exam rooms, exam booking, guide, learner log.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;

import static backend.Handlers.TIME;
import static backend.Handlers.on;
import static backend.Handlers.paidEnroll;
import static backend.Handlers.store;
import static backend.Store.num;
import static backend.Store.str;

/**
 * Routes relative to "app/v1/" and "app/v2/", registered after the common ones of {@link Handlers}.
 * A coach teaches the slots of list "courseSlots" every day; list "courses" holds the lessons booked
 * in them: status "1" waiting for the student, "2" booked, "3" in training, "4" trained, "5" cancelled (with a
 * reason); appointmentStatus "1" booked by the student, "2" invited by the coach.
 */
class TrainingRoutes {
    /** The parts of a day as the booking screens show them: morning, forenoon, afternoon, night. */
    private static final String[] PERIODS = {"04:00", "09:00", "12:00", "18:00", "24:00"};
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    static void register() {
        // my coach and choosing one
        on("GET", "train/student_subject/currentCoach", true, TrainingRoutes::currentCoach);
        on("POST", "sys/coach/getCoachList", true, TrainingRoutes::schoolCoaches);
        on("GET", "sys/coach/query/suggestCoachList", true, TrainingRoutes::suggestCoaches);
        on("GET", "train/student_subject/choose_coach", true, r -> chooseCoach(r, r.q("coachId"), r.q("subject"), r.q("expectTrainDate")));
        on("GET", "sys/notice/*", true, TrainingRoutes::notice);
        // the coach's timetable and the student's lessons
        on("GET", "train/course/overview", true, TrainingRoutes::overviewWeek);
        on("GET", "train/course/overview/detail", true, TrainingRoutes::overviewDay);
        on("POST", "train/course/appointment", true, TrainingRoutes::book);
        on("GET", "train/course/queryStudentCourse", true, TrainingRoutes::studentCourses);
        on("GET", "train/course/scheduling", true, TrainingRoutes::scheduling);
        on("POST", "train/course/batch/appointment", true, TrainingRoutes::confirmPlan);
        on("GET", "train/course/cancelAppointment/*", true, r -> setStatus(r, "2", "5", "学员请假", "课程不可请假"));
        on("GET", "train/course/confirm/student/*", true, r -> setStatus(r, "1", "true".equals(r.q("isAccept")) ? "2" : "5", "学员拒绝", "该邀约已处理"));
        on("GET", "train/course/start/*", true, r -> setStatus(r, "2", "3", null, "课程未确认"));
        on("GET", "train/course/appointByCoach", true, TrainingRoutes::invitations);
        // the same for the older screens: the coach of an enrolment's subject, a day's slots by id, booking one
        on("POST", "v1/sys/coach/findCoachDetail", true, TrainingRoutes::coachDetail);
        on("GET", "v1/train/student_subject/subject_count", true, TrainingRoutes::subjectCount);
        on("GET", "v1/train/student_subject/choose_coach/*", true, r -> {
            JsonObject enroll = paidEnroll(num(r.user, "id"));
            if (enroll == null || !str(enroll, "id").equals(r.p(0))) throw new ApiError(500, "您还没有报名");
            return chooseCoach(r, r.q("coachId"), r.q("subject"), null);
        });
        on("GET", "v1/train/course/find", true, TrainingRoutes::courseList);
        on("GET", "train/course/appointment/student/*", true, TrainingRoutes::bookById);
        // reviewing the coach after the subject, with uploaded photos
        on("POST", "train/evaluate/save", true, TrainingRoutes::review);
        // exam results and the learner log
        on("GET", "train/exam_record/myExamGrade/*", true, TrainingRoutes::examGrade);
        on("POST", "v1/train/train_log/findTrainLog", true, TrainingRoutes::trainLog);
        // exam rooms: places, route videos (bought or not), the school's arrangements
        on("POST", "v1/train/exam_place", true, TrainingRoutes::examPlaces);
        on("GET", "train/exam_place/buy/*", true, TrainingRoutes::buyRouteVideo);
        on("POST", "train/exam_place/query", true, TrainingRoutes::appointments);
        on("GET", "train/exam_place/confirm/*", true, TrainingRoutes::confirmAppointment);
        // road practice: routes, an order with a coach, its payment (stays unpaid), a paid one confirmed done
        on("GET", "train/road_practice/pay/*", true, TrainingRoutes::payRoad);
        on("GET", "v1/train/road_practice/complete/*", true, TrainingRoutes::completeRoad);
        on("GET", "train/road_practice/*/*", true, TrainingRoutes::roads);
        on("POST", "train/road_practice/order", true, TrainingRoutes::orderRoad);
        Handlers.ON_PAID.put("ROAD", order -> {
            JsonObject road = store().find("roadPractices", "id", str(order, "targetId"));
            road.addProperty("soldNum", num(road, "soldNum") + 1);
        });
    }

    // ---- reviews

    /** The student's review of the coach of a finished subject: once, with text. */
    private static JsonElement review(Req r) {
        JsonObject s = ownSubject(r, r.b("studentSubjectId"));
        if (r.b("content") == null || r.b("content").trim().isEmpty()) throw new ApiError(500, "请输入评价内容");
        if (num(s, "status") != 3) throw new ApiError(500, "结业后才能评价教练");
        if (num(s, "isEvaluate") == 1) throw new ApiError(500, "您已为该教练点过赞");
        JsonObject x = new JsonObject();
        x.addProperty("id", store().newId());
        x.addProperty("targetType", "COACH");
        x.addProperty("targetId", num(s, "coachId"));
        x.addProperty("studentSubjectId", num(s, "id"));
        x.addProperty("userId", num(r.user, "id"));
        boolean anonymous = "1".equals(r.b("isAnonymous"));
        x.addProperty("nickName", anonymous ? "匿名学员" : str(r.user, "nickName"));
        x.addProperty("avatar", anonymous ? "" : str(r.user, "avatar"));
        x.addProperty("content", r.b("content"));
        x.addProperty("score", Store.dbl(r.body, "comprehensiveEvaluation"));
        for (String k : new String[]{"serviceQuality", "trainQuality", "carClean", "schoolService"}) x.addProperty(k, r.b(k));
        x.add("images", r.body.has("images") ? r.body.get("images") : new JsonArray());
        x.addProperty("anonymous", anonymous ? 1 : 0);
        x.addProperty("createTime", LocalDateTime.now().format(TIME));
        store().list("reviews").add(x);
        s.addProperty("isEvaluate", 1);
        return new com.google.gson.JsonPrimitive(str(x, "id"));
    }

    // ---- exam results, learner log

    /** The caller's latest exam result of the subject, or null before the first exam. */
    private static JsonElement examGrade(Req r) {
        JsonObject latest = null;
        for (JsonElement e : store().list("examResults")) {
            JsonObject x = e.getAsJsonObject();
            if (num(x, "userId") == num(r.user, "id") && r.p(0).equals(str(x, "subject"))
                    && (latest == null || str(x, "examTime").compareTo(str(latest, "examTime")) > 0)) latest = x;
        }
        if (latest == null) return JsonNull.INSTANCE;
        JsonObject o = new JsonObject();
        o.addProperty("grade", str(latest, "grade"));
        o.addProperty("examTime", str(latest, "examTime"));
        return o;
    }

    /** The lessons of the caller's enrolment in the subject, cancelled ones left out. */
    private static JsonElement trainLog(Req r) {
        JsonObject enroll = paidEnroll(num(r.user, "id"));
        if (enroll == null || !str(enroll, "id").equals(r.q("enrollId"))) throw new ApiError(500, "您还没有报名");
        JsonObject s = studentSubject(r.user, r.q("subject"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : s == null ? new ArrayList<JsonObject>() : lessons(r, str(s, "id"))) {
            if ("5".equals(str(c, "status"))) continue;
            JsonObject coach = store().find("coaches", "id", str(c, "coachId"));
            JsonObject o = new JsonObject();
            o.addProperty("coachName", str(coach, "name"));
            o.addProperty("status", num(c, "status"));
            o.addProperty("appointmentTime", str(c, "date") + " " + str(c, "startTime") + "-" + str(c, "endTime"));
            if ("4".equals(str(c, "status"))) {
                o.addProperty("actualStartTime", str(c, "date") + " " + str(c, "startTime"));
                o.addProperty("actualEndTime", str(c, "date") + " " + str(c, "endTime"));
            }
            rows.add(o);
        }
        JsonObject p = r.body.has("page") ? r.body.getAsJsonObject("page") : r.body;
        return Handlers.page(rows, Math.max(num(p, "current"), 1), num(p, "size") > 0 ? num(p, "size") : 10);
    }

    // ---- exam rooms

    /** Exam places of the city (and of the id when asked), by keyword, nearest first. */
    private static JsonElement examPlaces(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store().list("examPlaces")) {
            JsonObject place = e.getAsJsonObject();
            if (r.q("cityCode") != null && !r.q("cityCode").equals(str(place, "cityCode"))) continue;
            if (r.q("examPlaceId") != null && !r.q("examPlaceId").equals(str(place, "id"))) continue;
            if (r.q("keyWord") == null || str(place, "name").contains(r.q("keyWord"))) rows.add(place);
        }
        if (r.q("latitude") != null) {
            double lat = Double.parseDouble(r.q("latitude")), lng = Double.parseDouble(r.q("longitude"));
            rows.sort(Comparator.comparingDouble(o -> Handlers.km(lat, lng, Store.dbl(o, "latitude"), Store.dbl(o, "longitude"))));
        }
        return Handlers.page(rows, Math.max(num(r.body, "current"), 1), num(r.body, "size") > 0 ? num(r.body, "size") : 10);
    }

    static boolean bought(JsonObject user, String type, int targetId) {
        for (JsonElement e : store().list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (type.equals(str(o, "type")) && num(o, "userId") == num(user, "id") && num(o, "targetId") == targetId && num(o, "payStatus") == 1) return true;
        }
        return false;
    }

    /** An unpaid order of the route video and what the payment SDK gets for it. */
    private static JsonElement buyRouteVideo(Req r) {
        JsonObject route = store().find("examRoutes", "id", r.p(0));
        if (route == null) throw new ApiError(500, "路线不存在");
        if (bought(r.user, "EXAM_ROOM", num(route, "id"))) throw new ApiError(500, "您已购买该视频");
        JsonObject o = newOrder(r, "EXAM_ROOM", num(route, "id"), str(route, "videoPrice"));
        r.params.set(0, str(o, "id"));
        return payOrder(r, "EXAM_ROOM");
    }

    /** The exam-place practice the school arranged for the caller, nearest first. */
    private static JsonElement appointments(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store().list("examAppointments")) {
            JsonObject a = e.getAsJsonObject();
            if (num(a, "userId") != num(r.user, "id")) continue;
            JsonObject o = a.deepCopy();
            if (r.q("latitude") != null) {
                o.addProperty("distance", String.format(java.util.Locale.US, "%.1fkm", Handlers.km(Double.parseDouble(r.q("latitude")),
                        Double.parseDouble(r.q("longitude")), Store.dbl(a, "latitude"), Store.dbl(a, "longitude"))));
            }
            rows.add(o);
        }
        return Handlers.page(rows, Math.max(num(r.body, "current"), 1), num(r.body, "size") > 0 ? num(r.body, "size") : 10);
    }

    /** Confirms or rejects a pending arrangement of the caller (confirmStatus 1 pending, 2 confirmed, 3 rejected). */
    private static JsonElement confirmAppointment(Req r) {
        JsonObject a = store().find("examAppointments", "id", r.p(0));
        if (a == null || num(a, "userId") != num(r.user, "id")) throw new ApiError(500, "预约不存在");
        if (num(a, "confirmStatus") != 1) throw new ApiError(500, "该预约已处理");
        a.addProperty("confirmStatus", "true".equals(r.q("isConfirmed")) ? 2 : 3);
        return null;
    }

    // ---- road practice

    /** Routes of the type (all without one): 1 recommended, 2 nearest, 3 most sold, 4 cheapest. */
    private static JsonElement roads(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store().list("roadPractices")) {
            JsonObject road = e.getAsJsonObject();
            if (r.q("roadType") == null || r.q("roadType").equals(str(road, "roadType"))) rows.add(road);
        }
        String order = String.valueOf(r.q("orderType"));
        if (order.equals("2") && r.q("latitude") != null) {
            double lat = Double.parseDouble(r.q("latitude")), lng = Double.parseDouble(r.q("longitude"));
            rows.sort(Comparator.comparingDouble(o -> Handlers.km(lat, lng, Store.dbl(o, "latitude"), Store.dbl(o, "longitude"))));
        } else if (order.equals("3")) rows.sort(Comparator.comparingInt(o -> -num(o, "soldNum")));
        else if (order.equals("4")) rows.sort(Comparator.comparingDouble(o -> Store.dbl(o, "price")));
        return Handlers.page(rows, Integer.parseInt(r.p(0)), Integer.parseInt(r.p(1)));
    }

    /** An unpaid order of the route with a coach of its school. */
    private static JsonElement orderRoad(Req r) {
        JsonObject road = store().find("roadPractices", "id", r.b("roadPracticeId"));
        if (road == null) throw new ApiError(500, "路线不存在");
        JsonObject coach = store().find("coaches", "id", r.b("coachId"));
        if (coach == null || num(coach, "schoolId") != num(road, "schoolId")) throw new ApiError(500, "请选择本驾校的教练");
        JsonObject o = newOrder(r, "ROAD", num(road, "id"), str(road, "price"));
        o.addProperty("coachId", num(coach, "id"));
        o.addProperty("name", str(road, "name"));
        JsonObject out = new JsonObject();
        out.addProperty("id", num(o, "id"));
        out.addProperty("totalFee", new java.math.BigDecimal(str(road, "price")));
        return out;
    }

    static JsonObject newOrder(Req r, String type, int targetId, String amount) {
        JsonObject o = new JsonObject();
        int id = store().newId();
        o.addProperty("id", id);
        o.addProperty("orderNo", type.charAt(0) + String.valueOf(id));
        o.addProperty("type", type);
        o.addProperty("userId", num(r.user, "id"));
        o.addProperty("targetId", targetId);
        o.addProperty("amount", new java.math.BigDecimal(amount));
        o.addProperty("payStatus", 0);
        o.addProperty("createTime", LocalDateTime.now().format(TIME));
        store().list("orders").add(o);
        return o;
    }

    /** What the app hands to the payment SDK for an unpaid order of the caller. */
    static JsonElement payOrder(Req r, String type) {
        JsonObject o = store().find("orders", "id", r.p(0));
        if (o == null || !type.equals(str(o, "type")) || num(o, "userId") != num(r.user, "id")) throw new ApiError(500, "订单不存在");
        if (num(o, "payStatus") == 1) throw new ApiError(500, "订单已支付");
        if (r.q("payChannel") == null) throw new ApiError(500, "请选择支付方式");
        JsonObject pay = new JsonObject();
        pay.addProperty("orderNo", str(o, "orderNo"));
        pay.addProperty("amount", str(o, "amount"));
        pay.addProperty("payChannel", r.q("payChannel"));
        return new com.google.gson.JsonPrimitive(pay.toString());
    }

    private static JsonElement payRoad(Req r) {
        return payOrder(r, "ROAD");
    }

    /** The student confirms a paid road order of theirs done. */
    private static JsonElement completeRoad(Req r) {
        JsonObject o = store().find("orders", "id", r.p(0));
        if (o == null || !"ROAD".equals(str(o, "type")) || num(o, "userId") != num(r.user, "id")) throw new ApiError(500, "订单不存在");
        if (num(o, "payStatus") != 1) throw new ApiError(500, "订单未支付");
        o.addProperty("isComplete", 1);
        return null;
    }

    // ---- the student's subjects

    /** The student subject (of the caller's paid enrolment) of the subject, or null. */
    static JsonObject studentSubject(JsonObject user, String subject) {
        JsonObject enroll = paidEnroll(num(user, "id"));
        if (enroll == null) return null;
        for (JsonElement e : enroll.getAsJsonArray("subjects")) {
            if (str(e.getAsJsonObject(), "subject").equals(subject)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The caller's student subject of the id, else the error the app shows. */
    static JsonObject ownSubject(Req r, String id) {
        JsonObject enroll = paidEnroll(num(r.user, "id"));
        for (JsonElement e : enroll == null ? new JsonArray() : enroll.getAsJsonArray("subjects")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        throw new ApiError(500, "您还没有报名");
    }

    private static JsonElement currentCoach(Req r) {
        JsonObject s = studentSubject(r.user, r.q("subject"));
        if (s == null) return JsonNull.INSTANCE;
        JsonObject coach = store().find("coaches", "id", str(s, "coachId"));
        JsonObject o = coach == null ? new JsonObject() : coachJson(coach);
        o.addProperty("isNeedPlan", coach != null && "1".equals(str(coach, "isNeedPlan")) ? "1" : "0");
        o.addProperty("isPlaned", coach == null ? "0" : s.has("plan") ? "0" : "1");
        if (coach == null) return o;
        o.addProperty("coachId", str(coach, "id"));
        o.addProperty("status", num(s, "status"));
        o.addProperty("isEvaluate", num(s, "isEvaluate"));
        o.addProperty("expectTrainDate", str(s, "expectTrainDate"));
        o.addProperty("studentSubjectId", str(s, "id"));
        return o;
    }

    static JsonObject coachJson(JsonObject coach) {
        int students = 0;
        for (JsonElement e : store().list("enrolls")) {
            for (JsonElement s : e.getAsJsonObject().getAsJsonArray("subjects")) {
                if (str(coach, "id").equals(str(s.getAsJsonObject(), "coachId"))) students++;
            }
        }
        int reviews = 0;
        for (JsonElement e : store().list("reviews")) {
            JsonObject x = e.getAsJsonObject();
            if ("COACH".equals(str(x, "targetType")) && str(coach, "id").equals(str(x, "targetId"))) reviews++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", str(coach, "id"));
        o.addProperty("evaluateNum", String.valueOf(reviews));
        o.addProperty("commentTimes", String.valueOf(reviews));
        o.addProperty("userId", str(coach, "userId"));
        o.addProperty("name", str(coach, "name"));
        o.addProperty("userRealName", str(coach, "name"));
        o.addProperty("avatar", str(coach, "avatar"));
        o.addProperty("phone", str(coach, "phone"));
        o.addProperty("starLevel", num(coach, "starLevel"));
        o.addProperty("score", num(coach, "starLevel"));
        o.addProperty("teachingAge", str(coach, "teachingAge"));
        o.addProperty("studentNum", String.valueOf(students));
        return o;
    }

    /** The coaches of the school (the caller's when not given) who teach the subject, by name. */
    private static List<JsonObject> coachesOf(JsonObject user, String schoolId, String subject, String name) {
        JsonObject enroll = paidEnroll(num(user, "id"));
        if (schoolId == null && enroll == null) throw new ApiError(500, "您还没有报名");
        String school = schoolId != null ? schoolId : str(enroll, "schoolId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store().list("coaches")) {
            JsonObject c = e.getAsJsonObject();
            if (!school.equals(str(c, "schoolId"))) continue;
            if (subject != null && c.has("subjects") && !c.get("subjects").toString().contains(subject)) continue;
            if (name == null || str(c, "name").contains(name)) rows.add(coachJson(c));
        }
        return rows;
    }

    /** v2 asks with a body, v1 with the query. */
    private static JsonElement schoolCoaches(Req r) {
        JsonArray out = new JsonArray();
        String school = r.q("schoolId") != null ? r.q("schoolId") : r.b("schoolId") != null && !r.b("schoolId").isEmpty() ? r.b("schoolId") : null;
        coachesOf(r.user, school, r.q("subject") != null ? r.q("subject") : r.b("subject"), r.b("coachName")).forEach(out::add);
        return out;
    }

    private static JsonElement suggestCoaches(Req r) {
        JsonArray out = new JsonArray();
        JsonObject s = studentSubject(r.user, r.q("subject"));
        for (JsonObject c : coachesOf(r.user, null, r.q("subject"), null)) {
            c.addProperty("trainDate", r.q("date"));
            c.addProperty("isWaitEnsure", str(c, "id").equals(str(s, "coachId")) && num(s, "status") == 0 ? "1" : "0");
            out.add(c);
        }
        return out;
    }

    /** Applies for the coach in the subject: the coach confirms it later (status 0). */
    static JsonElement chooseCoach(Req r, String coachId, String subject, String date) {
        JsonObject s = studentSubject(r.user, subject);
        if (s == null) throw new ApiError(500, "您还没有报名");
        if (coachId == null) throw new ApiError(500, "请选择教练");
        boolean ours = false;
        for (JsonObject c : coachesOf(r.user, null, subject, null)) ours |= coachId.equals(str(c, "id"));
        if (!ours) throw new ApiError(500, "教练不存在");
        if (num(s, "coachId") != 0 && num(s, "status") != 0) throw new ApiError(500, "您已有教练，请通过更换教练申请");
        s.addProperty("coachId", Integer.parseInt(coachId));
        s.addProperty("status", 0);
        s.addProperty("expectTrainDate", date);
        return null;
    }

    private static JsonElement notice(Req r) {
        JsonObject coach = store().find("coaches", "userId", r.p(0));
        if (coach == null) throw new ApiError(500, "教练不存在");
        JsonObject o = new JsonObject();
        o.addProperty("content", str(coach, "notice"));
        return o;
    }

    // ---- timetable

    private static int period(String time) {
        int p = 0;
        while (p < 3 && time.compareTo(PERIODS[p + 1]) >= 0) p++;
        return p;
    }

    private static JsonObject course(String coachId, String date, String start) {
        for (JsonElement e : store().list("courses")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "coachId").equals(coachId) && str(c, "date").equals(date) && str(c, "startTime").equals(start)
                    && "123".contains(str(c, "status"))) return c;
        }
        return null;
    }

    /** The slots of the coach's day, each with its status for the caller: 1 free, 2 booked by me, 3 invited, 4 taken. */
    private static List<JsonObject> day(Req r, String coachId, String date, String subject) {
        JsonObject mine = studentSubject(r.user, subject);
        List<JsonObject> slots = new ArrayList<>();
        for (JsonElement e : store().list("courseSlots")) {
            JsonObject slot = e.getAsJsonObject();
            if (!str(slot, "coachId").equals(coachId) || !str(slot, "subject").equals(subject)) continue;
            JsonObject c = course(coachId, date, str(slot, "startTime"));
            JsonObject o = new JsonObject();
            o.addProperty("formatStartTime", str(slot, "startTime"));
            o.addProperty("formatEndTime", str(slot, "endTime"));
            boolean me = c != null && mine != null && str(mine, "id").equals(str(c, "studentSubjectId"));
            o.addProperty("status", c == null ? 1 : !me ? 4 : "2".equals(str(c, "appointmentStatus")) ? 3 : 2);
            slots.add(o);
        }
        return slots;
    }

    private static JsonElement overviewWeek(Req r) {
        JsonArray out = new JsonArray();
        LocalDate end = LocalDate.parse(r.q("endDate"));
        for (LocalDate d = LocalDate.parse(r.q("startDate")); !d.isAfter(end); d = d.plusDays(1)) {
            int[] status = {1, 1, 1, 1};
            for (JsonObject slot : day(r, r.q("coachId"), d.toString(), r.q("subject"))) {
                int p = period(str(slot, "formatStartTime")), s = num(slot, "status");
                if (s == 2 || s == 3) status[p] = 2;
                else if (s == 1 && status[p] != 2) status[p] = 3;
                else if (status[p] == 1) status[p] = 4;
            }
            JsonObject o = new JsonObject();
            o.addProperty("morningStatus", status[0]);
            o.addProperty("amStatus", status[1]);
            o.addProperty("pmStatus", status[2]);
            o.addProperty("nightStatus", status[3]);
            out.add(o);
        }
        return out;
    }

    private static JsonElement overviewDay(Req r) {
        JsonArray[] parts = {new JsonArray(), new JsonArray(), new JsonArray(), new JsonArray()};
        for (JsonObject slot : day(r, r.q("coachId"), r.q("date"), r.q("subject"))) parts[period(str(slot, "formatStartTime"))].add(slot);
        JsonObject o = new JsonObject();
        o.add("morningCourse", parts[0]);
        o.add("amCourse", parts[1]);
        o.add("pmCourse", parts[2]);
        o.add("nightCourse", parts[3]);
        return o;
    }

    /** Books a free slot of the student's coach for the student. */
    private static JsonElement book(Req r) {
        return bookSlot(r, ownSubject(r, r.b("studentSubjectId")), r.b("date"), r.b("startTime"), r.b("endTime"));
    }

    private static JsonElement bookSlot(Req r, JsonObject s, String date, String start, String end) {
        if (num(s, "coachId") == 0 || num(s, "status") == 0) throw new ApiError(500, "教练确认后才能约课");
        String coachId = str(s, "coachId");
        boolean slot = false;
        for (JsonObject each : day(r, coachId, date, str(s, "subject"))) {
            slot |= str(each, "formatStartTime").equals(start) && str(each, "formatEndTime").equals(end);
        }
        if (!slot) throw new ApiError(500, "该时段没有课程");
        if (course(coachId, date, start) != null) throw new ApiError(500, "该时段已被预约");
        if (LocalDate.parse(date).isBefore(LocalDate.now())) throw new ApiError(500, "不能预约过去的课程");
        return addCourse(s, date, start, end, "1", "2");
    }

    /** The timetable the coach planned for the student, each lesson with the other free times of its day. */
    private static JsonElement scheduling(Req r) {
        JsonObject s = ownSubject(r, r.q("studentSubjectId"));
        JsonArray out = new JsonArray();
        for (JsonElement e : s.has("plan") ? s.getAsJsonArray("plan") : new JsonArray()) {
            JsonObject lesson = e.getAsJsonObject();
            JsonObject o = lesson.deepCopy();
            o.addProperty("week", WEEK[LocalDate.parse(str(lesson, "date")).getDayOfWeek().getValue() - 1]);
            o.addProperty("myStatus", 0);
            JsonArray free = new JsonArray();
            for (JsonObject slot : day(r, str(s, "coachId"), str(lesson, "date"), str(s, "subject"))) {
                if (num(slot, "status") != 1 || str(slot, "formatStartTime").equals(str(lesson, "startTime"))) continue;
                JsonObject t = new JsonObject();
                t.addProperty("start", str(slot, "formatStartTime"));
                t.addProperty("end", str(slot, "formatEndTime"));
                free.add(t);
            }
            o.add("regulableTime", free);
            out.add(o);
        }
        return out;
    }

    /** The student confirms the planned timetable (times may be changed to free ones): each becomes a booked lesson. */
    private static JsonElement confirmPlan(Req r) {
        JsonObject s = ownSubject(r, r.b("studentSubjectId"));
        if (!s.has("plan")) throw new ApiError(500, "课表已确认");
        JsonArray items = r.body.getAsJsonArray("items");
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            if (course(str(s, "coachId"), str(item, "date"), str(item, "startTime")) != null) throw new ApiError(500, "该时段已被预约");
        }
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            bookSlot(r, s, str(item, "date"), str(item, "startTime"), str(item, "endTime"));
        }
        s.remove("plan");
        return null;
    }

    /** The older screens name a slot of a day by one id: slot id * 100000 + the day's number since 1970. */
    private static JsonElement courseList(Req r) {
        JsonArray out = new JsonArray();
        LocalDate date = LocalDate.parse(r.q("date"));
        for (JsonObject slot : day(r, r.q("coachId"), r.q("date"), r.q("subject"))) {
            for (JsonElement e : store().list("courseSlots")) {
                JsonObject each = e.getAsJsonObject();
                if (!str(each, "coachId").equals(r.q("coachId")) || !str(each, "startTime").equals(str(slot, "formatStartTime"))) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", num(each, "id") * 100000L + date.toEpochDay());
                o.addProperty("time", str(slot, "formatStartTime") + "-" + str(slot, "formatEndTime"));
                o.addProperty("subject", num(each, "subject"));
                o.addProperty("drivingLicenseType", "C1");
                o.addProperty("studentShowStatus", num(slot, "status"));
                o.addProperty("status", num(slot, "status"));
                out.add(o);
            }
        }
        return out;
    }

    private static JsonElement bookById(Req r) {
        long id = Long.parseLong(r.p(0));
        JsonObject slot = store().find("courseSlots", "id", id / 100000);
        if (slot == null) throw new ApiError(500, "请选择课程");
        JsonObject s = studentSubject(r.user, str(slot, "subject"));
        if (s == null || !str(slot, "coachId").equals(str(s, "coachId"))) throw new ApiError(500, "只能预约自己教练的课程");
        return bookSlot(r, s, LocalDate.ofEpochDay(id % 100000).toString(), str(slot, "startTime"), str(slot, "endTime"));
    }

    /** The coach of the caller's enrolment in the subject, as a list of one (none before a coach is chosen). */
    private static JsonElement coachDetail(Req r) {
        JsonObject enroll = paidEnroll(num(r.user, "id"));
        if (enroll == null || !str(enroll, "id").equals(r.q("enrollId"))) throw new ApiError(500, "您还没有报名");
        JsonArray out = new JsonArray();
        for (JsonElement e : enroll.getAsJsonArray("subjects")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject coach = store().find("coaches", "id", str(s, "coachId"));
            if (coach == null || (r.q("subject") != null && !r.q("subject").equals(str(s, "subject")))) continue;
            JsonObject o = coachJson(coach);
            o.addProperty("id", num(s, "id"));
            o.addProperty("coachId", num(coach, "id"));
            o.addProperty("coachUserId", num(coach, "userId"));
            o.addProperty("enrollId", num(enroll, "id"));
            o.addProperty("subject", num(s, "subject"));
            o.addProperty("status", num(s, "status"));
            o.addProperty("isEvaluate", num(s, "isEvaluate"));
            o.addProperty("licensePlate", str(coach, "licensePlate"));
            o.addProperty("schoolName", str(store().find("schools", "id", str(enroll, "schoolId")), "name"));
            out.add(o);
        }
        return out;
    }

    static JsonElement addCourse(JsonObject s, String date, String start, String end, String appointmentStatus, String status) {
        JsonObject c = new JsonObject();
        c.addProperty("id", store().newId());
        c.addProperty("coachId", str(s, "coachId"));
        c.addProperty("studentSubjectId", str(s, "id"));
        c.addProperty("subject", str(s, "subject"));
        c.addProperty("date", date);
        c.addProperty("startTime", start);
        c.addProperty("endTime", end);
        c.addProperty("appointmentStatus", appointmentStatus);
        c.addProperty("status", status);
        c.addProperty("createTime", LocalDateTime.now().format(TIME));
        store().list("courses").add(c);
        return null;
    }

    /** The lessons of the caller's student subject, by date. */
    static List<JsonObject> lessons(Req r, String studentSubjectId) {
        ownSubject(r, studentSubjectId);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store().list("courses")) {
            if (str(e.getAsJsonObject(), "studentSubjectId").equals(studentSubjectId)) rows.add(e.getAsJsonObject());
        }
        rows.sort((a, b) -> (str(a, "date") + str(a, "startTime")).compareTo(str(b, "date") + str(b, "startTime")));
        return rows;
    }

    static JsonObject lessonJson(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(c, "id"));
        o.addProperty("date", str(c, "date"));
        o.addProperty("week", WEEK[LocalDate.parse(str(c, "date")).getDayOfWeek().getValue() - 1]);
        o.addProperty("time", str(c, "startTime") + "-" + str(c, "endTime"));
        o.addProperty("status", str(c, "status"));
        o.addProperty("appointmentStatus", str(c, "appointmentStatus"));
        o.addProperty("reason", str(c, "reason"));
        o.addProperty("comment", str(c, "comment"));
        return o;
    }

    /**
     * Lessons of one kind (status = appointmentStatus): the coming ones (isTrained false), or the record of them
     * (isTrained true, where status 3 asks for the cancelled ones); with the counts of booked and invited lessons.
     */
    private static JsonElement studentCourses(Req r) {
        JsonArray rows = new JsonArray();
        int plan = 0, makeup = 0, trained = 0;
        boolean record = "true".equals(r.q("isTrained"));
        for (JsonObject c : lessons(r, r.q("studentSubjectId"))) {
            String status = str(c, "status");
            boolean cancelled = "5".equals(status);
            if (!cancelled && "1".equals(str(c, "appointmentStatus"))) plan++;
            else if (!cancelled) makeup++;
            if ("4".equals(status)) trained++;
            boolean kind = str(c, "appointmentStatus").equals(r.q("status"));
            if (record ? ("3".equals(r.q("status")) ? cancelled : kind && !cancelled) : kind && "123".contains(status)) rows.add(lessonJson(c));
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalNum", String.valueOf(trained));
        o.addProperty("planNum", String.valueOf(plan));
        o.addProperty("makeupNum", String.valueOf(makeup));
        o.add("trainCourses", rows);
        return o;
    }

    /** The coach's invitations the student has not answered yet (v1 names the subject of the enrolment). */
    private static JsonElement invitations(Req r) {
        JsonArray out = new JsonArray();
        JsonObject s = r.q("studentSubjectId") != null ? ownSubject(r, r.q("studentSubjectId")) : enrolledSubject(r);
        JsonObject coach = store().find("coaches", "id", str(s, "coachId"));
        for (JsonObject c : lessons(r, str(s, "id"))) {
            if (!"2".equals(str(c, "appointmentStatus")) || !"1".equals(str(c, "status"))) continue;
            JsonObject o = lessonJson(c);
            o.addProperty("subject", num(s, "subject"));
            o.addProperty("coachName", str(coach, "name"));
            out.add(o);
        }
        return out;
    }

    /** The subject of the query's enrolment, which must be the caller's. */
    static JsonObject enrolledSubject(Req r) {
        JsonObject enroll = paidEnroll(num(r.user, "id"));
        JsonObject s = studentSubject(r.user, r.q("subject"));
        if (enroll == null || s == null || !str(enroll, "id").equals(r.q("enrollId"))) throw new ApiError(500, "您还没有报名");
        return s;
    }

    /** Hours trained and hours of the class type for the subject. */
    private static JsonElement subjectCount(Req r) {
        JsonObject s = enrolledSubject(r);
        int used = 0;
        for (JsonObject c : lessons(r, str(s, "id"))) if ("4".equals(str(c, "status"))) used++;
        JsonObject o = new JsonObject();
        o.addProperty("usedClassHour", used);
        o.addProperty("totalClassHour", num(s, "totalClassHour"));
        return o;
    }

    /** Moves one of the caller's lessons from status "from" to "to" (with the reason), else the message. */
    private static JsonElement setStatus(Req r, String from, String to, String reason, String message) {
        JsonObject c = store().find("courses", "id", r.p(0));
        if (c == null) throw new ApiError(500, "课程不存在");
        ownSubject(r, str(c, "studentSubjectId"));
        if (!from.equals(str(c, "status"))) throw new ApiError(500, message);
        c.addProperty("status", to);
        if (reason != null) c.addProperty("reason", reason);
        return null;
    }
}
