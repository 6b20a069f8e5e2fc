// The project's stand-in for the backend that can't be had here: the data of the stub server
// (loaded from stubs/seed.json), the tokens it issues and the codes it generates and logs.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds the seed JSON tree, rewritten once at construction so that "/files/" strings become URLs
 * on this server and are recorded as the only servable names, and "today±N hh:mm:ss" strings
 * become concrete dates. Sessions are keyed by a random token and expire after tokenMinutes, 720
 * when the seed gives none. Each successful lookup pushes a session's expiry forward. Codes live
 * five minutes after put, and takeCode consumes a code whether or not it matches. Nothing here
 * locks; request handling reaches it only while holding the store's monitor.
 */
final class Store {
    static final DateTimeFormatter FMT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern TODAY = Pattern.compile("today([+-]\\d+)? (\\d\\d:\\d\\d:\\d\\d)");
    private static final long CODE_MILLIS = 5 * 60_000L;

    /** A login: kind is StubServer.SYN or DRV, key the account name or the driver phone, type the role. */
    static final class Session {
        final int kind;
        final String key, type;
        String token;
        long expires;

        Session(int kind, String key, String type) {
            this.kind = kind;
            this.key = key;
            this.type = type;
        }
    }

    private record Code(String value, long expires) {}

    final JsonObject seed;
    /** Names under /files/ that the seed refers to; only these are served. */
    final Set<String> files = new HashSet<>();
    private final String baseUrl;
    private final long tokenMillis;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Random random = new Random();

    Store(String json, String baseUrl) {
        this.baseUrl = baseUrl;
        seed = resolve(JsonParser.parseString(json)).getAsJsonObject();
        tokenMillis = num(seed, "tokenMinutes", 720) * 60_000L;
    }

    /** Seed strings "/files/x" become this server's URL of x; "today-2 08:00:00" becomes a date. */
    private JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(resolve(en.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, resolve(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            Matcher m = TODAY.matcher(s);
            if (s.startsWith("/files/")) {
                files.add(s.substring(7));
                return new JsonPrimitive(baseUrl + s.substring(1));
            } else if (m.matches()) {
                LocalDate day = LocalDate.now().plusDays(m.group(1) == null ? 0 : Integer.parseInt(m.group(1)));
                return new JsonPrimitive(day + " " + m.group(2));
            }
        }
        return e;
    }

    // ---- sessions ----

    Session login(int kind, String key, String type) {
        Session s = new Session(kind, key, type);
        s.expires = System.currentTimeMillis() + tokenMillis;
        s.token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(s.token, s);
        return s;
    }

    /** The live session of this token and kind, or null (unknown, expired or of the other app part). */
    Session session(String token, int kind) {
        Session s = token == null ? null : sessions.get(token);
        long now = System.currentTimeMillis();
        if (s != null && s.expires < now) {
            sessions.remove(token);
            s = null;
        }
        if (s == null || s.kind != kind) return null;
        s.expires = now + tokenMillis;
        return s;
    }

    void logout(int kind, String key) {
        sessions.values().removeIf(s -> s.kind == kind && s.key.equals(key));
    }

    // ---- codes ----

    /** Makes a random code, keeps it for five minutes under key and writes it to the log. */
    String newCode(String key, int length, boolean digitsOnly, String what, String who) {
        String chars = digitsOnly ? "0123456789" : "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < length; i++) b.append(chars.charAt(random.nextInt(chars.length())));
        put(key, b.toString());
        System.out.println("[stub] " + what + " for " + who + ": " + b);
        return b.toString();
    }

    void put(String key, String value) {
        codes.put(key, new Code(value, System.currentTimeMillis() + CODE_MILLIS));
    }

    String peek(String key) {
        Code c = codes.get(key);
        return c == null || c.expires < System.currentTimeMillis() ? null : c.value;
    }

    void remove(String key) {
        codes.remove(key);
    }

    /** True when given is the live code under key (case ignored); the code is used up either way. */
    boolean takeCode(String key, String given) {
        String v = peek(key);
        codes.remove(key);
        return v != null && given != null && v.equalsIgnoreCase(given.trim());
    }

    // ---- seed data ----

    JsonArray arr(String key) {
        return seed.getAsJsonArray(key);
    }

    JsonObject account(String username) {
        return find(arr("accounts"), "username", username);
    }

    /** Versions of appKey, newest first, as VersionHistory {version,updateInfo,createTime,jarUrl}. */
    List<JsonObject> versions(String appKey) throws StubServer.Fail {
        JsonObject app = seed.getAsJsonObject("versions").getAsJsonObject(appKey == null ? "" : appKey);
        if (app == null) throw new StubServer.Fail("1013", "应用不存在");
        List<JsonObject> list = objs(app.getAsJsonArray("list"));
        list.sort((a, b) -> compareVersions(str(b, "version"), str(a, "version")));
        return list;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    // ---- small JSON helpers ----

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String k, int def) {
        String s = str(o, k);
        try {
            return s == null || s.isBlank() ? def : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    /** A time given as epoch millis or as "yyyy-MM-dd HH:mm:ss"; -1 when absent. */
    static long millis(JsonObject o, String k) {
        String s = str(o, k);
        if (blank(s)) return -1;
        if (s.matches("\\d+")) return Long.parseLong(s);
        return LocalDateTime.parse(s, FMT).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static String now() {
        return LocalDateTime.now().format(FMT);
    }

    static JsonObject find(JsonArray a, String k, String v) {
        if (a == null || v == null) return null;
        for (JsonElement e : a) if (v.equals(str(e.getAsJsonObject(), k))) return e.getAsJsonObject();
        return null;
    }

    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> list = new ArrayList<>();
        if (a != null) for (JsonElement e : a) list.add(e.getAsJsonObject());
        return list;
    }

    static boolean contains(JsonArray a, String v) {
        if (a != null) for (JsonElement e : a) if (e.getAsString().equals(v)) return true;
        return false;
    }

    /** Sets each of the comma-separated keys missing from o to v ("[]" gives an empty array). */
    static void def(JsonObject o, String keys, Object v) {
        for (String k : keys.split(",")) {
            if (o.has(k)) continue;
            if ("[]".equals(v)) o.add(k, new JsonArray());
            else o.add(k, StubServer.GSON.toJsonTree(v));
        }
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], StubServer.GSON.toJsonTree(kv[i + 1]));
        return o;
    }
}
