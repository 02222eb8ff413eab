// Stand-in for the app's backend: the endpoints of the Found tab, messages and videos.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;

import static backend.Handlers.page;
import static backend.Handlers.store;
import static backend.Store.num;
import static backend.Store.str;

/**
 * Routes relative to "app/v1/" and "app/v2/", registered after the common ones of {@link Handlers}:
 * article details, the user's messages (by type, grouped by day, read marks), praises of videos and
 * comments ("my likes"), the comment board with replies, video views, basic-operation videos and
 * multi-file uploads.
 */
class FoundRoutes {
    static void register() {
        Handlers.on("GET", "sys/article/*", false, FoundRoutes::article);
        Handlers.on("GET", "v1/sys/news/*", false, FoundRoutes::article);
        Handlers.on("POST", "sys/message/findByType", true, FoundRoutes::messagesByType);
        Handlers.on("POST", "v1/sys/message/query", true, FoundRoutes::messagesByDay);
        Handlers.on("PUT", "sys/message/isRead", true, FoundRoutes::readMessage);
        Handlers.on("PUT", "sys/message/allIsRead", true, FoundRoutes::readAll);
        Handlers.on("POST", "v1/sys/praise/myPraise", true, FoundRoutes::myPraise);
        Handlers.on("POST", "sys/praise", true, FoundRoutes::praise);
        Handlers.on("GET", "sys/comment/type/*/*", false, FoundRoutes::comments);
        Handlers.on("GET", "v1/sys/comment/reply/*", false, FoundRoutes::replies);
        Handlers.on("POST", "sys/comment", true, FoundRoutes::postComment);
        Handlers.on("GET", "sys/video/view/*", false, FoundRoutes::viewVideo);
        Handlers.on("POST", "v1/sys/video/query/basic_operation", false, FoundRoutes::basicVideos);
    }

    /** One article with its HTML content; each read counts as a browse. */
    private static JsonElement article(Req r) {
        JsonObject a = store().find("articles", "id", r.p(0));
        if (a == null) throw new ApiError(500, "资讯不存在");
        a.addProperty("browse", num(a, "browse") + 1);
        return a;
    }

