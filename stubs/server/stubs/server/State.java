// Part of the stand-in for the app's server (test host only).
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The server's memory: the seed's lists ("users", "addas", "flats", ...) held as JSON and changed
 * by handlers, plus sessions, OTPs and the log of every request.
 */
public final class State {
    public static final Gson GSON = new Gson();

    /** One request as the app sent it; files maps multipart file fields to their file names. */
    public record Call(String path, String name, Map<String, String> fields, Map<String, String> files) {}

    public final JsonObject db;
    public final List<Call> calls = Collections.synchronizedList(new ArrayList<>());
    /** auth_key to user id. */
    public final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** Phone number (digits) to the OTP last sent to it. */
    public final Map<String, String> otps = new ConcurrentHashMap<>();
    final Random random = new Random();
    private long lastId = 100000;

    public State(JsonObject db) { this.db = db; }

    public static State fromSeed() { return new State(readSeed()); }

    /** stubs/server/seed.json from the working dir or a parent of it, else classpath /seed.json. */
    public static JsonObject readSeed() {
        try {
            File f = seedFile();
            if (f != null) return JsonParser.parseString(Files.readString(f.toPath())).getAsJsonObject();
            try (InputStream in = State.class.getResourceAsStream("/seed.json")) {
                if (in == null) throw new IllegalStateException("seed.json not found (stubs/server/seed.json or classpath /seed.json)");
                try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(r).getAsJsonObject();
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static File seedFile() {
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File f = new File(dir, "stubs/server/seed.json");
            if (f.isFile()) return f;
        }
        return null;
    }

    // ---- data access

    /** A top-level list of the data; created empty when the seed has none. */
    public synchronized JsonArray list(String key) {
        if (!db.has(key) || !db.get(key).isJsonArray()) db.add(key, new JsonArray());
        return db.getAsJsonArray(key);
    }

    /** First element of a list whose field equals value (compared as text, case ignored). */
    public JsonObject find(String list, String field, Object value) {
        for (JsonObject o : all(list)) if (str(o, field).equalsIgnoreCase(String.valueOf(value))) return o;
        return null;
    }

    public List<JsonObject> all(String list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(list)) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    public JsonObject user(String id) { return find("users", "id", id); }

    public JsonObject userByEmail(String email) { return find("users", "email", email == null ? "" : email.trim()); }

    public List<JsonObject> usersByPhone(String isdCode, String phone) {
        String p = digits(phone), isd = digits(isdCode);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : all("users"))
            if (!p.isEmpty() && digits(str(u, "phone")).equals(p) && (isd.isEmpty() || digits(str(u, "isd_code")).equals(isd)))
                out.add(u);
        return out;
    }

    public JsonObject adda(long id) { return find("addas", "id", id); }

    public JsonObject addaOf(JsonObject user) { return adda(user.get("apt_id").getAsLong()); }

    public JsonObject flat(String id) { return find("flats", "id", id); }

    /** The user's flats, in the order of the user's flat_ids. */
    public List<JsonObject> flatsOf(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        if (user.has("flat_ids")) for (JsonElement id : user.getAsJsonArray("flat_ids")) {
            JsonObject f = flat(id.getAsString());
            if (f != null) out.add(f);
        }
        return out;
    }

    public synchronized String nextId() { return String.valueOf(++lastId); }

    // ---- sessions, OTPs, passwords

    /** Starts a session and returns its auth_key. */
    public String newSession(JsonObject user) {
        String key = UUID.randomUUID().toString().replace("-", "");
        sessions.put(key, str(user, "id"));
        return key;
    }

    public JsonObject userByToken(String authKey) {
        String id = authKey == null ? null : sessions.get(authKey);
        return id == null ? null : user(id);
    }

    public long sessionCount(String userId) { return sessions.values().stream().filter(userId::equals).count(); }

    public String newOtp(String phone) {
        String otp = String.format("%06d", random.nextInt(1_000_000));
        otps.put(digits(phone), otp);
        return otp;
    }

    /** The OTP last sent to this phone number, for tests. */
    public String otpFor(String phone) { return otps.get(digits(phone)); }

    /** The temporary password forgotPassword last issued for this email, for tests. */
    public String tempPasswordFor(String email) {
        JsonObject u = userByEmail(email);
        return u == null || !u.has("temp_password") ? null : u.get("temp_password").getAsString();
    }

    public List<Call> callsTo(String name) {
        synchronized (calls) {
            return calls.stream().filter(c -> c.name().equals(name)).toList();
        }
    }

    // ---- small JSON helpers for handlers

    /** Builds an object from key, value pairs; values go through Gson. */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** A member as text; "" when absent or null. */
    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : "1".equals(e.getAsString()));
    }

    public static int num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || !e.isJsonPrimitive() ? 0 : e.getAsJsonPrimitive().isBoolean() ? (e.getAsBoolean() ? 1 : 0) : e.getAsInt();
    }

    /** A member, or def when absent or null. */
    public static JsonElement get(JsonObject o, String key, JsonElement def) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? def : e;
    }

    public static String digits(String s) { return s == null ? "" : s.replaceAll("\\D", ""); }

    public static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
