// Stand-in for the app's backend: the HTTP server, its routing and the reply envelopes.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves "app/v1/..." and "app/v2/..." on 127.0.0.1. Both families share the routes of
 * {@link Handlers}; they differ only in the envelope: v2 {code, message, data}, v1 {code, success,
 * message, data}. Code 0 is success, 401 means no valid "token" header, 404 an unknown path.
 */
public class BackendServer {
    private static final Map<Integer, HttpServer> servers = new HashMap<>();
    static Store store;

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 18089);
    }

    /** Starts a server on the port unless one already listens there. */
    public static synchronized void start(int port) {
        if (servers.containsKey(port)) return;
        try {
            if (store == null) store = new Store(Store.seedPath(), "http://127.0.0.1:" + port + "/");
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", BackendServer::handle);
            server.start();
            servers.put(port, server);
            System.err.println("[backend] listening on http://127.0.0.1:" + port + "/");
        } catch (BindException e) {
            System.err.println("[backend] port " + port + " is taken, a server already listens there");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** The last SMS code sent to the phone: no SMS goes out, so a test reads it here (it is also logged). */
    public static String smsCode(String phone) {
        return store == null ? null : store.codes.get(phone);
    }

    /**
     * Test-only: the payment provider's notice that the order was paid. Only a test calls this; nothing
     * in the server or the app marks an order paid. Runs what a paid order of its type brings about.
     */
    public static void paid(String orderNo) {
        JsonObject order = store.find("orders", "orderNo", orderNo);
        if (order == null) throw new IllegalArgumentException("no order " + orderNo);
        order.addProperty("payStatus", 1);
        order.addProperty("payTime", java.time.LocalDateTime.now().format(Handlers.TIME));
        java.util.function.Consumer<JsonObject> then = Handlers.ON_PAID.get(Store.str(order, "type"));
        if (then != null) then.accept(order);
    }

    /** An answer other than success: the code and message go into the envelope. */
    static class ApiError extends RuntimeException {
        final int code;
        /** data sent with the code (the old endpoints answer success as code 200 with data) */
        JsonElement data;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One call: path parameters, query, JSON body and the signed-in user (null without a valid token). */
    static class Req {
        final List<String> params = new ArrayList<>();
        final Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        /** uploaded files of a multipart form: file name -> content */
        final Map<String, byte[]> files = new HashMap<>();
        String token;
        JsonObject user;
        /** an image that a route answers in place of the JSON envelope */
        byte[] png;

        String q(String k) {
            String v = query.get(k);
            return v == null || v.isEmpty() ? null : v;
        }

        String b(String k) {
            return Store.str(body, k);
        }

        String p(int i) {
            return params.get(i);
        }
    }

    interface Action {
        JsonElement run(Req r);
    }

    static class Route {
        final String method;
        final String family;
        final String[] parts;
        final boolean needsUser;
        final Action action;

        Route(String method, String path, boolean needsUser, Action action) {
            this.method = method;
            this.family = path.startsWith("v1/") || path.startsWith("v2/") ? path.substring(0, 2) : null;
            this.parts = (family == null ? path : path.substring(3)).split("/");
            this.needsUser = needsUser;
            this.action = action;
        }

        /** Matches the path segments; "*" takes any one segment as a path parameter. */
        boolean matches(String method, String family, String[] segs, Req r) {
            if (!this.method.equals(method) || segs.length != parts.length) return false;
            if (this.family != null && !this.family.equals(family)) return false;
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].equals("*")) r.params.add(segs[i]);
                else if (!parts[i].equals(segs[i])) {
                    r.params.clear();
                    return false;
                }
            }
            return true;
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath().replaceAll("/+", "/").replaceAll("^/|/$", "");
        int status = 200;
        JsonObject reply;
        boolean v1 = path.startsWith("app/v1/");
        if (path.startsWith("files/") && method.equals("GET")) {
            sendFile(ex, path.substring(6));
            return;
        }
        try {
            if (!v1 && !path.startsWith("app/v2/")) throw new ApiError(404, "接口不存在");
            String[] segs = path.substring(7).split("/");
            for (int i = 0; i < segs.length; i++) segs[i] = decode(segs[i]);
            Req r = new Req();
            Route route = null;
            for (Route each : Handlers.ROUTES) {
                if (each.matches(method, v1 ? "v1" : "v2", segs, r)) {
                    route = each;
                    break;
                }
            }
            if (route == null) throw new ApiError(404, "接口不存在");
            parseQuery(ex.getRequestURI().getRawQuery(), r.query);
            byte[] raw = readBytes(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String body = new String(raw, StandardCharsets.UTF_8).trim();
            if (type.startsWith("multipart/form-data")) parseMultipart(raw, type.substring(type.indexOf("boundary=") + 9), r);
            else if (type.startsWith("application/x-www-form-urlencoded")) {
                Map<String, String> form = new HashMap<>();
                parseQuery(body, form);
                form.forEach(r.body::addProperty);
            } else if (body.startsWith("{")) r.body = new JsonParser().parse(body).getAsJsonObject();
            r.token = ex.getRequestHeaders().getFirst("token");
            r.user = store.userByToken(r.token);
            if (route.needsUser && r.user == null) throw new ApiError(401, "登录已失效，请重新登录");
            JsonElement data = route.action.run(r);
            if (r.png != null) {
                ex.getResponseHeaders().set("Content-Type", "image/png");
                ex.sendResponseHeaders(200, r.png.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(r.png);
                }
                return;
            }
            reply = envelope(v1, 0, "操作成功", data);
        } catch (ApiError e) {
            if (e.code == 404) status = 404;
            reply = envelope(v1, e.code, e.getMessage(), e.data);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = envelope(v1, 500, "服务器错误：" + e, null);
        }
        System.err.println("[backend] " + method + " " + ex.getRequestURI() + " -> " + reply.get("code"));
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** A file that was uploaded (kept in the store) or that lies in the "files" folder beside the seed; else 404. */
    private static void sendFile(HttpExchange ex, String name) throws IOException {
        byte[] out = store.files.get(name);
        java.nio.file.Path file = Store.seedPath().toAbsolutePath().getParent().resolve("files").resolve(name).normalize();
        if (out == null && java.nio.file.Files.isRegularFile(file)) out = java.nio.file.Files.readAllBytes(file);
        System.err.println("[backend] GET /files/" + name + " -> " + (out == null ? 404 : 200));
        ex.sendResponseHeaders(out == null ? 404 : 200, out == null ? -1 : out.length);
        if (out != null) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
    }

    static JsonObject envelope(boolean v1, int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        if (v1) o.addProperty("success", code == 0);
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            into.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) buf.write(chunk, 0, n);
        return buf.toByteArray();
    }

    /** A multipart form: its text fields go into the body, its files into {@link Req#files}. */
    private static void parseMultipart(byte[] raw, String boundary, Req r) {
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary.replace("\"", ""))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            if (file.find()) r.files.put(file.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            else r.body.addProperty(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }
}
