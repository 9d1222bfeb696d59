// Part of the stand-in for the app's server (test host only).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** One app request: its path, endpoint name and form fields (url-encoded or multipart). */
public final class Req {
    public final String method;
    public final String path;
    /** Last path segment, e.g. "loginUser_ver2". */
    public final String name;
    public final Map<String, String> headers;
    public final Map<String, String> form = new LinkedHashMap<>();
    /** Multipart file parts: field name to file name (the bytes are dropped). */
    public final Map<String, String> files = new LinkedHashMap<>();
    /** The signed-in user, set by the server once the auth_key is checked; null without auth. */
    JsonObject user;

    Req(String method, String path, String query, Map<String, String> headers, byte[] body) {
        this.method = method;
        this.path = path;
        String p = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        this.name = p.substring(p.lastIndexOf('/') + 1);
        this.headers = headers;
        if (query != null) parseUrlEncoded(query);
        String type = headers.getOrDefault("content-type", "");
        if (type.startsWith("multipart/")) parseMultipart(type, body);
        else parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
    }

    public String field(String key) { return form.get(key); }

    public String field(String key, String def) { return form.getOrDefault(key, def); }

    /** A field holding JSON (e.g. "info", "userinfo"); an empty object when absent or not an object. */
    public JsonObject json(String key) {
        JsonElement e = parse(form.get(key));
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /**
     * The auth JSON (auth_key, owner_id, device, version, app_type, language): the "auth" field
     * the FieldInterceptor or Volley adds, else "auth" inside info, else info itself when it has
     * auth_key. Null when the request carries none.
     */
    public JsonObject auth() {
        if (form.containsKey("auth")) return json("auth");
        JsonObject info = json("info");
        JsonElement a = info.get("auth");
        if (a != null) {
            JsonElement e = a.isJsonPrimitive() ? parse(a.getAsString()) : a;
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
        return info.has("auth_key") ? info : null;
    }

    /** The signed-in user; refuses (the app logs out) when the request had no valid auth. */
    public JsonObject user() throws ApiError {
        if (user == null) throw new ApiError("Authentication Failed: please log in again");
        return user;
    }

    private static JsonElement parse(String s) {
        if (s == null || s.isEmpty()) return null;
        try {
            return JsonParser.parseString(s);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void parseUrlEncoded(String s) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            form.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("\\bfilename=\"([^\"]*)\"");

    private void parseMultipart(String type, byte[] body) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = type.substring(b + 9).split(";")[0].replace("\"", "").trim();
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h);
            String content = part.substring(h + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher n = NAME.matcher(head);
            if (!n.find()) continue;
            Matcher f = FILENAME.matcher(head);
            if (f.find()) files.put(n.group(1), f.group(1));
            else form.put(n.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }
}
