// Stand-in for the app's server: an error answer ({"code":..,"message":..} with an HTTP status).
package stubs.server;

final class HttpError extends RuntimeException {
    private static final long serialVersionUID = 1L;

    final int status;
    final int code;

    HttpError(int status, int code, String message) {
        super(message);
        this.status = status;
        this.code = code;
    }

    HttpError(int status, String message) {
        this(status, status, message);
    }

    static HttpError notFound(String what) {
        return new HttpError(404, what + " not found");
    }

    static HttpError bad(String message) {
        return new HttpError(400, message);
    }

    static HttpError forbidden(String message) {
        return new HttpError(403, message);
    }
}