    private static List<JsonObject> messages(Req r, String type) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store().list("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (num(m, "userId") == num(r.user, "id") && (type == null || type.equals(str(m, "type")))) rows.add(m);
        }
        rows.sort(Comparator.comparing((JsonObject m) -> str(m, "sendTime")).reversed());
        return rows;
    }

    /** The user's messages of the query's type, newest first, paged by the body. */
    private static JsonElement messagesByType(Req r) {
        return page(messages(r, r.q("type")), Math.max(num(r.body, "current"), 1), num(r.body, "size") > 0 ? num(r.body, "size") : 10);
    }

    /** A page of the user's messages, grouped by the day they were sent. */
    private static JsonElement messagesByDay(Req r) {
        JsonObject p = page(messages(r, null), Math.max(num(r.body, "current"), 1), num(r.body, "size") > 0 ? num(r.body, "size") : 10);
        Map<String, JsonArray> days = new LinkedHashMap<>();
        for (JsonElement e : p.getAsJsonArray("records")) {
            days.computeIfAbsent(str(e.getAsJsonObject(), "sendTime").substring(0, 10), k -> new JsonArray()).add(e);
        }
        JsonArray groups = new JsonArray();
        days.forEach((day, list) -> {
            JsonObject g = new JsonObject();
            g.addProperty("sendTime", day);
            g.add("list", list);
            groups.add(g);
        });
        p.add("records", groups);
        return p;
    }

    private static JsonElement readMessage(Req r) {
        JsonObject m = store().find("messages", "id", r.q("messageId"));
        if (m == null || num(m, "userId") != num(r.user, "id")) throw new ApiError(500, "消息不存在");
        m.addProperty("isRead", 1);
        return null;
    }

    private static JsonElement readAll(Req r) {
        for (JsonObject m : messages(r, null)) m.addProperty("isRead", 1);
        return null;
    }

    /** The praise key of the user for a target: videos as "user:video", other targets with their type. */
    private static String praiseKey(JsonObject user, String type, Object targetId) {
        return num(user, "id") + ":" + ("SHORT_VIDEO".equals(type) ? "" : type + ":") + targetId;
    }

    /** Likes the target (answering the time), or takes the like back when the user already likes it (answering null); the target's count follows. */
    private static JsonElement praise(Req r) {
        String type = r.b("type");
        JsonObject target = store().find("SHORT_VIDEO".equals(type) ? "videos" : "COMMENT".equals(type) ? "comments" : "", "id", r.b("targetId"));
        if (target == null) throw new ApiError(500, "点赞对象不存在");
        String key = praiseKey(r.user, type, r.b("targetId"));
        boolean liked = store().praises.add(key);
        if (!liked) store().praises.remove(key);
        String count = "SHORT_VIDEO".equals(type) ? "praiseCount" : "collectCount";
        target.addProperty(count, num(target, count) + (liked ? 1 : -1));
        if (!liked) return null;
        JsonObject o = new JsonObject();
        o.addProperty("praiseTime", LocalDateTime.now().format(Handlers.TIME));
        return o;
    }

    /** The short videos the user likes. */
    private static JsonElement myPraise(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store().list("videos")) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            if (!store().praises.contains(praiseKey(r.user, "SHORT_VIDEO", str(v, "id")))) continue;
            v.addProperty("isPraise", 1);
            rows.add(v);
        }
        return page(rows, 1, Math.max(rows.size(), 1));
    }

    /** A comment as the boards show it: its reply count and whether the caller likes it. */
    private static JsonObject commentRow(JsonObject c, Req r) {
        JsonObject row = c.deepCopy();
        int replies = 0;
        for (JsonElement e : store().list("comments")) replies += num(e.getAsJsonObject(), "parentId") == num(c, "id") ? 1 : 0;
        row.addProperty("replyCount", replies);
        row.addProperty("isPraise", r.user != null && store().praises.contains(praiseKey(r.user, "COMMENT", str(c, "id"))) ? 1 : 0);
        return row;
    }

    /** The comments (not replies) of the query's type and target, newest first, paged by the path. */
    private static JsonElement comments(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store().list("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (num(c, "parentId") != 0 || !str(c, "type").equals(r.q("type"))) continue;
            if (r.q("targetId") != null && !r.q("targetId").equals(str(c, "targetId"))) continue;
            rows.add(commentRow(c, r));
        }
        rows.sort(Comparator.comparing((JsonObject c) -> str(c, "commentTime")).reversed().thenComparing(c -> -num(c, "id")));
        return page(rows, Math.max(Integer.parseInt(r.p(0)), 1), Integer.parseInt(r.p(1)));
    }

    /** The replies to a comment, oldest first. */
    private static JsonElement replies(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store().list("comments")) {
            if (str(e.getAsJsonObject(), "parentId").equals(r.p(0))) out.add(commentRow(e.getAsJsonObject(), r));
        }
        return out;
    }

    /** Posts a comment, or a reply when parentId names a comment; a video's comment count follows. */
    private static JsonElement postComment(Req r) {
        String content = r.b("content");
        if (content == null || content.trim().isEmpty()) throw new ApiError(500, "评论内容不能为空");
        JsonObject parent = num(r.body, "parentId") == 0 ? null : store().find("comments", "id", r.b("parentId"));
        if (num(r.body, "parentId") != 0 && parent == null) throw new ApiError(500, "评论不存在");
        JsonObject c = new JsonObject();
        c.addProperty("id", store().newId());
        c.addProperty("type", parent == null ? r.b("type") : str(parent, "type"));
        c.addProperty("targetId", parent == null ? num(r.body, "targetId") : num(parent, "targetId"));
        c.addProperty("parentId", parent == null ? 0 : num(parent, "id"));
        c.addProperty("userId", num(r.user, "id"));
        c.addProperty("nickName", str(r.user, "nickName"));
        c.addProperty("avatar", str(r.user, "avatar"));
        c.addProperty("content", content);
        c.addProperty("pictures", r.b("pictures"));
        c.addProperty("collectCount", 0);
        c.addProperty("commentTime", LocalDateTime.now().format(Handlers.TIME));
        store().list("comments").add(c);
        JsonObject video = parent == null && "SHORT_VIDEO".equals(r.b("type")) ? store().find("videos", "id", r.b("targetId")) : null;
        if (video != null) video.addProperty("commentCount", num(video, "commentCount") + 1);
        return c;
    }

    private static JsonElement viewVideo(Req r) {
        JsonObject v = store().find("videos", "id", r.p(0));
        if (v == null) throw new ApiError(500, "视频不存在");
        v.addProperty("viewCount", num(v, "viewCount") + 1);
        return null;
    }

    /** The basic-operation videos, paged by the body (a page below 1 is the first). */
    private static JsonElement basicVideos(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store().list("videos")) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            if (!"BASIC_OPERATION".equals(str(v, "type"))) continue;
            v.addProperty("isPraise", store().praises.contains(praiseKey(r.user == null ? new JsonObject() : r.user, "SHORT_VIDEO", str(v, "id"))) && r.user != null ? 1 : 0);
            rows.add(v);
        }
        return page(rows, Math.max(num(r.body, "current"), 1), num(r.body, "size") > 0 ? num(r.body, "size") : 10);
    }
}
