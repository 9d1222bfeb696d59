// Part of the stand-in for the app's server (test host only).
package stubs.server;

/** One endpoint. Returns the reply's data (any Gson-serialisable value) or a {@link Reply}. */
@FunctionalInterface
public interface Handler {
    Object handle(State s, Req r) throws ApiError;

    /** A data value with its own message; raw sends the value as the whole body, without envelope. */
    record Reply(String message, Object data, boolean raw) {
        public static Reply of(String message, Object data) { return new Reply(message, data, false); }
        public static Reply raw(Object body) { return new Reply(null, body, true); }
    }
}
