// Part of the stand-in for the app's server (test host only).
package stubs.server;

/** Refusal: answered as {"status":"error","message":...} (with data when given), HTTP 200. */
public class ApiError extends Exception {
    private static final long serialVersionUID = 1L;
    public final transient Object data;

    public ApiError(String message) { this(message, null); }

    public ApiError(String message, Object data) {
        super(message);
        this.data = data;
    }
}
