// Part of the stand-in for the app's server (test host only).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's server on 127.0.0.1 (free port). Every request is a POST to /adda2/NAME or /api/NAME;
 * the reply is {"status":"success","message":...,"data":...} or {"status":"error","message":...}.
 */
public final class StubServer {
    private final HttpServer http;
    private final State state;
    /** Endpoint routes (see {@link Routes}); tests may add or replace entries. */
    public final Map<String, Handler> routes;

    private StubServer(State state) throws IOException {
        this.state = state;
        this.routes = Routes.all();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public static StubServer start() { return start(State.fromSeed()); }

    public static StubServer start(State state) {
        try {
            return new StubServer(state);
        } catch (IOException e) {
            throw new IllegalStateException("stub server failed to start", e);
        }
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    public State state() { return state; }

    public void stop() { http.stop(0); }

    public static void main(String[] args) {
        StubServer server = start();
        System.out.println(server.baseUrl());
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/files/")) {   // file downloads: the raw bytes
            byte[] f;
            synchronized (state) { f = HomeHandlers.file(state, path.substring(7)); }
            ex.sendResponseHeaders(f == null ? 404 : 200, f == null ? -1 : f.length);
            try (OutputStream os = ex.getResponseBody()) { if (f != null) os.write(f); }
            return;
        }
        int code = 200;
        JsonElement body;
        try {
            Map<String, String> headers = new HashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            Req r = new Req(ex.getRequestMethod(), ex.getRequestURI().getPath(), ex.getRequestURI().getRawQuery(),
                    headers, ex.getRequestBody().readAllBytes());
            state.calls.add(new State.Call(r.path, r.name, Collections.unmodifiableMap(new LinkedHashMap<>(r.form)),
                    Collections.unmodifiableMap(new LinkedHashMap<>(r.files))));
            body = dispatch(r);
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            body = State.obj("status", "error", "message", "server error: " + e);
        }
        byte[] out = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonElement dispatch(Req r) {
        Handler h = route(r);
        if (h == null) {
            System.err.println("stub server: unknown endpoint " + r.path + " " + r.form.keySet());
            return State.obj("status", "error", "message", "unknown endpoint: " + r.name);
        }
        try {
            synchronized (state) {
                JsonObject down = SigninHandlers.downtime(state, r);
                if (down != null) return down;
                JsonObject auth = r.auth();
                if (auth != null) r.user = checkSession(auth);
                Object result = h.handle(state, r);
                if (result instanceof Handler.Reply reply) {
                    if (reply.raw()) return State.GSON.toJsonTree(reply.data());
                    return envelope(reply.message(), reply.data());
                }
                return envelope("success", result);
            }
        } catch (ApiError e) {
            JsonObject o = State.obj("status", "error", "message", e.getMessage());
            if (e.data != null) o.add("data", State.GSON.toJsonTree(e.data));
            return o;
        }
    }

    private static JsonObject envelope(String message, Object data) {
        return State.obj("status", "success", "message", message == null ? "" : message,
                "data", data == null ? new JsonObject() : data);
    }

    /** Full path first ("adda2/x"), then "name#case" for Volley calls, then the name, then the path above an id ("adda2/x" for adda2/x/ID). */
    private Handler route(Req r) {
        String path = r.path.replaceAll("^/+|/+$", "");
        Handler h = routes.get(path);
        String kase = State.str(r.json("info"), "case");
        if (h == null && !kase.isEmpty()) h = routes.get(r.name + "#" + kase);
        if (h == null) h = routes.get(r.name);
        return h != null || !path.contains("/") ? h : routes.get(path.substring(0, path.lastIndexOf('/')));
    }

    /** A request with auth must name a live session of an active user. */
    private JsonObject checkSession(JsonObject auth) throws ApiError {
        JsonObject u = state.userByToken(State.str(auth, "auth_key"));
        if (u == null) throw new ApiError("Authentication Failed: your session has expired, please log in again");
        if (State.bool(u, "deactivated"))
            throw new ApiError("Authentication Failed: account deactivated", State.obj("deactivated", true,
                    "headerMessage", "Account deactivated",
                    "secondaryMessage", "Your membership in " + State.str(state.addaOf(u), "name") + " has been deactivated."));
        return u;
    }

    /** Requests so far to one endpoint name. */
    public List<State.Call> callsTo(String name) { return state.callsTo(name); }
}
