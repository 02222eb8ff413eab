// Stand-in for the app's backend: the in-memory store, seeded from stubs/server/seed.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * Holds the seed data as JSON objects and what changes while the server runs: tokens, SMS codes,
 * praises and new ids.
 */
public class Store {
    final JsonObject data;
    /** token -> user id */
    final Map<String, Integer> tokens = new HashMap<>();
    /** phone -> last SMS code sent to it */
    final Map<String, String> codes = new HashMap<>();
    /** uploaded files by name, served under "files/" */
    final Map<String, byte[]> files = new HashMap<>();
    /** "userId:videoId" of each praise */
    final Set<String> praises = new HashSet<>();
    private final Random random = new Random();
    private int nextId = 10000;

    /**
     * Reads the seed and then each "seed-*.json" beside it (one an area: its list items are appended, or
     * add their fields to the item of the same id; its objects' keys are added); "${host}" in them becomes this server's address.
     */
    Store(Path seed, String host) throws IOException {
        data = read(seed, host);
        List<Path> more = new ArrayList<>();
        try (DirectoryStream<Path> dir = Files.newDirectoryStream(seed.toAbsolutePath().getParent(), "seed-*.json")) {
            dir.forEach(more::add);
        }
        Collections.sort(more);
        for (Path p : more) {
            for (Map.Entry<String, JsonElement> e : read(p, host).entrySet()) {
                JsonElement have = data.get(e.getKey());
                if (have != null && have.isJsonArray()) {
                    for (JsonElement item : e.getValue().getAsJsonArray()) {
                        JsonObject same = item.isJsonObject() ? find(e.getKey(), "id", str(item.getAsJsonObject(), "id")) : null;
                        if (same != null) addAll(same, item.getAsJsonObject());
                        else have.getAsJsonArray().add(item);
                    }
                } else if (have != null && have.isJsonObject()) addAll(have.getAsJsonObject(), e.getValue().getAsJsonObject());
                else data.add(e.getKey(), e.getValue());
            }
        }
    }

    private static void addAll(JsonObject to, JsonObject from) {
        for (Map.Entry<String, JsonElement> k : from.entrySet()) to.add(k.getKey(), k.getValue());
    }

    private static JsonObject read(Path file, String host) throws IOException {
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replace("${host}", host);
        return new JsonParser().parse(text).getAsJsonObject();
    }

    /** The seed file: the setting backend.seed, else stubs/server/seed.json or seed.json under the working directory. */
    static Path seedPath() {
        String set = System.getProperty("backend.seed");
        if (set != null) return Paths.get(set);
        Path p = Paths.get("stubs", "server", "seed.json");
        return Files.exists(p) ? p : Paths.get("seed.json");
    }

    JsonArray list(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    JsonObject object(String name) {
        return data.getAsJsonObject(name);
    }

    /** The first item of the list whose field has the value (compared as text), or null. */
    JsonObject find(String list, String field, Object value) {
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && value.toString().equals(str(o, field))) return o;
        }
        return null;
    }

    int newId() {
        return ++nextId;
    }

    String issueToken(int userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    JsonObject userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : find("users", "id", id);
    }

    String issueCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        return code;
    }

    /** True once for the right code: a code is used up by the check that accepts it. */
    boolean checkCode(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) return false;
        codes.remove(phone);
        return true;
    }

    /** A field as text, null when absent or JSON null. */
    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsInt();
    }

    static double dbl(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }
}
